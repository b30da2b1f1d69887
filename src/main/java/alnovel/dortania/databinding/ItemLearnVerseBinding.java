/*
 * Inflates the item_learn_verse row, whose LinearLayout root doubles as the card field, and finds
 * its index text view. A missing index causes a NullPointerException that names the resource.
 * Otherwise the binding holds the root twice, as rootView and as card, plus the index.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import alnovel.dortania.R;

public final class ItemLearnVerseBinding {

    /**
     * The root view.
     */
    public final LinearLayout rootView;

    public final LinearLayout card;

    public final TextView index;

    public ItemLearnVerseBinding(
            LinearLayout rootView,
            LinearLayout card,
            TextView index) {
        this.rootView = rootView;
        this.card = card;
        this.index = index;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates item_learn_verse and looks up each required child. When attachToParent is true,
     * parent must be non-null.
     */
    public static ItemLearnVerseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_learn_verse, parent, false);
        if (attachToParent) {
            // The view is added before the lookup, so a missing index still leaves the new view
            // inside parent when the exception is thrown.
            parent.addView(root);
        }
        int id;
        missingId: {
            // The root is cast to LinearLayout first, so a wrong root type fails with
            // ClassCastException before the index is looked up.
            LinearLayout card = (LinearLayout) root;
            id = R.id.index;
            TextView index = root.findViewById(id);
            if (index == null) {
                break missingId;
            }
            return new ItemLearnVerseBinding((LinearLayout) root, card, index);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
