/*
 * Handles a tap on the second avatar by storing 2 as the dialog's pick and outlining only that
 * image through setImage.
 */
package dortania.dialog.settings;

import android.view.View;

final class ImageChoice2ClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        int image = 2;
        dialog.image = image;
        dialog.setImage(image);
    }

    ImageChoice2ClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
