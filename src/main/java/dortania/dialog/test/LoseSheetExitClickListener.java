/*
 * Handles leaving after a lost test: it dismisses the sheet, marks StaticElements.requestOut,
 * plays the click sound and finishes the sheet's activity.
 */
package dortania.dialog.test;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

public final class LoseSheetExitClickListener implements View.OnClickListener {
    public final LoseSheetDialog sheet;

    public LoseSheetExitClickListener(LoseSheetDialog sheet) {
        this.sheet = sheet;
    }

    public final void onClick(View view) {
        sheet.dismiss();
        // Retry sets the same flag false.
        StaticElements.requestOut = true;
        AnimationHelper.clickSound(sheet.mCtx);
        sheet.mCtx.finish();
    }
}
