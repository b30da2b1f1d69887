/*
 * Binds the activity_app_controller layout: inflate creates the tree, requires each of 16 IDs in
 * turn, and hands the views to the constructor. The constructor keeps the back button, the
 * switches, the spinners, spReciter and txtDownload as public final fields. The first ID not found
 * stops the checks and raises a NullPointerException naming it. The caller must attach getRoot()
 * to the screen.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import alnovel.dortania.R;

/**
 * Immutable holder: the fields are set once in the constructor and point at live views in
 * rootView's tree.
 */
public final class ActivityAppControllerBinding {
    public final ImageButton back;
    public final SwitchCompat showTranslation;
    public final SwitchCompat showTransliteration;
    public final Spinner spAyaFont;
    public final Spinner spAyaFontSize;
    public final SwitchCompat spPauseRecitationDuActivity;
    public final Spinner spPlaybackRate;
    /**
     * Declared as a TextView although it shares the sp prefix with the Spinner fields, so Spinner
     * methods such as getSelectedItem are not available on it.
     */
    public final TextView spReciter;
    public final Spinner spRepetitionCount;
    public final Spinner spRewaya;
    public final SwitchCompat spSuraBismillah;
    public final Spinner spTransliterationTranslationFont;
    public final Spinner spTransliterationTranslationFontSize;
    public final TextView txtDownload;

    public final CoordinatorLayout rootView;

    /**
     * appbar and title are taken so inflate can pass every checked view, but they are not kept in
     * fields; code that needs them has to find them again under getRoot().
     */
    public ActivityAppControllerBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back, SwitchCompat showTranslation, SwitchCompat showTransliteration, Spinner spAyaFont, Spinner spAyaFontSize, SwitchCompat spPauseRecitationDuActivity, Spinner spPlaybackRate, TextView spReciter, Spinner spRepetitionCount, Spinner spRewaya, SwitchCompat spSuraBismillah, Spinner spTransliterationTranslationFont, Spinner spTransliterationTranslationFontSize, TextView title, TextView txtDownload) {
        this.rootView = rootView;
        this.back = back;
        this.showTranslation = showTranslation;
        this.showTransliteration = showTransliteration;
        this.spAyaFont = spAyaFont;
        this.spAyaFontSize = spAyaFontSize;
        this.spPauseRecitationDuActivity = spPauseRecitationDuActivity;
        this.spPlaybackRate = spPlaybackRate;
        this.spReciter = spReciter;
        this.spRepetitionCount = spRepetitionCount;
        this.spRewaya = spRewaya;
        this.spSuraBismillah = spSuraBismillah;
        this.spTransliterationTranslationFont = spTransliterationTranslationFont;
        this.spTransliterationTranslationFontSize = spTransliterationTranslationFontSize;
        this.txtDownload = txtDownload;
    }

    /**
     * Returns the root of the inflated tree, detached from any parent until the caller attaches
     * it.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_app_controller and looks up each required view;
     * a missing one is reported by its ID.
     */
    public static ActivityAppControllerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the result, for example with
        // setContentView(binding.getRoot()).
        View rootView = inflater.inflate(R.layout.activity_app_controller, null, false);
        int id;
        // Any null lookup breaks out of this block to the throw; only a run with every lookup
        // found reaches the return.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageButton back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.showTranslation;
            // findViewById is generic, and the cast to SwitchCompat happens at this assignment, so
            // a view of another class with this ID throws ClassCastException instead of giving
            // null.
            SwitchCompat showTranslation = rootView.findViewById(id);
            if (showTranslation == null) {
                break missingId;
            }

            id = R.id.showTransliteration;
            SwitchCompat showTransliteration = rootView.findViewById(id);
            if (showTransliteration == null) {
                break missingId;
            }

            id = R.id.spAyaFont;
            Spinner spAyaFont = rootView.findViewById(id);
            if (spAyaFont == null) {
                break missingId;
            }

            id = R.id.spAyaFontSize;
            Spinner spAyaFontSize = rootView.findViewById(id);
            if (spAyaFontSize == null) {
                break missingId;
            }

            id = R.id.spPauseRecitationDuActivity;
            SwitchCompat spPauseRecitationDuActivity = rootView.findViewById(id);
            if (spPauseRecitationDuActivity == null) {
                break missingId;
            }

            id = R.id.spPlaybackRate;
            Spinner spPlaybackRate = rootView.findViewById(id);
            if (spPlaybackRate == null) {
                break missingId;
            }

            id = R.id.spReciter;
            // The lookup is cast to TextView, so the layout element with this ID must be a
            // TextView or a subclass of it.
            TextView spReciter = rootView.findViewById(id);
            if (spReciter == null) {
                break missingId;
            }

            id = R.id.spRepetitionCount;
            Spinner spRepetitionCount = rootView.findViewById(id);
            if (spRepetitionCount == null) {
                break missingId;
            }

            id = R.id.spRewaya;
            Spinner spRewaya = rootView.findViewById(id);
            if (spRewaya == null) {
                break missingId;
            }

            id = R.id.spSuraBismillah;
            SwitchCompat spSuraBismillah = rootView.findViewById(id);
            if (spSuraBismillah == null) {
                break missingId;
            }

            id = R.id.spTransliterationTranslationFont;
            Spinner spTransliterationTranslationFont = rootView.findViewById(id);
            if (spTransliterationTranslationFont == null) {
                break missingId;
            }

            id = R.id.spTransliterationTranslationFontSize;
            Spinner spTransliterationTranslationFontSize = rootView.findViewById(id);
            if (spTransliterationTranslationFontSize == null) {
                break missingId;
            }

            // title is required here even though no field exposes it; without it in the layout,
            // inflate throws before the binding exists.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtDownload;
            TextView txtDownload = rootView.findViewById(id);
            if (txtDownload == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a CoordinatorLayout.
            return new ActivityAppControllerBinding((CoordinatorLayout) rootView, appbar, back,
                showTranslation, showTransliteration, spAyaFont, spAyaFontSize,
                spPauseRecitationDuActivity, spPlaybackRate, spReciter, spRepetitionCount, spRewaya,
                spSuraBismillah, spTransliterationTranslationFont,
                spTransliterationTranslationFontSize, title, txtDownload);
        }
        // id still holds the ID that failed, so the resource name in package:type/entry form
        // points straight at the missing element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
