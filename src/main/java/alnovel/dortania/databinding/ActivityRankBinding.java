/*
 * Gives typed access to the views of the activity_rank layout: a RecyclerView in re, a
 * SwipeRefreshLayout, a TabLayout, a ShimmerFrameLayout and a set of TextViews and images such as
 * score, score2, level and userImage. inflate creates the tree without a parent and looks up every
 * required id. It then either builds the binding through the constructor, which stores the views
 * in public final fields, or throws naming the first missing id. getRoot returns the
 * CoordinatorLayout at the top.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import alnovel.dortania.R;

public final class ActivityRankBinding {
  public final CoordinatorLayout rootView;

  public final TextView acc;

  public final CircleImageView country;

  public final TextView coura;

  public final TextView edu;

  public final ImageButton fab;

  public final LinearLayout frame;

  public final ImageView imgPrem;

  public final TextView level;

  public final LinearLayout moreLayout;

  public final TextView names;

  public final TextView number;

  /**
   * A CardView in this layout, looked up under the id parent through the local parentView.
   */
  public final CardView parent;

  public final TextView perse;

  public final RecyclerView re;

  public final TextView score;

  public final TextView score2;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TextView stru;

  public final TextView stu;

  public final SwipeRefreshLayout swipeView;

  public final TabLayout tabs;

  public final CircleImageView userImage;

  /**
   * Stores the arguments unchecked. Neighbouring parameters often share a type, such as coura and
   * edu, score and score2, or stru and stu, so a call with two of them swapped compiles and
   * silently binds the wrong view; inflate passes them in exactly this order.
   */
  public ActivityRankBinding(CoordinatorLayout rootView, TextView acc, AppBarLayout appbar,
      ImageButton back, CircleImageView country, TextView coura, TextView edu, ImageButton fab,
      LinearLayout frame, ImageView imageView2, ImageView imgPrem, TextView level,
      LinearLayout moreLayout, TextView name2, TextView names, TextView number, CardView parent,
      TextView perse, TextView rank2, RecyclerView re, TextView score, TextView score2,
      ShimmerFrameLayout shimmerViewContainer, TextView stru, TextView stu,
      SwipeRefreshLayout swipeView, TabLayout tabs, TextView title, CircleImageView userImage) {
    this.rootView = rootView;
    this.acc = acc;
    this.country = country;
    this.coura = coura;
    this.edu = edu;
    this.fab = fab;
    this.frame = frame;
    this.imgPrem = imgPrem;
    this.level = level;
    this.moreLayout = moreLayout;
    this.names = names;
    this.number = number;
    this.parent = parent;
    this.perse = perse;
    this.re = re;
    this.score = score;
    this.score2 = score2;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stru = stru;
    this.stu = stu;
    this.swipeView = swipeView;
    this.tabs = tabs;
    this.userImage = userImage;
  }

  /**
   * Returns the detached top view; it gains a parent only when the caller attaches it.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_rank and looks up each required view; a missing one is reported by its ID.
   */
  public static ActivityRankBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false yields the root element of activity_rank itself,
    // detached, with parent-dependent layout attributes on it not applied.
    View rootView = inflater.inflate(R.layout.activity_rank, null, false);
    int id;
    // Each failed check breaks out of this block, skipping the return; id was assigned just before
    // that lookup, so the code after the block can name it.
    missingId: {
      id = R.id.acc;
      TextView acc = rootView.findViewById(id);
      if (acc == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      // back is an ImageButton here; the generic findViewById casts on assignment, so a view of
      // another class under this id throws ClassCastException rather than being reported as
      // missing.
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.country;
      CircleImageView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.coura;
      TextView coura = rootView.findViewById(id);
      if (coura == null) {
        break missingId;
      }

      id = R.id.edu;
      TextView edu = rootView.findViewById(id);
      if (edu == null) {
        break missingId;
      }

      // fab is also an ImageButton, and the same cast rule applies.
      id = R.id.fab;
      ImageButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // imageView2, name2, rank2 and title are required like the rest, so dropping any of them
      // from the layout makes inflate throw.
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgPrem;
      ImageView imgPrem = rootView.findViewById(id);
      if (imgPrem == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.names;
      TextView names = rootView.findViewById(id);
      if (names == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.parent;
      CardView parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.perse;
      TextView perse = rootView.findViewById(id);
      if (perse == null) {
        break missingId;
      }

      id = R.id.rank2;
      TextView rank2 = rootView.findViewById(id);
      if (rank2 == null) {
        break missingId;
      }

      id = R.id.re;
      RecyclerView re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = rootView.findViewById(id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.stru;
      TextView stru = rootView.findViewById(id);
      if (stru == null) {
        break missingId;
      }

      id = R.id.stu;
      TextView stu = rootView.findViewById(id);
      if (stu == null) {
        break missingId;
      }

      id = R.id.swipeView;
      SwipeRefreshLayout swipeView = rootView.findViewById(id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }
      // Reached only when every lookup found a view; the cast then requires the layout's root
      // element to be a CoordinatorLayout.
      return new ActivityRankBinding((CoordinatorLayout) rootView, acc, appbar, back, country,
          coura, edu, fab, frame, imageView2, imgPrem, level, moreLayout, name2, names, number,
          parentView, perse, rank2, re, score, score2, shimmerViewContainer, stru, stu, swipeView,
          tabs, title, userImage);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; if stru and stu
    // were both missing, only stru is named, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception comes from inflate itself, so a missing view shows up at inflation rather than
    // later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
