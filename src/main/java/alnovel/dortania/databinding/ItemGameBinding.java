/*
 * Holds the views of one game question row under a LinearLayout root. These are the question text
 * and number, its title, three sura name views, the answer and answered views, a done marker and a
 * plain View. The constructor stores each reference as given, with no null checks, and getRoot
 * returns the LinearLayout root.
 */
package alnovel.dortania.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemGameBinding {

    /**
     * The root view.
     */
    public final LinearLayout rootView;

    public final TextView answer;

    public final TextView answered;

    public final ImageView done;

    public final TextView ques;

    public final TextView quesNum;

    public final TextView quesTitle;

    public final TextView suraName;

    public final TextView suraName2;

    public final TextView suraName3;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View view;

    public ItemGameBinding(
            LinearLayout rootView,
            TextView answer,
            TextView answered,
            CardView cardView,
            ImageView done,
            TextView ques,
            TextView quesNum,
            TextView quesTitle,
            TextView suraName,
            TextView suraName2,
            TextView suraName3,
            View view) {
        this.rootView = rootView;
        this.answer = answer;
        this.answered = answered;
        this.done = done;
        this.ques = ques;
        this.quesNum = quesNum;
        this.quesTitle = quesTitle;
        this.suraName = suraName;
        this.suraName2 = suraName2;
        this.suraName3 = suraName3;
        this.view = view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

}
