/*
 * Shows each sura of the list as a card with its name, origin icon, part number, key count and
 * progress out of 12 stages. onCreateViewHolder inflates and binds the card. onBindViewHolder
 * reads the sura's fixed details through Sura.getSura by the item's ID, and its progress and lock
 * state from the item itself. Lock state drives most of the styling: an open sura is coloured and
 * opens StageActivity on tap, while a locked one is grayed, shows its key count and passes the tap
 * to SuraItemClickListener.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemSuraBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.model.StaticElements;
import dortania.model.sura.Sura;
import dortania.model.sura.SuraItemListItem;
import dortania.model.sura.SuraNames;

public class SuraAdapter
        extends
        RecyclerView.Adapter
{

    /**
     * One entry per card, in display order; a null entry leaves its card as it was last bound.
     */
    public List<SuraItemListItem> mData;

    /**
     * Context for resources, the saved language and starting StageActivity.
     */
    public Context                mCtx;

    public SuraAdapter(Context applicationContext, List<SuraItemListItem> SuraItems) {
        this.mCtx = applicationContext;
        this.mData = SuraItems;
    }

    @Override
    public int getItemCount() {
        // Counts every entry, null ones included.
        return mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reads the stored theme and language from AnimationHelper and passes them back to its
        // setters on mCtx before each card is inflated; inflation itself uses the parent's
        // context.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sura, parent, false);

        // Bind the views of the inflated layout, failing on the first one that is missing
        int id;
        // id holds the last ID looked up, so the exception after the block names the view that was
        // missing.
        missingId:
        {
            id = R.id.ashTxt;
            TextView ashTxt = view.findViewById(id);
            if (ashTxt == null) break missingId;

            // The root is cast without a check, so a non-CardView root throws ClassCastException
            // here rather than the NullPointerException below.
            CardView cardView = (CardView) view;

            id = R.id.done;
            ImageView done = view.findViewById(id);
            if (done == null) break missingId;

            id = R.id.keyCountText;
            TextView keyCountText = view.findViewById(id);
            if (keyCountText == null) break missingId;

            id = R.id.keyImageView;
            ImageView keyImageView = view.findViewById(id);
            if (keyImageView == null) break missingId;

            id = R.id.keyLayout;
            LinearLayout keyLayout = view.findViewById(id);
            if (keyLayout == null) break missingId;

            id = R.id.keyText;
            TextView keyText = view.findViewById(id);
            if (keyText == null) break missingId;

            id = R.id.maxProgress;
            TextView maxProgress = view.findViewById(id);
            if (maxProgress == null) break missingId;

            id = R.id.perc;
            TextView perc = view.findViewById(id);
            if (perc == null) break missingId;

            id = R.id.pracet;
            TextView pracet = view.findViewById(id);
            if (pracet == null) break missingId;

            id = R.id.progress;
            TextView progress = view.findViewById(id);
            if (progress == null) break missingId;

            id = R.id.progressBar;
            ProgressBar progressBar = view.findViewById(id);
            if (progressBar == null) break missingId;

            id = R.id.progressPercent;
            TextView progressPercent = view.findViewById(id);
            if (progressPercent == null) break missingId;

            id = R.id.progressPercentLayout;
            LinearLayout progressPercentLayout = view.findViewById(id);
            if (progressPercentLayout == null) break missingId;

            id = R.id.suraName;
            TextView suraName = view.findViewById(id);
            if (suraName == null) break missingId;

            id = R.id.suraNameEN;
            TextView suraNameEN = view.findViewById(id);
            if (suraNameEN == null) break missingId;

            id = R.id.suraPartNum;
            TextView suraPartNum = view.findViewById(id);
            if (suraPartNum == null) break missingId;

            id = R.id.suraPartNumCircle;
            LinearLayout suraPartNumCircle = view.findViewById(id);
            if (suraPartNumCircle == null) break missingId;

            id = R.id.suraPartText;
            TextView suraPartText = view.findViewById(id);
            if (suraPartText == null) break missingId;

            id = R.id.type;
            ImageView type = view.findViewById(id);
            if (type == null) break missingId;

            id = R.id.view;
            View divider = view.findViewById(id);
            if (divider == null) break missingId;

            // The card is passed twice, as the binding's root and as its cardView field, so both
            // refer to the same view.
            ItemSuraBinding binding = new ItemSuraBinding(cardView, ashTxt, cardView, done, keyCountText,
                    keyImageView, keyLayout, keyText, maxProgress, perc, pracet, progress, progressBar,
                    progressPercent, progressPercentLayout, suraName, suraNameEN, suraPartNum,
                    suraPartNumCircle, suraPartText, type, divider);
            return new ViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Reference to the enclosing adapter, available because ViewHolder is an inner class.
         */
        public final SuraAdapter adapter = SuraAdapter.this;

        public ItemSuraBinding binding;

        public ViewHolder(ItemSuraBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        final SuraItemListItem item = mData.get(position);
        // Null entries are skipped entirely, so a recycled holder keeps the text, colours and
        // click listener of whatever it showed last.
        if (item != null) {


            String language = AnimationHelper.getLanguage(mCtx);

            // Progress as a share of 12 stages: 6 gives 50.0, and 7 gives 58.33, shown as 58
            // because the int cast below drops the fraction.
            float percent = ((item.getTotalProgress() * 100.0f) / 12);


            // Each Sura.getSura call looks the sura up again by the item's ID; the card shows its
            // code and uses the localized name as the spoken description.
            viewHolder.binding.suraName.setText(Sura.getSura(mCtx, item.getId()).getCode());
            viewHolder.binding.suraName.setContentDescription(SuraNames.getSuraNames(mCtx, Sura.getSura(mCtx, item.getId()).getId() - 1, false));
            // A sura counts as Makkah when either its type or its Arabic type equals the makkah
            // string; anything else is labelled madinah. The icon below uses the same test.
            viewHolder.binding.type.setContentDescription((Sura.getSura(mCtx, item.getId()).getType().equals(mCtx.getString(R.string.makkah)) || Sura.getSura(mCtx, item.getId()).getTypeAr().equals(mCtx.getString(R.string.makkah))) ? mCtx.getString(R.string.makkah) : mCtx.getString(R.string.madinah));

            // Texts follow the saved language code; an Arabic code sets only the part text and
            // leaves suraNameEN as it was.
            if (language.contains("ar")) {
                viewHolder.binding.suraPartText.setText(Sura.getSura(mCtx, item.getId()).getPartAR());
            } else if (language.contains("zh")) {
                viewHolder.binding.suraNameEN.setText(Sura.getSura(mCtx, item.getId()).getSuraNameCN());
                viewHolder.binding.suraPartText.setText(Sura.getSura(mCtx, item.getId()).getPartCN());
            } else {
                viewHolder.binding.suraNameEN.setText(Sura.getSura(mCtx, item.getId()).getSuraNameEN());
                viewHolder.binding.suraPartText.setText(Sura.getSura(mCtx, item.getId()).getPartEN());
            }

            // Whether the second name shows depends on StaticElements.isArabic, not on the
            // language string read above.
            viewHolder.binding.suraNameEN.setVisibility(StaticElements.isArabic ? View.GONE : View.VISIBLE);


            viewHolder.binding.suraPartNum.setText(Sura.getSura(mCtx, item.getId()).getPartNum());

            viewHolder.binding.type.setImageDrawable((Sura.getSura(mCtx, item.getId()).getType().equals(mCtx.getString(R.string.makkah)) || Sura.getSura(mCtx, item.getId()).getTypeAr().equals(mCtx.getString(R.string.makkah))) ? mCtx.getDrawable(R.drawable.ic_kaaba) : mCtx.getDrawable(R.drawable.ic_mosque));

            // Keys appear as x followed by the count, for example x3.
            viewHolder.binding.keyCountText.setText(String.format("x%s", item.getKeys()));

            viewHolder.binding.progressPercent.setText(String.valueOf((int) percent));

            viewHolder.binding.progress.setText(String.valueOf(item.getTotalProgress()));

            viewHolder.binding.maxProgress.setText(String.valueOf(12));

            // Progress is set before the maximum; a fresh ProgressBar still has its default
            // maximum of 100, so values up to 12 are kept as given.
            viewHolder.binding.progressBar.setProgress(item.getTotalProgress());

            viewHolder.binding.progressBar.setMax(12);

            // Open suras fill green1 on a white1 track, while locked ones use gray_600 for both
            // fill and track.
            viewHolder.binding.progressBar.setProgressTintList(ColorStateList.valueOf(!item.isLocked() ? mCtx.getResources().getColor(R.color.green1) : mCtx.getResources().getColor(R.color.gray_600)));

            // The key cost shows only on locked cards, while the percentage row below shows only
            // on open ones.
            viewHolder.binding.keyLayout.setVisibility(item.isLocked() ? View.VISIBLE : View.GONE);

            // The tick appears at exactly 12 of 12, independent of isSuraDone, which only affects
            // the card colour.
            viewHolder.binding.done.setVisibility(item.getTotalProgress() == 12 ? View.VISIBLE : View.GONE);
            Log.d("done", item.isSuraDone() + "");

            // Card colour: locked gives gray_400, open and done gives red, open and not done gives
            // blue2.
            viewHolder.binding.cardView.setCardBackgroundColor(!item.isLocked() ? item.isSuraDone() ? ContextCompat.getColor(mCtx, R.color.red) : ContextCompat.getColor(mCtx, R.color.blue2) : ContextCompat.getColor(mCtx, R.color.gray_400));
            viewHolder.binding.progressPercentLayout.setVisibility(item.isLocked() ? View.GONE : View.VISIBLE);

            viewHolder.binding.progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(!item.isLocked() ? mCtx.getResources().getColor(R.color.white1) : mCtx.getResources().getColor(R.color.gray_600)));
            viewHolder.binding.suraPartNumCircle.setBackgroundTintList(ColorStateList.valueOf(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600)));

            viewHolder.binding.suraPartText.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));
            viewHolder.binding.suraName.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));
            viewHolder.binding.suraNameEN.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));

            viewHolder.binding.perc.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));
            viewHolder.binding.progressPercent.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));
            viewHolder.binding.pracet.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));
            viewHolder.binding.maxProgress.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));
            viewHolder.binding.progress.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));

            viewHolder.binding.ashTxt.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.white) : mCtx.getResources().getColor(R.color.gray_600));
            // The part number inverts the scheme: blue2 on an open card and white on a locked one,
            // against a circle tinted white or gray_600.
            viewHolder.binding.suraPartNum.setTextColor(!item.isLocked() ? mCtx.getResources().getColor(R.color.blue2) : mCtx.getResources().getColor(R.color.white));

            if (
                    !item.isLocked()
            ) {
                // Each bind replaces the previous listener, so a recycled card always follows the
                // current lock state.
                viewHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mCtx, StageActivity.class);
                        // SuraID keeps getId's own type, and pos is a String built from the
                        // position at bind time, which is not refreshed if items move without a
                        // rebind.
                        intent.putExtra("SuraName", SuraNames.getSuraNames(mCtx, item.getId() - 1, false));
                        intent.putExtra("SuraID", item.getId());
                        intent.putExtra("pos", position + "");
                        mCtx.startActivity(intent);
                    }
                });
            } else {
                // A locked sura is unlocked with keys
                viewHolder.binding.cardView.setOnClickListener(new SuraItemClickListener(viewHolder, item, position, viewHolder));
            }


        }

    }

}
