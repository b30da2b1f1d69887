package dortania.dialog.settings;

import android.view.View;

import dortania.model.StaticElements;
import dortania.model.data.UserData;

final class ImageSaveClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        ChangeImageDialog imageDialog = dialog;
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            // Writes the current choice even if nothing was tapped, which stores the loaded value
            // or the default 3.
            StaticElements.userData.getAlnovelUsers().setUserImage(imageDialog.image);
        }

        // Persists whatever userData holds, including null.
        UserData.setData(imageDialog.mCtx, StaticElements.userData);
        imageDialog.dismiss();
    }

    ImageSaveClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
