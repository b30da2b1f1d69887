/*
 * Holds the views of one stage card under a CardView root. These are the number and text views
 * with their circle containers, a play circle, a test button text view, a button layout, and three
 * star images inside a star row. The constructor stores each reference as given, with no null
 * checks, and getRoot returns the root.
 */
package alnovel.dortania.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemStageBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final LinearLayout buttonLayout;

    public final TextView stageNum;

    public final LinearLayout stageNumCircle;

    public final LinearLayout stagePlayCircle;

    public final LinearLayout stageStar;

    public final TextView stageText;

    /**
     * star1 to star3 are separate fields, so code that shows a number of stars must address each
     * image by name.
     */
    public final ImageView star1;

    public final ImageView star2;

    public final ImageView star3;

    public final TextView testButton;

    public ItemStageBinding(
            CardView rootView,
            LinearLayout buttonLayout,
            TextView stageNum,
            LinearLayout stageNumCircle,
            LinearLayout stagePlayCircle,
            LinearLayout stageStar,
            TextView stageText,
            ImageView star1,
            ImageView star2,
            ImageView star3,
            TextView testButton) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.stageNum = stageNum;
        this.stageNumCircle = stageNumCircle;
        this.stagePlayCircle = stagePlayCircle;
        this.stageStar = stageStar;
        this.stageText = stageText;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.testButton = testButton;
    }

    public CardView getRoot() {
        return rootView;
    }

}
