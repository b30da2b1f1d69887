/*
 * Gives typed access to the views of the activity_subscription layout, including a lsBills
 * RecyclerView, the txtBill and txtExpire texts and a user block with names, level, score and
 * userImage. inflate creates the tree without a parent and checks every required id in turn,
 * throwing with the first missing one's name. Otherwise the constructor copies the views into
 * public final fields. getRoot returns the top CoordinatorLayout.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import alnovel.dortania.R;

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
   * Stores its arguments without checking them. Runs of TextView parameters, such as coura and edu
   * or stru and stu, mean two swapped arguments still compile and bind the wrong views, so inflate
   * must pass them in exactly this order.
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

  /**
   * Returns the detached top view; it has no parent until the caller attaches it.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_subscription and looks up each required view;
   * a missing one is reported by its ID.
   */
  public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root element of activity_subscription
    // itself, not attached to any container.
    View rootView = inflater.inflate(R.layout.activity_subscription, null, false);
    int id;
    // Every failed check breaks out of this block and skips the return; id still holds the value
    // set just before that lookup.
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
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // btnSubInfo is a LinearLayout, so its class in the layout must be LinearLayout or a
      // subclass; another class throws ClassCastException on this assignment.
      id = R.id.btnSubInfo;
      LinearLayout btnSubInfo = rootView.findViewById(id);
      if (btnSubInfo == null) {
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

      id = R.id.frame;
      LinearLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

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

      id = R.id.lsBills;
      // lsBills is cast to the androidx RecyclerView here; a view of another class under this id
      // throws instead of being reported missing.
      RecyclerView lsBills = rootView.findViewById(id);
      if (lsBills == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageButton menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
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

      // The id parent is a CardView in this layout and is held in the local parentView.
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

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtBill;
      TextView txtBill = rootView.findViewById(id);
      if (txtBill == null) {
        break missingId;
      }

      // txtBill and txtExpire are both required TextViews; either missing stops inflate.
      id = R.id.txtExpire;
      TextView txtExpire = rootView.findViewById(id);
      if (txtExpire == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }
      // Reached only when every lookup found a view; the cast needs the root element to be a
      // CoordinatorLayout.
      return new ActivitySubscriptionBinding((CoordinatorLayout) rootView, acc, appbar, back,
          btnSubInfo, country, coura, edu, frame, imageView2, imgPrem, level, lsBills, menu,
          moreLayout, names, number, parentView, perse, score, shimmerViewContainer, stru, stu,
          title, txtBill, txtExpire, userImage);
    }
    // If both menu and moreLayout were missing, the message names only menu, as it is checked
    // first, in the form package:id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure happens inside inflate, so a layout that lacks a view is caught when the screen
    // is built rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
