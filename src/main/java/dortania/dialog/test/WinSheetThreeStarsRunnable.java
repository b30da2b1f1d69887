/*
 * Reveals one star image on the win sheet when run: it makes the image visible, attaches the
 * slide_down animation and labels the container with the three-stars string.
 */
package dortania.dialog.test;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import alnovel.dortania.R;

public final class WinSheetThreeStarsRunnable implements Runnable {
    public final WinSheetDialog sheet;
    public final ImageView image;
    public final LinearLayout container;

    public WinSheetThreeStarsRunnable(WinSheetDialog sheet,
                                      ImageView image, LinearLayout container) {
        this.sheet = sheet;
        this.image = image;
        this.container = container;
    }

    public final void run() {
        image.setVisibility(View.VISIBLE);
        // setAnimation attaches the animation to play on the view's next draw, which follows the
        // visibility change.
        image.setAnimation(AnimationUtils.loadAnimation(sheet.mCtx, R.anim.slide_down));
        // The description goes on the container, not the image, so screen readers announce the
        // star count for the whole group.
        container.setContentDescription(sheet.mCtx.getString(R.string.three_stars));
    }
}
