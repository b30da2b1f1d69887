/*
 * Binds a leaderboard of RankItem entries to RecyclerView rows built from ItemRankBinding.
 * onCreateViewHolder reapplies the stored theme and language to mCtx and inflates a row.
 * onBindViewHolder then fills that row from rankList at the given position: it picks the displayed
 * score by rankType and styles the rank badge, name, colors and shimmer. A row belongs to the
 * signed-in user when both its user name and user ID match StaticElements.userData; such a row
 * reads as "you" and gets premium styling only when StaticElements.isSUBS is also set. For every
 * other row, the item's subscribed flag alone decides.
 */
package dortania.adapter.rank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemRankBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.app.App;
import dortania.model.StaticElements;
import dortania.model.data.RankItem;
import dortania.ui.rank.RankActivity;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder receives a plain
 * RecyclerView.ViewHolder and has to cast it to the inner ViewHolder built in onCreateViewHolder.
 */
public class RankAdapter extends RecyclerView.Adapter {


    //the context used for resources, theme and language
    public Context mCtx;

    //we are storing all the rank items in a list
    public List<RankItem> rankList;

    /**
     * Picks which figure fills the score view. 0 uses getAll and also shows the level line and the
     * per-category breakdown. 1 to 7 pick level, accomplished, studious, educated, struggler,
     * perseverance and courageous, in that order. Any other value leaves the score as an empty
     * string.
     */
    public int rankType;

    //getting the context and rank list with constructor
    public RankAdapter(Context mCtx, List<RankItem> rankList, int rankType) {
        // The list is kept by reference, so changes the caller makes to it show on the next count
        // or bind, once the caller notifies the adapter.
        this.rankList = rankList;
        this.mCtx = mCtx;
        this.rankType = rankType;
    }


