/*
 * Gives typed access to the views of the activity_visually layout: four Spinners (spFrom, spTo,
 * spTest, spTestType), a visually SwitchCompat, a playBtn LinearLayout, an imageButton and the
 * parent LinearLayout. inflate builds the tree without a parent, requires every id including
 * constraintLayout and throws naming the first missing one. Otherwise it hands the views to the
 * constructor, which stores them in public final fields.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import alnovel.dortania.R;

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
   * Stores the arguments unchecked. The four Spinner parameters sit side by side, so swapping
   * spFrom and spTo in a call compiles and binds the wrong spinner to each field.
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

  /**
   * Returns the detached root; it has no parent until the caller attaches it.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_visually and looks up each required view;
   * a missing one is reported by its ID.
   */
  public static ActivityVisuallyBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns activity_visually's own root element, not
    // attached to anything.
    View rootView = inflater.inflate(R.layout.activity_visually, null, false);
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      // playBtn is a LinearLayout here, not a button class; the assignment casts to LinearLayout
      // and throws ClassCastException for any other class.
      id = R.id.playBtn;
      LinearLayout playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.spFrom;
      Spinner spFrom = rootView.findViewById(id);
      if (spFrom == null) {
        break missingId;
      }

      id = R.id.spTest;
      Spinner spTest = rootView.findViewById(id);
      if (spTest == null) {
        break missingId;
      }

      id = R.id.spTestType;
      Spinner spTestType = rootView.findViewById(id);
      if (spTestType == null) {
        break missingId;
      }

      id = R.id.spTo;
      Spinner spTo = rootView.findViewById(id);
      if (spTo == null) {
        break missingId;
      }

      id = R.id.visually;
      SwitchCompat visually = rootView.findViewById(id);
      if (visually == null) {
        break missingId;
      }
      // Reached only once every lookup succeeded; the cast requires the layout's root to be a
      // CoordinatorLayout.
      return new ActivityVisuallyBinding((CoordinatorLayout) rootView, constraintLayout,
          imageButton, parentView, playBtn, spFrom, spTest, spTestType, spTo, visually);
    }
    // Missing spTest and spTo together yields a message naming only spTest, the one checked first,
    // as package:id/spTest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
