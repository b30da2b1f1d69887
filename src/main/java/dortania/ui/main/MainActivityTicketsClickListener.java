package dortania.ui.main;

import android.view.View;

import com.google.android.material.R$style;

import java.util.Objects;

import dortania.app.App;

public final class MainActivityTicketsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityTicketsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        R$style.clickSound(MainActivity.mCtx);
        // Plays the click sound before requesting the reward ad. The value 3 and the addTikets
        // view are passed through.
        App.getRewardAd(mainActivity, 3, MainActivity.mainBinding.addTikets);
    }
}
