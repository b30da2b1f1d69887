/*
 * Handles a tap on the fourth avatar by storing 4 as the dialog's choice and giving only that
 * image the highlight border.
 */
package dortania.dialog.settings;

import android.view.View;

final class ImageChoice4ClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        int image = 4;
        dialog.image = image;
        dialog.setImage(image);
    }

    ImageChoice4ClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
