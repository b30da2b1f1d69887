package dortania.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static RetrofitClient mInstance;
    public final Retrofit retrofit;
    public RetrofitClient() {

        //Set retrofit Api to the base api link
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Answers on the main thread, as Retrofit does by itself only where it sees Dalvik.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .baseUrl(System.getProperty("dortania.api.url", "https://quran-api.example/api/"))
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one Retrofit instance.
     */
    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    /**
     * A new service proxy is built on every call, while the Retrofit instance is shared.
     */
    public Data getData() {
        return retrofit.create(Data.class);
    }
}
