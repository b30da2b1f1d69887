/*
 * Plays the click sound and then passes the back action to the activity's onBackPressed, so back
 * handling stays in one place.
 */
package dortania.ui.testView.Choices;

import static dortania.ui.testView.Choices.ChoicesActivity.mCtx;

import android.view.View;

import dortania.utils.AnimationHelper;

// Listener for the click on the back button
public final class BackClickListener implements View.OnClickListener {
    public final ChoicesActivity activity;

    @Override
    public final void onClick(View v) {
        // The sound uses the shared static context mCtx rather than the activity field.
        AnimationHelper.clickSound(mCtx);
        activity.onBackPressed();
    }

    // constructor
    public BackClickListener(ChoicesActivity activity) {
        this.activity = activity;
    }
}
