/*
 * Delegates a tap on the stop control straight to the activity's stopPlay method, ignoring the
 * tapped view.
 */
package dortania.ui.testView.Duo;

import android.view.View;

public final class DuoStopClickListener implements View.OnClickListener {
    public final DuoActivity activity;

    public DuoStopClickListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.stopPlay();
    }
}
