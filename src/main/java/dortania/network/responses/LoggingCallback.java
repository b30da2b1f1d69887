/*
 * Callback for DataPushResponse calls that only logs: the full response on success, or the
 * throwable's message on failure, with no UI work.
 */
package dortania.network.responses;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoggingCallback implements Callback<DataPushResponse> {

    @Override
    public void onResponse(Call<DataPushResponse> call, Response<DataPushResponse> response) {
        Log.d("onResponse", "" + response);
    }

    @Override
    public void onFailure(Call<DataPushResponse> call, Throwable t) {
        Log.d("onFailureErr", "" + t.getMessage());
    }
}
