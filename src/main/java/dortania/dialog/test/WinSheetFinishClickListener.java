/*
 * Closes a won test: it records progress and experience in StaticElements.userData, finishes the
 * sheet's activity and, unless the visual setting is on or the level is at its cap, opens the
 * experience sheet. StaticElements.requestOut is set first.
 */
package dortania.dialog.test;

import android.app.Activity;
import android.view.View;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import dortania.dialog.main.ExpSheetDialog;
import dortania.model.StaticElements;
import dortania.ui.main.MainActivity;

public final class WinSheetFinishClickListener implements View.OnClickListener {
    public final WinSheetDialog sheet;

    public WinSheetFinishClickListener(WinSheetDialog sheet) {
        this.sheet = sheet;
    }

    public final void onClick(View view) {
        sheet.dismiss();
        StaticElements.requestOut = true;
        AnimationHelper.clickSound(sheet.mCtx);


        // sheet.position -1 skips progress and experience updates; the activity still finishes.
        if (sheet.position != -1) {
            // Position 0 adds right + 2 + level experience; any other position adds right + 5 +
            // level. E.g. 8 right at level 3 gives 13 at position 0 and 16 otherwise.
            if (sheet.position == 0) {
                // Both progress counters rise by one on each win, whether or not experience is
                // added.
                StaticElements.userData.getAlnovelAchievements().setProgress(StaticElements.userData.getAlnovelAchievements().getProgress() + 1);
                StaticElements.userData.getAlnovelAchievements().setTotalProgress(StaticElements.userData.getAlnovelAchievements().getTotalProgress() + 1);

                // Experience is withheld only when the level is 100 and exp has reached maxExp;
                // below level 100 it is added even past maxExp.
                if (StaticElements.userData.getLevels().getLevel() != 100 || StaticElements.userData.getLevels().getExp() < StaticElements.userData.getLevels().getMaxExp()) {
                    StaticElements.userData.getLevels().setExp(StaticElements.userData.getLevels().getExp() + (sheet.right + 2) + StaticElements.userData.getLevels().getLevel());
                    // expGained holds just this win's amount, replacing any earlier value.
                    StaticElements.userData.getLevels().setExpGained((sheet.right + 2) + StaticElements.userData.getLevels().getLevel());
                }

            } else {
                StaticElements.userData.getAlnovelAchievements().setProgress(StaticElements.userData.getAlnovelAchievements().getProgress() + 1);
                StaticElements.userData.getAlnovelAchievements().setTotalProgress(StaticElements.userData.getAlnovelAchievements().getTotalProgress() + 1);
                if (StaticElements.userData.getLevels().getLevel() != 100 || StaticElements.userData.getLevels().getExp() < StaticElements.userData.getLevels().getMaxExp()) {
                    StaticElements.userData.getLevels().setExp(StaticElements.userData.getLevels().getExp() + (sheet.right + 5) + StaticElements.userData.getLevels().getLevel());
                    StaticElements.userData.getLevels().setExpGained((sheet.right + 5) + StaticElements.userData.getLevels().getLevel());
                }
            }
        }

        sheet.mCtx.finish();

        // The cap test runs again after the update, so a win that brings level 100 to maxExp skips
        // the sheet.
        if (!StaticElements.userData.getAlnovelSettings().isVisually() && (StaticElements.userData.getLevels().getLevel() != 100 || StaticElements.userData.getLevels().getExp() < StaticElements.userData.getLevels().getMaxExp())) {
            // The sheet is built on MainActivity.mCtx cast to Activity, not on the activity
            // finished above.
            ExpSheetDialog cdd = new ExpSheetDialog((Activity) MainActivity.mCtx);
            cdd.setContentView(R.layout.dialog_exp);
            cdd.show();
        }
    }
}
