/*
 * Handles a tap on the sixth avatar by recording 6 as the current pick and making its border the
 * only highlighted one.
 */
package dortania.dialog.settings;

import android.view.View;

final class ImageChoice6ClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        int image = 6;
        dialog.image = image;
        dialog.setImage(image);
    }

    ImageChoice6ClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
