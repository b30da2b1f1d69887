/*
 * Handles the negative answer on the answer sheet: it closes the sheet, plays the click sound and
 * counts one wrong answer in StaticElements before moving on.
 */
package dortania.dialog.test;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.ui.testView.Writing.WritingActivity;

public final class AnswerSheetNoClickListener implements View.OnClickListener {
    public final AnswerSheetDialog sheet;

    public AnswerSheetNoClickListener(AnswerSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
        AnimationHelper.clickSound(sheet.mCtx);
        StaticElements.wrong++;
        // sheet.i 0 shows the writing dialog; any other value calls setData instead.
        if (sheet.i == 0)
            WritingActivity.showDialog();
        else
            WritingActivity.setData();
    }
}
