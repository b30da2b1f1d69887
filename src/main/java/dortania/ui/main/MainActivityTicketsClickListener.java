/*
 * On tap, plays the click sound and calls App.getRewardAd with code 3 and the addTikets view. The
 * keys listener uses code 2.
 */
package dortania.ui.main;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.app.App;

public final class MainActivityTicketsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityTicketsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnimationHelper.clickSound(MainActivity.mCtx);
        App.getRewardAd(activity, 3, MainActivity.mainBinding.addTikets);
    }
}
