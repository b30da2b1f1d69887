/*
 * Forwards a tap to the activity's btn1 handler, always passing the first answer layout rather
 * than the tapped view.
 */
package dortania.ui.testView.Duo;

import android.view.View;

public final class DuoBtn1ClickListener implements View.OnClickListener {
    public final DuoActivity activity;

    public DuoBtn1ClickListener(DuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.btn1(DuoActivity.duoBinding.a1Layout);
    }
}
