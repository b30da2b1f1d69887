/*
 * On tap, plays the click sound and calls App.getRewardAd with code 2 and the addKeys view. The
 * tickets listener uses code 3.
 */
package dortania.ui.main;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.app.App;

public final class MainActivityKeysClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityKeysClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimationHelper.clickSound(MainActivity.mCtx);
        App.getRewardAd(activity, 2, MainActivity.mainBinding.addKeys);
    }
}
