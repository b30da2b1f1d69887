/*
 * Saves the country selected in the dialog's spinner into the shared user record. It then
 * refreshes the country view on whichever of the settings and main screens currently holds a
 * binding, persists the user data and closes the dialog.
 */
package dortania.dialog.settings;

import android.view.View;
import android.widget.Spinner;

import java.util.List;

import dortania.app.App;
import dortania.model.StaticElements;
import dortania.model.data.Country;
import dortania.model.data.UserData;
import dortania.ui.main.MainActivity;
import dortania.ui.settings.SettingsActivity;

final class CountrySaveClickListener implements View.OnClickListener {
    private final ChangeCountryDialog dialog;
    private final List<Country> countries;
    private final Spinner spinner;

    @Override
    public final void onClick(View view) {
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            // The spinner position indexes the sorted list the dialog built, so position 2 saves
            // the code of the third country in Arabic-name order.
            StaticElements.userData.getAlnovelUsers().setUserCountry(countries.get(spinner.getSelectedItemPosition()).getCode());
            if (SettingsActivity.settingsBinding != null) {
                // Each screen's static binding is checked separately, so a screen that is not
                // currently bound is skipped.
                App.setCountry(dialog.mCtx, StaticElements.userData.getAlnovelUsers().getUserCountry(), SettingsActivity.settingsBinding.country);
            }

            if (MainActivity.mainBinding != null) {
                App.setCountry(dialog.mCtx, StaticElements.userData.getAlnovelUsers().getUserCountry(), MainActivity.mainBinding.country);
            }
        }

        // Persisting and dismissing happen even when there is no user record to update.
        UserData.setData(dialog.mCtx, StaticElements.userData);
        dialog.dismiss();
    }

    CountrySaveClickListener(ChangeCountryDialog dialog, List<Country> countries, Spinner spinner) {
        this.dialog = dialog;
        this.countries = countries;
        this.spinner = spinner;
    }
}
