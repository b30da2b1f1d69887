/*
 * Opens DownloadActivity from the owning activity with a fade transition when clicked; unlike the
 * other listeners here, it plays no click sound.
 */
package dortania.ui.settings;

import android.view.View;

import dortania.ui.learn.DownloadActivity;
import dortania.utils.AnimationHelper;

final class AppControllerDownloadClickListener implements View.OnClickListener {
    private final AppControllerActivity owner;

    AppControllerDownloadClickListener(AppControllerActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AnimationHelper.animateFade(owner, new DownloadActivity());
    }
}
