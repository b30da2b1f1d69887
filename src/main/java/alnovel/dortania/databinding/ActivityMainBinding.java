package alnovel.dortania.databinding;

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

/**
 * Holds the main screen's views. Every field is final and set once in the constructor, so a
 * binding never switches to a different view later.
 */
public final class ActivityMainBinding {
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
   * These three are nested binding objects, not views. Each one carries its own set of views.
   */
  public final MainNormalLayoutBinding testType1;

  public final MainTestsLayoutBinding testType2;

  public final MainAlnovelLayoutBinding testType3;

  public final TextView tickets;

  public final TextView userName;

  /**
   * Arguments are matched by position, and many share a type (CardView, TextView,
   * CircleImageView). Swapping two of them still compiles but binds the wrong view. rootView has
   * to be the inflated layout's root.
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

}
