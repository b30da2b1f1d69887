/*
 * Restarts a won test: it dismisses the sheet, clears requestOut, plays the click sound and
 * relaunches the same activity class.
 */
package dortania.dialog.test;

import android.content.Intent;
import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

public final class WinSheetRetryClickListener implements View.OnClickListener {
    public final WinSheetDialog sheet;

    public WinSheetRetryClickListener(WinSheetDialog sheet) {
        this.sheet = sheet;
    }

    public final void onClick(View view) {
        sheet.dismiss();
        StaticElements.requestOut = false;
        AnimationHelper.clickSound(sheet.mCtx);
        // Counters and gained experience reset only when sheet.position is not -1; with -1 they carry
        // into the relaunch.
        if (sheet.position != -1) {
            StaticElements.userData.getLevels().setExpGained(0);
            StaticElements.right = 0;
            StaticElements.wrong = 0;
            StaticElements.ques_numbers = 0;
        }

        sheet.mCtx.finish();
        // A fresh Intent for the activity's own class starts it again, and the zero transition
        // pair makes the swap look like a reload.
        sheet.mCtx.startActivity(new Intent(sheet.mCtx, sheet.mCtx.getClass()));
        sheet.mCtx.overridePendingTransition(0, 0);
    }
}
