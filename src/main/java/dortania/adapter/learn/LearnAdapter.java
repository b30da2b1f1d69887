/*
 * Shows rows of one of six learn types in a RecyclerView and narrows them by a typed query. Each
 * constructor stores its full list and also uses that same list as the shown, filtered list. The
 * filter builds a new list from the full list in performFiltering, and publishResults swaps it in
 * for the current mode, refreshes the rows and updates a match count on LearnActivity's static
 * binding. Binding copies the row's strings into the holder, turns HTML into plain text and sets
 * them on whichever views that holder found. Mode must be set before any holder is created,
 * because ViewHolder looks up views and fonts by mode. The verse text shown and searched follows
 * the rewaya setting in StaticElements.
 */
package dortania.adapter.learn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;

import java.util.ArrayList;
import java.util.List;

import dortania.model.HtmlParser;
import dortania.model.StaticElements;
import dortania.model.learn.Ahkam;
import dortania.model.learn.AsbabNzool;
import dortania.model.learn.E3rab;
import dortania.model.learn.Fadal;
import dortania.model.learn.Meaning;
import dortania.model.learn.Tafsir;
import dortania.ui.learn.LearnActivity;
import dortania.ui.learn.LearnData;

/**
 * One adapter serves six kinds of learn rows. The field mode picks which list, layout and views are
 * used. Only the list passed to the constructor is set, and the other five stay null, so mode must
 * match that list or getItemCount will dereference null.
 */
