/*
 * Binds the activity_game layout. inflate looks up 28 IDs in order, covering the answer cards, the
 * back row, the p1, p2, parentG and parentW containers, two player rows and the question and
 * result texts. The first ID not found raises a NullPointerException that names it. When all are
 * present, the views go to the constructor, which stores all but appbar, num1, num2 and num3 in
 * public final fields. The caller attaches getRoot().
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import alnovel.dortania.R;

/**
 * Fields are final and set only by the constructor; each points at a view in rootView's tree.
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
     * parentG and parentW are two separate LinearLayout containers; this layout has no element
     * with the parent ID used by the other bindings.
     */
    public final LinearLayout parentG;
    public final LinearLayout parentW;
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

    /**
     * Root of the inflated tree, returned by getRoot() and not yet attached to anything.
     */
    public final CoordinatorLayout rootView;

    /**
     * appbar and num1 to num3 are passed in but not kept, so code that needs them must find them
     * again under getRoot(). Arguments are not checked for null.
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

    /**
     * Returns the inflated root; the caller attaches it to the screen.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_game and looks up each required view; a missing one is reported by its ID.
     */
    public static ActivityGameBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes get no LayoutParams from a
        // parent and the result is detached.
        View rootView = inflater.inflate(R.layout.activity_game, null, false);
        int id;
        // The first null lookup breaks out of this block to the throw, and no later IDs are
        // checked.
        missingId: {
            id = R.id.a1;
            TextView a1 = rootView.findViewById(id);
            if (a1 == null) {
                break missingId;
            }

            id = R.id.a1Layout;
            CardView a1Layout = rootView.findViewById(id);
            if (a1Layout == null) {
                break missingId;
            }

            id = R.id.a1LayoutNum;
            LinearLayout a1LayoutNum = rootView.findViewById(id);
            if (a1LayoutNum == null) {
                break missingId;
            }

            id = R.id.a2;
            TextView a2 = rootView.findViewById(id);
            if (a2 == null) {
                break missingId;
            }

            id = R.id.a2Layout;
            CardView a2Layout = rootView.findViewById(id);
            if (a2Layout == null) {
                break missingId;
            }

            id = R.id.a2LayoutNum;
            LinearLayout a2LayoutNum = rootView.findViewById(id);
            if (a2LayoutNum == null) {
                break missingId;
            }

            id = R.id.a3;
            TextView a3 = rootView.findViewById(id);
            if (a3 == null) {
                break missingId;
            }

            id = R.id.a3Layout;
            CardView a3Layout = rootView.findViewById(id);
            if (a3Layout == null) {
                break missingId;
            }

            id = R.id.a3LayoutNum;
            LinearLayout a3LayoutNum = rootView.findViewById(id);
            if (a3LayoutNum == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            LinearLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            // num1, num2 and num3 must exist in the layout for inflate to succeed, even though the
            // binding exposes no field for them.
            id = R.id.num1;
            TextView num1 = rootView.findViewById(id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.num2;
            TextView num2 = rootView.findViewById(id);
            if (num2 == null) {
                break missingId;
            }

            id = R.id.num3;
            TextView num3 = rootView.findViewById(id);
            if (num3 == null) {
                break missingId;
            }

            // p1 and p2 are cast to LinearLayout here; an element of another class under these IDs
            // throws ClassCastException.
            id = R.id.p1;
            LinearLayout p1 = rootView.findViewById(id);
            if (p1 == null) {
                break missingId;
            }

            id = R.id.p2;
            LinearLayout p2 = rootView.findViewById(id);
            if (p2 == null) {
                break missingId;
            }

            id = R.id.parentG;
            LinearLayout parentG = rootView.findViewById(id);
            if (parentG == null) {
                break missingId;
            }

            id = R.id.parentW;
            LinearLayout parentW = rootView.findViewById(id);
            if (parentW == null) {
                break missingId;
            }

            id = R.id.player1Image;
            CircleImageView player1Image = rootView.findViewById(id);
            if (player1Image == null) {
                break missingId;
            }

            id = R.id.player1Layout;
            LinearLayout player1Layout = rootView.findViewById(id);
            if (player1Layout == null) {
                break missingId;
            }

            id = R.id.player1Name;
            TextView player1Name = rootView.findViewById(id);
            if (player1Name == null) {
                break missingId;
            }

            id = R.id.player2Image;
            CircleImageView player2Image = rootView.findViewById(id);
            if (player2Image == null) {
                break missingId;
            }

            id = R.id.player2Layout;
            LinearLayout player2Layout = rootView.findViewById(id);
            if (player2Layout == null) {
                break missingId;
            }

            id = R.id.player2Name;
            TextView player2Name = rootView.findViewById(id);
            if (player2Name == null) {
                break missingId;
            }

            id = R.id.ques;
            TextView ques = rootView.findViewById(id);
            if (ques == null) {
                break missingId;
            }

            id = R.id.quesTest;
            TextView quesTest = rootView.findViewById(id);
            if (quesTest == null) {
                break missingId;
            }

            id = R.id.txtFalse;
            TextView txtFalse = rootView.findViewById(id);
            if (txtFalse == null) {
                break missingId;
            }

            id = R.id.txtTrue;
            TextView txtTrue = rootView.findViewById(id);
            if (txtTrue == null) {
                break missingId;
            }
            // Reached only after all 28 lookups succeeded; the cast requires a CoordinatorLayout
            // root.
            return new ActivityGameBinding((CoordinatorLayout) rootView, a1, a1Layout, a1LayoutNum,
                a2, a2Layout, a2LayoutNum, a3, a3Layout, a3LayoutNum, appbar, back, num1, num2,
                num3, p1, p2, parentG, parentW, player1Image, player1Layout, player1Name,
                player2Image, player2Layout, player2Name, ques, quesTest, txtFalse, txtTrue);
        }
        // id still holds the failed ID, so getResourceName names the exact missing element in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
