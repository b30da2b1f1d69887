/*
 * Handles the choice to stay on the exit sheet: it dismisses the sheet, plays the click sound and
 * resumes the test screen picked by sheet.screen, restarting its timer and undoing what pausing
 * changed.
 */
package dortania.dialog.test;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.ui.testView.Alnovel.AlnovelActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Duo.DuoActivity;
import dortania.ui.testView.Meanings.MeaningActivity;

public final class ExitSheetBackClickListener implements View.OnClickListener {
    public final ExitSheetDialog sheet;

    public ExitSheetBackClickListener(ExitSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
        AnimationHelper.clickSound(sheet.mCtx);
        // Screen values other than 1, 4, 5 and 7 only dismiss the sheet and play the sound.
        if (sheet.screen == 1) {
            // Remaining time is reset to the full minute × seconds product, so the restarted timer
            // counts its whole length again, not from where it paused.
            ChoicesActivity.mUntilFinished = ChoicesActivity.minute * ChoicesActivity.seconds * 1L;
            ChoicesActivity.countDownTimer.start();
        } else if (sheet.screen == 7) {
            DuoActivity.mUntilFinished = DuoActivity.minute * DuoActivity.seconds * 1L;
            DuoActivity.countDownTimer.start();
            // Back stopped the phone's pending move too: on its turn it moves again.
            DuoActivity duo = (DuoActivity) sheet.mCtx;
            // The delay is drawn from 0 to 9999 ms, so the phone's move comes up to about ten
            // seconds later.
            if (duo.isPhone) duo.handler.postDelayed(duo.getRunnable, duo.rand.nextInt(10000));
        } else if (sheet.screen == 4) {
            MeaningActivity.mUntilFinished = MeaningActivity.minute * MeaningActivity.seconds * 1L;
            MeaningActivity.countDownTimer.start();
            // Back disabled the answer cards; staying makes the question answerable again.
            MeaningActivity.meaningBinding.a1Layout.setEnabled(true);
            MeaningActivity.meaningBinding.a2Layout.setEnabled(true);
            MeaningActivity.meaningBinding.a3Layout.setEnabled(true);
        } else if (sheet.screen == 5) {
            // Screen 5 resumes from its stored remaining time instead of resetting it.
            AlnovelActivity.startCountTimer(AlnovelActivity.mUntilFinished);
        }
    }
}
