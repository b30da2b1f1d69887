/*
 * Holds typed references to the views of an inflated main_normal_layout whose root is a
 * LinearLayout. bind looks each child up by ID in a fixed order, and the constructor only stores
 * what it is given. The first lookup that comes back null ends the labeled block, and the ID held
 * at that moment names the missing view in the thrown exception.
 */
package alnovel.dortania.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import alnovel.dortania.R;

/**
 * Binding for main_normal_layout, the surah and stage part of the main screen (included there as
 * testType1).
 */
public final class MainNormalLayoutBinding {

    /**
     * The root as passed to bind; normalTestType refers to the same LinearLayout object, since
     * bind casts the root for both.
     */
    public final LinearLayout rootView;

    public final LinearLayout normalTestType;

    public final RecyclerView stageRecyclerView;

    public final RecyclerView suraIndexRecyclerView;

    public final TextView suraHelpTest;

    public final TextView suraName;

    public final ViewPager2 suraViewPager;

    public MainNormalLayoutBinding(
            LinearLayout rootView,
            LinearLayout normalTestType,
            RecyclerView stageRecyclerView,
            RecyclerView suraIndexRecyclerView,
            TextView suraHelpTest,
            TextView suraName,
            ViewPager2 suraViewPager) {
        this.rootView = rootView;
        this.normalTestType = normalTestType;
        this.stageRecyclerView = stageRecyclerView;
        this.suraIndexRecyclerView = suraIndexRecyclerView;
        this.suraHelpTest = suraHelpTest;
        this.suraName = suraName;
        this.suraViewPager = suraViewPager;
    }

    /**
     * Binds an already inflated main_normal_layout; a missing view is reported by its ID.
     */
    public static MainNormalLayoutBinding bind(View rootView) {
        // id is set before each lookup so that, after a break, it still holds the ID of the view
        // that was not found.
        int id;
        // Breaking out of this block skips the return and falls through to the exception below;
        // only a run in which every lookup succeeds returns a binding.
        missingId: {
            // The root itself serves as normalTestType, so there is no lookup for it; a root that
            // is not a LinearLayout throws ClassCastException here instead of the missing-view
            // exception.
            LinearLayout normalTestType = (LinearLayout) rootView;
            id = R.id.stageRecyclerView;
            RecyclerView stageRecyclerView = rootView.findViewById(id);
            if (stageRecyclerView == null) {
                break missingId;
            }

            id = R.id.suraIndexRecyclerView;
            RecyclerView suraIndexRecyclerView = rootView.findViewById(id);
            if (suraIndexRecyclerView == null) {
                break missingId;
            }

            id = R.id.suraHelpTest;
            TextView suraHelpTest = rootView.findViewById(id);
            if (suraHelpTest == null) {
                break missingId;
            }

            id = R.id.suraName;
            TextView suraName = rootView.findViewById(id);
            if (suraName == null) {
                break missingId;
            }

            id = R.id.suraViewPager;
            ViewPager2 suraViewPager = rootView.findViewById(id);
            if (suraViewPager == null) {
                break missingId;
            }
            return new MainNormalLayoutBinding((LinearLayout) rootView, normalTestType,
                stageRecyclerView, suraIndexRecyclerView, suraHelpTest, suraName, suraViewPager);
        }
        // getResourceName turns the failing ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
