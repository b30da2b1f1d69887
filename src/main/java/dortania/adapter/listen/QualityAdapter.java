/*
 * Lists the audio qualities one reciter offers, as rows inside that reciter's card in
 * RecitersAdapter. A row counts as chosen when the saved quality index equals the row's position
 * and this list belongs to the saved reciter. A chosen row gets highlighted colours and its play
 * control hidden. Tapping another row's play control saves this list's reciter id and the row's
 * position into StaticElements.userData settings, then finishes the hosting activity. The saved
 * quality is a position in this list, not the bitrate itself.
 */
package dortania.adapter.listen;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemQualityBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.model.StaticElements;

public class QualityAdapter extends RecyclerView.Adapter {

    public final Context mCtx;
    /**
     * Bitrate labels as strings, in the order RecitersAdapter adds them.
     */
    public List<String> quality;
    /**
     * Reciter index written to settings when a row is tapped.
     */
    public int id;
    /**
     * Whether the saved reciter equals id. Without it, no row can appear chosen.
     */
    public boolean isThisReciter;

    public QualityAdapter(Context mCtx, List<String> quality, int id, boolean isThisReciter) {
        this.mCtx = mCtx;
        this.quality = quality;
        this.id = id;
        this.isThisReciter = isThisReciter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality, parent, false);

        // Bind the item views, reporting the first one missing from the layout
        ImageView image = view.findViewById(R.id.image);
        ImageButton playBtn = view.findViewById(R.id.play_btn);
        LinearLayout playContainer = view.findViewById(R.id.playContainer);
        TextView qualityText = view.findViewById(R.id.quality);
        int missingId;
        if (image == null) {
            missingId = R.id.image;
        } else if (playBtn == null) {
            missingId = R.id.play_btn;
        } else if (playContainer == null) {
            missingId = R.id.playContainer;
        } else if (qualityText == null) {
            missingId = R.id.quality;
        } else {
            // The CardView root is passed twice, as the binding's root and as its parent field,
            // which later gets the background colour.
            CardView root = (CardView) view;
            return new ViewHolder(new ItemQualityBinding(root, image, root, playBtn, playContainer, qualityText));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        QualityAdapter.ViewHolder viewHolder = (QualityAdapter.ViewHolder) holder;

        String qual = quality.get(position);
        String q = "";

        // Only "32", "64" and "128" map to a string resource. Any other value keeps the initial q
        // for the label.
        switch (qual) {
            case "32":
                q = mCtx.getString(R.string._32bit);
                break;
            case "64":
                q = mCtx.getString(R.string._64bit);
                break;
            case "128":
                q = mCtx.getString(R.string._128bit);
                break;
        }

        viewHolder.binding.quality.setText(q);

        // The selection test is repeated in the next three lines. Example: with saved reciter 3
        // and quality 1, the "128" row is chosen in reciter 3's list ["32","128"], but the "64"
        // row would be chosen in a list ["32","64","128"]. No row is chosen in any other reciter's
        // list.
        viewHolder.binding.image.setBackgroundTintList(StaticElements.userData.getAlnovelSettings().getQuality() == viewHolder.getAbsoluteAdapterPosition() && isThisReciter ? ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.white)) : ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.gray_400)));
        // INVISIBLE keeps the row's size while removing the play target, so the chosen row offers
        // nothing to tap.
        viewHolder.binding.playContainer.setVisibility(StaticElements.userData.getAlnovelSettings().getQuality() == viewHolder.getAbsoluteAdapterPosition() && isThisReciter ? View.INVISIBLE : View.VISIBLE);
        // Rows that are not chosen take day or night colours from StaticElements.isDay.
        viewHolder.binding.parent.setCardBackgroundColor(StaticElements.userData.getAlnovelSettings().getQuality() == viewHolder.getAbsoluteAdapterPosition() && isThisReciter ? ContextCompat.getColor(mCtx, R.color.blue1) : StaticElements.isDay ? ContextCompat.getColor(mCtx, R.color.white) : ContextCompat.getColor(mCtx, R.color.dark_them2));
        viewHolder.binding.quality.setTextColor(StaticElements.userData.getAlnovelSettings().getQuality() == viewHolder.getAbsoluteAdapterPosition() && isThisReciter ? ContextCompat.getColor(mCtx, R.color.white) : StaticElements.isDay ? ContextCompat.getColor(mCtx, R.color.black) : ContextCompat.getColor(mCtx, R.color.white));

    }


    @Override
    public int getItemCount() {
        return quality.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemQualityBinding binding;

        public ViewHolder(ItemQualityBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // Only the play container listens for clicks. Tapping elsewhere on the card does
            // nothing.
            binding.playContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                AnimationHelper.clickSound(mCtx);

                // The reciter is saved before the quality, then the screen closes. mCtx must be an
                // Activity, or the cast throws ClassCastException.
                StaticElements.userData.getAlnovelSettings().setReciter(id);
                StaticElements.userData.getAlnovelSettings().setQuality(getAbsoluteAdapterPosition());
                ((Activity) mCtx).finish();
            }
        }
    }
}
