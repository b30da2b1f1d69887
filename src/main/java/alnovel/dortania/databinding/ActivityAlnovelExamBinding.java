/*
 * Holds typed references to the views of the activity_alnovel_exam layout, so screen code can
 * reach them without its own findViewById calls. The static inflate builds the view tree with no
 * parent and checks each required ID in a fixed order. It then passes the found views to the
 * constructor, which copies some of them into public final fields. The caller attaches getRoot()
 * itself, usually as the activity content. If any required ID is missing, or the root element is
 * not a CoordinatorLayout, inflate throws instead of returning a half-filled binding.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import alnovel.dortania.R;

/**
 * Each field is assigned once in the constructor and never changes; the objects are the views
 * inside rootView's tree, not copies, so changes made through a field show on screen.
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
    public final CardView back;
    public final LinearLayout parent;
    public final ProgressBar progressBar;
    public final TextView time;

    /**
     * Root of the inflated tree and the value returned by getRoot(); every other field was found
     * by searching this tree.
     */
    public final CoordinatorLayout rootView;

    /**
     * Stores the root and the views that have fields. appbar and t1 through t4 are accepted so
     * inflate can hand over every view it checked, but no field keeps them, so code that needs
     * them must look them up again from getRoot().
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

    /**
     * Returns the root as inflated; it has no parent until the caller adds it to a window or
     * another view group.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_alnovel_exam and looks up each required view;
     * a missing one is reported by its ID.
     */
    public static ActivityAlnovelExamBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and no parent
        // turns the root element's layout_ attributes into LayoutParams; attaching it is left to
        // the caller.
        View rootView = inflater.inflate(R.layout.activity_alnovel_exam, null, false);
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Labelled block: each failed lookup breaks out of it, which skips the return and falls
        // through to the throw below. Lookups stop at the first miss, so if both ans2A and time
        // are absent, only ans2A is reported.
        missingId: {
            id = R.id.ans1Content1;
            // findViewById searches rootView itself and then its descendants; if an ID appears
            // twice, the first match in the tree is returned. The result is cast to the local's
            // type, so a view of another class under this ID throws ClassCastException here.
            TextView ans1Content1 = rootView.findViewById(id);
            if (ans1Content1 == null) {
                break missingId;
            }

            id = R.id.ans1Content2;
            TextView ans1Content2 = rootView.findViewById(id);
            if (ans1Content2 == null) {
                break missingId;
            }

            id = R.id.ans1Count;
            TextView ans1Count = rootView.findViewById(id);
            if (ans1Count == null) {
                break missingId;
            }

            id = R.id.ans2A;
            TextView ans2A = rootView.findViewById(id);
            if (ans2A == null) {
                break missingId;
            }

            id = R.id.ans2B;
            TextView ans2B = rootView.findViewById(id);
            if (ans2B == null) {
                break missingId;
            }

            id = R.id.ans2C;
            TextView ans2C = rootView.findViewById(id);
            if (ans2C == null) {
                break missingId;
            }

            id = R.id.ans2Content1;
            TextView ans2Content1 = rootView.findViewById(id);
            if (ans2Content1 == null) {
                break missingId;
            }

            id = R.id.ans2Content2;
            TextView ans2Content2 = rootView.findViewById(id);
            if (ans2Content2 == null) {
                break missingId;
            }

            id = R.id.ans2Count;
            TextView ans2Count = rootView.findViewById(id);
            if (ans2Count == null) {
                break missingId;
            }

            id = R.id.ans2D;
            TextView ans2D = rootView.findViewById(id);
            if (ans2D == null) {
                break missingId;
            }

            id = R.id.ans3Count;
            TextView ans3Count = rootView.findViewById(id);
            if (ans3Count == null) {
                break missingId;
            }

            id = R.id.ans4A;
            TextView ans4A = rootView.findViewById(id);
            if (ans4A == null) {
                break missingId;
            }

            id = R.id.ans4B;
            TextView ans4B = rootView.findViewById(id);
            if (ans4B == null) {
                break missingId;
            }

            id = R.id.ans4C;
            TextView ans4C = rootView.findViewById(id);
            if (ans4C == null) {
                break missingId;
            }

            id = R.id.ans4Count;
            TextView ans4Count = rootView.findViewById(id);
            if (ans4Count == null) {
                break missingId;
            }

            id = R.id.ans5;
            TextView ans5 = rootView.findViewById(id);
            if (ans5 == null) {
                break missingId;
            }

            id = R.id.ans5Count;
            TextView ans5Count = rootView.findViewById(id);
            if (ans5Count == null) {
                break missingId;
            }

            // appbar and t1 to t4 are checked like the rest, so removing any of them from the
            // layout makes inflate throw, even though the binding exposes no field for them.
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            CardView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.parent;
            LinearLayout parentView = rootView.findViewById(id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = rootView.findViewById(id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = rootView.findViewById(id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView t3 = rootView.findViewById(id);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView t4 = rootView.findViewById(id);
            if (t4 == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }
            // Reached only when all 26 lookups succeeded. The cast assumes the layout's root
            // element is a CoordinatorLayout and throws ClassCastException if it is not.
            return new ActivityAlnovelExamBinding((CoordinatorLayout) rootView, ans1Content1,
                ans1Content2, ans1Count, ans2A, ans2B, ans2C, ans2Content1, ans2Content2, ans2Count,
                ans2D, ans3Count, ans4A, ans4B, ans4C, ans4Count, ans5, ans5Count, appbar, back,
                parentView, progressBar, t1, t2, t3, t4, time);
        }
        // The label and this String share the name missingId, which Java allows because labels
        // have their own namespace. getResourceName turns the int into package:type/entry text, so
        // a missing time view is reported ending in id/time.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here, at inflation, naming its ID, instead of surfacing later as a
        // null field at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
