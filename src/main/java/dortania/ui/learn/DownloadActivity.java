/*
 * Lists the lessons fetched from the server and marks each one whose database file already sits in
 * the saved database folder. onCreate shows a progress bar and starts the first fetch; a
 * swipe-to-refresh calls onRefresh, which repeats the same fetch and handling. Both response
 * handlers flag downloaded lessons, store that subset through SharedPrefManager, sort the full
 * list by name and attach a new adapter. The context and adapter are held in static fields while
 * the screen lives, and onDestroy clears both.
 */
package dortania.ui.learn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityDownloadBinding;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dortania.adapter.learn.learnData.LearnDataAdapter;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.network.RetrofitClient;
import dortania.network.responses.LearnDataResponse;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.SharedPrefManager;

public class DownloadActivity extends AnimationHelper
        implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreate and cleared in onDestroy; the callbacks read it for preferences and
     * snackbars.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;

    public ActivityDownloadBinding downloadBinding;
    @SuppressLint("StaticFieldLeak")
    public static LearnDataAdapter learnDataAdapter;

    /**
     * Starts empty and is replaced by the server list on each successful response.
     */
    public List<LearnData> learnDataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));

        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        mCtx = this;

        downloadBinding = ActivityDownloadBinding.inflate(getLayoutInflater());
        setContentView(downloadBinding.getRoot());

        // Pulling down on the list calls onRefresh below.
        downloadBinding.swipeView.setOnRefreshListener(this);

        downloadBinding.back.setOnClickListener(new DownloadActivityBackClickListener(this));

        downloadBinding.lsLearn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // This adapter wraps the still-empty list and is not attached, so the list stays blank
        // until a response sets a new adapter.
        learnDataAdapter = new LearnDataAdapter(mCtx, learnDataList);

        // Hidden in both callbacks, so it closes on success, on an empty reply and on failure.
        LoadingDialog.showProgressBar(this, false);

        RetrofitClient.getInstance().getData().getLearnData().enqueue(new Callback<LearnDataResponse>() {
            @Override
            public void onResponse(Call<LearnDataResponse> call, Response<LearnDataResponse> response) {
                // The spinner and progress bar are stopped before the empty check, so an empty or
                // missing body still ends loading and keeps whatever list is showing.
                downloadBinding.swipeView.setRefreshing(false);
                LoadingDialog.hideProgressBar();

                Log.d("onResponse", "" + response);

                LoadingDialog.hideProgressBar();

                if (response.body() == null || response.body().learnData == null || response.body().learnData.size() <= 0)
                    return;

                learnDataList = response.body().learnData;

                List<LearnData> learnData = new ArrayList<LearnData>();

                for (int m = 0; m < learnDataList.size(); m++) {
                    //checking if lesson downloaded already, fill learndata list
                    LearnData learn = learnDataList.get(m);
                    // A lesson counts as downloaded when its database file exists: with folder a/b
                    // and DB name x, the path checked is a/b/x.
                    File f = new File(SharedPrefManager.getInstance(mCtx).getDB_LOCATION() + "/" + learn.getDB_NAME());

                    // The flag is written on every lesson, true or false, while only the lessons
                    // whose file is present join learnData.
                    learn.isDownloaded = f.exists();

                    if (f.exists()) {
                        learnData.add(learn);
                    }

                }

                // The downloaded subset is saved in server order, because sorting happens
                // afterwards and only on learnDataList.
                SharedPrefManager.getInstance(mCtx).setLearnData(learnData);

                //sorting learn list with name.
                Collections.sort(learnDataList, (o1, o2) -> StaticElements.isArabic ? o1.getNameAR().compareTo(o2.getNameAR()) : o1.getNameEN().compareTo(o2.getNameEN()));

                learnDataAdapter = new LearnDataAdapter(mCtx, learnDataList);

                // A fresh adapter replaces the old one instead of the old one being updated in
                // place.
                downloadBinding.lsLearn.setAdapter(learnDataAdapter);
            }

            @Override
            public void onFailure(Call<LearnDataResponse> call, Throwable t) {
                // A screen already left has cleared mCtx; its failure has nothing to show.
                if (isDestroyed()) return;
                App.showSnackBar(mCtx, mCtx.getString(R.string.check_network), R.drawable.wifi, downloadBinding.lsLearn);

                downloadBinding.swipeView.setRefreshing(false);
                LoadingDialog.hideProgressBar();
                Log.d("onFailureErr", "" + t.getMessage());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static references stops them from holding this finished activity.
        mCtx = null;
        learnDataAdapter = null;
    }


    @Override
    public void onRefresh() {
        // Unlike onCreate, no progress bar is shown here; the swipe layout's own spinner marks the
        // load and is stopped in both callbacks.
        RetrofitClient.getInstance().getData().getLearnData().enqueue(new Callback<LearnDataResponse>() {
            @Override
            public void onResponse(Call<LearnDataResponse> call, Response<LearnDataResponse> response) {
                downloadBinding.swipeView.setRefreshing(false);
                LoadingDialog.hideProgressBar();

                Log.d("onResponse", "" + response);

                LoadingDialog.hideProgressBar();

                // An empty reply leaves the earlier list and the saved downloads untouched.
                if (response.body() == null || response.body().learnData == null || response.body().learnData.size() <= 0)
                    return;

                learnDataList = response.body().learnData;

                List<LearnData> learnData = new ArrayList<LearnData>();

                for (int m = 0; m < learnDataList.size(); m++) {
                    //checking if lesson downloaded already, fill learndata list
                    LearnData learn = learnDataList.get(m);
                    File f = new File(SharedPrefManager.getInstance(mCtx).getDB_LOCATION() + "/" + learn.getDB_NAME());

                    learn.isDownloaded = f.exists();

                    if (f.exists()) {
                        learnData.add(learn);
                    }

                }

                SharedPrefManager.getInstance(mCtx).setLearnData(learnData);

                //sorting learn list with name.
                Collections.sort(learnDataList, (o1, o2) -> StaticElements.isArabic ? o1.getNameAR().compareTo(o2.getNameAR()) : o1.getNameEN().compareTo(o2.getNameEN()));

                learnDataAdapter = new LearnDataAdapter(mCtx, learnDataList);

                downloadBinding.lsLearn.setAdapter(learnDataAdapter);
            }

            @Override
            public void onFailure(Call<LearnDataResponse> call, Throwable t) {
                // A screen already left has cleared mCtx; its failure has nothing to show.
                if (isDestroyed()) return;
                App.showSnackBar(mCtx, mCtx.getString(R.string.check_network), R.drawable.wifi, downloadBinding.lsLearn);

                downloadBinding.swipeView.setRefreshing(false);
                LoadingDialog.hideProgressBar();
                Log.d("onFailureErr", "" + t.getMessage());
            }
        });
    }
}
