/*
 * Stores app settings and JSON-serialized lists in Android SharedPreferences through one
 * process-wide instance. Each value lives in its own preferences file named like its key, so a
 * getter and its setter must use the same string. The list methods build Gson with special
 * floating point values allowed, so NaN or infinite fields written by a setter can be read back.
 * Writes use apply, which updates memory at once and writes to disk in the background.
 */
package dortania.utils.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import dortania.model.data.UserData;
import dortania.model.test.TestHistory;
import dortania.ui.learn.LearnData;

public class SharedPrefManager {
    @SuppressLint("StaticFieldLeak")
    public static SharedPrefManager mInstance;
    public final Context mCtx;

    public SharedPrefManager(Context context) {
        mCtx = context;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    /**
     * Returns null when no directory has been saved, and DatabaseClass appends the database name
     * to this value.
     */
    public String getDB_LOCATION() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("DB_LOCATION", Context.MODE_PRIVATE);
        return sharedPreferences.getString("DB_LOCATION", null);
    }

    public List<TestHistory> getHistory() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("History", Context.MODE_PRIVATE);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson = gsonBuilder.create();
        String json = sharedPreferences.getString("History",null);
        // With no saved history, returns an empty list rather than null.
        if (json != null) {
            // The anonymous TypeToken subclass keeps the List element type, which Gson needs to
            // build TestHistory objects.
            return gson.fromJson(json, new TypeToken<List<TestHistory>>() {
            }.getType());
        } else {
            return new ArrayList<>();
        }
    }

    public List<LearnData> getLearnData() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("Downloaded", Context.MODE_PRIVATE);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson = gsonBuilder.create();
        String json = sharedPreferences.getString("Downloaded", null);
        // Unlike getHistory, this returns null when nothing has been saved, because Gson gives
        // null for a null JSON string.
        return gson.fromJson(json, new TypeToken<List<LearnData>>() {
        }.getType());
    }

    public void setHistory(List<TestHistory> testHistory) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("History", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //get json format and save to storage
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson= gsonBuilder.create();
        // Serializes the whole list, so each call replaces any history saved earlier.
        String JSON = gson.toJson(testHistory);
        editor.putString("History", JSON);
        editor.apply();
    }

    public void setIntroOpened(Boolean isIntroOpened) {
        SharedPreferences sharedPref = mCtx.getSharedPreferences("isIntroOpened", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // putBoolean takes a primitive, so a null Boolean throws NullPointerException during
        // unboxing.
        editor.putBoolean("isIntroOpened", isIntroOpened);
        editor.apply();
    }

    public void setLearnData(List<LearnData> learnData) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("Downloaded", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //get json format and save to storage
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson= gsonBuilder.create();
        String JSON = gson.toJson(learnData);
        editor.putString("Downloaded", JSON);
        editor.apply();
    }


    public void setMaterial(UserData userData) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("Material", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //get json format and save to storage
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson= gsonBuilder.create();
        String JSON = gson.toJson(userData);
        editor.putString("Material", JSON);
        editor.apply();
    }

    public void setRankPosition(int position){
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences("RankPosition", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("RankPosition", position);
        editor.apply();
    }
}
