/*
 * Holds the views of a reciter card under a CardView root: name, type and rewaya text views, plus
 * a RecyclerView for a rewaya list. The constructor stores them as given, with no null checks, and
 * getRoot returns the root.
 */
package alnovel.dortania.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemReciterBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final TextView name;

    public final TextView rewaya;

    public final RecyclerView rewayaList;

    public final TextView type;

    public ItemReciterBinding(
            CardView rootView,
            TextView name,
            CardView parent,
            TextView rewaya,
            RecyclerView rewayaList,
            TextView type) {
        this.rootView = rootView;
        this.name = name;
        this.rewaya = rewaya;
        this.rewayaList = rewayaList;
        this.type = type;
    }

    public CardView getRoot() {
        return rootView;
    }

}
