package alnovel.dortania.databinding;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Every constructor argument is stored, and this binding has no appbar.
 */
public final class ActivityIntroBinding {
    /**
     * Both buttons are CardViews, so clicks attach to the cards themselves.
     */
    public final CardView btnGetStarted;
    public final CardView btnNext;
    public final ViewPager2 screenPager;
    public final TabLayout tabIndicator;
    public final SwitchCompat visually;

    public final CoordinatorLayout rootView;

    /**
     * btnGetStarted and btnNext share a type, so swapping them compiles.
     */
    public ActivityIntroBinding(CoordinatorLayout rootView, CardView btnGetStarted, CardView btnNext, ViewPager2 screenPager, TabLayout tabIndicator, SwitchCompat visually) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
        this.btnNext = btnNext;
        this.screenPager = screenPager;
        this.tabIndicator = tabIndicator;
        this.visually = visually;
    }

}
