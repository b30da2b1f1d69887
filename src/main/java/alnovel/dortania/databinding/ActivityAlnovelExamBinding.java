package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the exam layout; fields are final and bound once at construction.
 */
public final class ActivityAlnovelExamBinding {
    public final TextView ans1Content1;
    public final TextView ans1Content2;
    public final TextView ans1Count;
    public final TextView ans2A;
    public final TextView ans2B;
    public final TextView ans2C;
    public final TextView ans2Content1;
    public final TextView ans2Content2;
    public final TextView ans2Count;
    public final TextView ans2D;
    public final TextView ans3Count;
    public final TextView ans4A;
    public final TextView ans4B;
    public final TextView ans4C;
    public final TextView ans4Count;
    public final TextView ans5;
    public final TextView ans5Count;
    /**
     * back is a CardView here, unlike the ImageButton used in other bindings.
     */
    public final CardView back;
    public final LinearLayout parent;
    public final ProgressBar progressBar;
    public final TextView time;

    public final CoordinatorLayout rootView;

    /**
     * Seventeen TextView arguments come first in a fixed order, and a swap still compiles but
     * binds the wrong text. appbar and t1 to t4 are taken but dropped, so this object cannot reach
     * them.
     */
    public ActivityAlnovelExamBinding(CoordinatorLayout rootView, TextView ans1Content1, TextView ans1Content2, TextView ans1Count, TextView ans2A, TextView ans2B, TextView ans2C, TextView ans2Content1, TextView ans2Content2, TextView ans2Count, TextView ans2D, TextView ans3Count, TextView ans4A, TextView ans4B, TextView ans4C, TextView ans4Count, TextView ans5, TextView ans5Count, AppBarLayout appbar, CardView back, LinearLayout parent, ProgressBar progressBar, TextView t1, TextView t2, TextView t3, TextView t4, TextView time) {
        this.rootView = rootView;
        this.ans1Content1 = ans1Content1;
        this.ans1Content2 = ans1Content2;
        this.ans1Count = ans1Count;
        this.ans2A = ans2A;
        this.ans2B = ans2B;
        this.ans2C = ans2C;
        this.ans2Content1 = ans2Content1;
        this.ans2Content2 = ans2Content2;
        this.ans2Count = ans2Count;
        this.ans2D = ans2D;
        this.ans3Count = ans3Count;
        this.ans4A = ans4A;
        this.ans4B = ans4B;
        this.ans4C = ans4C;
        this.ans4Count = ans4Count;
        this.ans5 = ans5;
        this.ans5Count = ans5Count;
        this.back = back;
        this.parent = parent;
        this.progressBar = progressBar;
        this.time = time;
    }

}
