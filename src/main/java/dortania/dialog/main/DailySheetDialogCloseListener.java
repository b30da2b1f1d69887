/*
 * On click, dismisses the DailySheetDialog, plays the click sound through the dialog's activity,
 * and clears the shared StaticElements.IsShown flag.
 */
package dortania.dialog.main;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

public final class DailySheetDialogCloseListener implements View.OnClickListener {
    private final DailySheetDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        AnimationHelper.clickSound(dialog.mCtx);
        StaticElements.IsShown=false;
    }

    public DailySheetDialogCloseListener(DailySheetDialog dialog) {
        this.dialog = dialog;
    }
}
