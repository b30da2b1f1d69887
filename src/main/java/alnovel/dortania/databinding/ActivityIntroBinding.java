/*
 * Binds the activity_intro layout. inflate requires btnGetStarted, btnNext, screenPager,
 * tabIndicator and visually, stops at the first one missing with a NullPointerException naming it,
 * and otherwise stores all five in public final fields beside the CoordinatorLayout root.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import alnovel.dortania.R;

public final class ActivityIntroBinding {
    public final CardView btnGetStarted;
    public final CardView btnNext;
    public final ViewPager2 screenPager;
    public final TabLayout tabIndicator;
    public final SwitchCompat visually;

    public final CoordinatorLayout rootView;

    /**
     * Every argument gets a field here, and none is checked for null.
     */
    public ActivityIntroBinding(CoordinatorLayout rootView, CardView btnGetStarted, CardView btnNext, ViewPager2 screenPager, TabLayout tabIndicator, SwitchCompat visually) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
        this.btnNext = btnNext;
        this.screenPager = screenPager;
        this.tabIndicator = tabIndicator;
        this.visually = visually;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_intro and looks up each required view; a missing one is reported by its ID.
     */
    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the caller attaches getRoot().
        View rootView = inflater.inflate(R.layout.activity_intro, null, false);
        int id;
        // A null lookup breaks out of this block, so the return is skipped and the last ID tried
        // is reported.
        missingId: {
            id = R.id.btnGetStarted;
            CardView btnGetStarted = rootView.findViewById(id);
            if (btnGetStarted == null) {
                break missingId;
            }

            id = R.id.btnNext;
            CardView btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.screenPager;
            ViewPager2 screenPager = rootView.findViewById(id);
            if (screenPager == null) {
                break missingId;
            }

            id = R.id.tabIndicator;
            TabLayout tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = R.id.visually;
            SwitchCompat visually = rootView.findViewById(id);
            if (visually == null) {
                break missingId;
            }
            // Runs only when all five views were found; the cast needs a CoordinatorLayout root.
            return new ActivityIntroBinding((CoordinatorLayout) rootView, btnGetStarted, btnNext,
                screenPager, tabIndicator, visually);
        }
        // The label name and this String coincide, which Java allows; the int in id becomes
        // package:type/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
