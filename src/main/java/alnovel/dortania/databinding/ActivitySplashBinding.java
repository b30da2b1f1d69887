package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The root here is a LinearLayout rather than a CoordinatorLayout, and the root is the only field
 * kept.
 */
public final class ActivitySplashBinding {
  public final LinearLayout rootView;

  public ActivitySplashBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
  }

}
