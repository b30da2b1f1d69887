package dortania.dialog.settings;

import android.view.View;

import com.google.android.material.R$style;

/**
 * Closes the country dialog without changing or saving anything.
 */
final class CountryCloseClickListener implements View.OnClickListener {
    private final ChangeCountryDialog dialog;

    @Override
    public final void onClick(View view) {
        ChangeCountryDialog countryDialog = dialog;
        countryDialog.dismiss();
        // Uses the activity context, which outlives the dismissed dialog.
        R$style.clickSound(countryDialog.mCtx);
    }

    CountryCloseClickListener(ChangeCountryDialog dialog) {
        this.dialog = dialog;
    }
}
