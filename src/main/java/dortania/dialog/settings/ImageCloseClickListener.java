package dortania.dialog.settings;

import android.view.View;

import com.google.android.material.R$style;

/**
 * Discards any tapped choice, so user data keeps its previous image.
 */
final class ImageCloseClickListener implements View.OnClickListener {
    private final ChangeImageDialog dialog;

    @Override
    public final void onClick(View view) {
        ChangeImageDialog imageDialog = dialog;
        imageDialog.dismiss();
        // Uses the activity context, which outlives the dismissed dialog.
        R$style.clickSound(imageDialog.mCtx);
    }

    ImageCloseClickListener(ChangeImageDialog dialog) {
        this.dialog = dialog;
    }
}
