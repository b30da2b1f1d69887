/*
 * Binds achievement rows to cards in a RecyclerView, filling each card from the user's stored
 * achievement data. onCreateViewHolder applies the saved theme and language to the adapter's
 * context and then inflates a row. onBindViewHolder uses the item's id, from 0 to 5, to choose one
 * of six achievement kinds. For that kind it passes the matching percentage from
 * StaticElements.userData to the kind's static percent method, and takes the card's text, icon,
 * colour and progress limit from the object it returns. Row progress itself always comes from the
 * list item, not from userData.
 */
package dortania.adapter.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemAchievementBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.model.StaticElements;
import dortania.model.achievements.Accomplished;
import dortania.model.achievements.AchievementListItem;
import dortania.model.achievements.Courageous;
import dortania.model.achievements.Educated;
import dortania.model.achievements.Perseverance;
import dortania.model.achievements.Struggler;
import dortania.model.achievements.Studious;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.ViewHolder> {

    /**
     * Context used to resolve every string, drawable and colour during binding, and the context
     * that the theme and language are applied to.
     */
    public Context mCtx;
    /**
     * Backing rows, read by position in onBindViewHolder. The list may be null, in which case
     * getItemCount reports 0 and nothing is bound.
     */
    public List<AchievementListItem> achievementListItemList;

    public AchievementAdapter(Context mCtx, List<AchievementListItem> achievementListItemList) {
        this.mCtx = mCtx;
        this.achievementListItemList = achievementListItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reads the theme and language through AnimationHelper and applies them to the context before each
        // row is inflated.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        // Inflates with the parent's context and attachToRoot false, because RecyclerView attaches
        // the row view itself.
        ItemAchievementBinding item = ItemAchievementBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);


        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AchievementListItem item = achievementListItemList.get(position);

        // Starts at 1 so the multiplier badge stays hidden when userData or its achievements are
        // null, or when the id is not 0 to 5. In those cases header, subtitle, icon and maximum
        // are not set here either.
        int time = 1;
        // Both null checks are needed because every branch dereferences getAlnovelAchievements().
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelAchievements() != null) {
            // Acquire
            if (item.getId() == 0) {
                // getAc() supplies both the number in the subtitle and the progress bar maximum,
                // and getTime() supplies the badge count.
                Accomplished av = Accomplished.percent(StaticElements.userData.getAlnovelAchievements().getPercentACc());
                holder.binding.header.setText(mCtx.getString(R.string.achievement_accomplished_title));
                holder.binding.image.setContentDescription(mCtx.getString(R.string.achievement_accomplished_title));
                time = av.getTime();
                int ac = av.getAc();
                // The threshold picks between two string resources. For example, ac = 15 uses
                // achievement_daily_goal_content, while ac = 10 or less uses the _10 variant. Each
                // format receives ac as its argument.
                if (10 < ac)
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_daily_goal_content, ac));
                else
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_daily_goal_content_10, ac));
                holder.binding.image.setImageDrawable(mCtx.getDrawable(R.drawable.goal_achiev));
                holder.binding.progress.setTextColor(ContextCompat.getColor(mCtx, R.color.purple_400));
                holder.binding.progressBar.setBackgroundColor(ContextCompat.getColor(mCtx, R.color.purple_400));
                // The label and the bar share the same limit, so item progress 3 with ac 5 shows
                // "3" of "5" and a bar filled to three fifths.
                holder.binding.maxProgress.setText(String.valueOf(av.getAc()));
                holder.binding.progressBar.setMax(av.getAc());
            }
            // Streak
            else if (item.getId() == 1) {
                Studious av = Studious.percent(StaticElements.userData.getAlnovelAchievements().getPercentSTu());
                holder.binding.header.setText(mCtx.getString(R.string.achievement_studious_title));
                holder.binding.image.setContentDescription(mCtx.getString(R.string.achievement_studious_title));
                time = av.getTime();
                int ac = av.getAc();
                if (10 < ac)
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_studious_content, ac));
                else
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_studious_content_10, ac));
                holder.binding.image.setImageDrawable(mCtx.getDrawable(R.drawable.streak_achiev));
                holder.binding.progress.setTextColor(ContextCompat.getColor(mCtx, R.color.blue4));
                holder.binding.progressBar.setBackgroundColor(ContextCompat.getColor(mCtx, R.color.blue4));
                holder.binding.maxProgress.setText(String.valueOf(av.getAc()));
                holder.binding.progressBar.setMax(av.getAc());
            }
            // Brains
            else if (item.getId() == 2) {
                Educated av = Educated.percent(StaticElements.userData.getAlnovelAchievements().getPercentEDu());
                holder.binding.header.setText(mCtx.getString(R.string.achievement_educated_title));
                holder.binding.image.setContentDescription(mCtx.getString(R.string.achievement_educated_title));
                time = av.getTime();
                int ac = av.getAc();
                if (10 < ac)
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_educated_content, ac));
                else
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_educated_content_10, ac));
                holder.binding.image.setImageDrawable(mCtx.getDrawable(R.drawable.brains_achiev));
                holder.binding.progress.setTextColor(ContextCompat.getColor(mCtx, R.color.red3));
                holder.binding.progressBar.setBackgroundColor(ContextCompat.getColor(mCtx, R.color.red3));
                holder.binding.maxProgress.setText(String.valueOf(av.getAc()));
                holder.binding.progressBar.setMax(av.getAc());
            }
            // Star
            else if (item.getId() == 3) {
                Struggler av = Struggler.percent(StaticElements.userData.getAlnovelAchievements().getPercentSTr());
                holder.binding.header.setText(mCtx.getString(R.string.achievement_struggler_title));
                holder.binding.image.setContentDescription(mCtx.getString(R.string.achievement_struggler_title));
                time = av.getTime();
                int ac = av.getAc();
                if (10 < ac)
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_stars_content, ac));
                else
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_stars_content_10, ac));
                holder.binding.image.setImageDrawable(mCtx.getDrawable(R.drawable.stars_achiev));
                holder.binding.progress.setTextColor(ContextCompat.getColor(mCtx, R.color.orange2));
                holder.binding.progressBar.setBackgroundColor(ContextCompat.getColor(mCtx, R.color.orange2));
                holder.binding.maxProgress.setText(String.valueOf(av.getAc()));
                holder.binding.progressBar.setMax(av.getAc());
            }
            // time
            else if (item.getId() == 4) {
                Perseverance av = Perseverance.percent(StaticElements.userData.getAlnovelAchievements().getPercentPEr());
                holder.binding.header.setText(mCtx.getString(R.string.achievement_perseverance_title));
                holder.binding.image.setContentDescription(mCtx.getString(R.string.achievement_perseverance_title));
                time = av.getTime();
                int ac = av.getAc();
                if (10 < ac)
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_perseverance_content, ac));
                else
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_perseverance_content_10, ac));
                holder.binding.image.setImageDrawable(mCtx.getDrawable(R.drawable.time_achiev));
                holder.binding.progress.setTextColor(ContextCompat.getColor(mCtx, R.color.green1));
                holder.binding.progressBar.setBackgroundColor(ContextCompat.getColor(mCtx, R.color.green1));
                holder.binding.maxProgress.setText(String.valueOf(av.getAc()));
                holder.binding.progressBar.setMax(av.getAc());
            }
            // Win
            else if (item.getId() == 5) {
                Courageous av = Courageous.percent(StaticElements.userData.getAlnovelAchievements().getPercentCOu());
                holder.binding.header.setText(mCtx.getString(R.string.achievement_wins_title));
                holder.binding.image.setContentDescription(mCtx.getString(R.string.achievement_wins_title));
                time = av.getTime();
                int ac = av.getAc();
                if (10 < ac)
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_wins_content, ac));
                else
                    holder.binding.sub.setText(mCtx.getString(R.string.achievement_wins_content_10, ac));
                holder.binding.image.setImageDrawable(mCtx.getDrawable(R.drawable.win_achiev));
                holder.binding.progress.setTextColor(ContextCompat.getColor(mCtx, R.color.yellow));
                holder.binding.progressBar.setBackgroundColor(ContextCompat.getColor(mCtx, R.color.yellow));
                holder.binding.maxProgress.setText(String.valueOf(av.getAc()));
                holder.binding.progressBar.setMax(av.getAc());
            }
        }


        // Shown as the count followed by "x", for example time 3 gives "3x".
        holder.binding.time.setText(time + "x");
        // Only values above 1 show the badge, so the default of 1 and any returned 1 both hide it
        // with GONE, which frees its space.
        holder.binding.time.setVisibility(1 < time ? View.VISIBLE : View.GONE);
        holder.binding.progress.setText(String.valueOf(item.getProgress()));
        // Set after setMax in the branches above, so the bar clamps progress against the new
        // maximum.
        holder.binding.progressBar.setProgress(item.getProgress());

        // Requires both exact values, progress 12 and time 100. The bar tint and card colour are
        // changed only in this case and are not set back in other cases here.
        if (item.getProgress() == 12 && time == 100) {
            holder.binding.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.green1)));
            holder.binding.cardView.setCardBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(mCtx, R.color.red)));
        }

    }

    @Override
    public int getItemCount() {
        // Null-tolerant count, matching the nullable list field.
        return achievementListItemList != null ? achievementListItemList.size() : 0;
    }

    /**
     * Inner class that keeps the generated binding, so binding code reaches views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemAchievementBinding binding;

        public ViewHolder(ItemAchievementBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
