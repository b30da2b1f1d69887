/*
 * Builds a full-screen top sheet for a granted gift and loads a native ad into it. Each
 * setContentView overload discards its argument and builds the sheet from dialog_gift through
 * wrapInTopSheet. wrapInTopSheet also raises the shared shown flag and wires the out button as the
 * only way to close the sheet. onCreate reapplies the stored theme and language and stretches the
 * window over the screen.
 */
package dortania.dialog.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import dortania.model.StaticElements;
import dortania.utils.AnimationHelper;

/**
 * Top sheet showing the gift granted for a finished sura (App.showGiftDialog grants it).
 */
public class GiftSheetDialog extends Dialog {

    /**
     * Host activity, used for the ad loader, the ad unit string and the theme and language calls.
     */
    public final Activity mCtx;

    public GiftSheetDialog(Activity ctx) {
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
        CoordinatorLayout wrapper = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_gift, null);
        new AdLoader.Builder(mCtx, mCtx.getString(R.string.native_ad_unit_id_re))
                .forUnifiedNativeAd(new GiftSheetDialogAdLoadedListener(this)).build().loadAd(new AdRequest.Builder().build());
        // The flag goes up as soon as the sheet is built, before show is called, so anything
        // reading StaticElements.IsShown sees it from this point on.
        StaticElements.IsShown = true;
        wrapper.findViewById(R.id.out).setOnClickListener(new GiftSheetDialogCloseListener(this));
        // Only the out button closes the sheet.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return wrapper;
    }
}
