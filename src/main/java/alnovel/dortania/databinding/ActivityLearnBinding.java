package alnovel.dortania.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Unlike most bindings here, this one keeps appbar and title as fields.
 */
public final class ActivityLearnBinding {
    public final AppBarLayout appbar;
    public final ImageButton back;
    public final ImageButton closeBtn;
    public final ImageButton down;
    public final EditText editTextSearch;
    public final ImageButton fullScreen;
    public final LinearLayout indexView;
    public final RecyclerView lsLearn;
    public final TextView number;
    public final LinearLayout parent;
    public final ProgressBar progressBar;
    public final LinearLayout searchBar;
    public final ImageButton searchBtn;
    /**
     * showAya is the ImageView, and the showAyaBtn LinearLayout passed to the constructor is not
     * stored.
     */
    public final ImageView showAya;
    public final Spinner spLearn;
    /**
     * lsLearn and suraIndexRecyclerView are two separate RecyclerView fields.
     */
    public final RecyclerView suraIndexRecyclerView;
    public final TextView title;
    public final LinearLayout verseControl;

    public final CoordinatorLayout rootView;

    /**
     * The arguments are positional with repeated types: five ImageButtons and several
     * LinearLayouts. A swap compiles and binds the wrong view.
     */
    public ActivityLearnBinding(CoordinatorLayout rootView, AppBarLayout appbar, ImageButton back, ImageButton closeBtn, ImageButton down, EditText editTextSearch, ImageButton fullScreen, LinearLayout indexView, RecyclerView lsLearn, TextView number, LinearLayout parent, ProgressBar progressBar, LinearLayout searchBar, ImageButton searchBtn, ImageView showAya, LinearLayout showAyaBtn, Spinner spLearn, RecyclerView suraIndexRecyclerView, TextView title, LinearLayout verseControl) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.back = back;
        this.closeBtn = closeBtn;
        this.down = down;
        this.editTextSearch = editTextSearch;
        this.fullScreen = fullScreen;
        this.indexView = indexView;
        this.lsLearn = lsLearn;
        this.number = number;
        this.parent = parent;
        this.progressBar = progressBar;
        this.searchBar = searchBar;
        this.searchBtn = searchBtn;
        this.showAya = showAya;
        this.spLearn = spLearn;
        this.suraIndexRecyclerView = suraIndexRecyclerView;
        this.title = title;
        this.verseControl = verseControl;
    }

}
