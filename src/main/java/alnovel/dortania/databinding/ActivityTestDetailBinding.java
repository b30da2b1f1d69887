/*
 * Binds the activity_test_detail layout: inflate creates it without a parent and checks that
 * RHistory, appbar, back and title all exist, throwing with the first missing id's name. It then
 * passes them to the constructor. The binding exposes the RHistory list and the back button, with
 * the top CoordinatorLayout available through getRoot.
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

public final class ActivityTestDetailBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView RHistory;

  public final ImageButton back;

  public ActivityTestDetailBinding(CoordinatorLayout rootView, RecyclerView RHistory,
      AppBarLayout appbar, ImageButton back, TextView title) {
    this.rootView = rootView;
    this.RHistory = RHistory;
    this.back = back;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_test_detail and looks up each required view;
   * a missing one is reported by its ID.
   */
  public static ActivityTestDetailBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root element itself, detached.
    View rootView = inflater.inflate(R.layout.activity_test_detail, null, false);
    int id;
    missingId: {
      id = R.id.RHistory;
      RecyclerView RHistory = rootView.findViewById(id);
      if (RHistory == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Only reached with all four views found; the cast needs a CoordinatorLayout root.
      return new ActivityTestDetailBinding((CoordinatorLayout) rootView, RHistory, appbar, back,
          title);
    }
    // A missing title, for instance, gives a message ending in the resource name package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
