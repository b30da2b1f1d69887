/*
 * Screen that lists reciters in an indexed, fast-scrolling list. onCreate starts the ads SDK and
 * applies theme and language before inflating the view binding. It then sets up the list's index
 * bar and preview, shows a loading dialog, and posts ReciterActivityRunnable to the main looper
 * one second later. A scroll listener copies the indexer's sections into the scroller on each
 * scroll, so the index bar follows whatever the indexer reports.
 */
package dortania.ui.listen;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.databinding.ActivityReciterBinding;

import com.google.android.gms.ads.MobileAds;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.utils.AnimationHelper;

public class ReciterActivity extends AnimationHelper {
    public ActivityReciterBinding reciterBinding;
    public Context mCtx;

    public LinearLayoutManager linearLayoutManager;

    public void back(View view) {
        AnimationHelper.clickSound(mCtx);
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No completion listener is supplied, so nothing here reacts when initialization finishes.
        MobileAds.initialize(this, null);

        /* Binding our Activity to Current Context */
        mCtx = this;

        // Theme and language are applied before the binding is inflated, so they are in place when
        // the layout's views are created.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        reciterBinding= ActivityReciterBinding.inflate(getLayoutInflater());
        setContentView(reciterBinding.getRoot());

        linearLayoutManager = new LinearLayoutManager(mCtx);

        reciterBinding.lsReciter.setLayoutManager(linearLayoutManager);
        reciterBinding.lsReciter.setIndexTextSize(15);
        reciterBinding.lsReciter.setIndexBarTextColor("#a8a8a8");
        // An alpha of 00 makes the bar background fully transparent, so only the grey letters
        // show.
        reciterBinding.lsReciter.setIndexBarColor("#00000000");
        reciterBinding.lsReciter.setIndexBarCornerRadius(0);
        reciterBinding.lsReciter.setIndexBarTransparentValue((float) 0.0);
        reciterBinding.lsReciter.setIndexbarMargin((float) 20.0);
        reciterBinding.lsReciter.setIndexbarWidth((float) 20.0);

        reciterBinding.lsReciter.setPreviewPadding(10);
        reciterBinding.lsReciter.setPreviewVisibility(true);
        reciterBinding.lsReciter.setIndexBarVisibility(true);

        reciterBinding.lsReciter.setIndexbarHighLightTextColor("#0075c5");
        reciterBinding.lsReciter.setIndexBarHighLightTextVisibility(true);
        reciterBinding.lsReciter.setIndexBarStrokeVisibility(false);

        reciterBinding.lsReciter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sections are reread on both scroll callbacks, so a change in the indexer
                // shows up on the next scroll. The cast requires getSections to return a String
                // array.
                reciterBinding.lsReciter.mScroller.mSections = (String[]) reciterBinding.lsReciter.mScroller.mIndexer.getSections();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                reciterBinding.lsReciter.mScroller.mSections = (String[]) reciterBinding.lsReciter.mScroller.mIndexer.getSections();
            }
        });

        LoadingDialog.showProgressBar(this, false);
        // The runnable receives this activity and runs after 1000 ms, while the loading dialog
        // shown just above stays visible.
        new Handler(getMainLooper()).postDelayed(new ReciterActivityRunnable(this), 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the activity no longer keeps its views; any code
        // running after this sees null.
        reciterBinding=null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is loaded into the binding's parent container on every resume, including the
        // first one after onCreate.
        App.loadBanner(reciterBinding.parent, this);
    }
}
