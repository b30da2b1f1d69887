/*
 * Shows word cards for an arrangement exercise, in one of two modes set by the mode argument. In
 * mode 1 each card is a tappable choice, and a tap is checked against ArrangementActivity.answer.
 * A right pick appends the word to the current answer verse, removes it from the pool, feeds in
 * the next word from ArrangementActivity.words and reshuffles. A wrong pick raises the wrong count
 * and may take hearts or stamina. In any other mode the cards list verses with their IDs, and all
 * progress lives in static fields of ArrangementActivity and StaticElements.
 */
package dortania.adapter.arrangement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemQuranBinding;

import dortania.utils.AnimationHelper;

import java.util.Collections;
import java.util.List;

import dortania.app.App;
import dortania.model.StaticElements;
import dortania.model.test.Aya;
import dortania.ui.testView.Arrangement.ArrangementActivity;

public class ArrangementAdapter extends RecyclerView.Adapter {
    public Activity mCtx;

    public List<Aya> queses;
    /**
     * Mode flag: 1 makes the cards tappable choices labelled from R.array.letter, and any other
     * value shows read-only verses labelled by verse ID.
     */
    public int iX;

    public ArrangementAdapter(Activity mCtx, List<Aya> queses, int mode) {
        this.mCtx = mCtx;
        this.queses = queses;
        this.iX = mode;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Theme and language are reapplied from their stored values on every holder creation, so
        // newly inflated rows follow the current settings.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        return new ViewHolder(ItemQuranBinding.
                inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public int getItemCount() {
        // In mode 0 the count comes from ArrangementActivity.answers, but binding still reads
        // queses at each counted position, so queses must hold at least that many items.
        if (iX == 0)
            return ArrangementActivity.answers.size();
        else
            return queses.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        String aya = queses.get(position).getAya();
        // The card stays disabled for 200 ms after each bind, so a tap cannot land on a card that
        // was just reshuffled by notifyDataSetChanged.
        holder1.binding.card.setEnabled(false);
        // A rebind shows another word, so the card is no longer picked and takes a new listener.
        holder1.isSelected = false;
        new Handler(Looper.getMainLooper()).postDelayed(() -> holder1.binding.card.setEnabled(true), 200);
        holder1.setTheme(holder1);
        holder1.binding.text.setText(aya);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            holder1.binding.text.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        // In mode 1 the position indexes the letter array, so the array needs at least as many
        // entries as there are choices; position 0 takes its first entry.
        String[] numbers = mCtx.getResources().getStringArray(R.array.letter);
        holder1.binding.num.setText(String.valueOf(iX == 1 ? numbers[position] : ArrangementActivity.quranList.get(position).getVerseID()));
        if (iX == 1) {
            holder1.binding.text.setLines(1);
            // The listener is attached on every bind, so it holds the word and position shown.
            if (!holder1.isSelected)
                holder1.binding.card.setOnClickListener(view -> {
                    holder1.addQuestion();
                    // A pick is right only when its text equals the next expected word exactly.
                    if (ArrangementActivity.answer.equals(aya)) {
                        StaticElements.right++;
                        ArrangementActivity.memorizationBinding.txtTrue.setText(String.valueOf(StaticElements.right));
                        AnimationHelper.correctSound(mCtx);
                        holder1.binding.card.setCardBackgroundColor(mCtx.getResources().getColor(R.color.green1));
                        holder1.binding.card.setEnabled(false);
                        holder1.binding.text.setTextColor(mCtx.getResources().getColor(R.color.white));
                        // The green card stays visible for 500 ms before the pool changes. The
                        // index counter marks the next word to feed in, and answerIndex marks the
                        // next expected word. For example, with 4 words and index at 2, index
                        // becomes 3 and words[3] is added, so the pool keeps its size. Once index
                        // reaches 4 nothing is added, and each right pick shrinks the pool by one.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            holder1.addLetter(position);
                            // addLetter reads queses at this position, so it must run before the
                            // removal.
                            queses.remove(position);
                            ArrangementActivity.index++;
                            ArrangementActivity.answerIndex++;
                            ArrangementActivity.answered++;
                            if (ArrangementActivity.answerIndex < ArrangementActivity.words.size()) {
                                ArrangementActivity.answer = ArrangementActivity.words.get(ArrangementActivity.answerIndex);
                            }
                            if (ArrangementActivity.index < ArrangementActivity.words.size()) {
                                String s = ArrangementActivity.words.get(ArrangementActivity.index);
                                queses.add(new Aya(s));
                            }
                            Collections.shuffle(queses);
                            notifyDataSetChanged();
                            holder1.setTheme(holder1);
                            // An empty pool means the verse is done: addQ loads the next one while
                            // aya is below TotalAya. Otherwise the progress bar is set to aya + 1
                            // and the end dialog opens.
                            if (queses.size() == 0 && ArrangementActivity.aya < ArrangementActivity.TotalAya)
                                ArrangementActivity.addQ();
                            else if (queses.size() == 0) {
                                ArrangementActivity.memorizationBinding.progressBar.setProgress(ArrangementActivity.aya + 1);
                                ArrangementActivity.showDialog(mCtx);
                            }
                            holder1.binding.card.setEnabled(true);
                        }, 500);
                    } else {
                        holder1.binding.card.setEnabled(false);
                        StaticElements.wrong++;
                        ArrangementActivity.memorizationBinding.txtFalse.setText(String.valueOf(StaticElements.wrong));

                        // The penalty applies only when user data and settings exist and
                        // isVisually is false. With 3 hearts, hearts become 2. With 1 heart, 1 - 1
                        // is not above 0, so one stamina is spent and hearts reset to 10. With no
                        // stamina left, or no material at all, the material dialog opens and
                        // hearts are left unchanged.
                        if (StaticElements.userData != null)
                            if (StaticElements.userData.getAlnovelSettings() != null &&
                                    !StaticElements.userData.getAlnovelSettings().isVisually())
                                if (StaticElements.userData.getMaterial() != null && StaticElements.userData.getMaterial().getHearts() - 1 > 0)
                                    StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() - 1);
                                else if (StaticElements.userData.getMaterial() != null && StaticElements.userData.getMaterial().getStamina() > 0) {
                                    StaticElements.userData.getMaterial().setStamina(StaticElements.userData.getMaterial().getStamina() - 1);
                                    StaticElements.userData.getMaterial().setHearts(10);
                                } else App.showMaterialDialog(mCtx, 1);
                        if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null)
                            ArrangementActivity.memorizationBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
                        AnimationHelper.wrongSound(mCtx);
                        holder1.binding.card.setCardBackgroundColor(mCtx.getResources().getColor(R.color.red));
                        holder1.binding.text.setTextColor(mCtx.getResources().getColor(R.color.white));
                        // After 500 ms the red card returns to theme colours and can be tapped
                        // again for another try.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            holder1.isSelected = false;
                            holder1.binding.card.setEnabled(true);
                            holder1.setTheme(holder1);
                        }, 500);
                    }
                });
        } else {
            // Verse mode lets the text wrap over as many lines as it needs instead of the single
            // line used for choices.
            holder1.binding.text.setMaxLines(Integer.MAX_VALUE);
            holder1.binding.text.setMinLines(0);
        }
    }

    /**
     * Holds the row binding and a flag marking the card as picked and not yet settled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public boolean isSelected = false;
        public ItemQuranBinding binding;

        public ViewHolder(@NonNull ItemQuranBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // The font is chosen once per holder: a rewaya setting of 1 picks the alternate font,
            // and any other value keeps the default.
            Typeface typeface = ResourcesCompat.getFont(mCtx, R.font.uthmanic);
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null &&
                    StaticElements.userData.getAlnovelSettings().getRewaya() == 1)
                typeface = ResourcesCompat.getFont(mCtx, R.font.indo_pak);
            binding.text.setTypeface(typeface);
        }

        /**
         * Restores day or night colours, using gray text when isVisually is set, and returns the
         * number badge to blue after addQuestion grayed it.
         */
        public void setTheme(ViewHolder holder) {
            if (!StaticElements.isDay) {
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null &&
                        StaticElements.userData.getAlnovelSettings().isVisually())
                    binding.text.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
                else
                    holder.binding.text.setTextColor(mCtx.getResources().getColor(R.color.white));
                holder.binding.card.setCardBackgroundColor(mCtx.getResources().getColor(R.color.dark_them2));
            } else {
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null &&
                        StaticElements.userData.getAlnovelSettings().isVisually())
                    binding.text.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
                else
                    holder.binding.text.setTextColor(mCtx.getResources().getColor(R.color.black));
                holder.binding.card.setCardBackgroundColor(mCtx.getResources().getColor(R.color.white));
            }
            holder.binding.numLayout.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        }


        /**
         * Each tap, right or wrong, counts one attempt in ques_numbers and grays the badge to mark
         * the card as picked.
         */
        private void addQuestion() {
            StaticElements.ques_numbers++;
            isSelected = true;
            binding.numLayout.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
        }

        // Appends the chosen word to the current answer verse
        private void addLetter(int position) {
            isSelected = false;
            // The word joins the verse at index aya with a space, so "a" plus "b" gives "a b". The
            // answer list is then refreshed and scrolled to its last row.
            ArrangementActivity.answers.get(ArrangementActivity.aya).setAya(ArrangementActivity.answers.get(ArrangementActivity.aya).getAya() + " " + queses.get(position).getAya());
            ArrangementActivity.ans_adapter.notifyDataSetChanged();
            ArrangementActivity.memorizationBinding.lsAnswer.smoothScrollToPosition(ArrangementActivity.ans_adapter.getItemCount() - 1);
        }
    }


}
