/*
 * On tap, plays the click sound and calls App.getRewardInterstitial with code 0 and the addStamina
 * view. Hearts uses code 1.
 */
package dortania.ui.main;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.app.App;

public final class MainActivityStaminaClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityStaminaClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimationHelper.clickSound(MainActivity.mCtx);
        App.getRewardInterstitial(activity, 0, MainActivity.mainBinding.addStamina);
    }
}
