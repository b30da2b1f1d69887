/*
 * Binds the item_alnovel card layout. inflate creates it, optionally adds it to a parent, and
 * checks six child views by ID in the written order. The first missing child ends the lookup and
 * is reported by resource name in a NullPointerException. Otherwise the constructor receives all
 * six along with the CardView root.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import alnovel.dortania.R;

public final class ItemAlnovelBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final LinearLayout buttonLayout;

    public final TextView fromTo;

    public final TextView grade;

    public final TextView num;

    public final TextView term;

    /**
     * Stores the given views as they are, with no null checks; inflate calls it only once every
     * lookup has succeeded.
     */
    public ItemAlnovelBinding(
            CardView rootView,
            LinearLayout buttonLayout,
            TextView fromTo,
            TextView grade,
            TextView num,
            TextView term,
            TextView testButton) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.fromTo = fromTo;
        this.grade = grade;
        this.num = num;
        this.term = term;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates item_alnovel and looks up each required child. When attachToParent is true,
     * parent must be non-null.
     */
    public static ItemAlnovelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the new view, and attaching is left to the next
        // step.
        View root = inflater.inflate(R.layout.item_alnovel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Updated before each lookup so that after a break it names the view that was not found.
        // For example, if grade is absent, id holds R.id.grade, while buttonLayout and fromTo were
        // already found.
        int id;
        missingId: {
            id = R.id.buttonLayout;
            LinearLayout buttonLayout = root.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.fromTo;
            TextView fromTo = root.findViewById(id);
            if (fromTo == null) {
                break missingId;
            }

            id = R.id.grade;
            TextView grade = root.findViewById(id);
            if (grade == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = root.findViewById(id);
            if (num == null) {
                break missingId;
            }

            id = R.id.term;
            TextView term = root.findViewById(id);
            if (term == null) {
                break missingId;
            }

            id = R.id.testButton;
            TextView testButton = root.findViewById(id);
            if (testButton == null) {
                break missingId;
            }
            // The root is cast to CardView last, so a wrong root type shows up only after all six
            // children were found.
            return new ItemAlnovelBinding((CardView) root, buttonLayout, fromTo, grade, num, term,
                testButton);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
