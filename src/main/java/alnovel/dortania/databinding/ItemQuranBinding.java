/*
 * Inflates the item_quran card and finds its number view, number container and text view,
 * reporting the first missing one by resource name in a NullPointerException. The card field is
 * the root itself, so card and rootView refer to the same CardView.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import alnovel.dortania.R;

public final class ItemQuranBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final CardView card;

    public final TextView num;

    public final LinearLayout numLayout;

    public final TextView text;

    public ItemQuranBinding(
            CardView rootView,
            CardView card,
            TextView num,
            LinearLayout numLayout,
            TextView text) {
        this.rootView = rootView;
        this.card = card;
        this.num = num;
        this.numLayout = numLayout;
        this.text = text;
    }

    public static ItemQuranBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quran, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This cast runs before the labelled block. A root that is not a CardView therefore fails
        // with ClassCastException before any child lookup, and after the view has already been
        // attached if attachToParent was true.
        CardView card = (CardView) root;
        int id;
        missingId: {
            id = R.id.num;
            TextView num = root.findViewById(R.id.num);
            if (num == null) {
                break missingId;
            }

            id = R.id.numLayout;
            LinearLayout numLayout = root.findViewById(R.id.numLayout);
            if (numLayout == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = root.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new ItemQuranBinding((CardView) root, card, num, numLayout, text);
        }
        // id holds the last ID assigned before the break; for example, it is R.id.numLayout if num
        // was found but numLayout was not.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public CardView getRoot() {
        return rootView;
    }

}
