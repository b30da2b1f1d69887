/*
 * Binds the activity_rooms layout: inflate builds it without a parent and checks that every
 * required id is present, throwing with the first missing one's name. It then passes the views to
 * the constructor. The binding exposes the appbar, a loadingCard LinearLayout, the parent
 * LinearLayout and the roomsList RecyclerView, with the top CoordinatorLayout available through
 * getRoot.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import alnovel.dortania.R;

public final class ActivityRoomsBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final LinearLayout loadingCard;

  public final LinearLayout parent;

  public final RecyclerView roomsList;

  /**
   * Stores its arguments unchecked; loadingCard and parent are both LinearLayouts, so swapping
   * them in a call would still compile.
   */
  public ActivityRoomsBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back,
      LinearLayout loadingCard, LinearLayout parent, RecyclerView roomsList, TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loadingCard = loadingCard;
    this.parent = parent;
    this.roomsList = roomsList;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_rooms and looks up each required view; a missing one is reported by its ID.
   */
  public static ActivityRoomsBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned view is the layout's own root element,
    // detached.
    View rootView = inflater.inflate(R.layout.activity_rooms, null, false);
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

      id = R.id.loadingCard;
      LinearLayout loadingCard = rootView.findViewById(id);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      // roomsList is cast to RecyclerView on assignment, so a view of another class under this id
      // throws ClassCastException here.
      id = R.id.roomsList;
      RecyclerView roomsList = rootView.findViewById(id);
      if (roomsList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs only when all lookups found a view; the cast needs a CoordinatorLayout root.
      return new ActivityRoomsBinding((CoordinatorLayout) rootView, appbar, back, loadingCard,
          parentView, roomsList, title);
    }
    // If, say, loadingCard is missing, the message ends in its resource name,
    // package:id/loadingCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
