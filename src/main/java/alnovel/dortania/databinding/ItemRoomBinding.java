/*
 * Holds the views of a room card under a CardView root: an inner card and the host, num, player
 * count and text views. Each field is final and set once by the constructor, which accepts
 * whatever references it is given, null included.
 */
package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemRoomBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final CardView card;

    public final TextView host;

    public final TextView num;

    public final TextView playerCount;

    public final TextView text;

    public ItemRoomBinding(
            CardView rootView,
            CardView card,
            TextView host,
            TextView num,
            LinearLayout numLayout,
            TextView playerCount,
            TextView text) {
        this.rootView = rootView;
        this.card = card;
        this.host = host;
        this.num = num;
        this.playerCount = playerCount;
        this.text = text;
    }

    public CardView getRoot() {
        return rootView;
    }

}
