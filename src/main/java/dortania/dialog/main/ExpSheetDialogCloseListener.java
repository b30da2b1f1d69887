/*
 * On click, dismisses the ExpSheetDialog and plays the click sound. Unlike the daily and gift
 * close listeners, it leaves StaticElements untouched.
 */
package dortania.dialog.main;

import android.view.View;

import dortania.utils.AnimationHelper;

public final class ExpSheetDialogCloseListener implements View.OnClickListener {
    final private ExpSheetDialog dialog;
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        AnimationHelper.clickSound(dialog.mCtx);
    }

    public ExpSheetDialogCloseListener(ExpSheetDialog dialog) {
        this.dialog = dialog;
    }
}
