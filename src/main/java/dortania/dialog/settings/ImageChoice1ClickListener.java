/*
 * Handles a tap on the first avatar by recording 1 as the dialog's current choice and moving the
 * highlight border to it.
 */
package dortania.dialog.settings;

import android.view.View;

final class ImageChoice1ClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        int image = 1;
        dialog.image = image;
        dialog.setImage(image);
    }

    ImageChoice1ClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
