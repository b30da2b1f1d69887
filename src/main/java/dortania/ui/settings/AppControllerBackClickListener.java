/*
 * Handles a back-button click for the owning activity by playing the click sound with its context
 * and then running its normal back navigation.
 */
package dortania.ui.settings;

import android.view.View;

import dortania.utils.AnimationHelper;

final class AppControllerBackClickListener implements View.OnClickListener {
    private final AppControllerActivity owner;

    AppControllerBackClickListener(AppControllerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(owner.mCtx);
        owner.onBackPressed();
    }
}
