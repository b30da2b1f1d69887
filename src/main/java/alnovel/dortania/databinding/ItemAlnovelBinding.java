package alnovel.dortania.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for one item card. Only the views stored as fields are reachable through this class.
 */
public final class ItemAlnovelBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final LinearLayout buttonLayout;

    public final TextView fromTo;

    public final TextView grade;

    public final TextView num;

    public final TextView term;

    /**
     * Five TextView arguments sit side by side. Argument order alone decides which view each field
     * refers to.
     */
    public ItemAlnovelBinding(
            CardView rootView,
            LinearLayout buttonLayout,
            TextView fromTo,
            TextView grade,
            TextView num,
            TextView term,
            TextView testButton) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.fromTo = fromTo;
        this.grade = grade;
        this.num = num;
        this.term = term;
    }

}
