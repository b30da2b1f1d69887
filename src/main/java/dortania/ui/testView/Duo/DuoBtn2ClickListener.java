/*
 * Forwards a tap to the activity's btn2 handler, always passing a2Layout rather than the view that
 * was tapped.
 */
package dortania.ui.testView.Duo;

import android.view.View;

public final class DuoBtn2ClickListener implements View.OnClickListener {
    public final DuoActivity activity;

    public DuoBtn2ClickListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.btn2(DuoActivity.duoBinding.a2Layout);
    }
}
