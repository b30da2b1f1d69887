/*
 * Keeps the title, description, image and sign-in card of an intro page under a LinearLayout root.
 * The constructor stores each reference unchecked, and getRoot returns the root. The fields are
 * final, so a binding always refers to the views it was built with.
 */
package alnovel.dortania.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemIntroBinding {

    /**
     * The root view.
     */
    public final LinearLayout rootView;

    public final TextView introDescription;

    public final ImageView introImg;

    public final TextView introTitle;

    public final CardView signInButton;

    public ItemIntroBinding(
            LinearLayout rootView,
            TextView introDescription,
            ImageView introImg,
            TextView introTitle,
            CardView signInButton) {
        this.rootView = rootView;
        this.introDescription = introDescription;
        this.introImg = introImg;
        this.introTitle = introTitle;
        this.signInButton = signInButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

}
