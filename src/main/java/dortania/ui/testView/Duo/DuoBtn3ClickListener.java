/*
 * Sends a tap to the activity's btn3 handler, always passing the third answer layout, a3Layout,
 * instead of the tapped view.
 */
package dortania.ui.testView.Duo;

import android.view.View;

public final class DuoBtn3ClickListener implements View.OnClickListener {
    public final DuoActivity activity;

    public DuoBtn3ClickListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.btn3(DuoActivity.duoBinding.a3Layout);
    }
}
