/*
 * Binds the activity_download layout: inflate checks appbar, back, lsLearn, parent and swipeView
 * in that order and throws on the first one it cannot find. The constructor keeps back, lsLearn
 * and swipeView in fields beside the CoordinatorLayout root. The caller attaches getRoot().
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import alnovel.dortania.R;

public final class ActivityDownloadBinding {
    public final ImageButton back;
    public final RecyclerView lsLearn;
    public final SwipeRefreshLayout swipeView;

    public final CoordinatorLayout rootView;

    /**
     * appbar and parent are received but not stored, so reaching them needs a fresh lookup under
     * getRoot().
     */
    public ActivityDownloadBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back, RecyclerView lsLearn, LinearLayout parent, SwipeRefreshLayout swipeView) {
        this.rootView = rootView;
        this.back = back;
        this.lsLearn = lsLearn;
        this.swipeView = swipeView;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_download and looks up each required view;
     * a missing one is reported by its ID.
     */
    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        // Inflated detached; the caller attaches it.
        View rootView = inflater.inflate(R.layout.activity_download, null, false);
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

            id = R.id.lsLearn;
            RecyclerView lsLearn = rootView.findViewById(id);
            if (lsLearn == null) {
                break missingId;
            }

            // parent must exist even though no field exposes it; if it is removed from the layout,
            // inflate throws here.
            id = R.id.parent;
            LinearLayout parentView = rootView.findViewById(id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.swipeView;
            SwipeRefreshLayout swipeView = rootView.findViewById(id);
            if (swipeView == null) {
                break missingId;
            }
            // Runs only when all five lookups succeeded; the root element must be a
            // CoordinatorLayout for the cast.
            return new ActivityDownloadBinding((CoordinatorLayout) rootView, appbar, back, lsLearn,
                parentView, swipeView);
        }
        // id is the ID of the lookup that broke out of the block, turned into its
        // package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
