/*
 * Lists the stages of one sura as cards in a RecyclerView. The constructor's position picks the
 * sura in the shared list, and every count, bind and lock check reads that sura's stage list and
 * lock flag. onCreateViewHolder inflates and binds a stage card, and onBindViewHolder styles it
 * from the stage's type and stars. A tap shows a locked message, hands off to
 * StageItemClickListener when the context is already a StageActivity, or otherwise starts
 * StageActivity with the stage's details.
 */
package dortania.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemStageBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.model.StaticElements;
import dortania.model.stage.StageListItem;
import dortania.model.sura.SuraItemListItem;
import dortania.model.sura.SuraNames;

public class StageAdapter
        extends
        RecyclerView.Adapter
{

    /**
     * Context for resources, colours, strings and starting activities; the click handler also
     * checks whether it is a StageActivity to choose what a tap does.
     */
    public Context mCtx;
    /**
     * Index of the sura in mData whose stages this adapter shows, not a row index.
     * onBindViewHolder's parameter of the same name shadows it, so that method reaches this field
     * through this.position.
     */
    public int position = 0;

    public StageAdapter(Context applicationContext, int position, List<SuraItemListItem> SuraItems) {
        this.mCtx = applicationContext;
        this.position = position;
        this.mData = SuraItems;
    }

    /**
     * Shared sura list; only the entry at position is ever read.
     */
    public List<SuraItemListItem> mData;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reads the stored theme and language from AnimationHelper and passes them back to its
        // setters on mCtx each time a card is created; the layout itself is inflated with the
        // parent's context.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stage, parent, false);

        // Bind the views of the inflated layout, failing on the first one that is missing
        int id;
        // Labeled block: id keeps the last ID looked up, so breaking out on a null view lets the
        // exception after the block name exactly that view.
        missingId:
        {
            id = R.id.buttonLayout;
            LinearLayout buttonLayout = view.findViewById(id);
            if (buttonLayout == null) break missingId;

            id = R.id.stageNum;
            TextView stageNum = view.findViewById(id);
            if (stageNum == null) break missingId;

            id = R.id.stageNumCircle;
            LinearLayout stageNumCircle = view.findViewById(id);
            if (stageNumCircle == null) break missingId;

            id = R.id.stagePlayCircle;
            LinearLayout stagePlayCircle = view.findViewById(id);
            if (stagePlayCircle == null) break missingId;

            id = R.id.stageStar;
            LinearLayout stageStar = view.findViewById(id);
            if (stageStar == null) break missingId;

            id = R.id.stageText;
            TextView stageText = view.findViewById(id);
            if (stageText == null) break missingId;

            id = R.id.star1;
            ImageView star1 = view.findViewById(id);
            if (star1 == null) break missingId;

            id = R.id.star2;
            ImageView star2 = view.findViewById(id);
            if (star2 == null) break missingId;

            id = R.id.star3;
            ImageView star3 = view.findViewById(id);
            if (star3 == null) break missingId;

            id = R.id.testButton;
            TextView testButton = view.findViewById(id);
            if (testButton == null) break missingId;

            // The root is cast to CardView, so item_stage must have a CardView root or this throws
            // ClassCastException.
            ItemStageBinding binding = new ItemStageBinding((CardView) view, buttonLayout, stageNum,
                    stageNumCircle, stagePlayCircle, stageStar, stageText, star1, star2, star3, testButton);
            return new ViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter, reachable from a holder because ViewHolder is an
         * inner class.
         */
        public final StageAdapter adapter = StageAdapter.this;

        public ItemStageBinding binding;

        public ViewHolder(ItemStageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ViewHolder viewHolder = (ViewHolder) holder;

        // The position parameter picks the row within the sura's stages, while this.position picks
        // the sura.
        StageListItem item = mData.get(this.position).getStageListItemList().get(position);
        // Type decides the marker: 0 shows only the play circle, 1 only the number circle, 2 or
        // more adds the star row, and a negative type hides all three.
        viewHolder.binding.stageNumCircle.setVisibility((item.getType() > 0) ? View.VISIBLE : View.GONE);
        viewHolder.binding.stagePlayCircle.setVisibility((item.getType() == 0) ? View.VISIBLE : View.GONE);
        viewHolder.binding.stageStar.setVisibility((item.getType() > 1) ? View.VISIBLE : View.GONE);

        // A stars value of 2 fills star1 and star2; star3 needs exactly 3, so any other value,
        // including one above 3, leaves it empty.
        viewHolder.binding.star1.setImageResource((item.getStars() >= 1.0f) ? R.drawable.main_star : R.drawable.main_star_nun);
        viewHolder.binding.star2.setImageResource((item.getStars() >= 2.0f) ? R.drawable.main_star : R.drawable.main_star_nun);
        viewHolder.binding.star3.setImageResource((item.getStars() == 3.0f) ? R.drawable.main_star : R.drawable.main_star_nun);

        Log.d("stars " + viewHolder.getAbsoluteAdapterPosition(), item.getStars() + " " + mData.get(this.position).isLocked() + " " + viewHolder.getAbsoluteAdapterPosition());

        // Lock state comes from the sura, not the stage, so every row of a locked sura turns gray
        // together.
        viewHolder.binding.stageNumCircle.setBackgroundTintList(mData.get(this.position).isLocked() ? ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.gray_400)) : ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.blue2)));

        viewHolder.binding.stageNum.setText(String.valueOf(item.getId()));

        // The first stage shows the sura name, the others take their name from the stages array
        String[] stages = mCtx.getResources().getStringArray(R.array.stages);
        // Uses the holder's absolute position: row 0 shows the current sura's name from
        // StaticElements.SuraID, and row 3, for example, shows stages[2]. The array needs at least
        // one entry fewer than the row count, or a later row throws.
        viewHolder.binding.stageText.setText(viewHolder.getAbsoluteAdapterPosition() == 0 ? SuraNames.getSuraNames(mCtx, StaticElements.SuraID - 1, false) : stages[viewHolder.getAbsoluteAdapterPosition() - 1]);
        // Type 0 rows are red; others are gray_400 when the sura is locked and blue2 otherwise,
        // matching the button tint below.
        viewHolder.binding.stageText.setTextColor(item.getType() != 0 ? (mData.get(this.position).isLocked() ? ContextCompat.getColor(mCtx, R.color.gray_400) : ContextCompat.getColor(mCtx, R.color.blue2)) : ContextCompat.getColor(mCtx, R.color.red));

        // Type 0 rows offer listening, all others a test.
        viewHolder.binding.testButton.setText(item.getType() != 0 ? mCtx.getString(R.string.test) : mCtx.getString(R.string.listen));
        viewHolder.binding.buttonLayout.setBackgroundTintList(item.getType() != 0 ? ColorStateList.valueOf(mData.get(this.position).isLocked() ? ContextCompat.getColor(mCtx, R.color.gray_400) : ContextCompat.getColor(mCtx, R.color.blue2)) : ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.red)));

        viewHolder.binding.buttonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock is read again at tap time, so it follows changes to the sura made after
                // the row was bound.
                if (mData.get(StageAdapter.this.position).isLocked()) {
                    Toast.makeText(v.getContext(), "can not Tap on it yet ", Toast.LENGTH_SHORT).show();
                }
                else if (mCtx instanceof StageActivity)
                {
                    // On the stage screen a row opens its stage.
                    new StageItemClickListener(viewHolder, item).onClick(v);
                }
                else
                {
                    // The extras repeat the name chosen for stageText. SuraID and StageID are put
                    // as Strings and pos as an int, so StageActivity must read them with matching
                    // getters.
                    Intent intent = new Intent(mCtx, StageActivity.class);
                    intent.putExtra("SuraName", "" + ((viewHolder.getAbsoluteAdapterPosition() == 0) ? SuraNames.getSuraNames(mCtx, StaticElements.SuraID - 1, false) : mCtx.getResources().getStringArray(R.array.stages)[viewHolder.getAbsoluteAdapterPosition() - 1]));
                    intent.putExtra("SuraID", "" + (mData.get(StageAdapter.this.position).getId()));
                    intent.putExtra("StageID", "" + viewHolder.getAbsoluteAdapterPosition());
                    intent.putExtra("pos", StageAdapter.this.position);
                    mCtx.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the stages of the selected sura; mData must hold an entry at position or this
        // throws.
        return mData.get(position).getStageListItemList().size();
    }

}
