/*
 * Holds typed references to the views of the activity_main layout, so callers reach them through
 * fields instead of their own lookups. The static inflate method builds the view tree with no
 * parent and finds each required view by its id. It passes the views with ids testType1 to
 * testType3 to the bind methods of their own binding classes. It then hands everything to the
 * constructor, which stores the views in public final fields, and getRoot returns the
 * CoordinatorLayout at the top of that tree.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import alnovel.dortania.R;

public final class ActivityMainBinding {
  /**
   * Top of the inflated tree. inflate casts it to CoordinatorLayout only after every lookup
   * succeeds, so a layout whose root element is another class fails there with ClassCastException.
   */
  public final CoordinatorLayout rootView;

  public final ViewPager2 achievementViewPager;

  public final CardView addHearts;

  public final CardView addKeys;

  public final CardView addStamina;

  public final CardView addTikets;

  public final CircleImageView country;

  public final TextView expText;

  public final TextView hearts;

  public final ImageView imgPrem;

  public final TextView keys;

  public final TextView level;

  public final LinearLayout parent;

  public final ProgressBar progressBarExp;

  public final CardView rankCard;

  public final ImageView rankImage;

  public final TextView rankNumber;

  public final CircleImageView settingsNav;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TextView stamina;

  /**
   * Built by MainNormalLayoutBinding.bind from the view found with id testType1 inside this tree,
   * not by inflating a separate layout.
   */
  public final MainNormalLayoutBinding testType1;

  /**
   * Same pattern as testType1, with MainTestsLayoutBinding.bind applied to the view with id
   * testType2.
   */
  public final MainTestsLayoutBinding testType2;

  public final MainAlnovelLayoutBinding testType3;

  public final TextView tickets;

  public final TextView userName;

  /**
   * Copies each argument into its field with no null or type check, so only a binding produced by
   * inflate is known to hold a found view in every field. Neighbouring parameters often share a
   * type, such as the four CardViews from addHearts to addTikets, so a swapped argument would
   * still compile.
   */
  public ActivityMainBinding(CoordinatorLayout rootView, ViewPager2 achievementViewPager,
      CardView addHearts, CardView addKeys, CardView addStamina, CardView addTikets,
      AppBarLayout appbar, CircleImageView country, TextView expText, TextView hearts,
      ImageView imgPrem, TextView keys, TextView level, LinearLayout parent,
      ProgressBar progressBarExp, ImageButton rank, CardView rankCard, ImageView rankImage,
      TextView rankNumber, CircleImageView settingsNav, ShimmerFrameLayout shimmerViewContainer,
      TextView stamina, MainNormalLayoutBinding testType1, MainTestsLayoutBinding testType2,
      MainAlnovelLayoutBinding testType3, TextView tickets, TextView userName) {
    this.rootView = rootView;
    this.achievementViewPager = achievementViewPager;
    this.addHearts = addHearts;
    this.addKeys = addKeys;
    this.addStamina = addStamina;
    this.addTikets = addTikets;
    this.country = country;
    this.expText = expText;
    this.hearts = hearts;
    this.imgPrem = imgPrem;
    this.keys = keys;
    this.level = level;
    this.parent = parent;
    this.progressBarExp = progressBarExp;
    this.rankCard = rankCard;
    this.rankImage = rankImage;
    this.rankNumber = rankNumber;
    this.settingsNav = settingsNav;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stamina = stamina;
    this.testType1 = testType1;
    this.testType2 = testType2;
    this.testType3 = testType3;
    this.tickets = tickets;
    this.userName = userName;
  }

  /**
   * Returns the same object inflate created; because inflate gave no parent and attachToRoot
   * false, this view has no parent until the caller attaches it.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_main and looks up each required view; a missing one is reported by its ID.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root element,
    // detached, and layout attributes on that root that need a parent are not applied yet.
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the missing view's id for the message below.
    int id;
    // Any break jumps past the return to the exception code, so the method either returns a
    // binding whose fields were all found or throws; it never returns a partial one.
    missingId: {
      id = R.id.achievementViewPager;
      // findViewById is generic, so the result is cast to ViewPager2 on assignment; a view of
      // another class with this id throws ClassCastException here instead of reaching the
      // missing-view report.
      ViewPager2 achievementViewPager = rootView.findViewById(id);
      if (achievementViewPager == null) {
        break missingId;
      }

      id = R.id.addHearts;
      CardView addHearts = rootView.findViewById(id);
      if (addHearts == null) {
        break missingId;
      }

      id = R.id.addKeys;
      CardView addKeys = rootView.findViewById(id);
      if (addKeys == null) {
        break missingId;
      }

      id = R.id.addStamina;
      CardView addStamina = rootView.findViewById(id);
      if (addStamina == null) {
        break missingId;
      }

      id = R.id.addTikets;
      CardView addTikets = rootView.findViewById(id);
      if (addTikets == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.country;
      CircleImageView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.expText;
      TextView expText = rootView.findViewById(id);
      if (expText == null) {
        break missingId;
      }

      id = R.id.hearts;
      TextView hearts = rootView.findViewById(id);
      if (hearts == null) {
        break missingId;
      }

      id = R.id.imgPrem;
      ImageView imgPrem = rootView.findViewById(id);
      if (imgPrem == null) {
        break missingId;
      }

      id = R.id.keys;
      TextView keys = rootView.findViewById(id);
      if (keys == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.progressBarExp;
      ProgressBar progressBarExp = rootView.findViewById(id);
      if (progressBarExp == null) {
        break missingId;
      }

      id = R.id.rank;
      ImageButton rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rankCard;
      CardView rankCard = rootView.findViewById(id);
      if (rankCard == null) {
        break missingId;
      }

      id = R.id.rankImage;
      ImageView rankImage = rootView.findViewById(id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.rankNumber;
      TextView rankNumber = rootView.findViewById(id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.settingsNav;
      CircleImageView settingsNav = rootView.findViewById(id);
      if (settingsNav == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.stamina;
      TextView stamina = rootView.findViewById(id);
      if (stamina == null) {
        break missingId;
      }

      id = R.id.testType1;
      // Fetched as a plain View and checked only for null; typed access to what lies inside it
      // comes from the binding that bind returns.
      View testType1 = rootView.findViewById(id);
      if (testType1 == null) {
        break missingId;
      }
      MainNormalLayoutBinding binding_testType1 = MainNormalLayoutBinding.bind(testType1);

      id = R.id.testType2;
      View testType2 = rootView.findViewById(id);
      if (testType2 == null) {
        break missingId;
      }
      MainTestsLayoutBinding binding_testType2 = MainTestsLayoutBinding.bind(testType2);

      id = R.id.testType3;
      View testType3 = rootView.findViewById(id);
      if (testType3 == null) {
        break missingId;
      }
      MainAlnovelLayoutBinding binding_testType3 = MainAlnovelLayoutBinding.bind(testType3);

      id = R.id.tickets;
      TextView tickets = rootView.findViewById(id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }
      // Reached only after every lookup returned a view. Arguments must follow the constructor's
      // parameter order exactly, since a swap between two views of one class would compile and
      // bind the wrong view.
      return new ActivityMainBinding((CoordinatorLayout) rootView, achievementViewPager, addHearts,
          addKeys, addStamina, addTikets, appbar, country, expText, hearts, imgPrem, keys, level,
          parentView, progressBarExp, rank, rankCard, rankImage, rankNumber, settingsNav,
          shimmerViewContainer, stamina, binding_testType1, binding_testType2, binding_testType3,
          tickets, userName);
    }
    // Runs only after a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing hearts view gives a message ending in id/hearts; with both
    // hearts and keys missing, only hearts is named, as it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the id name, thrown from inflate
    // itself rather than later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
