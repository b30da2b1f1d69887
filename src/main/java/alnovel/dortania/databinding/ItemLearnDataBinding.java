package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for one learning-data card, holding a text label and an image button.
 */
public final class ItemLearnDataBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final ImageButton btn;

    public final TextView txt;

    public ItemLearnDataBinding(
            CardView rootView,
            ImageButton btn,
            TextView txt) {
        this.rootView = rootView;
        this.btn = btn;
        this.txt = txt;
    }

}
