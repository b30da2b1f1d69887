/*
 * Restarts a lost test: it clears requestOut and zeroes the question, right and wrong counters,
 * then relaunches the same activity.
 */
package dortania.dialog.test;

import android.content.Intent;
import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

public final class LoseSheetRetryClickListener implements View.OnClickListener {
    public final LoseSheetDialog sheet;

    public LoseSheetRetryClickListener(LoseSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
        StaticElements.requestOut = false;
        StaticElements.ques_numbers = 0;
        StaticElements.right = 0;
        StaticElements.wrong = 0;
        AnimationHelper.clickSound(sheet.mCtx);
        sheet.mCtx.finish();
        // A fresh Intent for the activity's own class starts it again, and
        // overridePendingTransition(0, 0) suppresses the animation so the restart looks in place.
        sheet.mCtx.startActivity(new Intent(sheet.mCtx, sheet.mCtx.getClass()));
        sheet.mCtx.overridePendingTransition(0, 0);
    }
}
