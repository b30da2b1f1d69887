package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * This binding, unlike most of the others here, exposes appbar as a field. loadingCard and
 * roomsList are separate views under the same root.
 */
public final class ActivityRoomsBinding {
  public final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final LinearLayout loadingCard;

  public final LinearLayout parent;

  public final RecyclerView roomsList;

  public ActivityRoomsBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back,
      LinearLayout loadingCard, LinearLayout parent, RecyclerView roomsList, TextView title) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loadingCard = loadingCard;
    this.parent = parent;
    this.roomsList = roomsList;
  }

}
