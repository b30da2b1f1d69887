/*
 * Shows a list of index strings as selectable cells and highlights the cell whose position equals
 * the static MainActivity.position. Each bind sets the cell's text, an accessibility description,
 * the highlight colour and border, and a click handler. The click handler goes through
 * ViewHolder.selectedIndex, which hands the holder and its index text to SuraIndexClickListener.
 */
package dortania.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemSuraIndexBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;
import dortania.ui.main.MainActivity;

public class SuraIndexAdapter extends RecyclerView.Adapter {
    public Context mCtx;
    public List<String> indexList;


    public SuraIndexAdapter(Context mCtx, List<String> indexList) {
        this.mCtx = mCtx;
        this.indexList = indexList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // re-apply the saved theme and language before inflating
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        ItemSuraIndexBinding binding = ItemSuraIndexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;

        String index = indexList.get(position);
        holder1.binding.index.setText(index);
        // The list position is also the sura index passed to SuraNames, so the description pairs
        // each index text with the name at that same position.
        holder1.binding.index.setContentDescription(index + " " + SuraNames.getSuraNames(mCtx, position, false));

        // The selected cell gets blue2, and other cells follow the day flag: black by day, white
        // otherwise. Every bind sets the colour in both cases because recycled holders keep their
        // previous colour.
        holder1.binding.index.setTextColor(position == MainActivity.position ? ContextCompat.getColor(mCtx, R.color.blue2) : ContextCompat.getColor(mCtx, StaticElements.isDay ? R.color.black : R.color.white));
        // Setting null on unselected cells clears a border left on a recycled holder.
        holder1.binding.border.setBackground(position == MainActivity.position ? mCtx.getDrawable(R.drawable.bac_border3) : null);

        holder1.binding.index.setOnClickListener(v -> holder1.selectedIndex(index));
    }

    @Override
    public int getItemCount() {
        return indexList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final SuraIndexAdapter adapter = SuraIndexAdapter.this;

        public ItemSuraIndexBinding binding;

        public ViewHolder(ItemSuraIndexBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void selectedIndex(String index) {
            new SuraIndexClickListener(this, index).onClick(binding.index);
        }

    }
}
