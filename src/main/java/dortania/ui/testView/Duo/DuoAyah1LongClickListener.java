/*
 * Long-pressing the first answer puts the Duo screen into listening mode. After the click sound,
 * isListen and StopAll, it reads the question at index rnd of mDataList. It fills the play card's
 * title and text from the item's first sura and verse, shows the card and disables all three
 * answer layouts.
 */
package dortania.ui.testView.Duo;

import android.util.Log;
import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.sura.SuraNames;
import dortania.model.test.Item;

public final class DuoAyah1LongClickListener implements View.OnLongClickListener {
    public final DuoActivity activity;

    public DuoAyah1LongClickListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        AnimationHelper.clickSound(DuoActivity.mCtx);
        activity.isListen = true;
        activity.StopAll();
        Item item = activity.mDataList.get(activity.rnd);
        // DuoPlayClickListener appends btnPosition to qualityURL to build the stream address.
        activity.btnPosition = item.getSuraNumber1();
        // The stored ID is shifted to a zero-based index, so "2" gives 1; non-numeric text throws
        // NumberFormatException.
        int suraIndex = Integer.parseInt(item.getSuraID1()) - 1;
        int verseNumber = Integer.parseInt(item.getVerseNumber1());
        Log.d("btnPosition", activity.btnPosition + " " + suraIndex + " " + verseNumber);
        DuoActivity.duoBinding.playTitle.setText(String.format("%s: %s",
                SuraNames.getSuraNames(DuoActivity.mCtx, suraIndex, false), verseNumber));
        DuoActivity.duoBinding.playCard.setVisibility(View.VISIBLE);
        DuoActivity.duoBinding.ayahText.setText(DuoActivity.duoBinding.a1.getText().toString());
        // Answers are locked while the ayah is being listened to
        DuoActivity.duoBinding.a1Layout.setEnabled(false);
        DuoActivity.duoBinding.a2Layout.setEnabled(false);
        DuoActivity.duoBinding.a3Layout.setEnabled(false);
        // Returning true consumes the long press, so no ordinary click on the answer is
        // dispatched.
        return true;
    }
}
