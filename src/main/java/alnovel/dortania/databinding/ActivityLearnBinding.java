/*
 * Gives typed access to the activity_learn layout. inflate creates the tree with no parent and
 * verifies 19 IDs in a fixed order; the first missing one ends the checks with a
 * NullPointerException that names it. The constructor keeps every checked view except showAyaBtn
 * in a public final field, appbar included. The caller attaches getRoot(); the class holds no
 * other state.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import alnovel.dortania.R;

public final class ActivityLearnBinding {
    /**
     * Unlike most bindings here, appbar is kept as a field, so callers can reach the app bar
     * directly.
     */
    public final AppBarLayout appbar;
    public final ImageButton back;
    public final ImageButton closeBtn;
    public final ImageButton down;
    public final EditText editTextSearch;
    public final ImageButton fullScreen;
    public final LinearLayout indexView;
    public final RecyclerView lsLearn;
    public final TextView number;
    public final LinearLayout parent;
    public final ProgressBar progressBar;
    public final LinearLayout searchBar;
    public final ImageButton searchBtn;
    public final ImageView showAya;
    public final Spinner spLearn;
    public final RecyclerView suraIndexRecyclerView;
    public final TextView title;
    public final LinearLayout verseControl;

    /**
     * Root of the inflated tree, returned by getRoot() and still detached after inflate.
     */
    public final CoordinatorLayout rootView;

    /**
     * showAyaBtn is passed in but gets no field, while showAya does. No argument is checked for
     * null, so only inflate guarantees non-null fields.
     */
    public ActivityLearnBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back, ImageButton closeBtn, ImageButton down, EditText editTextSearch, ImageButton fullScreen, LinearLayout indexView, RecyclerView lsLearn, TextView number, LinearLayout parent, ProgressBar progressBar, LinearLayout searchBar, ImageButton searchBtn, ImageView showAya, LinearLayout showAyaBtn, Spinner spLearn, RecyclerView suraIndexRecyclerView, TextView title, LinearLayout verseControl) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.closeBtn = closeBtn;
        this.down = down;
        this.editTextSearch = editTextSearch;
        this.fullScreen = fullScreen;
        this.indexView = indexView;
        this.lsLearn = lsLearn;
        this.number = number;
        this.parent = parent;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.searchBtn = searchBtn;
        this.showAya = showAya;
        this.spLearn = spLearn;
        this.suraIndexRecyclerView = suraIndexRecyclerView;
        this.title = title;
        this.verseControl = verseControl;
    }

    /**
     * Returns the root that inflate built; the fields are views inside it.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_learn and looks up each required view; a missing one is reported by its ID.
     */
    public static ActivityLearnBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root element's layout_ attributes get no
        // LayoutParams from a parent until the caller attaches the view.
        View rootView = inflater.inflate(R.layout.activity_learn, null, false);
        int id;
        // Each failed lookup breaks out of this block past the return, so later IDs are never
        // checked and only the first missing one appears in the message.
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

            id = R.id.closeBtn;
            ImageButton closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.down;
            ImageButton down = rootView.findViewById(id);
            if (down == null) {
                break missingId;
            }

            id = R.id.editTextSearch;
            // The result is cast to EditText at this assignment; a TextView or another class under
            // this ID throws ClassCastException here.
            EditText editTextSearch = rootView.findViewById(id);
            if (editTextSearch == null) {
                break missingId;
            }

            id = R.id.fullScreen;
            ImageButton fullScreen = rootView.findViewById(id);
            if (fullScreen == null) {
                break missingId;
            }

            id = R.id.indexView;
            LinearLayout indexView = rootView.findViewById(id);
            if (indexView == null) {
                break missingId;
            }

            id = R.id.lsLearn;
            RecyclerView lsLearn = rootView.findViewById(id);
            if (lsLearn == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.parent;
            LinearLayout parentView = rootView.findViewById(id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.searchBar;
            LinearLayout searchBar = rootView.findViewById(id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            ImageButton searchBtn = rootView.findViewById(id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.showAya;
            ImageView showAya = rootView.findViewById(id);
            if (showAya == null) {
                break missingId;
            }

            // showAyaBtn must exist in the layout for inflate to succeed, even though callers get
            // only showAya through a field.
            id = R.id.showAyaBtn;
            LinearLayout showAyaBtn = rootView.findViewById(id);
            if (showAyaBtn == null) {
                break missingId;
            }

            id = R.id.spLearn;
            Spinner spLearn = rootView.findViewById(id);
            if (spLearn == null) {
                break missingId;
            }

            id = R.id.suraIndexRecyclerView;
            RecyclerView suraIndexRecyclerView = rootView.findViewById(id);
            if (suraIndexRecyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.verseControl;
            LinearLayout verseControl = rootView.findViewById(id);
            if (verseControl == null) {
                break missingId;
            }
            // Reached only after all 19 lookups found a view; the cast requires the layout root to
            // be a CoordinatorLayout.
            return new ActivityLearnBinding((CoordinatorLayout) rootView, appbar, back, closeBtn,
                down, editTextSearch, fullScreen, indexView, lsLearn, number, parentView,
                progressBar, searchBar, searchBtn, showAya, showAyaBtn, spLearn,
                suraIndexRecyclerView, title, verseControl);
        }
        // id keeps the ID that failed, and getResourceName turns it into package:type/entry text
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
