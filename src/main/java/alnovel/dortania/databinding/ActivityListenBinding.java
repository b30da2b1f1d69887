/*
 * Binds the activity_listen layout. inflate builds the tree with no parent and looks up 22 IDs in
 * order, covering the add, remove, playback, repeat and settings controls, the two range spinners,
 * the list, the seek bar and the title. The first ID not found stops the checks with a
 * NullPointerException naming it. Otherwise every checked view is passed to the constructor and
 * kept in a public final field, beside the CoordinatorLayout root. The caller attaches getRoot().
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import alnovel.dortania.R;

/**
 * Fields are final and assigned once in the constructor; each refers to a view in rootView's tree,
 * so changes made through it appear on screen.
 */
public final class ActivityListenBinding {
    public final ImageView addBtn1;
    public final ImageView addBtn2;
    public final AppBarLayout appbar;
    public final ImageButton back;
    public final ImageButton fab;
    public final ImageButton fullScreen;
    public final RecyclerView lsAya;
    public final ImageButton nextBtn;
    public final LinearLayout parent;
    public final ImageButton playBtn;
    public final ProgressBar playProgress;
    public final ImageButton previousBtn;
    public final ImageButton reloadBtn;
    public final ImageView removeBtn1;
    public final ImageView removeBtn2;
    public final ImageButton repeatBtn;
    public final TextView repeatText;
    public final SeekBar seek;
    public final ImageButton settings;
    public final Spinner spAyaFrom;
    public final Spinner spAyaTo;
    public final TextView title;

    /**
     * Root of the inflated tree; detached until the caller attaches it.
     */
    public final CoordinatorLayout rootView;

    /**
     * Every argument gets a field, including appbar. None is checked for null, so only a binding
     * built by inflate is sure to have all fields set.
     */
    public ActivityListenBinding(CoordinatorLayout rootView, ImageView addBtn1, ImageView addBtn2, AppBarLayout appbar, ImageButton back, ImageButton fab, ImageButton fullScreen, RecyclerView lsAya, ImageButton nextBtn, LinearLayout parent, ImageButton playBtn, ProgressBar playProgress, ImageButton previousBtn, ImageButton reloadBtn, ImageView removeBtn1, ImageView removeBtn2, ImageButton repeatBtn, TextView repeatText, SeekBar seek, ImageButton settings, Spinner spAyaFrom, Spinner spAyaTo, TextView title) {
        this.rootView = rootView;
        this.addBtn1 = addBtn1;
        this.addBtn2 = addBtn2;
        this.appbar = appbar;
        this.back = back;
        this.fab = fab;
        this.fullScreen = fullScreen;
        this.lsAya = lsAya;
        this.nextBtn = nextBtn;
        this.parent = parent;
        this.playBtn = playBtn;
        this.playProgress = playProgress;
        this.previousBtn = previousBtn;
        this.reloadBtn = reloadBtn;
        this.removeBtn1 = removeBtn1;
        this.removeBtn2 = removeBtn2;
        this.repeatBtn = repeatBtn;
        this.repeatText = repeatText;
        this.seek = seek;
        this.settings = settings;
        this.spAyaFrom = spAyaFrom;
        this.spAyaTo = spAyaTo;
        this.title = title;
    }

    /**
     * Returns the root that inflate built.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_listen and looks up each required view;
     * a missing one is reported by its ID.
     */
    public static ActivityListenBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the result is detached and the root element's layout_ attributes
        // get no LayoutParams from a parent.
        View rootView = inflater.inflate(R.layout.activity_listen, null, false);
        int id;
        // Labelled block: any null lookup breaks to the throw after it, skipping the return; if
        // both fab and title are missing, fab is reported because it is checked first.
        missingId: {
            id = R.id.addBtn1;
            // findViewById searches rootView and then its children depth-first; with a duplicated
            // ID, the first element found is bound.
            ImageView addBtn1 = rootView.findViewById(id);
            if (addBtn1 == null) {
                break missingId;
            }

            id = R.id.addBtn2;
            ImageView addBtn2 = rootView.findViewById(id);
            if (addBtn2 == null) {
                break missingId;
            }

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

            id = R.id.fab;
            ImageButton fab = rootView.findViewById(id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.fullScreen;
            ImageButton fullScreen = rootView.findViewById(id);
            if (fullScreen == null) {
                break missingId;
            }

            id = R.id.lsAya;
            // The generic result is cast to RecyclerView at this assignment, so an element of
            // another class under this ID throws ClassCastException.
            RecyclerView lsAya = rootView.findViewById(id);
            if (lsAya == null) {
                break missingId;
            }

            id = R.id.nextBtn;
            ImageButton nextBtn = rootView.findViewById(id);
            if (nextBtn == null) {
                break missingId;
            }

            id = R.id.parent;
            LinearLayout parentView = rootView.findViewById(id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.playBtn;
            ImageButton playBtn = rootView.findViewById(id);
            if (playBtn == null) {
                break missingId;
            }

            id = R.id.playProgress;
            ProgressBar playProgress = rootView.findViewById(id);
            if (playProgress == null) {
                break missingId;
            }

            id = R.id.previousBtn;
            ImageButton previousBtn = rootView.findViewById(id);
            if (previousBtn == null) {
                break missingId;
            }

            id = R.id.reloadBtn;
            ImageButton reloadBtn = rootView.findViewById(id);
            if (reloadBtn == null) {
                break missingId;
            }

            id = R.id.removeBtn1;
            ImageView removeBtn1 = rootView.findViewById(id);
            if (removeBtn1 == null) {
                break missingId;
            }

            id = R.id.removeBtn2;
            ImageView removeBtn2 = rootView.findViewById(id);
            if (removeBtn2 == null) {
                break missingId;
            }

            id = R.id.repeatBtn;
            ImageButton repeatBtn = rootView.findViewById(id);
            if (repeatBtn == null) {
                break missingId;
            }

            id = R.id.repeatText;
            TextView repeatText = rootView.findViewById(id);
            if (repeatText == null) {
                break missingId;
            }

            id = R.id.seek;
            SeekBar seek = rootView.findViewById(id);
            if (seek == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageButton settings = rootView.findViewById(id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.spAyaFrom;
            Spinner spAyaFrom = rootView.findViewById(id);
            if (spAyaFrom == null) {
                break missingId;
            }

            id = R.id.spAyaTo;
            Spinner spAyaTo = rootView.findViewById(id);
            if (spAyaTo == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all 22 lookups succeeded; the cast to CoordinatorLayout fails if
            // the layout root has another class.
            return new ActivityListenBinding((CoordinatorLayout) rootView, addBtn1, addBtn2, appbar,
                back, fab, fullScreen, lsAya, nextBtn, parentView, playBtn, playProgress,
                previousBtn, reloadBtn, removeBtn1, removeBtn2, repeatBtn, repeatText, seek,
                settings, spAyaFrom, spAyaTo, title);
        }
        // The String may share the label's name because labels have their own namespace; id holds
        // the failed ID, turned into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
