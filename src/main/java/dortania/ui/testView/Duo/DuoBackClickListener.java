package dortania.ui.testView.Duo;

import android.view.View;

import com.google.android.material.R$style;

public final class DuoBackClickListener implements View.OnClickListener {
    public final DuoActivity activity;

    public DuoBackClickListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Calls clickSound with the static DuoActivity context, then hands over to the activity's
        // back handling.
        R$style.clickSound(DuoActivity.mCtx);
        activity.onBackPressed();
    }
}
