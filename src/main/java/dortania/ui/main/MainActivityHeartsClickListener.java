/*
 * On tap, plays the click sound and calls App.getRewardInterstitial with code 1 and the addHearts
 * view. Stamina uses the same call with code 0.
 */
package dortania.ui.main;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.app.App;

public final class MainActivityHeartsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityHeartsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimationHelper.clickSound(MainActivity.mCtx);
        App.getRewardInterstitial(activity, 1, MainActivity.mainBinding.addHearts);
    }
}
