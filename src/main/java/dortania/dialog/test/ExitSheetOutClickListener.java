/*
 * Handles leaving a test from the exit sheet: after dismissing it and playing the click sound,
 * sheet.screen and sheet.TestIDType choose between showing a result dialog, opening the online
 * game sheet or finishing the activity. StaticElements.requestExit is set for every screen except
 * 2, 5 and 6.
 */
package dortania.dialog.test;

import android.view.View;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import dortania.dialog.online.GameSheetDialog;
import dortania.model.StaticElements;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Duo.DuoActivity;
import dortania.ui.testView.Memorization.MemorizationActivity;
import dortania.ui.testView.Online.GameActivity;
import dortania.ui.testView.Writing.WritingActivity;

public final class ExitSheetOutClickListener implements View.OnClickListener {
    public final ExitSheetDialog sheet;

    public ExitSheetOutClickListener(ExitSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
        AnimationHelper.clickSound(sheet.mCtx);

        // sheet.screen 2 and 6 take their own paths and never set requestExit.
        if (sheet.screen == 2) {
            WritingActivity.showDialog();
        } else if (sheet.screen == 6) {
            // The game sheet opens only when GameActivity.quesList has entries; with an empty list
            // the activity just finishes.
            if (GameActivity.quesList.size() != 0) {
                GameSheetDialog cdd = new GameSheetDialog(sheet.mCtx, GameActivity.quesList);
                // The layout is set before show() so the sheet opens with its content.
                cdd.setContentView(R.layout.dialog_game);
                cdd.show();
            } else {
                sheet.mCtx.finish();
            }
        } else {
            // Screen 5 leaves requestExit as it was.
            if (sheet.screen != 5)
                StaticElements.requestExit = true;

            // With TestIDType 1, sheet.screen 0, 1, 3 and 7 show their activity's dialog; any other
            // value leaves the activity open.
            if (sheet.TestIDType == 1) {
                if (sheet.screen == 0) {
                    ArrangementActivity.showDialog(sheet.mCtx);
                } else if (sheet.screen == 1) {
                    ChoicesActivity.showDialog(sheet.mCtx);
                } else if (sheet.screen == 3) {
                    MemorizationActivity.showDialog(sheet.mCtx);
                } else if (sheet.screen == 7) {
                    DuoActivity.showDialog(sheet.mCtx);
                }
            } else {
                // Any TestIDType other than 1 finishes the activity whatever the screen.
                sheet.mCtx.finish();
            }
        }
    }
}
