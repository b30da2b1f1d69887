package dortania.ui.testView.Online;

import android.view.View;

import com.google.android.material.R$style;

public final class GameActivityBackClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivityBackClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The click sound plays before leaving, so it still starts when the screen closes.
        R$style.clickSound(activity);
        activity.onBackPressed();
    }
}
