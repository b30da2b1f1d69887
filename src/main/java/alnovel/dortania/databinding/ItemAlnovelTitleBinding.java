/*
 * Binds the item_alnovel_title card, which pairs a title with a RecyclerView list. inflate creates
 * the card, optionally attaches it, and looks up the list and the title. It throws a
 * NullPointerException named after the first one missing.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;

public final class ItemAlnovelTitleBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final RecyclerView alnovelTestList;

    public final TextView title;

    /**
     * Keeps the list and the title; inflate passes the root CardView both as rootView and as
     * parent.
     */
    public ItemAlnovelTitleBinding(
            CardView rootView,
            RecyclerView alnovelTestList,
            CardView parent,
            TextView title) {
        this.rootView = rootView;
        this.alnovelTestList = alnovelTestList;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates item_alnovel_title and looks up each required child. When attachToParent is true,
     * parent must be non-null.
     */
    public static ItemAlnovelTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_alnovel_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.alnovelTestList;
            RecyclerView alnovelTestList = root.findViewById(id);
            if (alnovelTestList == null) {
                break missingId;
            }

            // The root itself serves as the parent view. Because this cast runs between the two
            // lookups, a root that is not a CardView fails here only after the list was found.
            CardView parentView = (CardView) root;
            id = R.id.title;
            TextView title = root.findViewById(id);
            if (title == null) {
                break missingId;
            }
            return new ItemAlnovelTitleBinding((CardView) root, alnovelTestList, parentView, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
