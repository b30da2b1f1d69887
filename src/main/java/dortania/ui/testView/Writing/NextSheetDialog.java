/*
 * Builds a full-screen top sheet that shows an attempt number and closes on its retry button. Each
 * setContentView overload ignores its argument and inflates dialog_next through wrapInTopSheet.
 * onCreate reapplies the stored theme and language and stretches the window over the screen. No ad
 * is loaded in this sheet.
 */
package dortania.ui.testView.Writing;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

/**
 * Top sheet between two questions of the writing test in visually mode: shows the attempt of the
 * question New has just moved to.
 */
public class NextSheetDialog extends Dialog {

    public final Activity mCtx;
    /**
     * Number formatted into the attempt string; for example, 2 fills R.string.attempt with 2.
     */
    public final int attempt;

    public NextSheetDialog(Activity ctx, int attempt) {
        super(ctx, R.style.Theme_Design_TopSheetDialog);
        mCtx = ctx;
        this.attempt = attempt;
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
        CoordinatorLayout wrapper = (CoordinatorLayout) View.inflate(getContext(), R.layout.dialog_next, null);
        TextView title = wrapper.findViewById(R.id.title);
        title.setText(mCtx.getString(R.string.attempt, attempt));
        // Dismiss comes before the click sound, and the sound plays through the host activity's
        // context rather than the dialog's.
        wrapper.findViewById(R.id.retry).setOnClickListener(v -> {
            dismiss();
            AnimationHelper.clickSound(mCtx);
        });
        // Back presses and outside taps are turned off, which leaves the retry button as the only
        // way to close the sheet.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return wrapper;
    }
}
