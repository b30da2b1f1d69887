/*
 * Wraps the item_achievement layout, whose root is a CardView, and keeps references to its header,
 * image, progress and time views. inflate creates the view and optionally attaches it to a parent.
 * It then checks each child in order and throws NullPointerException naming the first one missing.
 * The cardView field and rootView refer to the same object, because inflate uses the root itself
 * for both.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import alnovel.dortania.R;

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

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates item_achievement and looks up each required child. When attachToParent is true,
     * parent must be non-null.
     */
    public static ItemAchievementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that fit it, while false
        // keeps it from attaching; attaching, if asked for, happens in the next step.
        View root = inflater.inflate(R.layout.item_achievement, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this line throws NullPointerException
            // before any lookup. The view is added before the lookups run, so a missing child
            // still leaves it attached when the exception is thrown.
            parent.addView(root);
        }
        int id;
        missingId: {
            // This cast comes before the lookups, so a root that is not a CardView fails with
            // ClassCastException rather than a missing-ID message.
            CardView cardView = (CardView) root;
            id = R.id.header;
            TextView header = root.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = root.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.maxProgress;
            TextView maxProgress = root.findViewById(id);
            if (maxProgress == null) {
                break missingId;
            }

            id = R.id.progress;
            TextView progress = root.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = root.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sub;
            TextView sub = root.findViewById(id);
            if (sub == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = root.findViewById(id);
            if (time == null) {
                break missingId;
            }
            return new ItemAchievementBinding((CardView) root, cardView, header, image, maxProgress,
                progress, progressBar, sub, time);
        }
        // The message carries the full resource name of the first missing child in lookup order,
        // header being checked first and time last.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