    @Override
    public int getItemCount() {
        // The row count follows rankList directly, so the list must be non-null before the
        // RecyclerView asks for it.
        return rankList.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the adapter. It only
     * caches the generated binding, which lets bind reach the row's views without further lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemRankBinding binding;

        public ViewHolder(ItemRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        RankItem rankItem = rankList.get(position);
        // rank is the 1-based rank shown to the user. For example, position 0 is rank 1.
        int rank = position + 1;
        // The number text is only shown for ranks 4 and below; the top three get a drawable
        // instead.
        String number = String.valueOf(rank);

        // For rankType 0, the first if appends getAll to the empty string and the else-if chain
        // below leaves it alone. Example: with rankType 3 and getStudious returning 42, score
        // becomes "42". A zero value in any type gives "0".
        String score = "";
        if (rankType == 0) {
            score += rankItem.getAll() == 0 ? "0" : rankItem.getAll();
        }
        if (rankType == 1) {
            score = String.valueOf(rankItem.getLevel() == 0 ? "0" : rankItem.getLevel());
        } else if (rankType == 2) {
            score = rankItem.getAccomplished() == 0 ? "0" : rankItem.getAccomplished() + "";
        } else if (rankType == 3) {
            score = rankItem.getStudious() == 0 ? "0" : rankItem.getStudious() + "";
        } else if (rankType == 4) {
            score = rankItem.getEducated() == 0 ? "0" : rankItem.getEducated() + "";
        } else if (rankType == 5) {
            score = rankItem.getStruggler() == 0 ? "0" : rankItem.getStruggler() + "";
        } else if (rankType == 6) {
            score = rankItem.getPerseverance() == 0 ? "0" : rankItem.getPerseverance() + "";
        } else if (rankType == 7) {
            score = rankItem.getCourageous() == 0 ? "0" : rankItem.getCourageous() + "";
        }

        //1st
        if (rank == 1) {
            // Top-three rows show a medal or award drawable instead of digits, so the text is
            // cleared first; otherwise a recycled holder could keep an old number.
            viewHolder.binding.number.setText(null);
            // For the signed-in user, the award needs both the item's subscribed flag and
            // StaticElements.isSUBS. For anyone else, or when no user data is loaded, the
            // subscribed flag alone picks ic_award over the medal.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
                if (StaticElements.userData.getAlnovelUsers().getUserName() != null
                        && StaticElements.userData.getAlnovelUsers().getUserID() != null
                        && rankItem.getUserName().equals(StaticElements.userData.getAlnovelUsers().getUserName())
                        && rankItem.getUserID().equals(StaticElements.userData.getAlnovelUsers().getUserID())) {
                    viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() && StaticElements.isSUBS ? R.drawable.ic_award : R.drawable.leaderboard_position_1st));
                } else {
                    viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() ? R.drawable.ic_award : R.drawable.leaderboard_position_1st));
                }
            } else {
                viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() ? R.drawable.ic_award : R.drawable.leaderboard_position_1st));
            }
            //2nd
        } else if (rank == 2) {
            // Same rule as rank 1, with the second-place medal as the fallback drawable.
            viewHolder.binding.number.setText(null);
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
                if (StaticElements.userData.getAlnovelUsers().getUserName() != null
                        && StaticElements.userData.getAlnovelUsers().getUserID() != null
                        && rankItem.getUserName().equals(StaticElements.userData.getAlnovelUsers().getUserName())
                        && rankItem.getUserID().equals(StaticElements.userData.getAlnovelUsers().getUserID())) {
                    viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() && StaticElements.isSUBS ? R.drawable.ic_award : R.drawable.leaderboard_position_2nd));
                } else {
                    viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() ? R.drawable.ic_award : R.drawable.leaderboard_position_2nd));
                }
            } else {
                viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() ? R.drawable.ic_award : R.drawable.leaderboard_position_2nd));
            }
            //3rd
        } else if (rank == 3) {
            // Same rule as rank 1, with the third-place medal as the fallback drawable.
            viewHolder.binding.number.setText(null);
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
                if (StaticElements.userData.getAlnovelUsers().getUserName() != null
                        && StaticElements.userData.getAlnovelUsers().getUserID() != null
                        && rankItem.getUserName().equals(StaticElements.userData.getAlnovelUsers().getUserName())
                        && rankItem.getUserID().equals(StaticElements.userData.getAlnovelUsers().getUserID())) {
                    viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() && StaticElements.isSUBS ? R.drawable.ic_award : R.drawable.leaderboard_position_3rd));
                } else {
                    viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() ? R.drawable.ic_award : R.drawable.leaderboard_position_3rd));
                }
            } else {
                viewHolder.binding.number.setBackground(mCtx.getDrawable(rankItem.isSubscribed() ? R.drawable.ic_award : R.drawable.leaderboard_position_3rd));
            }
            //the rest
        } else {
            // Ranks 4 and below use back_round with the rank number as text, and an award replaces
            // both, leaving the text null. Example: an unsubscribed user at position 6 shows "7"
            // on back_round.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
                if (StaticElements.userData.getAlnovelUsers().getUserName() != null
                        && StaticElements.userData.getAlnovelUsers().getUserID() != null
                        && rankItem.getUserName().equals(StaticElements.userData.getAlnovelUsers().getUserName())
                        && rankItem.getUserID().equals(StaticElements.userData.getAlnovelUsers().getUserID())) {
                    // In the nested ternary, only subscribed together with isSUBS gives ic_award;
                    // every other combination gives back_round.
                    viewHolder.binding.number.setBackground(rankItem.isSubscribed()
                            ? StaticElements.isSUBS ? mCtx.getDrawable(R.drawable.ic_award) : mCtx.getDrawable(R.drawable.back_round) : mCtx.getDrawable(R.drawable.back_round));
                    viewHolder.binding.number.setText(rankItem.isSubscribed() && StaticElements.isSUBS ? null : number);
                } else {
                    viewHolder.binding.number.setBackground(rankItem.isSubscribed() ? mCtx.getDrawable(R.drawable.ic_award) : mCtx.getDrawable(R.drawable.back_round));
                    viewHolder.binding.number.setText(rankItem.isSubscribed() ? null : number);
                }
            } else {
                viewHolder.binding.number.setBackground(rankItem.isSubscribed() ? mCtx.getDrawable(R.drawable.ic_award) : mCtx.getDrawable(R.drawable.back_round));
                viewHolder.binding.number.setText(rankItem.isSubscribed() ? null : number);
            }
        }


        // Builds the label by stripping %d from the lv format and appending the raw level.
        // Example: for a format such as "Lv %d" and level 12, the result is "Lv " + 12 = "Lv 12".
        String level = mCtx.getString(R.string.lv).replace("%d", "") + rankItem.getLevel();
        Spannable spannable = new SpannableString(level);
        // The span starts after the stripped prefix and ends at the length of the fully formatted
        // string. With "Lv %d" and level 12 this is 3 to 5, covering "12"; the end matches the
        // built text only when %d is the last token of the format.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.blue2)),
                mCtx.getString(R.string.lv).replace("%d", "").length(),
                mCtx.getString(R.string.lv, rankItem.getLevel()).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The spans added in the styling branches below are set on spannable after this call,
        // which is why the level text is set again once styling is done.
        viewHolder.binding.level.setText(spannable, TextView.BufferType.SPANNABLE);
        // The level line and the breakdown row (moreLayout) appear only when rankType is 0.
        viewHolder.binding.level.setVisibility(rankType == 0 ? View.VISIBLE : View.GONE);
        viewHolder.binding.score.setText(score);
        // All six category counts are filled for every row regardless of rankType, although they
        // stay hidden unless rankType is 0.
        viewHolder.binding.acc.setText(String.valueOf(rankItem.getAccomplished()));
        viewHolder.binding.stu.setText(String.valueOf(rankItem.getStudious()));
        viewHolder.binding.edu.setText(String.valueOf(rankItem.getEducated()));
        viewHolder.binding.stru.setText(String.valueOf(rankItem.getStruggler()));
        viewHolder.binding.perse.setText(String.valueOf(rankItem.getPerseverance()));
        viewHolder.binding.coura.setText(String.valueOf(rankItem.getCourageous()));
        viewHolder.binding.moreLayout.setVisibility(rankType == 0 ? View.VISIBLE : View.GONE);
        // The avatar comes from getUserImageRes with the item's image value, but only when that
        // value is nonzero and user data is loaded. Otherwise profile3 is used.
        int imgRes = rankItem.getUserImage() != 0 && StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null ? StaticElements.userData.getAlnovelUsers().getUserImageRes(rankItem.getUserImage()) : R.drawable.profile3;
        viewHolder.binding.userImage.setImageResource(imgRes);
        // The border width is set on every bind. Its color is decided in the branches below:
        // yellow for premium rows, transparent otherwise.
        viewHolder.binding.userImage.setBorderWidth(7);


        //check if this user my user
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null) {
            if (StaticElements.userData.getAlnovelUsers().getUserName() != null
                    && StaticElements.userData.getAlnovelUsers().getUserID() != null
                    && rankItem.getUserName().equals(StaticElements.userData.getAlnovelUsers().getUserName())
                    && rankItem.getUserID().equals(StaticElements.userData.getAlnovelUsers().getUserID())) {
                // The signed-in user's own row shows the localized "you" string instead of the
                // stored user name.
                viewHolder.binding.names.setText(mCtx.getString(R.string.you));
                // On the user's own row, premium styling needs isSUBS as well as the item's
                // subscribed flag, matching the badge rule above.
                if (rankItem.isSubscribed() && StaticElements.isSUBS) {
                    viewHolder.binding.frame.setBackground(mCtx.getDrawable(R.drawable.bac_border_vip));

                    viewHolder.binding.imgPrem.setVisibility(View.VISIBLE);
                    viewHolder.binding.shimmerViewContainer.showShimmer(true);
                    viewHolder.binding.shimmerViewContainer.startShimmer();
                    viewHolder.binding.userImage.setBorderColor(ContextCompat.getColor(mCtx, R.color.yellow));
                    viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, R.color.yellow));
                    viewHolder.binding.names.setTextColor(ContextCompat.getColor(mCtx, R.color.yellow));
                    // Adds a yellow span over the same range as the blue one added earlier, so the
                    // spannable now carries both.
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.yellow)),
                            mCtx.getString(R.string.lv).replace("%d", "").length(),
                            mCtx.getString(R.string.lv, rankItem.getLevel()).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // bac_border3 marks the user's own row even without a subscription, whereas
                    // other unsubscribed rows get no frame background at all.
                    viewHolder.binding.frame.setBackground(mCtx.getDrawable(R.drawable.bac_border3));

                    viewHolder.binding.imgPrem.setVisibility(View.GONE);
                    // The shimmer is hidden and stopped so that a holder recycled from a premium
                    // row stops animating.
                    viewHolder.binding.shimmerViewContainer.showShimmer(false);
                    viewHolder.binding.shimmerViewContainer.hideShimmer();
                    viewHolder.binding.shimmerViewContainer.stopShimmer();
                    viewHolder.binding.userImage.setBorderColor(ContextCompat.getColor(mCtx, android.R.color.transparent));
                    viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, android.R.color.transparent));
                    viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
                    viewHolder.binding.names.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.blue2)),
                            mCtx.getString(R.string.lv).replace("%d", "").length(),
                            mCtx.getString(R.string.lv, rankItem.getLevel()).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            } else {
                // For another user's row, the stored name is shown and the subscribed flag alone
                // decides the premium styling.
                viewHolder.binding.names.setText(rankItem.getUserName());
                if (rankItem.isSubscribed()) {
                    viewHolder.binding.frame.setBackground(mCtx.getDrawable(R.drawable.bac_border_vip));
                    viewHolder.binding.imgPrem.setVisibility(View.VISIBLE);
                    viewHolder.binding.shimmerViewContainer.showShimmer(true);
                    viewHolder.binding.shimmerViewContainer.startShimmer();
                    viewHolder.binding.userImage.setBorderColor(ContextCompat.getColor(mCtx, R.color.yellow));
                    viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, R.color.yellow));
                    viewHolder.binding.names.setTextColor(ContextCompat.getColor(mCtx, R.color.yellow));
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.yellow)),
                            mCtx.getString(R.string.lv).replace("%d", "").length(),
                            mCtx.getString(R.string.lv, rankItem.getLevel()).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    // Setting the frame background to null clears any premium or own-row border
                    // left by a recycled holder.
                    viewHolder.binding.frame.setBackground(null);
                    viewHolder.binding.imgPrem.setVisibility(View.GONE);
                    viewHolder.binding.shimmerViewContainer.showShimmer(false);
                    viewHolder.binding.shimmerViewContainer.hideShimmer();
                    viewHolder.binding.shimmerViewContainer.stopShimmer();
                    viewHolder.binding.userImage.setBorderColor(ContextCompat.getColor(mCtx, android.R.color.transparent));
                    viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, android.R.color.transparent));
                    viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
                    viewHolder.binding.names.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.blue2)),
                            mCtx.getString(R.string.lv).replace("%d", "").length(),
                            mCtx.getString(R.string.lv, rankItem.getLevel()).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            // When no user data is loaded, every row is styled as another user's row.
            viewHolder.binding.names.setText(rankItem.getUserName());
            if (rankItem.isSubscribed()) {
                viewHolder.binding.frame.setBackground(mCtx.getDrawable(R.drawable.bac_border_vip));
                viewHolder.binding.imgPrem.setVisibility(View.VISIBLE);
                viewHolder.binding.shimmerViewContainer.showShimmer(true);
                viewHolder.binding.shimmerViewContainer.startShimmer();
                viewHolder.binding.userImage.setBorderColor(ContextCompat.getColor(mCtx, R.color.yellow));
                viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, R.color.yellow));
                viewHolder.binding.names.setTextColor(ContextCompat.getColor(mCtx, R.color.yellow));
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.yellow)),
                        mCtx.getString(R.string.lv).replace("%d", "").length(),
                        mCtx.getString(R.string.lv, rankItem.getLevel()).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                viewHolder.binding.frame.setBackground(null);
                viewHolder.binding.imgPrem.setVisibility(View.GONE);
                viewHolder.binding.shimmerViewContainer.showShimmer(false);
                viewHolder.binding.shimmerViewContainer.hideShimmer();
                viewHolder.binding.shimmerViewContainer.stopShimmer();
                viewHolder.binding.userImage.setBorderColor(ContextCompat.getColor(mCtx, android.R.color.transparent));
                viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, android.R.color.transparent));
                viewHolder.binding.score.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
                viewHolder.binding.names.setTextColor(ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mCtx, R.color.blue2)),
                        mCtx.getString(R.string.lv).replace("%d", "").length(),
                        mCtx.getString(R.string.lv, rankItem.getLevel()).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The text is set again so the view picks up the span added above. With
        // BufferType.SPANNABLE, TextView keeps its own copy of the text, so spans added after the
        // first setText would not reach it.
        viewHolder.binding.level.setText(spannable, TextView.BufferType.SPANNABLE);


        // A null or empty country code falls back to "eg" for both the content description and the
        // country view. The description joins the localized country label with the name returned
        // by RankActivity.getCountryName.
        if (rankItem.getUserCountry() != null && !rankItem.getUserCountry().equals("")) {
            viewHolder.binding.country.setContentDescription(mCtx.getString(R.string.country) + " " + RankActivity.getCountryName(mCtx, rankItem.getUserCountry()));
            App.setCountry(mCtx, rankItem.getUserCountry(), viewHolder.binding.country);
        } else {
            viewHolder.binding.country.setContentDescription(mCtx.getString(R.string.country) + " " + RankActivity.getCountryName(mCtx, "eg"));
            App.setCountry(mCtx, "eg", viewHolder.binding.country);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stored theme and language are read back and reapplied to mCtx before inflating. This
        // runs once per created holder, not once per bind.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));

        // Inflates with the parent's context and attachToRoot false, because RecyclerView adds the
        // row itself; the parent is still passed so the row's layout params are resolved.
        ItemRankBinding binding = ItemRankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RankAdapter.ViewHolder(binding);
    }

}
