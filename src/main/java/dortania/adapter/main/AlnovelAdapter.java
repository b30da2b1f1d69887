/*
 * Shows one row per AlnovelTitle, each with its own nested test list. Each row is inflated after
 * the saved theme and language are applied to the adapter's context. Binding sets the title text
 * and builds that row's child list from AlnovelTest.getAlnovelTestList(mCtx, type).
 */
package dortania.adapter.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.databinding.ItemAlnovelTitleBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.model.test.AlnovelTest;
import dortania.model.test.AlnovelTitle;

/**
 * Outer list with one row per AlnovelTitle. Each row holds a nested list of the tests of that
 * title's type.
 */
public class AlnovelAdapter extends RecyclerView.Adapter<AlnovelAdapter.ViewHolder> {

    public List<AlnovelTitle> alnovelTitleList;

    /**
     * Used both to apply theme and language and to build each nested adapter and layout manager.
     */
    public Context mCtx;

    public AlnovelAdapter(Context mCtx, List<AlnovelTitle> alnovelTitleList) {
        this.alnovelTitleList = alnovelTitleList;
        this.mCtx = mCtx;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        ItemAlnovelTitleBinding item = ItemAlnovelTitleBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(item);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AlnovelTitle alnovelTitle = alnovelTitleList.get(position);

        holder.binding.title.setText(alnovelTitle.getTitle());

        // A new child adapter and a fresh test list are created on every bind, so a recycled row
        // replaces whatever nested list it showed before.
        AlnovelViewAdapter alnovelViewAdapter = new AlnovelViewAdapter(mCtx, AlnovelTest.getAlnovelTestList(mCtx, alnovelTitle.getType()));
        // The nested RecyclerView needs its own layout manager before it can lay out the child
        // rows.
        holder.binding.alnovelTestList.setLayoutManager(new LinearLayoutManager(mCtx));
        holder.binding.alnovelTestList.setAdapter(alnovelViewAdapter);
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so it must be set before the RecyclerView asks for a
        // count.
        return alnovelTitleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemAlnovelTitleBinding binding;

        public ViewHolder(ItemAlnovelTitleBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
