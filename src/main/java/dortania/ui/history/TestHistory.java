/*
 * Shows the stored test history as a vertical scrolling list with a back button that plays a click
 * sound. onCreate applies the saved theme and language, inflates the layout, then hands the list
 * read from SharedPrefManager to a TestAdapter attached to the RHistory RecyclerView.
 */
package dortania.ui.history;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.databinding.ActivityTestHistoryBinding;


import dortania.adapter.history.TestAdapter;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.SharedPrefManager;

public class TestHistory extends AnimationHelper {
    public TestAdapter testAdapter;
    public ActivityTestHistoryBinding historyBinding;
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set theme and language
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        historyBinding = ActivityTestHistoryBinding.inflate(getLayoutInflater());
        setContentView(historyBinding.getRoot());

        //get history list
        testAdapter = new TestAdapter(this, SharedPrefManager.getInstance(this).getHistory());
        // The history is read only once in onCreate, so entries saved while this screen is open
        // appear only after it is recreated.
        historyBinding.RHistory.setAdapter(testAdapter);
        historyBinding.RHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        //button back
        historyBinding.back.setOnClickListener(view -> {
            AnimationHelper.clickSound(TestHistory.this);
            onBackPressed();
        });

    }
}
