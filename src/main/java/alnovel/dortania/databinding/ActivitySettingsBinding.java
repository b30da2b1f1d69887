/*
 * Gives typed access to the views of the activity_settings layout. inflate creates the tree
 * without a parent, looks up each required id in a fixed order and throws naming the first missing
 * one. When all are found, the constructor stores them in public final fields. getRoot returns the
 * CoordinatorLayout at the top of the tree.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import alnovel.dortania.R;

/**
 * Settings screen views. theme, soundEffects and visually are SwitchCompat toggles, and
 * cardAlnovel, cardNormal and cardTests are cards. The header fields share names with
 * ActivityMainBinding, but they belong to a different layout.
 */
public final class ActivitySettingsBinding {
  public final CoordinatorLayout rootView;

  public final CardView cardAlnovel;

  public final CardView cardNormal;

  public final CardView cardTests;

  public final CircleImageView country;

  public final TextView expText;

  public final TextView hearts;

  public final ImageView imgPrem;

  public final TextView keys;

  public final TextView level;

  public final ProgressBar progressBarExp;

  public final CardView rankCard;

  public final ImageView rankImage;

  public final TextView rankNumber;

  public final CircleImageView settingsNav;

  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * soundEffects and soundEffectsImage are separate ids, both required; the switch must be a
   * SwitchCompat or a subclass for the assignment in inflate to succeed.
   */
  public final SwitchCompat soundEffects;

  public final ImageView soundEffectsImage;

  public final TextView stamina;

  /**
   * theme must likewise be a SwitchCompat; the separate id themImage is an ImageView and is also
   * required.
   */
  public final SwitchCompat theme;

  public final TextView tickets;

  public final TextView txtLogin;

  public final TextView userName;

  public final TextView version;

  public final SwitchCompat visually;

  /**
   * Stores its arguments unchecked. Three SwitchCompat parameters (soundEffects, theme, visually)
   * and long runs of TextViews mean a swapped argument still compiles, so inflate's call has to
   * match this order exactly.
   */
  public ActivitySettingsBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back,
      CardView cardAlnovel, CardView cardNormal, CardView cardTests, CircleImageView country,
      TextView expText, TextView hearts, ImageView imgPrem, TextView keys, TextView level,
      LinearLayout linearLayout, ProgressBar progressBarExp, CardView rankCard, ImageView rankImage,
      TextView rankNumber, CircleImageView settingsNav, ShimmerFrameLayout shimmerViewContainer,
      SwitchCompat soundEffects, ImageView soundEffectsImage, TextView stamina, ImageView themImage,
      SwitchCompat theme, TextView tickets, TextView txtLogin, TextView userName, TextView version,
      SwitchCompat visually) {
    this.rootView = rootView;
    this.cardAlnovel = cardAlnovel;
    this.cardNormal = cardNormal;
    this.cardTests = cardTests;
    this.country = country;
    this.expText = expText;
    this.hearts = hearts;
    this.imgPrem = imgPrem;
    this.keys = keys;
    this.level = level;
    this.progressBarExp = progressBarExp;
    this.rankCard = rankCard;
    this.rankImage = rankImage;
    this.rankNumber = rankNumber;
    this.settingsNav = settingsNav;
    this.shimmerViewContainer = shimmerViewContainer;
    this.soundEffects = soundEffects;
    this.soundEffectsImage = soundEffectsImage;
    this.stamina = stamina;
    this.theme = theme;
    this.tickets = tickets;
    this.txtLogin = txtLogin;
    this.userName = userName;
    this.version = version;
    this.visually = visually;
  }

  /**
   * Returns the detached top view; it has no parent until the caller attaches it.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_settings and looks up each required view;
   * a missing one is reported by its ID.
   */
  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root element of activity_settings itself,
    // detached, with parent-dependent layout attributes on it not yet applied.
    View rootView = inflater.inflate(R.layout.activity_settings, null, false);
    // id is updated before every lookup, so when a break leaves the block it holds the id that
    // failed.
    int id;
    // Any break skips the return below, so inflate either builds a binding from views that were
    // all found or throws.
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

      id = R.id.cardAlnovel;
      CardView cardAlnovel = rootView.findViewById(id);
      if (cardAlnovel == null) {
        break missingId;
      }

      id = R.id.cardNormal;
      CardView cardNormal = rootView.findViewById(id);
      if (cardNormal == null) {
        break missingId;
      }

      id = R.id.cardTests;
      CardView cardTests = rootView.findViewById(id);
      if (cardTests == null) {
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

      // linearLayout is required like every other id; removing it from the layout makes inflate
      // throw with its name.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBarExp;
      ProgressBar progressBarExp = rootView.findViewById(id);
      if (progressBarExp == null) {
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

      id = R.id.soundEffects;
      // The generic findViewById casts on assignment: a layout that used the platform
      // android.widget.Switch here, which is not a SwitchCompat, would throw ClassCastException
      // rather than be reported as missing.
      SwitchCompat soundEffects = rootView.findViewById(id);
      if (soundEffects == null) {
        break missingId;
      }

      id = R.id.soundEffectsImage;
      ImageView soundEffectsImage = rootView.findViewById(id);
      if (soundEffectsImage == null) {
        break missingId;
      }

      id = R.id.stamina;
      TextView stamina = rootView.findViewById(id);
      if (stamina == null) {
        break missingId;
      }

      id = R.id.themImage;
      ImageView themImage = rootView.findViewById(id);
      if (themImage == null) {
        break missingId;
      }

      id = R.id.theme;
      SwitchCompat theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.tickets;
      TextView tickets = rootView.findViewById(id);
      if (tickets == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The last lookup; only after it passes does control reach the return.
      id = R.id.visually;
      SwitchCompat visually = rootView.findViewById(id);
      if (visually == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a CoordinatorLayout; it is checked only here, after
      // every view was found.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, appbar, back, cardAlnovel,
          cardNormal, cardTests, country, expText, hearts, imgPrem, keys, level, linearLayout,
          progressBarExp, rankCard, rankImage, rankNumber, settingsNav, shimmerViewContainer,
          soundEffects, soundEffectsImage, stamina, themImage, theme, tickets, txtLogin, userName,
          version, visually);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing version view yields
    // a message ending in id/version; with several views missing, the one checked first is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside inflate means a layout change that drops a view shows up when the screen is
    // built, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
