package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the game layout; every field is final and set only in the constructor.
 */
public final class ActivityGameBinding {
    public final TextView a1;
    public final CardView a1Layout;
    public final LinearLayout a1LayoutNum;
    public final TextView a2;
    public final CardView a2Layout;
    public final LinearLayout a2LayoutNum;
    public final TextView a3;
    public final CardView a3Layout;
    public final LinearLayout a3LayoutNum;
    public final LinearLayout back;
    public final LinearLayout p1;
    public final LinearLayout p2;
    /**
     * parentG and parentW are both stored, and there is no single parent field.
     */
    public final LinearLayout parentG;
    public final LinearLayout parentW;
    /**
     * Unlike ActivityDuoBinding, this binding keeps player1Layout and player2Layout.
     */
    public final CircleImageView player1Image;
    public final LinearLayout player1Layout;
    public final TextView player1Name;
    public final CircleImageView player2Image;
    public final LinearLayout player2Layout;
    public final TextView player2Name;
    public final TextView ques;
    public final TextView quesTest;
    public final TextView txtFalse;
    public final TextView txtTrue;

    public final CoordinatorLayout rootView;

    /**
     * appbar and num1 to num3 are received but not stored, so this binding has no numN fields.
     * Arguments are positional with repeated types, so a swap compiles but wires the wrong view.
     */
    public ActivityGameBinding(CoordinatorLayout rootView, TextView a1, CardView a1Layout, LinearLayout a1LayoutNum, TextView a2, CardView a2Layout, LinearLayout a2LayoutNum, TextView a3, CardView a3Layout, LinearLayout a3LayoutNum, AppBarLayout appbar, LinearLayout back, TextView num1, TextView num2, TextView num3, LinearLayout p1, LinearLayout p2, LinearLayout parentG, LinearLayout parentW, CircleImageView player1Image, LinearLayout player1Layout, TextView player1Name, CircleImageView player2Image, LinearLayout player2Layout, TextView player2Name, TextView ques, TextView quesTest, TextView txtFalse, TextView txtTrue) {
        this.rootView = rootView;
        this.a1 = a1;
        this.a1Layout = a1Layout;
        this.a1LayoutNum = a1LayoutNum;
        this.a2 = a2;
        this.a2Layout = a2Layout;
        this.a2LayoutNum = a2LayoutNum;
        this.a3 = a3;
        this.a3Layout = a3Layout;
        this.a3LayoutNum = a3LayoutNum;
        this.back = back;
        this.p1 = p1;
        this.p2 = p2;
        this.parentG = parentG;
        this.parentW = parentW;
        this.player1Image = player1Image;
        this.player1Layout = player1Layout;
        this.player1Name = player1Name;
        this.player2Image = player2Image;
        this.player2Layout = player2Layout;
        this.player2Name = player2Name;
        this.ques = ques;
        this.quesTest = quesTest;
        this.txtFalse = txtFalse;
        this.txtTrue = txtTrue;
    }

}
