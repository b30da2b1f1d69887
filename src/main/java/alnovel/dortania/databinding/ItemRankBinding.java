package alnovel.dortania.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one ranking row, combining profile images, score labels and a shimmer placeholder.
 */
public final class ItemRankBinding {

    /**
     * The root view.
     */
    public final LinearLayout rootView;

    public final TextView acc;

    /**
     * A CircleImageView, so the image is drawn clipped to a circle. It is the same type as
     * userImage, so take care not to swap the two.
     */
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
     * The shimmer library's container. It runs its effect only while the caller starts it.
     */
    public final ShimmerFrameLayout shimmerViewContainer;

    public final TextView stru;

    public final TextView stu;

    public final CircleImageView userImage;

    /**
     * Nineteen positional arguments with long runs of TextViews. A single shift in order compiles
     * and silently misassigns every following field.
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

}
