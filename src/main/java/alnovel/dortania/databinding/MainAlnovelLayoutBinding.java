package alnovel.dortania.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes no rootView field. A caller that needs the root must keep its own reference to it.
 */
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

}
