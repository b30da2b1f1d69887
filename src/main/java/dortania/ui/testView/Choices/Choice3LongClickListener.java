/*
 * On a long press of the third choice, stops playback, marks the activity as listening and opens
 * the play card. It reads the item at activity.rnd, stores that item's third audio reference in
 * btnPosition for the play button, and titles the card with the sura name and verse. All three
 * choice cards stay disabled while the card is open.
 */
package dortania.ui.testView.Choices;

import static dortania.ui.testView.Choices.ChoicesActivity.choicesBinding;
import static dortania.ui.testView.Choices.ChoicesActivity.mCtx;

import android.util.Log;
import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.sura.SuraNames;
import dortania.model.test.Item;

// Listener for the long click on the third choice
public final class Choice3LongClickListener implements View.OnLongClickListener {
    public final ChoicesActivity activity;

    @Override
    public final boolean onLongClick(View v) {
        AnimationHelper.clickSound(mCtx);
        activity.isListen = true;
        activity.StopAll();
        Item item = activity.mDataList.get(activity.rnd);
        activity.btnPosition = item.getSuraNumber3(); // via getSuraNumber
        // The sura ID is parsed as a 1-based number and shifted to a 0-based index for SuraNames,
        // so "2" becomes 1; a non-numeric value throws NumberFormatException.
        int sura = Integer.parseInt(item.getSuraID3()) - 1;
        int ayah = Integer.parseInt(item.getVerseNumber3());
        Log.d("btnPosition", activity.btnPosition + " " + sura + " " + ayah);
        choicesBinding.playTitle.setText(String.format("%s: %s", SuraNames.getSuraNames(mCtx, sura, false), ayah));
        choicesBinding.playCard.setVisibility(View.VISIBLE);
        choicesBinding.ayahText.setText(choicesBinding.a3.getText().toString());
        choicesBinding.a1Layout.setEnabled(false);
        choicesBinding.a2Layout.setEnabled(false);
        choicesBinding.a3Layout.setEnabled(false);
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }

    // constructor
    public Choice3LongClickListener(ChoicesActivity activity) {
        this.activity = activity;
    }
}
