/*
 * Holds references to the views of one ayah row: a LinearLayout root with a number, three text
 * views, a line image and an extra container. The constructor stores what it is given without
 * checks, so any null passed in stays null in the field.
 */
package alnovel.dortania.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemAyahBinding {

    /**
     * The root view.
     */
    public final LinearLayout rootView;

    public final LinearLayout extra;

    public final ImageView line;

    public final TextView number;

    public final TextView text;

    public final TextView text2;

    public final TextView text3;

    public ItemAyahBinding(
            LinearLayout rootView,
            LinearLayout extra,
            ImageView line,
            TextView number,
            TextView text,
            TextView text2,
            TextView text3) {
        this.rootView = rootView;
        this.extra = extra;
        this.line = line;
        this.number = number;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

}
