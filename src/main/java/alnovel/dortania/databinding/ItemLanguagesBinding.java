/*
 * Holds the views of one language choice card: the language text, two images (one of them
 * imgChecked) and an inner card. Both rootView and card are CardView references set from separate
 * constructor arguments, and the constructor stores all of them without checks.
 */
package alnovel.dortania.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemLanguagesBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final CardView card;

    public final ImageView imgChecked;

    public final ImageView imgLang;

    public final TextView txtLang;

    public ItemLanguagesBinding(
            CardView rootView,
            CardView card,
            ImageView imgChecked,
            ImageView imgLang,
            TextView txtLang) {
        this.rootView = rootView;
        this.card = card;
        this.imgChecked = imgChecked;
        this.imgLang = imgLang;
        this.txtLang = txtLang;
    }

    public CardView getRoot() {
        return rootView;
    }

}
