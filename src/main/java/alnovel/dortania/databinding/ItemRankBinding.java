/*
 * Binds the item_rank row, a LinearLayout root holding one entry's rank details in text views, two
 * circular images, a premium image, a shimmer container and several nested layouts. inflate
 * creates the row, optionally attaches it to a parent, and checks eighteen child IDs in a fixed
 * order before building the binding. The first lookup that returns null ends the process with a
 * NullPointerException whose message carries that view's resource name. Once built, every field is
 * final and refers to a view found during that one inflate call.
 */
package alnovel.dortania.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import alnovel.dortania.R;

/**
 * country and userImage come from the circleimageview library and shimmerViewContainer from the
 * Shimmer library, so this class compiles only with both libraries on the classpath.
 */
public final class ItemRankBinding {

    /**
     * The root view.
     */
    public final LinearLayout rootView;

    public final TextView acc;

    public final CircleImageView country;

    public final TextView coura;

    public final TextView edu;

    public final LinearLayout frame;

    public final ImageView imgPrem;

    public final TextView level;

    public final LinearLayout moreLayout;

    public final TextView names;

    public final TextView number;

    public final TextView perse;

    public final TextView score;

    /**
     * This class only holds the reference; it neither starts nor stops the shimmer effect.
     */
    public final ShimmerFrameLayout shimmerViewContainer;

    public final TextView stru;

    public final TextView stu;

    public final CircleImageView userImage;

    /**
     * Takes nineteen views in a fixed order that inflate matches. Many of them are TextViews, so
     * swapping two, such as names and number, would compile and quietly wire the wrong view.
     */
    public ItemRankBinding(
            LinearLayout rootView,
            TextView acc,
            CircleImageView country,
            TextView coura,
            TextView edu,
            LinearLayout frame,
            ImageView imageView2,
            ImageView imgPrem,
            TextView level,
            LinearLayout moreLayout,
            TextView names,
            TextView number,
            CardView parent,
            TextView perse,
            TextView score,
            ShimmerFrameLayout shimmerViewContainer,
            TextView stru,
            TextView stu,
            CircleImageView userImage) {
        this.rootView = rootView;
        this.acc = acc;
        this.country = country;
        this.coura = coura;
        this.edu = edu;
        this.frame = frame;
        this.imgPrem = imgPrem;
        this.level = level;
        this.moreLayout = moreLayout;
        this.names = names;
        this.number = number;
        this.perse = perse;
        this.score = score;
        this.shimmerViewContainer = shimmerViewContainer;
        this.stru = stru;
        this.stu = stu;
        this.userImage = userImage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates item_rank and looks up each required child. When attachToParent is true,
     * parent must be non-null.
     */
    public static ItemRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root pick up layout params suited to that container,
        // while false leaves attaching to the next line.
        View root = inflater.inflate(R.layout.item_rank, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null. The view
            // is attached before any lookup, so it stays in parent even if a later lookup fails.
            parent.addView(root);
        }
        // Set before each findViewById so that the error path below knows which ID failed.
        int id;
        // Every failed lookup breaks out of this block, and control reaches the return only when
        // all eighteen succeed. If score and stu were both absent, score is checked first and is
        // the one reported.
        missingId: {
            id = R.id.acc;
            TextView acc = root.findViewById(id);
            if (acc == null) {
                break missingId;
            }

            id = R.id.country;
            CircleImageView country = root.findViewById(id);
            if (country == null) {
                break missingId;
            }

            id = R.id.coura;
            TextView coura = root.findViewById(id);
            if (coura == null) {
                break missingId;
            }

            id = R.id.edu;
            TextView edu = root.findViewById(id);
            if (edu == null) {
                break missingId;
            }

            id = R.id.frame;
            LinearLayout frame = root.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = root.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imgPrem;
            ImageView imgPrem = root.findViewById(id);
            if (imgPrem == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = root.findViewById(id);
            if (level == null) {
                break missingId;
            }

            id = R.id.moreLayout;
            LinearLayout moreLayout = root.findViewById(id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.names;
            TextView names = root.findViewById(id);
            if (names == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = root.findViewById(id);
            if (number == null) {
                break missingId;
            }

            id = R.id.parent;
            // Looked up as a CardView by this ID, separately from the LinearLayout root. The name
            // parentView keeps it apart from the parent ViewGroup argument of inflate.
            CardView parentView = root.findViewById(id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.perse;
            TextView perse = root.findViewById(id);
            if (perse == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = root.findViewById(id);
            if (score == null) {
                break missingId;
            }

            id = R.id.shimmerViewContainer;
            ShimmerFrameLayout shimmerViewContainer = root.findViewById(id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.stru;
            TextView stru = root.findViewById(id);
            if (stru == null) {
                break missingId;
            }

            id = R.id.stu;
            TextView stu = root.findViewById(id);
            if (stu == null) {
                break missingId;
            }

            id = R.id.userImage;
            CircleImageView userImage = root.findViewById(id);
            if (userImage == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, so a root of another type shows up as
            // ClassCastException after all children were found.
            return new ItemRankBinding((LinearLayout) root, acc, country, coura, edu, frame,
                imageView2, imgPrem, level, moreLayout, names, number, parentView, perse, score,
                shimmerViewContainer, stru, stu, userImage);
        }
        // getResourceName gives the full package, type and entry form of the ID, which makes the
        // message readable rather than a raw integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
