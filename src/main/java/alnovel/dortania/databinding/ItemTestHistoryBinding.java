/*
 * Holds the views of one test history row under a LinearLayout root: title, num, ques, right and
 * wrong counts, a time, three star images and a viewDetails card. The constructor stores them as
 * given, with no null checks, and getRoot returns the root.
 */
package alnovel.dortania.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemTestHistoryBinding {

    /**
     * The root view.
     */
    public final LinearLayout rootView;

    public final TextView num;

    public final TextView ques;

    public final TextView right;

    public final ImageView star1;

    public final ImageView star2;

    public final ImageView star3;

    public final TextView time;

    public final TextView title;

    public final CardView viewDetails;

    public final TextView wrong;

    /**
     * Parameter order must match: right, then the star row and star1 to star3, then time, title,
     * viewDetails and wrong. Because right and wrong are both TextViews, swapping them would
     * compile.
     */
    public ItemTestHistoryBinding(
            LinearLayout rootView,
            LinearLayout dataLayout,
            TextView num,
            TextView ques,
            TextView right,
            LinearLayout stageStar,
            ImageView star1,
            ImageView star2,
            ImageView star3,
            TextView time,
            TextView title,
            CardView viewDetails,
            TextView wrong) {
        this.rootView = rootView;
        this.num = num;
        this.ques = ques;
        this.right = right;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.time = time;
        this.title = title;
        this.viewDetails = viewDetails;
        this.wrong = wrong;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

}
