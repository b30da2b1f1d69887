/*
 * Opens ReciterActivity with a fade after the click sound, then raises
 * ListenActivity.AyaStatesChanged.
 */
package dortania.ui.settings;

import android.app.Activity;
import android.view.View;


import dortania.ui.listen.ListenActivity;
import dortania.ui.listen.ReciterActivity;
import dortania.utils.AnimationHelper;

final class AppControllerReciterClickListener implements View.OnClickListener {
    private final AppControllerActivity owner;

    AppControllerReciterClickListener(AppControllerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(owner.mCtx);
        // mCtx is cast to Activity, so it must hold the activity itself rather than an application
        // context.
        AnimationHelper.animateFade((Activity) owner.mCtx, new ReciterActivity());
        ListenActivity.AyaStatesChanged = true;
    }
}
