package dortania.ui.main;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class MainActivityPageTransformer implements ViewPager2.PageTransformer {
    public final float pageMarginPx;
    public final float pageOffsetPx;
    public final ViewPager2 pager;

    public MainActivityPageTransformer(float f, float f2, ViewPager2 viewPager2) {
        this.pageMarginPx = f;
        this.pageOffsetPx = f2;
        this.pager = viewPager2;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f) {
        // Shifts each page against its position by (2 × offset + margin) so neighbours peek in.
        // E.g. offset 20, margin 10, position 1 gives −50 px.
        float f2 = f * (-((2.0f * this.pageOffsetPx) + this.pageMarginPx));
        // Translation follows the pager's orientation axis.
        if (this.pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            view.setTranslationX(f2);
        } else {
            view.setTranslationY(f2);
        }
    }
}
