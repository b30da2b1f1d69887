/*
 * Holds direct references to the views of the activity_writing layout so callers can reach them
 * without repeated lookups. The static inflate method builds the whole tree with a LayoutInflater
 * and looks up each child by ID in a fixed order. It then passes the results to the constructor,
 * which keeps them in public final fields. If any lookup returns null, inflate stops at the first
 * missing view and throws a NullPointerException naming that view's resource. Once built, a
 * binding never changes, and getRoot hands back the top-level CoordinatorLayout that holds every
 * other field.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import alnovel.dortania.R;

/**
 * Each field refers to a view inside the tree under rootView. Nothing here repeats a lookup, so
 * the final fields always point at the views found when inflate ran.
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
     * Stores the views it is given without checking them for null; inflate calls it only once
     * every lookup has succeeded. Arguments must come in the declared order, since several share
     * the TextView type and a swapped pair would still compile.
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

    /**
     * Returns the same CoordinatorLayout that inflate cast from the inflated view, so it is the
     * outermost view of the layout.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_writing and looks up each required view;
     * a missing one is reported by its ID.
     */
    public static ActivityWritingBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params for the root
        // element, and attachToRoot false means nothing is attached here.
        View rootView = inflater.inflate(R.layout.activity_writing, null, false);
        // Assigned before every lookup so that, when a break leaves the block, it still holds the
        // ID of the view that was not found.
        int id;
        // Any failed lookup jumps straight out of this labelled block to the error path, and only
        // a complete set of views reaches the return inside it. Lookups run in the order written,
        // so if both appbar and ayah were absent, appbar is the one reported.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.ayah;
            TextView ayah = rootView.findViewById(id);
            if (ayah == null) {
                break missingId;
            }

            id = R.id.ayah2;
            TextView ayah2 = rootView.findViewById(id);
            if (ayah2 == null) {
                break missingId;
            }

            id = R.id.back;
            LinearLayout back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnBack;
            Button btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnNew;
            Button btnNew = rootView.findViewById(id);
            if (btnNew == null) {
                break missingId;
            }

            id = R.id.btnNext;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.fVerseUi;
            TextView fVerseUi = rootView.findViewById(id);
            if (fVerseUi == null) {
                break missingId;
            }

            id = R.id.info;
            ImageView info = rootView.findViewById(id);
            if (info == null) {
                break missingId;
            }

            id = R.id.infoTxt;
            TextView infoTxt = rootView.findViewById(id);
            if (infoTxt == null) {
                break missingId;
            }

            id = R.id.parent;
            LinearLayout parentView = rootView.findViewById(id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.quesNum;
            TextView quesNum = rootView.findViewById(id);
            if (quesNum == null) {
                break missingId;
            }

            id = R.id.showAyah;
            TextView showAyah = rootView.findViewById(id);
            if (showAyah == null) {
                break missingId;
            }

            id = R.id.sura;
            TextView sura = rootView.findViewById(id);
            if (sura == null) {
                break missingId;
            }

            id = R.id.sura2;
            TextView sura2 = rootView.findViewById(id);
            if (sura2 == null) {
                break missingId;
            }

            id = R.id.sura3;
            TextView sura3 = rootView.findViewById(id);
            if (sura3 == null) {
                break missingId;
            }

            id = R.id.tVerseUi;
            TextView tVerseUi = rootView.findViewById(id);
            if (tVerseUi == null) {
                break missingId;
            }

            id = R.id.txtFalse;
            TextView txtFalse = rootView.findViewById(id);
            if (txtFalse == null) {
                break missingId;
            }

            id = R.id.txtTrue;
            TextView txtTrue = rootView.findViewById(id);
            if (txtTrue == null) {
                break missingId;
            }
            // The cast to CoordinatorLayout throws ClassCastException if the layout's root element
            // is of another type, and this happens only after every child was found.
            return new ActivityWritingBinding((CoordinatorLayout) rootView, appbar, ayah, ayah2,
                back, btnBack, btnClose, btnNew, btnNext, fVerseUi, info, infoTxt, parentView,
                progressBar, quesNum, showAyah, sura, sura2, sura3, tVerseUi, txtFalse, txtTrue);
        }
        // getResourceName turns the numeric ID into its full package, type and entry name, so the
        // message identifies the missing view in readable form rather than as a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown rather than returned as null, so a caller never receives a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
