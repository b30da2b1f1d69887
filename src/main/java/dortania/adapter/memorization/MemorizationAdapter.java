/*
 * Drives the list of ayah cards in the memorization quiz, working from static state held by
 * MemorizationActivity and StaticElements rather than its own fields. With mode 1 it shows a
 * shuffled pool of candidate ayahs labelled by letters, and a tap compares the card's text with
 * the current target in MemorizationActivity.answer. A correct pick moves the item to the shared
 * answers list, advances index and answerIndex through quranList, feeds the next ayah into the
 * pool, reshuffles and rebinds. A wrong pick counts a miss and spends hearts or stamina. Any other
 * mode lists answered ayahs numbered by verse. The activity must fill quranList, answer, answers
 * and ans_adapter before rows are bound.
 */
package dortania.adapter.memorization;

import static dortania.utils.AnimationHelper.clickSound;
import static dortania.utils.AnimationHelper.correctSound;
import static dortania.utils.AnimationHelper.getLanguage;
import static dortania.utils.AnimationHelper.getTheme;
import static dortania.utils.AnimationHelper.setLanguage;
import static dortania.utils.AnimationHelper.setTheme;
import static dortania.utils.AnimationHelper.wrongSound;
import static dortania.app.App.showMaterialDialog;
import static dortania.model.StaticElements.ques_numbers;
import static dortania.model.StaticElements.right;
import static dortania.model.StaticElements.wrong;
import static dortania.ui.testView.Memorization.MemorizationActivity.ans_adapter;
import static dortania.ui.testView.Memorization.MemorizationActivity.answer;
import static dortania.ui.testView.Memorization.MemorizationActivity.answerIndex;
import static dortania.ui.testView.Memorization.MemorizationActivity.answered;
import static dortania.ui.testView.Memorization.MemorizationActivity.answers;
import static dortania.ui.testView.Memorization.MemorizationActivity.btnPosition;
import static dortania.ui.testView.Memorization.MemorizationActivity.index;
import static dortania.ui.testView.Memorization.MemorizationActivity.isListen;
import static dortania.ui.testView.Memorization.MemorizationActivity.memorizationBinding;
import static dortania.ui.testView.Memorization.MemorizationActivity.quranList;
import static dortania.ui.testView.Memorization.MemorizationActivity.showDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.text.Layout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemQuranBinding;

import java.util.Collections;
import java.util.List;

import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;
import dortania.model.test.Item;
import dortania.model.test.Quran;
import dortania.ui.testView.Memorization.MemorizationActivity;

public class MemorizationAdapter extends RecyclerView.Adapter {

    /**
     * Pool of items shown by this adapter; the list object passed in is kept, not copied, so
     * removals, additions and shuffles made here are seen by the caller.
     */
    public List<Item> queses;
    public Activity mCtx;
    /**
     * Display mode: 1 means quiz choices (letter labels, one line of text, tap listener); 0 means
     * the answered list, counted from MemorizationActivity.answers.
     */
    public int iX;


    public MemorizationAdapter(Activity mCtx, List<Item> queses, int displayMode) {
        this.mCtx = mCtx;
        this.queses = queses;
        this.iX = displayMode;
    }

    /**
     * In mode 0 the count comes from the activity's answers list while rows are read from queses,
     * so both are expected to hold the same items.
     */
    @Override
    public int getItemCount() {
        if (iX == 0) {
            return MemorizationActivity.answers.size();
        } else {
            return queses.size();
        }

    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Item item = queses.get(position);

        // Enable the card again after a short delay
        viewHolder.binding.card.setEnabled(false);
        // A rebind shows another ayah, so the card is no longer picked and takes a new listener.
        viewHolder.isSelected = false;
        // The card stays disabled for 200 ms after each bind, so a tap cannot reach a row while it
        // is being refilled.
        new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> viewHolder.binding.card.setEnabled(true), 200);

