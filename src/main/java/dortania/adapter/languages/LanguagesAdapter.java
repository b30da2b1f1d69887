/*
 * Shows a list of Languages as cards with an image, a name and a check mark on the checked entry.
 * Tapping a card plays a click sound and stores the language code both in the user data, when
 * present, and through AnimationHelper. It then saves the user data with UserData.setData and
 * restarts the activity. mCtx must be an Activity for that restart cast.
 */
package dortania.adapter.languages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemLanguagesBinding;


import java.util.List;

import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.user.Languages;
import dortania.utils.AnimationHelper;

public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.ViewHolder> {

    public Context mCtx;
    public List<Languages> languagesList;

    public LanguagesAdapter(Context mCtx, List<Languages> languagesList) {
        this.mCtx = mCtx;
        this.languagesList = languagesList;
    }

    @Override
    public LanguagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reapplies AnimationHelper's current theme and language before each card is inflated.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_languages, parent, false);
        // The root must be a CardView. It is passed twice to the binding, as the root and as the
        // clickable card.
        CardView card = (CardView) view;

        // Same pattern: missingId tracks the view being looked up, so the exception names the
        // first missing one.
        int missingId = R.id.imgChecked;
        ImageView imgChecked = view.findViewById(R.id.imgChecked);
        if (imgChecked != null) {
            missingId = R.id.imgLang;
            ImageView imgLang = view.findViewById(R.id.imgLang);
            if (imgLang != null) {
                missingId = R.id.txtLang;
                TextView txtLang = view.findViewById(R.id.txtLang);
                if (txtLang != null) {
                    ItemLanguagesBinding binding = new ItemLanguagesBinding(card, card, imgChecked, imgLang, txtLang);
                    return new LanguagesAdapter.ViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(ViewHolder holder, int position) {
        Languages languages = languagesList.get(position);

        holder.binding.imgLang.setImageResource(languages.getImage());
        // Setting null clears the mark, which stops a recycled card from keeping a previous row's
        // check mark.
        holder.binding.imgChecked.setImageDrawable(languages.isChecked() ? mCtx.getDrawable(R.drawable.btn_checked) : null);

        holder.binding.txtLang.setText(languages.getName());

        // The listener captures this row's Languages object, so each card applies its own code.
        holder.binding.card.setOnClickListener(view -> {
            AnimationHelper.clickSound(mCtx);

            // Without user data, only AnimationHelper stores the code. setData still receives
            // StaticElements.userData even when it is null.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelUsers() != null)
                StaticElements.userData.getAlnovelUsers().setLanguage(languages.getCode());

            AnimationHelper.setLanguage(mCtx, languages.getCode());

            UserData.setData(mCtx, StaticElements.userData);

            // The restart comes last so the code is stored and saved first. A non-Activity mCtx
            // throws a ClassCastException here.
            AnimationHelper.animateRestart((Activity) mCtx);
        });
    }

    @Override
    public int getItemCount() {
        return languagesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemLanguagesBinding binding;

        public ViewHolder(@NonNull ItemLanguagesBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
