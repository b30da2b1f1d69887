package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the download layout; every field is final.
 */
public final class ActivityDownloadBinding {
    public final ImageButton back;
    public final RecyclerView lsLearn;
    public final SwipeRefreshLayout swipeView;

    public final CoordinatorLayout rootView;

    /**
     * appbar and parent are accepted but not stored, so lsLearn and swipeView are the only views
     * exposed besides rootView.
     */
    public ActivityDownloadBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back, RecyclerView lsLearn, LinearLayout parent, SwipeRefreshLayout swipeView) {
        this.rootView = rootView;
        this.back = back;
        this.lsLearn = lsLearn;
        this.swipeView = swipeView;
    }

}
