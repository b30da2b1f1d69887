/*
 * Binds an already inflated main_alnovel_layout without inflating anything. bind treats the root
 * itself as the alnovelTestType LinearLayout and looks up the lsAlnovel RecyclerView inside it. A
 * missing list raises a NullPointerException with its resource name; otherwise the binding keeps
 * both references.
 */
package alnovel.dortania.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;

public final class MainAlnovelLayoutBinding {

    public final LinearLayout alnovelTestType;

    public final RecyclerView lsAlnovel;

    public MainAlnovelLayoutBinding(
            LinearLayout rootView,
            LinearLayout alnovelTestType,
            RecyclerView lsAlnovel) {
        this.alnovelTestType = alnovelTestType;
        this.lsAlnovel = lsAlnovel;
    }

    /**
     * Binds an already inflated main_alnovel_layout; a missing view is reported by its ID.
     */
    public static MainAlnovelLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast first, so a root that is not a LinearLayout fails with
            // ClassCastException before lsAlnovel is looked up.
            LinearLayout alnovelTestType = (LinearLayout) rootView;
            id = R.id.lsAlnovel;
            RecyclerView lsAlnovel = rootView.findViewById(id);
            if (lsAlnovel == null) {
                break missingId;
            }
            return new MainAlnovelLayoutBinding((LinearLayout) rootView, alnovelTestType,
                lsAlnovel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
