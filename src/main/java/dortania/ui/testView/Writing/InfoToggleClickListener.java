/*
 * Toggles the info text in WritingActivity's binding and swaps the info button icon to match: a
 * question mark while the text is hidden and a close icon while it is shown.
 */
package dortania.ui.testView.Writing;

import android.view.View;

import alnovel.dortania.R;

public final class InfoToggleClickListener implements View.OnClickListener {
    public static final InfoToggleClickListener INSTANCE = new InfoToggleClickListener();

    @Override
    public final void onClick(View v) {
        // Only VISIBLE counts as shown; GONE or INVISIBLE falls through to the show branch below.
        if (WritingActivity.writingBinding.infoTxt.getVisibility() == View.VISIBLE) {
            WritingActivity.writingBinding.infoTxt.setVisibility(View.GONE);
            WritingActivity.writingBinding.info.setImageResource(R.drawable.ic_question);
            // Returning here keeps the show branch from immediately undoing the hide.
            return;
        }
        WritingActivity.writingBinding.infoTxt.setVisibility(View.VISIBLE);
        WritingActivity.writingBinding.info.setImageResource(R.drawable.ic_close_search);
    }
}
