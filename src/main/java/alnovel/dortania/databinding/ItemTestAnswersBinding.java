/*
 * Holds the views of one answered test question under a LinearLayout root. These are the question,
 * its number and title, three answer text views each paired with a number layout, plus the aT and
 * ansLetter text views. The constructor stores them as given, without null checks, and getRoot
 * returns the root.
 */
package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemTestAnswersBinding {

    /**
     * The root view.
     */
    public final LinearLayout rootView;

    public final TextView a1;

    public final LinearLayout a1LayoutNum;

    public final TextView a2;

    public final LinearLayout a2LayoutNum;

    public final TextView a3;

    public final LinearLayout a3LayoutNum;

    public final TextView aT;

    public final TextView ansLetter;

    public final TextView num;

    public final TextView ques;

    public final TextView title;

    /**
     * Arguments come in fixed triples per answer, such as a1, a1Lay, a1LayoutNum. Keep that order,
     * since same-typed neighbours would still compile if swapped.
     */
    public ItemTestAnswersBinding(
            LinearLayout rootView,
            TextView a1,
            LinearLayout a1Lay,
            LinearLayout a1LayoutNum,
            TextView a2,
            LinearLayout a2Lay,
            LinearLayout a2LayoutNum,
            TextView a3,
            LinearLayout a3Lay,
            LinearLayout a3LayoutNum,
            TextView aT,
            TextView ansLetter,
            TextView num,
            TextView ques,
            CardView resultT,
            TextView title) {
        this.rootView = rootView;
        this.a1 = a1;
        this.a1LayoutNum = a1LayoutNum;
        this.a2 = a2;
        this.a2LayoutNum = a2LayoutNum;
        this.a3 = a3;
        this.a3LayoutNum = a3LayoutNum;
        this.aT = aT;
        this.ansLetter = ansLetter;
        this.num = num;
        this.ques = ques;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

}
