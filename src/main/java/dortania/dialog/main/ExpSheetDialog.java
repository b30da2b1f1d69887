/*
 * Builds a full-screen top sheet that reports the experience gained by the last test and the
 * user's level progress, and loads a native ad into it. Each setContentView overload ignores its
 * argument and calls wrapInTopSheet. Calling setContentView is therefore what triggers the
 * inflating, the ad request and the reading of the levels in StaticElements.userData. onCreate
 * reapplies the stored theme and language through the host activity and stretches the window over
 * the screen.
 */
package dortania.dialog.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import dortania.model.StaticElements;
import dortania.model.user.Levels;
import dortania.utils.AnimationHelper;

/**
 * Top sheet showing the experience gained by the last test, and the level with its progress.
 */
public class ExpSheetDialog extends Dialog {

    /**
     * Host activity: the ad loader, the string lookups and the theme and language calls go through
     * it, while the layout is inflated with the dialog's own context.
     */
    public final Activity mCtx;

    public ExpSheetDialog(Activity ctx) {
        super(ctx, R.style.Theme_Design_TopSheetDialog);
        mCtx = ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInTopSheet());
    }

    public final View wrapInTopSheet() {
        CoordinatorLayout wrapper = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_exp, null);
        // A new ad request starts each time the sheet is built, and the listener is handed this
        // dialog so it can place the ad once it arrives.
        new AdLoader.Builder(mCtx, mCtx.getString(R.string.native_ad_unit_id_re))
                .forUnifiedNativeAd(new ExpSheetDialogAdLoadedListener(this)).build().loadAd(new AdRequest.Builder().build());

        // StaticElements.userData must be set before the sheet is built. With level 3, exp 40 and
        // max 100, the line reads the formatted level string, two spaces and 40/100, and the bar
        // fills 40 of 100.
        Levels levels = StaticElements.userData.getLevels();
        TextView title = wrapper.findViewById(R.id.title);
        title.setText(mCtx.getString(R.string.exp_gained, levels.getExpGained()));
        TextView sub = wrapper.findViewById(R.id.txtProgress);
        sub.setText(mCtx.getString(R.string.lv, levels.getLevel()) + "  " + levels.getExp() + "/" + levels.getMaxExp());
        ProgressBar progress = wrapper.findViewById(R.id.progress);
        progress.setMax(levels.getMaxExp());
        progress.setProgress(levels.getExp());
        wrapper.findViewById(R.id.out).setOnClickListener(new ExpSheetDialogCloseListener(this));
        // Only the out button closes the sheet.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return wrapper;
    }
}
