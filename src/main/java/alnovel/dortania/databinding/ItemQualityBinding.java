/*
 * Holds the views of a quality option card under a CardView root: an image, a quality label, a
 * play container and a parent CardView. The constructor stores them as given, with no null checks,
 * and getRoot returns the root.
 */
package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemQualityBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final ImageView image;

    public final CardView parent;

    public final LinearLayout playContainer;

    public final TextView quality;

    public ItemQualityBinding(
            CardView rootView,
            ImageView image,
            CardView parent,
            ImageButton playBtn,
            LinearLayout playContainer,
            TextView quality) {
        this.rootView = rootView;
        this.image = image;
        this.parent = parent;
        this.playContainer = playContainer;
        this.quality = quality;
    }

    public CardView getRoot() {
        return rootView;
    }

}
