/*
 * Handles the asynchronous rank response for a RankActivity. On success and on failure alike, it
 * hides the progress dialog and stops the swipe-refresh spinner. Only a successful response with a
 * body and a non-null rank list replaces the activity's list, sorts it and rebuilds the view; any
 * other outcome only logs and keeps the previous list.
 */
package dortania.ui.rank;

import android.util.Log;

import com.google.gson.Gson;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dortania.dialog.LoadingDialog;
import dortania.network.responses.RankResponse;

/**
 * Rank callback
 */
public class RankCallback implements Callback<RankResponse> {
    private final RankActivity activity;
    RankCallback(final RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
        LoadingDialog.hideProgressBar();
        activity.rankBinding.swipeView.setRefreshing(false);
        if (response.isSuccessful()) {
            if (response.body() != null) {
                if (response.body().getRank()!=null){
                    // The list is replaced, not merged. The sort here uses the overall order, but
                    // setRankAdapter still uses the activity's current tabIndex.
                    activity.rankList=response.body().getRank();
                    Collections.sort(activity.rankList, RankSortByAll.INSTANCE);
                    activity.setRankAdapter();
                    Log.d("errorHHH",""+new Gson().toJson(activity.rankList));
                }else {
                    Log.d("errorHHH","0");
                }
            }else {
                Log.d("errorHHH","null");
            }
        }else {
            Log.d("errorHHH","false");
        }
    }

    @Override
    public void onFailure(Call<RankResponse> call, Throwable t) {
        Log.d("errorHHH",""+t.getMessage());
        LoadingDialog.hideProgressBar();
        activity.rankBinding.swipeView.setRefreshing(false);
    }
}
