package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Same shape as ActivityTestHistoryBinding: a root, the RHistory list and a back button. The two
 * are distinct types and cannot be swapped for each other.
 */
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

}
