/*
 * Holds the views of one sura card under a CardView root. These include the names in two forms, a
 * part number and text with a circle container, progress as a bar with counts, and a percent with
 * its own layout. There are also a key area, a type image, a done marker and a plain View. The
 * constructor stores each reference as given without null checks, and getRoot returns the root.
 */
package alnovel.dortania.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ItemSuraBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final TextView ashTxt;

    public final CardView cardView;

    public final ImageView done;

    public final TextView keyCountText;

    public final LinearLayout keyLayout;

    public final TextView maxProgress;

    public final TextView perc;

    public final TextView pracet;

    public final TextView progress;

    public final ProgressBar progressBar;

    public final TextView progressPercent;

    public final LinearLayout progressPercentLayout;

    public final TextView suraName;

    public final TextView suraNameEN;

    public final TextView suraPartNum;

    public final LinearLayout suraPartNumCircle;

    public final TextView suraPartText;

    public final ImageView type;

    /**
     * A plain View, so only View methods apply to it without a cast.
     */
    public final View view;

    /**
     * Takes twenty-two views in a fixed order. Many neighbours are TextViews, such as progress and
     * progressPercent, so a swapped pair would compile and wire the wrong view.
     */
    public ItemSuraBinding(
            CardView rootView,
            TextView ashTxt,
            CardView cardView,
            ImageView done,
            TextView keyCountText,
            ImageView keyImageView,
            LinearLayout keyLayout,
            TextView keyText,
            TextView maxProgress,
            TextView perc,
            TextView pracet,
            TextView progress,
            ProgressBar progressBar,
            TextView progressPercent,
            LinearLayout progressPercentLayout,
            TextView suraName,
            TextView suraNameEN,
            TextView suraPartNum,
            LinearLayout suraPartNumCircle,
            TextView suraPartText,
            ImageView type,
            View view) {
        this.rootView = rootView;
        this.ashTxt = ashTxt;
        this.cardView = cardView;
        this.done = done;
        this.keyCountText = keyCountText;
        this.keyLayout = keyLayout;
        this.maxProgress = maxProgress;
        this.perc = perc;
        this.pracet = pracet;
        this.progress = progress;
        this.progressBar = progressBar;
        this.progressPercent = progressPercent;
        this.progressPercentLayout = progressPercentLayout;
        this.suraName = suraName;
        this.suraNameEN = suraNameEN;
        this.suraPartNum = suraPartNum;
        this.suraPartNumCircle = suraPartNumCircle;
        this.suraPartText = suraPartText;
        this.type = type;
        this.view = view;
    }

    public CardView getRoot() {
        return rootView;
    }

}
