package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for one verse tile. The tile's container is card, and its number label is index.
 */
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

}
