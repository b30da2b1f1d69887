/*
 * Passes the close button to the activity's stopPlay, handing it the close view from the static
 * binding rather than the clicked view v.
 */
package dortania.ui.testView.Choices;

import static dortania.ui.testView.Choices.ChoicesActivity.choicesBinding;

import android.view.View;

// Listener for the close button
public final class CloseClickListener implements View.OnClickListener {
    public final ChoicesActivity activity;

    @Override
    public final void onClick(View v) {
        activity.stopPlay(choicesBinding.close);
    }

    // constructor
    public CloseClickListener(ChoicesActivity activity) {
        this.activity = activity;
    }
}
