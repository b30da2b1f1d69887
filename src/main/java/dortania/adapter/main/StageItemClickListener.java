/*
 * Handles a tap on a stage row by resetting the shared per-run values in StaticElements and then
 * opening the screen for that stage's type. Type 0 opens the listening screen and keeps the
 * current recitation unless the pause setting is on or a different sura is loaded. Types 1 to 5
 * open one of five test screens, but only when the adapter's current entry is unlocked. All shared
 * counters are set before any screen is started.
 */
package dortania.adapter.main;

import android.app.Activity;
import android.util.Log;
import android.view.View;


import dortania.model.StaticElements;
import dortania.model.stage.StageListItem;
import dortania.ui.listen.ListenActivity;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Meanings.MeaningActivity;
import dortania.ui.testView.Memorization.MemorizationActivity;
import dortania.ui.testView.Writing.WritingActivity;
import dortania.utils.AnimationHelper;

public final class StageItemClickListener implements View.OnClickListener {
    public final StageAdapter.ViewHolder holder;
    public final StageListItem item;

    public StageItemClickListener(StageAdapter.ViewHolder holder, StageListItem stageListItem) {
        this.holder = holder;
        this.item = stageListItem;
    }

    @Override
    public final void onClick(View view) {
        // TestIDType 0 marks a stage-based run, while the tests list listeners set it to 1.
        StaticElements.TestIDType = 0;
        StaticElements.requestExit = false;
        // Stage ids start at 1, so a stage with id 3 gives the zero-based position 2.
        StaticElements.StagePosition = item.getId() - 1;
        StaticElements.ques_numbers = 0;
        StaticElements.userData.getLevels().setExpGained(0);
        StaticElements.right = 0;
        StaticElements.wrong = 0;
        AnimationHelper.clickSound(holder.adapter.mCtx);
        // Type 0 skips the lock check. The player is torn down only when the pause setting is on
        // or another sura is loaded, so returning to the same sura keeps playback going.
        if (item.getType() == 0) {
            if (StaticElements.userData.getAlnovelSettings().isPauseRecitationDuringActivity() || ListenActivity.playingSura != StaticElements.SuraID) {
                ListenActivity.remove();
                ListenActivity.destroyPlayer();
            }
            AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new ListenActivity());
            Log.d("playingSura", ListenActivity.playingSura + " " + StaticElements.SuraID);
        } else if (!holder.adapter.mData.get(holder.adapter.position).isLocked()) {
            // Any running recitation is stopped and released before a test screen opens, whatever
            // its type.
            ListenActivity.remove();
            ListenActivity.destroyPlayer();
            if (item.getType() == 1) {
                AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new WritingActivity());
            } else if (item.getType() == 2) {
                AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new ChoicesActivity());
            } else if (item.getType() == 3) {
                AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new ArrangementActivity());
            } else if (item.getType() == 4) {
                AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new MemorizationActivity());
            } else if (item.getType() == 5) {
                AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new MeaningActivity());
            }
        }
    }
}
