/*
 * Closes the name dialog, dropping any edits in the text field, and plays the click sound with the
 * host activity as context.
 */
package dortania.dialog.settings;

import android.view.View;

import dortania.utils.AnimationHelper;

final class NameCloseClickListener implements View.OnClickListener {
    private final ChangeNameDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AnimationHelper.clickSound(dialog.mCtx);
    }

    NameCloseClickListener(ChangeNameDialog dialog) {
        this.dialog = dialog;

    }
}
