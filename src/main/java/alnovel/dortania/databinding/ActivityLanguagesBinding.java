/*
 * Binds the activity_languages layout: inflate checks appbar, back, listLanguages and title in
 * order, throws a NullPointerException naming the first one it cannot find, and otherwise builds
 * the binding. Only back and listLanguages get fields beside the root.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import alnovel.dortania.R;

public final class ActivityLanguagesBinding {
    public final ImageButton back;
    public final RecyclerView listLanguages;

    public final CoordinatorLayout rootView;

    /**
     * appbar and title are accepted but not stored; reaching them needs a new lookup under
     * getRoot().
     */
    public ActivityLanguagesBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back, RecyclerView listLanguages, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.listLanguages = listLanguages;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_languages and looks up each required view;
     * a missing one is reported by its ID.
     */
    public static ActivityLanguagesBinding inflate(LayoutInflater inflater) {
        // Detached inflation; the caller must attach the root itself.
        View rootView = inflater.inflate(R.layout.activity_languages, null, false);
        int id;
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

            id = R.id.listLanguages;
            RecyclerView listLanguages = rootView.findViewById(id);
            if (listLanguages == null) {
                break missingId;
            }

            // title is required for inflate to succeed even though no field keeps it.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new ActivityLanguagesBinding((CoordinatorLayout) rootView, appbar, back,
                listLanguages, title);
        }
        // Names the one ID that failed, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
