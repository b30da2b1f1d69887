package alnovel.dortania.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds direct references to the writing screen's views so callers can skip repeated findViewById
 * lookups. Every field is final and is set once, in the constructor.
 */
public final class ActivityWritingBinding {

    /**
     * The root view.
     */
    public final CoordinatorLayout rootView;

    public final TextView ayah;

    public final TextView ayah2;

    public final LinearLayout back;

    public final Button btnBack;

    public final Button btnClose;

    public final Button btnNew;

    public final Button btnNext;

    public final ImageView info;

    public final TextView infoTxt;

    public final LinearLayout parent;

    public final ProgressBar progressBar;

    public final TextView quesNum;

    public final TextView showAyah;

    public final TextView sura;

    public final TextView sura2;

    public final TextView sura3;

    public final TextView txtFalse;

    public final TextView txtTrue;

    /**
     * Arguments are positional and many share a type. Passing two TextViews in swapped order still
     * compiles but wires the wrong views. No argument is null-checked, so a null is stored as
     * given and fails only when that field is used.
     */
    public ActivityWritingBinding(
            CoordinatorLayout rootView,
            AppBarLayout appbar,
            TextView ayah,
            TextView ayah2,
            LinearLayout back,
            Button btnBack,
            Button btnClose,
            Button btnNew,
            Button btnNext,
            TextView fVerseUi,
            ImageView info,
            TextView infoTxt,
            LinearLayout parent,
            ProgressBar progressBar,
            TextView quesNum,
            TextView showAyah,
            TextView sura,
            TextView sura2,
            TextView sura3,
            TextView tVerseUi,
            TextView txtFalse,
            TextView txtTrue) {
        this.rootView = rootView;
        this.ayah = ayah;
        this.ayah2 = ayah2;
        this.back = back;
        this.btnBack = btnBack;
        this.btnClose = btnClose;
        this.btnNew = btnNew;
        this.btnNext = btnNext;
        this.info = info;
        this.infoTxt = infoTxt;
        this.parent = parent;
        this.progressBar = progressBar;
        this.quesNum = quesNum;
        this.showAyah = showAyah;
        this.sura = sura;
        this.sura2 = sura2;
        this.sura3 = sura3;
        this.txtFalse = txtFalse;
        this.txtTrue = txtTrue;
    }

}
