/*
 * Shows a list of integers as tappable index cards. Tapping a card detaches LearnActivity's learn
 * list adapter and then attaches the shared learnAdapter again. It then scrolls that list to the
 * tapped card's position.
 */
package dortania.adapter.learn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.databinding.ItemLearnVerseBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.ui.learn.LearnActivity;

@SuppressWarnings("ALL")
public class LearnIndexAdapter extends RecyclerView.Adapter {

    public Context mCtx;
    /**
     * The numbers shown, one per card. Must not be null, because getItemCount reads its size.
     */
    public List<Integer> integerList;

    public LearnIndexAdapter(Context mCtx, List<Integer> integerList) {
        this.mCtx = mCtx;
        this.integerList = integerList;
    }

    @Override
    public int getItemCount() {
        return integerList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = ((ViewHolder) viewHolder);
        final int item = integerList.get(i);
        holder.binding.index.setText(String.valueOf(item));
        // The listener captures i, the position at bind time, not the number shown on the card.
        holder.binding.card.setOnClickListener(view -> {

            // Detaching first makes re-attaching rebuild the list's views, even when learnAdapter
            // was already attached.
            if (LearnActivity.learnBinding.lsLearn.getAdapter() != null) {
                LearnActivity.learnBinding.lsLearn.setAdapter(null);
            }

            // show the learn list at the chosen index
            LearnActivity.learnBinding.lsLearn.setAdapter(LearnActivity.learnAdapter);
            // Scrolls to the card's position in this index list, so the card at position 3 scrolls
            // to learn row 3 whatever number it shows.
            LearnActivity.learnBinding.lsLearn.scrollToPosition(i);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Applies the stored theme and language to the context before each card is inflated.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        return new LearnIndexAdapter.ViewHolder(ItemLearnVerseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives each holder a reference to the adapter that created it.
         */
        public final LearnIndexAdapter adapter = LearnIndexAdapter.this;
        public ItemLearnVerseBinding binding;

        public ViewHolder(ItemLearnVerseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
