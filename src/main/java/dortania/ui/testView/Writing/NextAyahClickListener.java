/*
 * Click handler that advances WritingActivity's static ayahID by one within quranList and shows
 * that verse's text, its verse ID and its sura's name. The text is Warsh when the user's rewaya
 * setting is 1, and Hafs otherwise. At the last verse it disables the next button instead;
 * PreviousAyahClickListener enables it again.
 */
package dortania.ui.testView.Writing;

import android.view.View;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;

public final class NextAyahClickListener implements View.OnClickListener {
    public static final NextAyahClickListener INSTANCE = new NextAyahClickListener();

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(WritingActivity.mCtx);
        // quranList is dereferenced without a null check, so it must be loaded before this runs;
        // an empty list does nothing.
        if (WritingActivity.quranList.size() != 0) {
            // Example: with 5 verses, ayahID 3 moves to 4; once ayahID is 4, a click disables the
            // button instead of moving.
            if (WritingActivity.ayahID != WritingActivity.quranList.size() - 1) {
                WritingActivity.ayahID++;
                String verseID = WritingActivity.quranList.get(WritingActivity.ayahID).getVerseID();
                String textAyah = WritingActivity.quranList.get(WritingActivity.ayahID).getAyahTextHafs();
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                    textAyah = WritingActivity.quranList.get(WritingActivity.ayahID).getAyahTextWarsh();
                }
                WritingActivity.writingBinding.showAyah.setText(String.format("%s (%s)", textAyah, verseID));
                // The sura ID string is parsed and reduced by one before the name lookup, e.g. "2"
                // looks up index 1.
                WritingActivity.writingBinding.sura3.setText(String.format("%s %s", WritingActivity.mCtx.getString(R.string.sura), SuraNames.getSuraNames(WritingActivity.mCtx, Integer.parseInt(WritingActivity.quranList.get(WritingActivity.ayahID).getSuraID()) - 1, false)));
            } else if (WritingActivity.ayahID == WritingActivity.quranList.size() - 1) {
                WritingActivity.writingBinding.btnNext.setEnabled(false);
            }
        }
    }
}
