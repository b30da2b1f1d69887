/*
 * Shows each verse of the shared list ListenActivity.quranList as one row and starts playback from
 * a verse when the user taps it. onCreateViewHolder inflates item_ayah and wraps its views in an
 * ItemAyahBinding. onBindViewHolder fills the row from the fonts, reading and display settings
 * held in StaticElements.userData. A tap on the verse text or its number goes to the ViewHolder,
 * which stops playback, stores the tapped position in ListenActivity.positionFrom and starts
 * playback again. Binding dereferences userData, its fonts and its settings without checks, so
 * they must be set before rows are shown.
 */
package dortania.adapter.listen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemAyahBinding;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;
import dortania.model.test.Quran;
import dortania.model.user.Font;
import dortania.ui.listen.ListenActivity;

public class AyahAdapter extends RecyclerView.Adapter {
    /**
     * Context used for resources, fonts, colours and the click sound, and given to AnimationHelper
     * before each inflation.
     */
    public Context mCtx;

    public AyahAdapter(Context mCtx) {
        this.mCtx = mCtx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Before each row is inflated, AnimationHelper gets back its own stored theme and language
        // for mCtx.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ayah, parent, false);

        // Bind the item views, reporting the first one missing from the layout
        LinearLayout extra = view.findViewById(R.id.extra);
        ImageView line = view.findViewById(R.id.line);
        TextView number = view.findViewById(R.id.number);
        TextView text = view.findViewById(R.id.text);
        TextView text2 = view.findViewById(R.id.text2);
        TextView text3 = view.findViewById(R.id.text3);
        int missingId;
        if (extra == null) {
            missingId = R.id.extra;
        } else if (line == null) {
            missingId = R.id.line;
        } else if (number == null) {
            missingId = R.id.number;
        } else if (text == null) {
            missingId = R.id.text;
        } else if (text2 == null) {
            missingId = R.id.text2;
        } else if (text3 == null) {
            missingId = R.id.text3;
        } else {
            // The root is cast to LinearLayout, so a different root type in item_ayah fails here
            // with ClassCastException rather than with the missing-view message.
            return new ViewHolder(new ItemAyahBinding((LinearLayout) view, extra, line, number, text, text2, text3));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AyahAdapter.ViewHolder viewHolder = (AyahAdapter.ViewHolder) holder;
        // The transliteration row starts hidden in Arabic mode, when settings are absent or when
        // transliteration is off. Later, the row is hidden again if this verse has no
        // transliteration.
        viewHolder.binding.text2.setVisibility(StaticElements.isArabic || StaticElements.userData == null || StaticElements.userData.getAlnovelSettings() == null ||
                !StaticElements.userData.getAlnovelSettings().isShowTransliteration() ? View.GONE : View.VISIBLE);

        // Both the verse text and its number send clicks to the same holder, so tapping either one
        // starts playback from this row.
        viewHolder.binding.text.setOnClickListener(viewHolder);
        viewHolder.binding.number.setOnClickListener(viewHolder);
        Quran ayah = ListenActivity.quranList.get(position);

        Font fonts = StaticElements.userData.getFonts();
        // getDimension returns pixels, which are halved and then applied as sp. For example, a
        // size resource resolving to 40px gives text of 20 sp.
        float ayaFontSize = mCtx.getResources().getDimension(Font.getFontSize(fonts.getAyaFontSize())) / 2;
        Typeface ayaFont = ResourcesCompat.getFont(mCtx, Font.getFonts(fonts.getAyaFont()));

        float translationFontSize = mCtx.getResources().getDimension(Font.getFontSize(fonts.getTransliteration_TranslationFontSize())) / 2;
        Typeface translationFont = ResourcesCompat.getFont(mCtx, Font.getFonts(fonts.getTransliteration_TranslationFont()));

        viewHolder.binding.text.setTypeface(ayaFont);
        Log.d("sizeFont", "" + ayaFontSize);
        viewHolder.binding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, ayaFontSize);
        viewHolder.binding.text2.setTypeface(translationFont);
        viewHolder.binding.text2.setTextSize(TypedValue.COMPLEX_UNIT_SP, translationFontSize);
        viewHolder.binding.text3.setTypeface(translationFont);
        viewHolder.binding.text3.setTextSize(TypedValue.COMPLEX_UNIT_SP, translationFontSize);

        // Hafs text is the default, and only a rewaya value of 1 switches to Warsh. For example, a
        // rewaya of 2 still shows Hafs.
        String ay = ayah.getAyahTextHafs();
        if (StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
            ay = ayah.getAyahTextWarsh();
        }

        viewHolder.binding.text.setText(ay);

        // extra is reset to GONE on every bind because holders are recycled. It becomes visible
        // again only in non-Arabic mode with translation on and a non-null translation.
        viewHolder.binding.extra.setVisibility(View.GONE);
        if (StaticElements.isArabic) {
            viewHolder.binding.text2.setVisibility(View.GONE);
            viewHolder.binding.text3.setVisibility(View.GONE);
            viewHolder.binding.extra.setVisibility(View.GONE);
        } else {
            if (StaticElements.userData != null) {
                if (StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isShowTransliteration()) {
                    viewHolder.binding.text2.setVisibility(ayah.getTransliteration() != null ? View.VISIBLE : View.GONE);

                }
            }

            if (StaticElements.userData != null) {
                if (StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isShowTranslation()) {
                    viewHolder.binding.extra.setVisibility(ayah.getTranslation() != null ? View.VISIBLE : View.GONE);
                }
            }
        }

        // The leading bismillah row is numbered 0, except for surahs 1 and 9
        viewHolder.binding.number.setText(StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isStartEverySurahWithBismillah() && position == 0 && StaticElements.SuraID != 1 & StaticElements.SuraID != 9 ? "0" : ayah.getVerseID());

        // The highlight follows the verse's own selected flag: blue2 with ic_line_on when
        // selected, blue1 with ic_line otherwise.
        boolean s = ayah.isSelected();
        Log.d("s", s + "");
        if (s) {
            viewHolder.binding.text.setTextColor(ContextCompat.getColor(mCtx, R.color.blue2));
            viewHolder.binding.line.setImageDrawable(mCtx.getDrawable(R.drawable.ic_line_on));
        } else {
            viewHolder.binding.text.setTextColor(ContextCompat.getColor(mCtx, R.color.blue1));
            viewHolder.binding.line.setImageDrawable(mCtx.getDrawable(R.drawable.ic_line));
        }

        // On API 24 and above the flagged fromHtml is used, and below that the older
        // single-argument form. toString drops the spans, so only plain text with the markup
        // stripped reaches the views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ayah.getTransliteration() != null && ayah.getTransliteration().length() > 0)
                viewHolder.binding.text2.setText(Html.fromHtml(ayah.getTransliteration(), Html.FROM_HTML_MODE_COMPACT).toString());
            if (ayah.getTranslation() != null && ayah.getTranslation().length() > 0)
                viewHolder.binding.text3.setText(Html.fromHtml(ayah.getTranslation(), Html.FROM_HTML_MODE_COMPACT).toString());
        } else {
            if (ayah.getTransliteration() != null && ayah.getTransliteration().length() > 0)
                viewHolder.binding.text2.setText(Html.fromHtml(ayah.getTransliteration()).toString());
            if (ayah.getTranslation() != null && ayah.getTranslation().length() > 0)
                viewHolder.binding.text3.setText(Html.fromHtml(ayah.getTranslation()).toString());
        }

        // Justification is gated on API 29. Older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewHolder.binding.text.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            viewHolder.binding.text2.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
            viewHolder.binding.text3.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

    }


    @Override
    public int getItemCount() {
        // The count comes from the shared static list, so whoever replaces or changes quranList
        // must notify this adapter.
        return ListenActivity.quranList.size();
    }

    /**
     * The holder is an inner class so that onClick can reach mCtx and notifyItemChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemAyahBinding binding;
        public ViewHolder(ItemAyahBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void onClick(View view) {
            // Clicks arriving while the row has no adapter position, for example during removal,
            // are ignored.
            if (getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
                AnimationHelper.clickSound(mCtx);
                // Playback is stopped before positionFrom moves, and positionFrom is assigned
                // before play is called. Play itself receives only the tapped verse's sura number.
                ListenActivity.stop();
                ListenActivity.positionFrom = getAbsoluteAdapterPosition();
                // Only this row is rebound. Its selected flag is not changed here.
                notifyItemChanged(getAbsoluteAdapterPosition());
                ListenActivity.play(ListenActivity.quranList.get(ListenActivity.positionFrom).getSuraNumber());
            }
        }
    }

}
