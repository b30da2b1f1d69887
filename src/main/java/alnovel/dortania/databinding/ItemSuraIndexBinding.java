package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for one sura index tile. border is its outline container, and index is its label.
 */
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

}
