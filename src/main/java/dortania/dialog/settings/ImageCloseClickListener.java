/*
 * Closes the avatar dialog, dropping any choice tapped since it opened, and plays the click sound
 * with the host activity as context.
 */
package dortania.dialog.settings;

import android.view.View;

import dortania.utils.AnimationHelper;

final class ImageCloseClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AnimationHelper.clickSound(dialog.mCtx);
    }

    ImageCloseClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
