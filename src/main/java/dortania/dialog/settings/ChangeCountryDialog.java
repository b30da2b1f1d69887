/*
 * Shows a full-screen dialog for choosing a country from a spinner filled from the local database.
 * Any setContentView call installs the view built by wrapInTopSheet. That method loads and sorts
 * the countries and preselects the user's current one. It then hands the same sorted list to
 * CountrySaveClickListener, so spinner positions and list indexes line up. Only the close and save
 * buttons dismiss it.
 */
package dortania.dialog.settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dortania.model.StaticElements;
import dortania.model.data.Country;
import dortania.utils.storage.DBManager;

public class ChangeCountryDialog extends Dialog {

    /**
     * Host activity, which the button listeners also use as their context.
     */
    public final Activity mCtx;

    public ChangeCountryDialog(Activity ctx) {
        super(ctx, R.style.Theme_Design_TopSheetDialog);
        mCtx = ctx;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnimationHelper.setTheme(this.mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(this.mCtx, AnimationHelper.getLanguage(mCtx));
        // The window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * All three overloads discard their argument, so whatever layout or view a caller passes, the
     * content is the one built in wrapInTopSheet.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInTopSheet());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInTopSheet());
    }

    public final View wrapInTopSheet() {
        View rootView = View.inflate(getContext(), R.layout.dialog_change_country, null);
        Spinner spinner = rootView.findViewById(R.id.eTxtCountryName);
        DBManager dbManager = new DBManager(this.mCtx);
        dbManager.open();
        ArrayList<String> names = new ArrayList<>();
        int selected = 0;
        List<Country> countries = dbManager.getCountries();
        // Sorting in place matters because the same list goes to the save listener, which maps the
        // spinner position straight back to an index in it.
        Collections.sort(countries, CountryNameComparator.INSTANCE);
        for (int i = 0; i < countries.size(); i++) {
            // Each entry is the Arabic name, a dash, then the English name, in sorted order.
            names.add(countries.get(i).getNameAR() + " - " + countries.get(i).getNameEN());
            // selected stays 0 when there is no user record or no code matches, so the first
            // sorted country shows; if several countries share the code, the last match wins.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
                if (countries.get(i).getCode().equals(StaticElements.userData.getAlnovelUsers().getUserCountry())) {
                    selected = i;
                }
            }
        }
        Log.d("code", "" + selected);
        spinner.setAdapter(new ArrayAdapter<>(this.mCtx, R.layout.spinner, names));
        spinner.setSelection(selected);
        Button cancelBtn = rootView.findViewById(R.id.out);
        Button saveBtn = rootView.findViewById(R.id.save);
        cancelBtn.setOnClickListener(new CountryCloseClickListener(this));
        saveBtn.setOnClickListener(new CountrySaveClickListener(this, countries, spinner));
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return rootView;
    }

}
