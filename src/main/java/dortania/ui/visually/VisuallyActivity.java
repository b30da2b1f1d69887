/*
 * Lets the user pick a range kind (spTest), a test kind (spTestType) and a from/to bound, then
 * starts a test screen. setTest fills both bound spinners with the list for the chosen range kind,
 * and the from/to listeners keep "from" at or below "to". On a click, onClick copies the choices
 * into static fields of StaticElements, which act as shared state for whatever screen runs next,
 * and opens one of four test activities. The first selection callback from each type spinner is
 * ignored through selectedP/selectedT, so positionP and positionT stay 0 until the user changes a
 * spinner.
 */
package dortania.ui.visually;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;


import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityVisuallyBinding;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import dortania.app.App;
import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Memorization.MemorizationActivity;
import dortania.ui.testView.Writing.WritingActivity;
import dortania.utils.AnimationHelper;

public class VisuallyActivity extends AnimationHelper implements View.OnClickListener {

    public ActivityVisuallyBinding visuallyBinding;
    public Context mCtx;
    /**
     * Set by the first back press and cleared by a runnable posted 2000 ms later; only a press
     * while it is true leaves the screen.
     */
    public boolean doubleBackToExitPressedOnce = false;
    /**
     * False until the first onItemSelected of spTest (P) or spTestType (T) has fired; after that,
     * selections count as the user's.
     */
    public boolean selectedP, selectedT;
    /**
     * Filled on first use in setTest and kept, so switching back to a range kind reuses the list
     * instead of rebuilding it.
     */
    public List<String> names;
    public List<Integer> juz, hezb, rub, page;
    /**
     * Index in spTest; chooses which From/To pair in StaticElements is written and is stored as
     * TestID.
     */
    public int positionP;
    /**
     * Index in spTestType; chooses which test activity onClick opens.
     */
    public int positionT;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        // First press only warns; a second press within two seconds leaves
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, mCtx.getString(R.string.back_pressed), Toast.LENGTH_SHORT).show();

        // The handler runs on the main looper, so the flag is only read and written on the UI
        // thread; a second press after the delay just warns again.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            doubleBackToExitPressedOnce = false;
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        AnimationHelper.clickSound(mCtx);
        // The question count and the right/wrong tallies are zeroed here, so each launch starts
        // from zero counts.
        StaticElements.StagePosition = positionP;
        StaticElements.requestExit = false;
        StaticElements.ques_numbers = 0;
        StaticElements.right = 0;
        StaticElements.wrong = 0;

        StaticElements.TestIDType = 1;
        StaticElements.TestID = positionP;

        // Spinner positions are zero-based and the stored IDs are one-based: picking the third
        // item stores 3. Only the pair for the current range kind is written; the other pairs keep
        // whatever they held before.
        if (positionP == 0) {

            StaticElements.SuraIDForm = visuallyBinding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.SuraIDTo = visuallyBinding.spTo.getSelectedItemPosition() + 1;

        } else if (positionP == 1) {

            StaticElements.JuzIDForm = visuallyBinding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.JuzIDTo = visuallyBinding.spTo.getSelectedItemPosition() + 1;

        } else if (positionP == 2) {

            StaticElements.HezbIDForm = visuallyBinding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.HezbIDTo = visuallyBinding.spTo.getSelectedItemPosition() + 1;

        } else if (positionP == 3) {

            StaticElements.RubIDForm = visuallyBinding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.RubIDTo = visuallyBinding.spTo.getSelectedItemPosition() + 1;

        } else if (positionP == 4) {

            StaticElements.PageIDForm = visuallyBinding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.PageIDTo = visuallyBinding.spTo.getSelectedItemPosition() + 1;

        }

        // mCtx is this activity (set in onCreate), so the cast holds; a positionT outside 0 to 3
        // opens nothing.
        if (positionT == 0) animateFade((Activity) mCtx, new WritingActivity());
        else if (positionT == 1) animateFade((Activity) mCtx, new ChoicesActivity());
        else if (positionT == 2) animateFade((Activity) mCtx, new ArrangementActivity());
        else if (positionT == 3) animateFade((Activity) mCtx, new MemorizationActivity());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, status -> {
        });
        // Theme and language are applied before the layout is inflated further down.
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));
        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));
        mCtx = this;

        visuallyBinding = ActivityVisuallyBinding.inflate(getLayoutInflater());
        setContentView(visuallyBinding.getRoot());

        // Any pending App.runnable is removed from App.handler and App.isAlreadyDoing is cleared
        // on every creation of this screen.
        if (App.handler != null)
            App.handler.removeCallbacks(App.runnable);
        App.isAlreadyDoing = false;

        // The switch shows the stored setting only when both userData and its settings exist;
        // otherwise the layout's default stays.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
            visuallyBinding.visually.setChecked(StaticElements.userData.getAlnovelSettings().isVisually());

        visuallyBinding.visually.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                StaticElements.userData.getAlnovelSettings().setVisually(isChecked);
            // Turning the switch off restarts the activity through animateRestart; turning it on
            // only stores the value.
            if (!isChecked) {
                animateRestart((Activity) mCtx);
            }
        });

        visuallyBinding.spTestType.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, mCtx.getResources().getStringArray(R.array.test_v)));
        visuallyBinding.spTestType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback comes from the initial layout, not from the user
                if (selectedT) {
                    AnimationHelper.clickSound(mCtx);
                    positionT = position;
                }
                // The flag is set after the check, so the first callback only arms it and leaves
                // positionT untouched.
                selectedT = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Clearing it means the next selection is again treated as the initial one and
                // ignored.
                selectedT = false;
            }
        });

        visuallyBinding.spTest.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, mCtx.getResources().getStringArray(R.array.tests)));
        visuallyBinding.spTest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectedP) {
                    AnimationHelper.clickSound(mCtx);
                    positionP = position;
                    // Switching range kind replaces both bound adapters, which resets "from" to
                    // the first item and "to" to the last.
                    setTest(position);
                }
                selectedP = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedP = false;
            }
        });

        // Keep the "from" selection from passing the "to" selection and vice versa
        visuallyBinding.spFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: "to" sits at index 10 and the user picks index 15 for "from"; "from"
                // snaps back to 10, and the callback that follows passes the check.
                if (position > visuallyBinding.spTo.getSelectedItemPosition())
                    visuallyBinding.spFrom.setSelection(visuallyBinding.spTo.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        visuallyBinding.spTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirror of the "from" rule: a "to" below "from" is raised to match it.
                if (position < visuallyBinding.spFrom.getSelectedItemPosition())
                    visuallyBinding.spTo.setSelection(visuallyBinding.spFrom.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both buttons share onClick, so either one starts the test.
        visuallyBinding.playBtn.setOnClickListener(this);
        visuallyBinding.imageButton.setOnClickListener(this);
        // On a new instance positionP is 0, so the sura list is shown first.
        setTest(positionP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is loaded into the parent view on every resume, not only on creation.
        App.loadBanner(visuallyBinding.parent, this);
    }

    /**
     * Builds or reuses the list for the range kind, puts fresh adapters on both bound spinners and
     * moves "to" to the last item, so the default range is the whole list; for example, position 1
     * gives 1 to 30 with "to" at index 29. A position outside 0 to 4 leaves both spinners
     * unchanged.
     */
    public void setTest(int position) {
        if (position == 0) {
            if (names == null) {
                names = new ArrayList<>();
                // Indexes 0 to 113 are passed to SuraNames.getSuraNames, giving 114 entries in
                // spinner order.
                for (int k = 0; k < 114; k++)
                    names.add(SuraNames.getSuraNames(mCtx, k, false));
            }

            visuallyBinding.spFrom.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, names));
            visuallyBinding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, names));
            visuallyBinding.spTo.setSelection(names.size() - 1);
        } else if (position == 1) {
            if (juz == null) {
                juz = new ArrayList<>();
                // Juz values run from 1 to 30.
                for (int k = 0; k < 30; k++)
                    juz.add(k + 1);
            }

            visuallyBinding.spFrom.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, juz));
            visuallyBinding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, juz));
            visuallyBinding.spTo.setSelection(juz.size() - 1);
        } else if (position == 2) {
            if (hezb == null) {
                hezb = new ArrayList<>();
                // Hezb values run from 1 to 60.
                for (int k = 0; k < 60; k++)
                    hezb.add(k + 1);
            }

            visuallyBinding.spFrom.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, hezb));
            visuallyBinding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, hezb));
            visuallyBinding.spTo.setSelection(hezb.size() - 1);
        } else if (position == 3) {
            if (rub == null) {
                rub = new ArrayList<>();
                // Rub values run from 1 to 240.
                for (int k = 0; k < 240; k++)
                    rub.add(k + 1);
            }

            visuallyBinding.spFrom.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, rub));
            visuallyBinding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, rub));
            visuallyBinding.spTo.setSelection(rub.size() - 1);
        } else if (position == 4) {
            if (page == null) {
                page = new ArrayList<>();
                // Page values run from 1 to 604.
                for (int k = 0; k < 604; k++)
                    page.add(k + 1);
            }

            visuallyBinding.spFrom.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, page));
            visuallyBinding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, page));
            visuallyBinding.spTo.setSelection(page.size() - 1);
        }
    }
}
