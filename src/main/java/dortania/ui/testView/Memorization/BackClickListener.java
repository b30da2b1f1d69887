package dortania.ui.testView.Memorization;

import android.view.View;

import com.google.android.material.R$style;

/**
 * Plays the click sound through R$style.clickSound, then hands off to the activity's back
 * handling.
 */
public final class BackClickListener implements View.OnClickListener {
    public final MemorizationActivity activity;

    public BackClickListener(MemorizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        R$style.clickSound(MemorizationActivity.mCtx);
        this.activity.onBackPressed();
    }
}
