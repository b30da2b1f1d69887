/*
 * Shows one card per reciter in names, with name, rewaya and type in Arabic or English depending
 * on the stored language. Each card nests a QualityAdapter listing the bitrates that reciter has
 * sources for. As a SectionIndexer it groups rows by first letter for fast scrolling. getSections
 * builds both the labels and mSectionPositions, which the other two indexer methods read, so it
 * must run before them. The reciter id saved from the nested list is this adapter's position, so
 * the order of names fixes what a saved reciter index means.
 */
package dortania.adapter.listen;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemReciterBinding;

import dortania.utils.AnimationHelper;

import java.util.ArrayList;
import java.util.List;

import dortania.model.StaticElements;
import dortania.model.listen.Reciters;

public class RecitersAdapter extends RecyclerView.Adapter implements SectionIndexer {

    public final Context mCtx;
    public final List<Reciters> names;
    /**
     * Start position of each section, in section order. It is null until getSections first runs.
     */
    public ArrayList<Integer> mSectionPositions;
    /**
     * Language code from the most recent bind or getSections call.
     */
    public String lang;


    public RecitersAdapter(Context mCtx, List<Reciters> names) {
        this.mCtx = mCtx;
        this.names = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reciter, parent, false);

        // Bind the item views, reporting the first one missing from the layout
        TextView name = view.findViewById(R.id.name);
        TextView rewaya = view.findViewById(R.id.rewaya);
        RecyclerView rewayaList = view.findViewById(R.id.rewayaList);
        TextView type = view.findViewById(R.id.type);
        int missingId;
        if (name == null) {
            missingId = R.id.name;
        } else if (rewaya == null) {
            missingId = R.id.rewaya;
        } else if (rewayaList == null) {
            missingId = R.id.rewayaList;
        } else if (type == null) {
            missingId = R.id.type;
        } else {
            CardView root = (CardView) view;
            return new ViewHolder(new ItemReciterBinding(root, name, root, rewaya, rewayaList, type));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        Reciters r = names.get(position);
        if (mHolder.getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
            lang = AnimationHelper.getLanguage(mCtx);

            String name;
            String rewaya;
            String type;
            // Substring matching sends codes containing "ar" or "ur" to the Arabic fields, for
            // example "ar" or "ur", while "en" uses the English ones.
            if (lang.contains("ar") || lang.contains("ur")) {
                name = r.getNameAR();
                rewaya = r.getRewayaAR();
                type = r.getTypeAR();
            } else {
                name = r.getNameEN();
                rewaya = r.getRewayaEN();
                type = r.getTypeEN();
            }
            mHolder.binding.name.setText(name);
            mHolder.binding.type.setText(type);
            mHolder.binding.rewaya.setText(rewaya);

            // Qualities are added in ascending order, and only for non-null, non-empty sources.
            // This order defines the saved quality index: with only 64 and 128 present the list is
            // ["64","128"], and index 0 means 64.
            List<String> list = new ArrayList<>();

            if (r.getQuality32() != null && !r.getQuality32().equals(""))
                list.add("32");
            if (r.getQuality64() != null && !r.getQuality64().equals(""))
                list.add("64");
            if (r.getQuality128() != null && !r.getQuality128().equals(""))
                list.add("128");

            // A new nested adapter and layout manager are created on every bind. The card counts
            // as the saved reciter when the saved reciter index equals this position.
            QualityAdapter adapter = new QualityAdapter(mCtx, list, mHolder.getAbsoluteAdapterPosition(), StaticElements.userData.getAlnovelSettings().getReciter() == mHolder.getAbsoluteAdapterPosition());
            mHolder.binding.rewayaList.setLayoutManager(new LinearLayoutManager(mCtx));
            mHolder.binding.rewayaList.setAdapter(adapter);
        }
    }


    @Override
    public int getItemCount() {
        return names.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemReciterBinding binding;

        public ViewHolder(final ItemReciterBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // This throws if getSections has not run yet or if sectionIndex is outside the built
        // sections.
        return mSectionPositions.get(sectionIndex);
    }

    /**
     * The section of a row is the last one starting at or before it.
     */
    @Override
    public int getSectionForPosition(int position) {
        // The loop stops before index 0, so any position before the second section's start falls
        // to section 0. Example: with positions [0,4,9], position 6 fails at i=2 (9>6) and returns
        // 1 at i=1.
        for (int i = mSectionPositions.size() - 1; i > 0; i--)
            if (mSectionPositions.get(i) <= position) return i;
        return 0;
    }


    @Override
    public Object[] getSections() {
        // Sections appear in order of a letter's first appearance, so names should be grouped by
        // letter. Example: letters A,A,B,A give sections [A,B] and positions [0,2], and the last A
        // row joins section B's range.
        ArrayList<String> sections = new ArrayList<String>(28);
        // The positions are rebuilt on every call, so they always line up with the sections this
        // call returns.
        mSectionPositions = new ArrayList<Integer>(28);
        lang = AnimationHelper.getLanguage(mCtx);
        if (lang.contains("ar") || lang.contains("ur")) {
            for (int i = 0, size = names.size(); i < size; i++) {
                // String.valueOf turns the letter into text for comparison, and toUpperCase folds
                // Latin case so that a and A share a section.
                String section = String.valueOf(names.get(i).getLetterAR()).toUpperCase();

                if (!sections.contains(section)) {
                    sections.add(section);
                    Log.d("letter", sections + "");
                    mSectionPositions.add(i);
                }
            }
        } else {
            for (int i = 0, size = names.size(); i < size; i++) {
                String section = String.valueOf(names.get(i).getLetterEN()).toUpperCase();

                if (!sections.contains(section)) {
                    sections.add(section);
                    Log.d("letter", sections + "");
                    mSectionPositions.add(i);
                }
            }
        }
        return sections.toArray(new String[0]);
    }

}
