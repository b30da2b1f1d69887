/*
 * Binds an item_learn_data view that already exists, rather than inflating one. bind finds the
 * image button and the text view inside it and wraps them together with the root. A missing child
 * makes bind throw a NullPointerException with the resource name of the first one absent, and btn
 * is checked before txt.
 */
package alnovel.dortania.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import alnovel.dortania.R;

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

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Binds an already inflated item_learn_data; a missing view is reported by its ID.
     */
    public static ItemLearnDataBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn;
            ImageButton btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = rootView.findViewById(id);
            if (txt == null) {
                break missingId;
            }
            // The root is cast to CardView only after both children were found, so a root of
            // another type throws ClassCastException at this point.
            return new ItemLearnDataBinding((CardView) rootView, btn, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
