package alnovel.dortania.databinding;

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

/**
 * Views of the rank screen. They include a SwipeRefreshLayout, a TabLayout and the RecyclerView
 * re, and every field is final and assigned once.
 */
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
   * Arguments are positional. Runs such as acc, coura, edu and the score/score2 pair are all
   * TextViews, so a reordering still compiles but shows values in the wrong places.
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

}
