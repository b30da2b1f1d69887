package dortania.ui.history;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.databinding.ActivityTestDetailBinding;


import java.util.ArrayList;
import java.util.List;

import dortania.adapter.history.TestDetailAdapter;
import dortania.model.test.TestAnswers;
import dortania.utils.AnimationHelper;

/**
 * Shows the answers of one past test, taken from the static testDetail list, which the caller
 * fills before starting this screen.
 */
public class TestDetail extends AnimationHelper {
    public TestDetailAdapter detailAdapter;
    public ActivityTestDetailBinding detailBinding;
    /**
     * Must be assigned before every launch. onDestroy sets it to null when this screen closes on
     * its own list, and the adapter receives whatever it holds at onCreate.
     */
    public static List<TestAnswers> testDetail = new ArrayList<>();
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //set theme and language
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        detailBinding = ActivityTestDetailBinding.inflate(getLayoutInflater());
        setContentView(detailBinding.getRoot());

        //get test detail
        detailAdapter = new TestDetailAdapter(this, testDetail);
        detailBinding.RHistory.setAdapter(detailAdapter);
        detailBinding.RHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

       //button back
        detailBinding.back.setOnClickListener(view -> {
            AnimationHelper.clickSound(TestDetail.this);
            onBackPressed();
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the answers do not outlive this screen. A rotation keeps
        // them for the new instance, and a list set for a newer screen stays.
        if (isFinishing() && testDetail == detailAdapter.testAnswersList)
            testDetail = null;
    }
}
