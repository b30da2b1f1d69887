/*
 * Moves each page against its scroll position along the pager's axis, so neighbouring pages are
 * pulled inward to peek beside the current page.
 */
package dortania.ui.main;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class MainActivityPageTransformer implements ViewPager2.PageTransformer {
    public final float pageMarginPx;
    public final float pageOffsetPx;
    public final ViewPager2 pager;

    public MainActivityPageTransformer(float pageMarginPx, float pageOffsetPx, ViewPager2 pager) {
        this.pageMarginPx = pageMarginPx;
        this.pageOffsetPx = pageOffsetPx;
        this.pager = pager;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        // With pageOffsetPx 20 and pageMarginPx 10, a page at position 1 moves -50 px, one at -1
        // moves +50 px, and the current page at 0 stays put.
        float offset = position * (-((2.0f * this.pageOffsetPx) + this.pageMarginPx));
        if (this.pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            view.setTranslationX(offset);
        } else {
            view.setTranslationY(offset);
        }
    }
}
