/*
 * Handles a tap on the fifth avatar by recording 5 as the current pick and refreshing all six
 * borders through setImage.
 */
package dortania.dialog.settings;

import android.view.View;

final class ImageChoice5ClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        int image = 5;
        dialog.image = image;
        dialog.setImage(image);
    }

    ImageChoice5ClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
