package alnovel.dortania.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;

/**
 * Binding for main_tests_layout, the test list part of the main screen (included there as
 * testType2).
 */
public final class MainTestsLayoutBinding {

    public final LinearLayout rootView;

    public final LinearLayout testsTestType;

    public final RecyclerView testsRecyclerView;

    public MainTestsLayoutBinding(
            LinearLayout rootView,
            LinearLayout testsTestType,
            RecyclerView testsRecyclerView) {
        this.rootView = rootView;
        this.testsTestType = testsTestType;
        this.testsRecyclerView = testsRecyclerView;
    }

    /**
     * Binds an already inflated main_tests_layout; a missing view is reported by its ID.
     */
    public static MainTestsLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            LinearLayout testsTestType = (LinearLayout) rootView;
            id = R.id.testsRecyclerView;
            RecyclerView testsRecyclerView = rootView.findViewById(id);
            if (testsRecyclerView == null) {
                break missingId;
            }
            return new MainTestsLayoutBinding((LinearLayout) rootView, testsTestType,
                testsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