        // Long press opens the player card for this ayah from either mode.
        viewHolder.binding.card.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                clickSound(mCtx);
                isListen = true;
                btnPosition = item.getSuraNumber();
                // Sura IDs are one-based strings and SuraNames takes a zero-based index, e.g. "2"
                // becomes 1; non-numeric IDs make parseInt throw NumberFormatException.
                int suraNumber = Integer.parseInt(item.getSuraID()) - 1;
                int verseNumber = Integer.parseInt(item.getVerseNumber());
                Log.e("btnPosition", btnPosition + " " + suraNumber + " " + verseNumber);
                memorizationBinding.playTitle.setText(String.format("%s: %s", SuraNames.getSuraNames(mCtx, suraNumber, false), verseNumber));
                memorizationBinding.playCard.setVisibility(View.VISIBLE);
                memorizationBinding.ayahText.setText(item.getAnswer());
                return true;
            }
        });

        // A recycled holder may still be green or red from an earlier answer, so colours are reset
        // before text is set.
        viewHolder.setTheme(viewHolder);

        viewHolder.binding.text.setText(item.getAnswer());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewHolder.binding.text.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        // Mode 1 labels rows by position in this array, so the pool must never be larger than the
        // letter array or the lookup throws.
        String [] letters = mCtx.getResources().getStringArray(R.array.letter);
        String num;
        if (iX == 1) {
            num = letters[position];
        } else {
            // Row n shows the verse ID of quranList item n, which matches only while answers are
            // appended in quranList order.
            num = quranList.get(position).getVerseID();
        }
        viewHolder.binding.num.setText(String.valueOf(num));

        // Choices are cut to one line; the answered list shows each ayah in full.
        if (iX == 1) {
            viewHolder.binding.text.setLines(1);
        } else {
            viewHolder.binding.text.setMaxLines(Integer.MAX_VALUE);
            viewHolder.binding.text.setMinLines(0);
        }
        if (iX == 1) {
            // The tap listener is attached on every bind, so it holds the ayah and position shown.
            if (!viewHolder.isSelected) {
                viewHolder.binding.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts every tap attempt, right or wrong.
                        ques_numbers++;
                        viewHolder.isSelected = true;
                        // The gray number badge marks the picked card until setTheme restores the
                        // blue one.
                        viewHolder.binding.numLayout.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
                        // Matching is plain string equality, so the pool text and answer must both
                        // come from the same script (Hafs or Warsh).
                        if (MemorizationActivity.answer.equals(item.getAnswer())) {
                            right = right + 1;
                            memorizationBinding.txtTrue.setText(String.valueOf(right));
                            correctSound(mCtx);
                            viewHolder.binding.card.setEnabled(false);
                            memorizationBinding.progressBar.setProgress(right);
                            viewHolder.binding.card.setCardBackgroundColor(mCtx.getResources().getColor(R.color.green1));
                            viewHolder.binding.text.setTextColor(mCtx.getResources().getColor(R.color.white));
                            // The green state is shown for 500 ms before the pool changes.
                            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                                    () -> {
                                        viewHolder.isSelected = false;
                                        // A copy of the picked item is appended to the answered
                                        // list, using the position captured when this listener was
                                        // made.
                                        answers.add(new Item(queses.get(position).getAnswer(), queses.get(position).getSuraID(), queses.get(position).getSuraNumber(), queses.get(position).getVerseNumber()));
                                        ans_adapter.notifyDataSetChanged();
                                        memorizationBinding.lsAnswer.smoothScrollToPosition(ans_adapter.getItemCount() - 1);
                                        // Removal by that captured position stays valid because
                                        // every change ends with notifyDataSetChanged, which
                                        // rebinds rows with fresh listeners.
                                        queses.remove(position);
                                        // index points at the next quranList ayah to feed into the
                                        // pool, answerIndex at the next target. With a quranList
                                        // of 10 and index going from 9 to 10, nothing is added and
                                        // the pool shrinks by one.
                                        index++;
                                        answerIndex++;
                                        answered = answered + 1;

                                        if (answerIndex < quranList.size()) {
                                            String ayahText = quranList.get(answerIndex).getAyahTextHafs();
                                            // Rewaya 1 selects the Warsh text, any other value
                                            // Hafs, matching the choice made for pool items.
                                            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                                                ayahText = quranList.get(answerIndex).getAyahTextWarsh();
                                            }
                                            answer = ayahText;
                                        }

                                        if (index < quranList.size()) {
                                            Quran quran = quranList.get(index);
                                            String ayahText = quran.getAyahTextHafs();
                                            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                                                ayahText = quran.getAyahTextWarsh();
                                            }
                                            queses.add(new Item(ayahText, quran.getSuraID(), quran.getSuraNumber(), quran.getVerseID()));
                                        }
                                        // Shuffling hides where the new ayah lands; the full
                                        // rebind refreshes letters and listeners for every row.
                                        Collections.shuffle(queses);
                                        notifyDataSetChanged();
                                        viewHolder.setTheme(viewHolder);
                                        // The pool empties only after index has passed the end of
                                        // quranList and every remaining card was answered.
                                        if (queses.size() == 0) {
                                            showDialog(mCtx);
                                        }
                                        viewHolder.binding.card.setEnabled(true);
                                    },
                                    500);
                        } else {
                            // The card stays disabled while the red state is shown.
                            viewHolder.binding.card.setEnabled(false);

                            wrong = wrong + 1;
                            memorizationBinding.txtFalse.setText(String.valueOf(wrong));
                            // heart stamina //
                            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && !StaticElements.userData.getAlnovelSettings().isVisually()) {
                                // Hearts are spent first. With zero hearts one stamina becomes 10
                                // hearts, e.g. hearts 0 and stamina 2 give hearts 10 and stamina
                                // 1. With both at zero the material dialog opens. All of this is
                                // skipped when the visually setting is on or user data is missing.
                                if (StaticElements.userData.getMaterial() != null && StaticElements.userData.getMaterial().getHearts() > 0) {
                                    StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() - 1);
                                } else if (StaticElements.userData.getMaterial() != null && StaticElements.userData.getMaterial().getStamina() > 0) {
                                    StaticElements.userData.getMaterial().setStamina(StaticElements.userData.getMaterial().getStamina() - 1);
                                    StaticElements.userData.getMaterial().setHearts(StaticElements.userData.getMaterial().getHearts() + 10);
                                } else {
                                    showMaterialDialog(mCtx, 1);
                                }
                            }

                            // The hearts counter is refreshed even when nothing was spent.
                            if (StaticElements.userData != null && StaticElements.userData.getMaterial() != null) {
                                memorizationBinding.hearts.setText(String.valueOf(StaticElements.userData.getMaterial().getHearts()));
                            }
                            wrongSound(mCtx);
                            viewHolder.binding.card.setCardBackgroundColor(mCtx.getResources().getColor(R.color.red));
                            viewHolder.binding.text.setTextColor(mCtx.getResources().getColor(R.color.white));
                            // After 500 ms the card returns to its theme colours and stays in the
                            // pool for another try.
                            new android.os.Handler(Looper.getMainLooper()).postDelayed(
                                    () -> {
                                        viewHolder.isSelected = false;
                                        viewHolder.binding.card.setEnabled(true);
                                        viewHolder.setTheme(viewHolder);
                                    },
                                    500);
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Theme and language are reapplied each time a holder is created, so newly inflated rows
        // follow the current settings.
        setTheme(mCtx, getTheme(mCtx));
        setLanguage(mCtx, getLanguage(mCtx));
        return new ViewHolder(ItemQuranBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Holds one inflated card and whether it has been picked during the current bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemQuranBinding binding;
        /**
         * Set on tap and cleared after the feedback delay or on rebind; a bind attaches the tap
         * listener only while it is false.
         */
        public boolean isSelected = false;

        public ViewHolder(ItemQuranBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            // The font is chosen once per holder from the rewaya setting, so existing holders keep
            // their font until they are created again.
            Typeface font = ResourcesCompat.getFont(mCtx, R.font.uthmanic);
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRewaya() == 1) {
                font = ResourcesCompat.getFont(mCtx, R.font.indo_pak);
            }
            binding.text.setTypeface(font);
        }

        /**
         * Chooses colours from StaticElements.isDay, dark cards for night and white for day. When
         * the visually setting is on, the text is gray_30 in both. The number badge always goes
         * back to blue, which clears the gray picked mark.
         */
        public void setTheme(ViewHolder holder) {
            if (!StaticElements.isDay) {
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isVisually()) {
                    binding.text.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
                } else {
                    holder.binding.text.setTextColor(mCtx.getResources().getColor(R.color.white));
                }
                holder.binding.card.setCardBackgroundColor(mCtx.getResources().getColor(R.color.dark_them2));
            } else {
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isVisually()) {
                    binding.text.setTextColor(ContextCompat.getColor(mCtx, R.color.gray_30));
                } else {
                    holder.binding.text.setTextColor(mCtx.getResources().getColor(R.color.black));
                }
                holder.binding.card.setCardBackgroundColor(mCtx.getResources().getColor(R.color.white));
            }
            holder.binding.numLayout.setBackground(mCtx.getDrawable(R.drawable.rounded_blue1));
        }
    }
}
