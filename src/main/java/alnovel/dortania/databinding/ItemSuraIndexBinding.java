/*
 * Inflates the item_sura_index card and finds its border layout and index text, throwing a
 * NullPointerException with the resource name of the first missing one. The result keeps the
 * CardView root, the border and the index.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import alnovel.dortania.R;

public final class ItemSuraIndexBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final LinearLayout border;

    public final TextView index;

    public ItemSuraIndexBinding(
            CardView rootView,
            LinearLayout border,
            TextView index) {
        this.rootView = rootView;
        this.border = border;
        this.index = index;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates item_sura_index and looks up each required child. When attachToParent is true,
     * parent must be non-null.
     */
    public static ItemSuraIndexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sura_index, parent, false);
        // If attachToParent is true with a null parent, this throws before any lookup. Otherwise
        // the view is attached first and stays attached even when a lookup below fails.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            id = R.id.border;
            LinearLayout border = root.findViewById(id);
            if (border == null) {
                break missingId;
            }

            id = R.id.index;
            TextView index = root.findViewById(id);
            if (index == null) {
                break missingId;
            }
            // The cast to CardView runs only after both children were found, so a wrong root type
            // shows up as ClassCastException here.
            return new ItemSuraIndexBinding((CardView) root, border, index);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
