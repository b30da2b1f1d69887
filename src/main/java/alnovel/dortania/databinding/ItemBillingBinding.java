/*
 * Groups the buy button and the discount and title text views of a CardView-based billing item.
 * The constructor stores them as given, without null checks, and rootView is reached only through
 * its public field.
 */
package alnovel.dortania.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemBillingBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final Button btnBuy;

    public final TextView txtDiscount;

    public final TextView txtTitle;

    public ItemBillingBinding(
            CardView rootView,
            Button btnBuy,
            TextView txtDiscount,
            TextView txtTitle) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.txtDiscount = txtDiscount;
        this.txtTitle = txtTitle;
    }

}
