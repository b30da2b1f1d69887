/*
 * Binds the activity_reciter layout: inflate creates it without a parent, requires each of its ids
 * to be present and throws naming the first missing one. It then builds the binding, whose public
 * fields give the lsReciter list and the parent LinearLayout, with the top CoordinatorLayout
 * available through getRoot.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import dortania.widget.recyclerview.ScrollRecyclerView;

import alnovel.dortania.R;

/**
 * lsReciter is the ScrollRecyclerView from dortania.widget.recyclerview, not the androidx
 * RecyclerView. Code that uses it expects that type.
 */
public final class ActivityReciterBinding {
  public final CoordinatorLayout rootView;

  public final ScrollRecyclerView lsReciter;

  public final LinearLayout parent;

  /**
   * Stores its arguments without any null check, so only inflate guarantees found views.
   */
  public ActivityReciterBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back,
      ScrollRecyclerView lsReciter, ImageButton menu, LinearLayout parent, TextView title) {
    this.rootView = rootView;
    this.lsReciter = lsReciter;
    this.parent = parent;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_reciter and looks up each required view; a missing one is reported by its ID.
   */
  public static ActivityReciterBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root element itself, not attached
    // anywhere.
    View rootView = inflater.inflate(R.layout.activity_reciter, null, false);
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

      id = R.id.lsReciter;
      // If the layout declares a view of another class for this id, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      ScrollRecyclerView lsReciter = rootView.findViewById(id);
      if (lsReciter == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Reached only after every lookup succeeded; the cast needs the root element to be a
      // CoordinatorLayout.
      return new ActivityReciterBinding((CoordinatorLayout) rootView, appbar, back, lsReciter, menu,
          parentView, title);
    }
    // The message carries the resource name, for example ending in id/menu when menu is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
