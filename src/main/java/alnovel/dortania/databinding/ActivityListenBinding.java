package alnovel.dortania.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stores every view it is given, including appbar.
 */
public final class ActivityListenBinding {
    /**
     * addBtn1, addBtn2, removeBtn1 and removeBtn2 are ImageViews, while the other controls are
     * ImageButtons.
     */
    public final ImageView addBtn1;
    public final ImageView addBtn2;
    public final AppBarLayout appbar;
    public final ImageButton back;
    public final ImageButton fab;
    public final ImageButton fullScreen;
    public final RecyclerView lsAya;
    public final ImageButton nextBtn;
    public final LinearLayout parent;
    public final ImageButton playBtn;
    public final ProgressBar playProgress;
    public final ImageButton previousBtn;
    public final ImageButton reloadBtn;
    public final ImageView removeBtn1;
    public final ImageView removeBtn2;
    public final ImageButton repeatBtn;
    public final TextView repeatText;
    public final SeekBar seek;
    public final ImageButton settings;
    /**
     * spAyaFrom and spAyaTo are both Spinners, so swapping their arguments compiles.
     */
    public final Spinner spAyaFrom;
    public final Spinner spAyaTo;
    public final TextView title;

    public final CoordinatorLayout rootView;

    /**
     * Nine ImageButton arguments sit in a fixed order, and a misplaced one still compiles but
     * wires the wrong control.
     */
    public ActivityListenBinding(CoordinatorLayout rootView, ImageView addBtn1, ImageView addBtn2, AppBarLayout appbar, ImageButton back, ImageButton fab, ImageButton fullScreen, RecyclerView lsAya, ImageButton nextBtn, LinearLayout parent, ImageButton playBtn, ProgressBar playProgress, ImageButton previousBtn, ImageButton reloadBtn, ImageView removeBtn1, ImageView removeBtn2, ImageButton repeatBtn, TextView repeatText, SeekBar seek, ImageButton settings, Spinner spAyaFrom, Spinner spAyaTo, TextView title) {
        this.rootView = rootView;
        this.addBtn1 = addBtn1;
        this.addBtn2 = addBtn2;
        this.appbar = appbar;
        this.back = back;
        this.fab = fab;
        this.fullScreen = fullScreen;
        this.lsAya = lsAya;
        this.nextBtn = nextBtn;
        this.parent = parent;
        this.playBtn = playBtn;
        this.playProgress = playProgress;
        this.previousBtn = previousBtn;
        this.reloadBtn = reloadBtn;
        this.removeBtn1 = removeBtn1;
        this.removeBtn2 = removeBtn2;
        this.repeatBtn = repeatBtn;
        this.repeatText = repeatText;
        this.seek = seek;
        this.settings = settings;
        this.spAyaFrom = spAyaFrom;
        this.spAyaTo = spAyaTo;
        this.title = title;
    }

}
