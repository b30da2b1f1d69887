/*
 * Handles a tap on the third avatar, which is also the default pick, by storing 3 and moving the
 * highlight to it.
 */
package dortania.dialog.settings;

import android.view.View;

final class ImageChoice3ClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        int image = 3;
        dialog.image = image;
        dialog.setImage(image);
    }

    ImageChoice3ClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
