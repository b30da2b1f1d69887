/*
 * Binds the activity_splash layout, whose root must be a LinearLayout: inflate requires a TextView
 * with id textView and throws naming it if absent, and the binding exposes only the root through
 * rootView and getRoot.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import alnovel.dortania.R;

public final class ActivitySplashBinding {
  public final LinearLayout rootView;

  public ActivitySplashBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_splash and looks up each required view; a missing one is reported by its ID.
   */
  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_splash, null, false);
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }
      // The cast is to LinearLayout, not CoordinatorLayout, so a different root element in
      // activity_splash fails here with ClassCastException.
      return new ActivitySplashBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
