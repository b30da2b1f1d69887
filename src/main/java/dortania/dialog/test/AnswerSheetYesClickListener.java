/*
 * Handles the positive answer on the answer sheet: it closes the sheet, plays the click sound and
 * counts one right answer in StaticElements before choosing where to go.
 */
package dortania.dialog.test;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.ui.testView.Writing.WritingActivity;

public final class AnswerSheetYesClickListener implements View.OnClickListener {
    public final AnswerSheetDialog sheet;

    public AnswerSheetYesClickListener(AnswerSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
        AnimationHelper.clickSound(sheet.mCtx);
        StaticElements.right++;

        // With sheet.i 0 the visual setting decides: off shows the writing dialog, on finishes the
        // sheet's activity; any other i calls setData.
        if (sheet.i == 0 && !StaticElements.userData.getAlnovelSettings().isVisually())
            WritingActivity.showDialog();
        else if (sheet.i == 0 && StaticElements.userData.getAlnovelSettings().isVisually())
            sheet.mCtx.finish();
        else
            WritingActivity.setData();
    }
}
