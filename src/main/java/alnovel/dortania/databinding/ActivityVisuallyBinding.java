package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * playBtn is a LinearLayout rather than a button, so click handling goes on the layout. The four
 * Spinners are separate selectors.
 */
public final class ActivityVisuallyBinding {
  public final CoordinatorLayout rootView;

  public final ImageButton imageButton;

  public final LinearLayout parent;

  public final LinearLayout playBtn;

  public final Spinner spFrom;

  public final Spinner spTest;

  public final Spinner spTestType;

  public final Spinner spTo;

  public final SwitchCompat visually;

  /**
   * Four Spinners are passed back to back (spFrom, spTest, spTestType, spTo). Swapping any two
   * compiles but wires the wrong selector.
   */
  public ActivityVisuallyBinding(CoordinatorLayout rootView, ConstraintLayout constraintLayout,
      ImageButton imageButton, LinearLayout parent, LinearLayout playBtn, Spinner spFrom,
      Spinner spTest, Spinner spTestType, Spinner spTo, SwitchCompat visually) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.parent = parent;
    this.playBtn = playBtn;
    this.spFrom = spFrom;
    this.spTest = spTest;
    this.spTestType = spTestType;
    this.spTo = spTo;
    this.visually = visually;
  }

}
