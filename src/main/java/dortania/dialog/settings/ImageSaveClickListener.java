/*
 * Copies the dialog's current avatar number into the shared user record when one exists, then
 * persists the user data and closes the dialog. Unlike the close button, it plays no click sound.
 */
package dortania.dialog.settings;

import android.view.View;

import dortania.model.StaticElements;
import dortania.model.data.UserData;

final class ImageSaveClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            StaticElements.userData.getAlnovelUsers().setUserImage(dialog.image);
        }

        UserData.setData(dialog.mCtx, StaticElements.userData);
        dialog.dismiss();
    }

    ImageSaveClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
