package alnovel.dortania.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a titled card that contains its own list.
 */
public final class ItemAlnovelTitleBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    /**
     * A RecyclerView nested inside this item. Nothing here sets its adapter or layout manager, so
     * the caller must do both.
     */
    public final RecyclerView alnovelTestList;

    public final TextView title;

    public ItemAlnovelTitleBinding(
            CardView rootView,
            RecyclerView alnovelTestList,
            CardView parent,
            TextView title) {
        this.rootView = rootView;
        this.alnovelTestList = alnovelTestList;
        this.title = title;
    }

}
