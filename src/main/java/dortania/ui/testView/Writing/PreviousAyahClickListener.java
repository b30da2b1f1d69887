/*
 * Click handler that moves WritingActivity's static ayahID back by one and shows that verse's
 * text, verse ID and sura name. It follows the same rewaya rule as moving forward.
 */
package dortania.ui.testView.Writing;

import android.view.View;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;

public final class PreviousAyahClickListener implements View.OnClickListener {
    public static final PreviousAyahClickListener INSTANCE = new PreviousAyahClickListener();

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(WritingActivity.mCtx);
        // Enabled before the bounds check, which undoes the disable applied at the last verse,
        // even when no step back happens.
        WritingActivity.writingBinding.btnNext.setEnabled(true);
        // An empty list or ayahID 0 leaves everything in place; for example, ayahID 2 becomes 1
        // and the verse at index 1 is shown.
        if (WritingActivity.quranList.size() != 0 && WritingActivity.ayahID != 0) {
            WritingActivity.ayahID--;
            String verseID = WritingActivity.quranList.get(WritingActivity.ayahID).getVerseID();
            String textAyah = WritingActivity.quranList.get(WritingActivity.ayahID).getAyahTextHafs();
            // A rewaya setting of 1 selects the Warsh text; any other value, or missing settings,
            // keeps Hafs.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                textAyah = WritingActivity.quranList.get(WritingActivity.ayahID).getAyahTextWarsh();
            }
            WritingActivity.writingBinding.showAyah.setText(String.format("%s (%s)", textAyah, verseID));
            WritingActivity.writingBinding.sura3.setText(String.format("%s %s", WritingActivity.mCtx.getString(R.string.sura), SuraNames.getSuraNames(WritingActivity.mCtx, Integer.parseInt(WritingActivity.quranList.get(WritingActivity.ayahID).getSuraID()) - 1, false)));
        }
    }
}
