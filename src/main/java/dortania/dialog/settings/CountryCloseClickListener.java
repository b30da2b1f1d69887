/*
 * Closes the country dialog without saving, then plays the click sound through AnimationHelper
 * with the dialog's host activity as context.
 */
package dortania.dialog.settings;

import android.view.View;

import dortania.utils.AnimationHelper;

final class CountryCloseClickListener implements View.OnClickListener {
    private final ChangeCountryDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AnimationHelper.clickSound(dialog.mCtx);
    }

    CountryCloseClickListener(ChangeCountryDialog dialog) {
        this.dialog = dialog;
    }
}
