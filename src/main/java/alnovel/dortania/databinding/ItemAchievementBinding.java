package alnovel.dortania.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding for one achievement card. The views are fixed at construction and cannot be reassigned.
 */
public final class ItemAchievementBinding {

    /**
     * The root view.
     */
    public final CardView rootView;

    public final CardView cardView;

    public final TextView header;

    public final ImageView image;

    public final TextView maxProgress;

    public final TextView progress;

    public final ProgressBar progressBar;

    public final TextView sub;

    public final TextView time;

    /**
     * The four TextViews share a type, so argument order is the only thing keeping header,
     * maxProgress, progress and sub on the right views.
     */
    public ItemAchievementBinding(
            CardView rootView,
            CardView cardView,
            TextView header,
            ImageView image,
            TextView maxProgress,
            TextView progress,
            ProgressBar progressBar,
            TextView sub,
            TextView time) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.header = header;
        this.image = image;
        this.maxProgress = maxProgress;
        this.progress = progress;
        this.progressBar = progressBar;
        this.sub = sub;
        this.time = time;
    }

}