@SuppressWarnings("ALL")
public class LearnAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Full lists, read only by the filter. Only the one for the current mode is set.
     */
    public List<Ahkam> ahkamList;
    public List<AsbabNzool> asbabNzoolList;
    public List<Meaning> meaningList;
    public List<Tafsir> tafsirList;
    public List<E3rab> e3rabList;
    public List<Fadal> fadalList;
    public LearnData learnData;
    /**
     * Lists the rows are drawn from. Each starts as the same reference as its full list and is
     * replaced only in publishResults.
     */
    public List<Ahkam> contactListFilteredAhkam;
    public List<AsbabNzool> contactListFilteredAsbabNzool;
    public List<Meaning> contactListFilteredMeaning;
    public List<Tafsir> contactListFilteredTafsir;
    public List<E3rab> contactListFilteredE3rab;
    public List<Fadal> contactListFilteredFadal;
    public Context mCtx;
    // 0 ahkam, 1 asbab nzool, 2 meaning, 3 tafsir, 4 e3rab, 5 fadal
    public int mode = 0;
    /**
     * Each of these is overwritten on every bind in its mode, so it holds the row bound last,
     * which need not be the row of any holder still on screen.
     */
    public Ahkam a;
    public Tafsir tf;
    public E3rab e3;
    public Meaning me;
    public AsbabNzool as;
    public Fadal fa;

    /**
     * This overload never sets mode, so it keeps its default of 0.
     */
    public LearnAdapter(Context mCtx, List<Ahkam> ahkamList, LearnData learnData) {
        this.mCtx = mCtx;
        this.ahkamList = ahkamList;
        this.contactListFilteredAhkam = ahkamList;
        this.learnData = learnData;
    }

    /**
     * The overloads differ only in the type of the third argument. That type picks which list is
     * stored, and its value becomes mode, so callers must pass the mode that matches the list.
     */
    public LearnAdapter(Context mCtx, List<AsbabNzool> asbabNzoolList, int mode, LearnData learnData) {
        this.mCtx = mCtx;
        this.asbabNzoolList = asbabNzoolList;
        this.contactListFilteredAsbabNzool = asbabNzoolList;
        this.mode = mode;
        this.learnData = learnData;
    }

    /**
     * The cast truncates toward zero, so 2.0f and 2.9f both give mode 2.
     */
    public LearnAdapter(Context mCtx, List<Meaning> meaningList, float mode, LearnData learnData) {
        this.mCtx = mCtx;
        this.meaningList = meaningList;
        this.contactListFilteredMeaning = meaningList;
        this.mode = (int) mode;
        this.learnData = learnData;
    }

    /**
     * Truncates like the float overload, so 3.7 gives mode 3.
     */
    public LearnAdapter(Context mCtx, List<Tafsir> tafsirList, double mode, LearnData learnData) {
        this.mCtx = mCtx;
        this.tafsirList = tafsirList;
        this.contactListFilteredTafsir = tafsirList;
        this.mode = (int) mode;
        this.learnData = learnData;
    }

    /**
     * parseInt throws NumberFormatException for text that is not a whole number, so "4" gives mode
     * 4 but "four" fails here.
     */
    public LearnAdapter(Context mCtx, List<E3rab> e3rabList, String mode, LearnData learnData) {
        this.mCtx = mCtx;
        this.e3rabList = e3rabList;
        this.contactListFilteredE3rab = e3rabList;
        this.mode = Integer.parseInt(mode);
        this.learnData = learnData;
    }

    /**
     * Unboxing throws NullPointerException if mode is null.
     */
    public LearnAdapter(Context mCtx, List<Fadal> fadalList, Integer mode, LearnData learnData) {
        this.mCtx = mCtx;
        this.fadalList = fadalList;
        this.contactListFilteredFadal = fadalList;
        this.mode = mode;
        this.learnData = learnData;
    }

    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {

                // performFiltering runs on the filter's worker thread. The query and every field
                // it is compared with are lowercased, so the match is a case-insensitive substring
                // test: query "Ab" becomes "ab" and matches a field holding "Cabin". A null
                // charSequence throws here.
                final String query = charSequence.toString().toLowerCase();
                // The rows found go back in the results, so only publishResults, on the UI thread,
                // swaps the list the UI reads; an empty query gives every row of the mode.
                Object values = mode == 0 ? ahkamList : mode == 1 ? asbabNzoolList : mode == 2 ? meaningList : mode == 3 ? tafsirList : mode == 4 ? e3rabList : fadalList;

                if (!query.isEmpty()) {
                    if (mode == 0) {
                        List<Ahkam> filteredList = new ArrayList<>();
                        for (Ahkam row : ahkamList) {

                            // Only the ahkam text is searched in mode 0.
                            if (row.getAhkam().toLowerCase().contains(query)) {
                                filteredList.add(row);
                            }
                        }
                        values = filteredList;

                    } else if (mode == 1) {
                        List<AsbabNzool> filteredList = new ArrayList<>();
                        for (AsbabNzool row : asbabNzoolList) {

                            // When StaticElements.isArabic is true only the asbab text is
                            // searched. Otherwise a row also matches on its Hafs or Warsh verse
                            // text or on its clean verse text.
                            if (row.getAsbab().toLowerCase().contains(query)) {
                                filteredList.add(row);
                            } else {
                                if (!StaticElements.isArabic) {
                                    if (row.getAsbab().toLowerCase().contains(query) || row.getAyahTextHafs().toLowerCase().contains(query) ||
                                            row.getAyahTextWarsh().toLowerCase().contains(query) || row.getVerseTextClean().toLowerCase().contains(query)) {
                                        filteredList.add(row);
                                    }
                                }
                            }

                        }

                        values = filteredList;

                    } else if (mode == 2) {
                        List<Meaning> filteredList = new ArrayList<>();
                        for (Meaning row : meaningList) {

                            // A meaning row matches on either its answer or its question.
                            if (row.getAnswer().toLowerCase().contains(query) || row.getQues().toLowerCase().contains(query)) {
                                filteredList.add(row);
                            }
                        }

                        values = filteredList;

                    } else if (mode == 3) {
                        List<Tafsir> filteredList = new ArrayList<>();
                        for (Tafsir row : tafsirList) {
                            // Only the verse variant the user reads is searched: rewaya 1 picks
                            // Warsh and any other value, or missing settings, keeps Hafs.
                            String rowC = row.getAyahTextHafs();

                            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                                rowC = row.getAyahTextWarsh();

                            boolean check = rowC.toLowerCase().contains(query);

                            // Both branches search the tafsir, the chosen verse text and the clean
                            // verse text. Outside Arabic the translation is searched too, and it
                            // is checked for null because rows may lack one.
                            if (StaticElements.isArabic) {
                                if (row.getTafsir().toLowerCase().contains(query) || check || row.getVerseTextClean().toLowerCase().contains(query)) {
                                    filteredList.add(row);
                                }

                            } else {
                                if (row.getTafsir().toLowerCase().contains(query) || check || row.getVerseTextClean().toLowerCase().contains(query)
                                        || (row.getTranslation() != null && row.getTranslation().toLowerCase().contains(query))) {
                                    filteredList.add(row);
                                }
                            }
                        }

                        values = filteredList;

                    } else if (mode == 4) {
                        List<E3rab> filteredList = new ArrayList<>();
                        for (E3rab row : e3rabList) {

                            // Same rewaya rule as in mode 3, so the search matches the verse text
                            // that bind shows.
                            String rowC = row.getAyahTextHafs();

                            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                                rowC = row.getAyahTextWarsh();

                            if (row.getText().toLowerCase().contains(query) || rowC.toLowerCase().contains(query) ||
                                    row.getVerseTextClean().toLowerCase().contains(query)) {
                                filteredList.add(row);
                            }
                        }

                        values = filteredList;

                    } else if (mode == 5) {
                        List<Fadal> filteredList = new ArrayList<>();
                        for (Fadal row : fadalList) {

                            // A fadal row matches on its title, description or hashia text.
                            if (row.getTitle().toLowerCase().contains(query) || row.getDesc().toLowerCase().contains(query) ||
                                    row.getHashia().toLowerCase().contains(query)) {
                                filteredList.add(row);
                            }
                        }

                        values = filteredList;

                    }
                }

                // values is the full list for an empty query and a new list otherwise. For a mode
                // outside 0 to 5, values stays fadalList, which may be null.
                FilterResults filterResults = new FilterResults();
                filterResults.values = values;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Null values leave the shown list unchanged and skip the refresh. The match count
                // below is updated either way.
                if (filterResults.values != null) {
                    if (mode == 0) {
                        contactListFilteredAhkam = (List<Ahkam>) filterResults.values;
                    } else if (mode == 1) {
                        contactListFilteredAsbabNzool = (List<AsbabNzool>) filterResults.values;
                    } else if (mode == 2) {
                        contactListFilteredMeaning = (List<Meaning>) filterResults.values;
                    } else if (mode == 3) {
                        contactListFilteredTafsir = (List<Tafsir>) filterResults.values;
                    } else if (mode == 4) {
                        contactListFilteredE3rab = (List<E3rab>) filterResults.values;
                    } else if (mode == 5) {
                        contactListFilteredFadal = (List<Fadal>) filterResults.values;
                    }
                    // Every row is rebound, because the new list may share no positions with the
                    // old one.
                    notifyDataSetChanged();
                }

                // The count comes from LearnActivity's static learnAdapter rather than from this
                // instance. It is shown only while the activity's list has an adapter attached.
                if (LearnActivity.learnBinding.lsLearn.getAdapter() != null) {
                    int total = LearnActivity.learnAdapter.getItemCount();
                    LearnActivity.learnBinding.number.setText(LearnActivity.mCtx.getString(R.string.match, total));
                    LearnActivity.learnBinding.number.setVisibility(View.VISIBLE);
                }

            }
        };
    }

    /**
     * Any mode outside 0 to 5 reports no rows.
     */
    @Override
    public int getItemCount() {
        // Logs the mode on every call.
        Log.d("count_path", mode + "");
        if (mode == 0) {
            return contactListFilteredAhkam.size();

        } else if (mode == 1) {
            return contactListFilteredAsbabNzool.size();

        } else if (mode == 2) {
            return contactListFilteredMeaning.size();

        } else if (mode == 3) {
            return contactListFilteredTafsir.size();

        } else if (mode == 4) {
            return contactListFilteredE3rab.size();

        } else if (mode == 5) {
            return contactListFilteredFadal.size();

        } else {
            return 0;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast holds.
        ViewHolder holder = ((ViewHolder) viewHolder);

        // Each branch runs only when its shown list is not empty. If no branch runs, the holder's
        // strings keep their last values, which start as empty strings.
        if (mode == 0 && contactListFilteredAhkam.size() != 0) {

            a = contactListFilteredAhkam.get(position);
            // Mode 0 fills only textS. Its holder finds only the first text view, so text2S and
            // text3S are never displayed.
            holder.textS = a.getAhkam();

        } else if (mode == 1 && contactListFilteredAsbabNzool.size() != 0) {

            as = contactListFilteredAsbabNzool.get(position);
            holder.number.setText(String.valueOf(as.getVerseID()));
            holder.textS = as.getAyahTextHafs();

            // Here rewaya 0 picks Hafs and any other value picks Warsh. Without settings the Hafs
            // text set above stays.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                holder.textS = StaticElements.userData.getAlnovelSettings().getRewaya() == 0 ? as.getAyahTextHafs() : as.getAyahTextWarsh();

            holder.text2S = as.getAsbab();

        } else if (mode == 2 && contactListFilteredMeaning.size() != 0) {

            me = contactListFilteredMeaning.get(position);
            holder.textS = me.getQues();
            holder.text2S = me.getAnswer();

        } else if (mode == 3 && contactListFilteredTafsir.size() != 0) { //Tafsir

            tf = contactListFilteredTafsir.get(position);
            holder.number.setText(String.valueOf(tf.getVerseID()));

            // The extra view is shown only when the row has a translation.
            holder.extra.setVisibility(tf.getTranslation() != null ? View.VISIBLE : View.GONE);

            holder.textS = tf.getAyahTextHafs();

            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                holder.textS = tf.getAyahTextWarsh();

            // The translation may be null. The null checks before parsing and before setText allow
            // for that.
            holder.text2S = tf.getTranslation();
            holder.text3S = tf.getTafsir();

        } else if (mode == 4 && contactListFilteredE3rab.size() != 0) { //E3rab

            e3 = contactListFilteredE3rab.get(position);
            holder.number.setText(String.valueOf(e3.getVerseID()));
            holder.textS = e3.getAyahTextHafs();

            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                holder.textS = e3.getAyahTextWarsh();

            holder.text2S = e3.getText();

        } else if (mode == 5 && contactListFilteredFadal.size() != 0) { //Fadal

            fa = contactListFilteredFadal.get(position);
            holder.textS = fa.getTitle();
            holder.text2S = fa.getDesc();
            holder.text3S = fa.getHashia();

        }

        // All three strings go through HtmlParser.toHtml first. Html.fromHtml then parses the
        // markup, and toString drops the spans, so only plain text reaches the views. A string is
        // parsed only when its view exists and it is not empty.
        holder.textS = HtmlParser.toHtml(holder.textS);
        holder.text2S = HtmlParser.toHtml(holder.text2S);
        holder.text3S = HtmlParser.toHtml(holder.text3S);

        // API 24 and later use the flags overload, and older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (holder.text != null && holder.textS != null && holder.textS.length() > 0)
                holder.textS = Html.fromHtml(holder.textS, Html.FROM_HTML_MODE_COMPACT | Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).toString();
            if (holder.text2 != null && holder.text2S != null && holder.text2S.length() > 0)
                holder.text2S = Html.fromHtml(holder.text2S, Html.FROM_HTML_MODE_COMPACT | Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).toString();
            if (holder.text3 != null && holder.text3S != null && holder.text3S.length() > 0)
                holder.text3S = Html.fromHtml(holder.text3S, Html.FROM_HTML_MODE_COMPACT | Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).toString();
        } else {
            if (holder.text != null && holder.textS != null && holder.textS.length() > 0)
                //noinspection deprecation
                holder.textS = Html.fromHtml(holder.textS).toString();
            if (holder.text2 != null && holder.text2S != null && holder.text2S.length() > 0)
                //noinspection deprecation
                holder.text2S = Html.fromHtml(holder.text2S).toString();
            if (holder.text3 != null && holder.text3S != null && holder.text3S.length() > 0)
                //noinspection deprecation
                holder.text3S = Html.fromHtml(holder.text3S).toString();
        }

        if (holder.text != null) holder.text.setText(holder.textS);
        if (holder.text2 != null) holder.text2.setText(holder.text2S);
        if (holder.text3 != null) holder.text3.setText(holder.text3S);

        // Inter-word justification exists only from API 29, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (holder.text != null)
                holder.text.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            if (holder.text2 != null)
                holder.text2.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            if (holder.text3 != null)
                holder.text3.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        // New listeners are attached on every bind with this adapter and this holder, so they can
        // reach the strings set for the row just bound.
        holder.copy.setOnClickListener(new CopyClickListener(this, holder));
        holder.shareAyah.setOnClickListener(new LearnShareListener(this, holder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout follows mode, and any unknown mode falls back to item_learn.
        return mode == 0 ? new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_learn, parent, false)) :

                mode == 1 ? new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_asbab, parent, false)) :

                        mode == 2 ? new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_meaning, parent, false)) :

                                mode == 3 ? new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_tafsir, parent, false)) :

                                        mode == 4 ? new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_e3rab, parent, false)) :

                                                mode == 5 ? new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_fadal, parent, false)) :

                                                        new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.item_learn, parent, false));

    }

    /**
     * textS, text2S and text3S carry the row's strings through HTML conversion into the views.
     * They live in the holder, so a recycled holder starts from the previous row's values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public TextView text2;
        public TextView text3;
        public TextView number;
        public ImageView copy;
        public ImageView shareAyah;
        public View extra;
        public String textS = "";
        public String text2S = "";
        public String text3S = "";

        public ViewHolder(View itemView) {
            super(itemView);

            // The text, copy and share views are looked up in every mode. Views the layout lacks
            // stay null.
            text = itemView.findViewById(R.id.text);
            copy = itemView.findViewById(R.id.copy);
            shareAyah = itemView.findViewById(R.id.share_ayah);

            // text2 is found for modes 1 to 5, here and in the mode 1 and 4 branch below.
            if (mode == 2 || mode == 3 || mode == 4 || mode == 5)
                text2 = itemView.findViewById(R.id.text2);

            // Mode 3 also needs the tafsir text, the verse number and the extra view that bind
            // shows or hides.
            if (mode == 3) {
                text3 = itemView.findViewById(R.id.text3);
                number = itemView.findViewById(R.id.number);
                extra = itemView.findViewById(R.id.extra);
            }

            // Modes 1 and 4 show a verse number. Mode 3 gets its number above, so number is set
            // for modes 1, 3 and 4, which are the modes whose bind writes to it.
            if (mode == 1 || mode == 4) {
                number = itemView.findViewById(R.id.number);
                text2 = itemView.findViewById(R.id.text2);
            }

            // Mode 5 finds a third text view and extra, though bind never sets extra's visibility
            // in this mode.
            if (mode == 5) {
                text3 = itemView.findViewById(R.id.text3);
                extra = itemView.findViewById(R.id.extra);
            }

            // The font is read once for each holder. A later change to the rewaya setting affects
            // only holders created after it.
            Typeface fontChange = ResourcesCompat.getFont(mCtx, R.font.uthmanic);

            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                fontChange = ResourcesCompat.getFont(mCtx, R.font.indo_pak);

            // Only modes 1, 3 and 4 put verse text in the first view, so only they get the verse
            // font. The other modes keep the layout's font.
            if (mode == 1)
                text.setTypeface(fontChange);
            else if (mode == 3 || mode == 4)
                text.setTypeface(fontChange);
        }
    }
}
