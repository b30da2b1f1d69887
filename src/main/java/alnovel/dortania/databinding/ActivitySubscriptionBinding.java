package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Subscription screen views. The TextViews acc, coura, edu, perse, stru and stu sit next to the
 * lsBills list, and txtBill and txtExpire are separate.
 */
public final class ActivitySubscriptionBinding {
  public final CoordinatorLayout rootView;

  public final TextView acc;

  public final TextView coura;

  public final TextView edu;

  public final TextView level;

  public final RecyclerView lsBills;

  public final TextView names;

  public final TextView perse;

  public final TextView score;

  public final TextView stru;

  public final TextView stu;

  public final TextView txtBill;

  public final TextView txtExpire;

  public final CircleImageView userImage;

  /**
   * Arguments are positional, with many TextViews in a row. Reordering them compiles but binds the
   * wrong text fields.
   */
  public ActivitySubscriptionBinding(CoordinatorLayout rootView, TextView acc,
      AppBarLayout appbar, ImageButton back, LinearLayout btnSubInfo, CircleImageView country,
      TextView coura, TextView edu, LinearLayout frame, ImageView imageView2, ImageView imgPrem,
      TextView level, RecyclerView lsBills, ImageButton menu, LinearLayout moreLayout,
      TextView names, TextView number, CardView parent, TextView perse, TextView score,
      ShimmerFrameLayout shimmerViewContainer, TextView stru, TextView stu, TextView title,
      TextView txtBill, TextView txtExpire, CircleImageView userImage) {
    this.rootView = rootView;
    this.acc = acc;
    this.coura = coura;
    this.edu = edu;
    this.level = level;
    this.lsBills = lsBills;
    this.names = names;
    this.perse = perse;
    this.score = score;
    this.stru = stru;
    this.stu = stu;
    this.txtBill = txtBill;
    this.txtExpire = txtExpire;
    this.userImage = userImage;
  }

}
