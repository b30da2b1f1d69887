package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Exposes only back and listLanguages besides rootView.
 */
public final class ActivityLanguagesBinding {
    public final ImageButton back;
    public final RecyclerView listLanguages;

    public final CoordinatorLayout rootView;

    /**
     * appbar and title are accepted but not stored, so neither can be reached here.
     */
    public ActivityLanguagesBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back, RecyclerView listLanguages, TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.listLanguages = listLanguages;
    }

}
