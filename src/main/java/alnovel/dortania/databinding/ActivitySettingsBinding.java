package alnovel.dortania.databinding;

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

  public final SwitchCompat soundEffects;

  public final ImageView soundEffectsImage;

  public final TextView stamina;

  public final SwitchCompat theme;

  public final TextView tickets;

  public final TextView txtLogin;

  public final TextView userName;

  public final TextView version;

  public final SwitchCompat visually;

  /**
   * Arguments are positional, and long same-typed runs (TextView, ImageView, SwitchCompat) make a
   * misordered call compile cleanly. Keep callers in step with this order.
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

}
