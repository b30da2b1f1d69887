package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import dortania.widget.recyclerview.ScrollRecyclerView;

/**
 * lsReciter is the ScrollRecyclerView from dortania.widget.recyclerview, not the androidx
 * RecyclerView. Code that uses it expects that type.
 */
public final class ActivityReciterBinding {
  public final CoordinatorLayout rootView;

  public final ScrollRecyclerView lsReciter;

  public final LinearLayout parent;

  public ActivityReciterBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back,
      ScrollRecyclerView lsReciter, ImageButton menu, LinearLayout parent, TextView title) {
    this.rootView = rootView;
    this.lsReciter = lsReciter;
    this.parent = parent;
  }

}
