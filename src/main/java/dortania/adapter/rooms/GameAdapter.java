/*
 * Shows quiz questions in a RecyclerView, one card per Ques in quesList. onCreateViewHolder reads
 * the stored theme and language, sets them back on mCtx, inflates item_game, finds each child view
 * and wraps them in an ItemGameBinding held by the nested ViewHolder. onBindViewHolder then fills
 * that binding from the question at the given position: the question's place, its type title, the
 * correct answer and the option that matched it. Item count and content are read from the list on
 * every call, so they follow whatever quesList holds.
 */
package dortania.adapter.rooms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemGameBinding;

import dortania.utils.AnimationHelper;

import java.util.List;

import dortania.model.online.Ques;
import dortania.model.sura.SuraNames;

public class GameAdapter extends RecyclerView.Adapter {

    public final Context mCtx;
    /**
     * Stored as passed and read on every count and bind, so changes to it reach the screen only
     * when the adapter is told of them.
     */
    public List<Ques> quesList;

    public GameAdapter(Context mCtx, List<Ques> quesList) {
        this.mCtx = mCtx;
        this.quesList = quesList;
    }

    @Override
    public int getItemCount() {
        return quesList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored settings are applied to mCtx before the row is inflated, so strings later read
        // from mCtx use the user's theme and language.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false);
        TextView answer = root.findViewById(R.id.answer);
        TextView answered = root.findViewById(R.id.answered);
        CardView cardView = root.findViewById(R.id.cardView);
        ImageView done = root.findViewById(R.id.done);
        TextView ques = root.findViewById(R.id.ques);
        TextView quesNum = root.findViewById(R.id.quesNum);
        TextView quesTitle = root.findViewById(R.id.quesTitle);
        TextView suraName = root.findViewById(R.id.suraName);
        TextView suraName2 = root.findViewById(R.id.suraName2);
        TextView suraName3 = root.findViewById(R.id.suraName3);
        View divider = root.findViewById(R.id.view);
        // Report the first required view that the layout lacks
        int missingId = 0;
        // Checks run in declaration order and only the first missing view is reported; if both
        // done and ques are absent, the message names done.
        if (answer == null) missingId = R.id.answer;
        else if (answered == null) missingId = R.id.answered;
        else if (cardView == null) missingId = R.id.cardView;
        else if (done == null) missingId = R.id.done;
        else if (ques == null) missingId = R.id.ques;
        else if (quesNum == null) missingId = R.id.quesNum;
        else if (quesTitle == null) missingId = R.id.quesTitle;
        else if (suraName == null) missingId = R.id.suraName;
        else if (suraName2 == null) missingId = R.id.suraName2;
        else if (suraName3 == null) missingId = R.id.suraName3;
        else if (divider == null) missingId = R.id.view;
        if (missingId != 0)
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        // The root must be a LinearLayout for this cast, and it becomes the holder's item view
        // through binding.getRoot().
        return new GameAdapter.ViewHolder(new ItemGameBinding((LinearLayout) root, answer, answered, cardView, done,
                ques, quesNum, quesTitle, suraName, suraName2, suraName3, divider));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        final Ques question = quesList.get(position);
        // Sura IDs are stored as 1-based strings, so "2" becomes index 1 for SuraNames; a
        // non-numeric ID throws NumberFormatException here.
        holder1.binding.suraName.setText(String.format("%s: %s", SuraNames.getSuraNames(mCtx, Integer.parseInt(question.getQuestionSuraID()) - 1, false), question.getQuestionVerseID()));
        // GONE rather than INVISIBLE, so an unanswered row leaves no gap where the tick would be.
        holder1.binding.done.setVisibility(question.isAnswered() ? View.VISIBLE : View.GONE);
        holder1.binding.quesNum.setText(String.valueOf(position + 1));
        // Only question types 1, 2 and 3 set a title, each from its own string resource.
        if (question.getQuesType() == 1)
            holder1.binding.quesTitle.setText(mCtx.getString(R.string.what_next));
        else if (question.getQuesType() == 2)
            holder1.binding.quesTitle.setText(mCtx.getString(R.string.what_before));
        else if (question.getQuesType() == 3)
            holder1.binding.quesTitle.setText(mCtx.getString(R.string.what_verse));
        holder1.binding.ques.setText(question.getQuesText());
        holder1.binding.answer.setText(question.getAnswer());
        // Shows where the correct answer is found, using the same 1-based to 0-based conversion as
        // the question's sura.
        holder1.binding.suraName2.setText(String.format("%s: %s", SuraNames.getSuraNames(mCtx, Integer.parseInt(question.getAnswerSuraID()) - 1, false), question.getAnswerVerseID()));
        // These defaults stand when no option matches, leaving both the option text and its
        // location blank.
        int suraID = 0;
        String verseID = null;
        String text = null;
        // An option is used only when answerID names it and its text equals the answer; answerID 2
        // with ans2Text equal to getAnswer() takes sura, verse and text from option 2. The three
        // IDs differ, so at most one block runs.
        if (question.getAnswerID() == 1 && question.getAns1Text().equals(question.getAnswer())) {
            suraID = Integer.parseInt(question.getAnswer1SuraID()) - 1;
            verseID = question.getAnswer1VerseID();
            text = question.getAns1Text();
        }
        if (question.getAnswerID() == 2 && question.getAns2Text().equals(question.getAnswer())) {
            suraID = Integer.parseInt(question.getAnswer2SuraID()) - 1;
            verseID = question.getAnswer2VerseID();
            text = question.getAns2Text();
        }
        if (question.getAnswerID() == 3 && question.getAns3Text().equals(question.getAnswer())) {
            suraID = Integer.parseInt(question.getAnswer3SuraID()) - 1;
            verseID = question.getAnswer3VerseID();
            text = question.getAns3Text();
        }
        holder1.binding.answered.setText(text == null ? "" : text);
        // The line stays empty when verseID is null, the case where no option matched; suraID 0 is
        // the first sura.
        holder1.binding.suraName3.setText(verseID == null ? "" : String.format("%s: %s", SuraNames.getSuraNames(mCtx, suraID, false), verseID));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemGameBinding binding;

        public ViewHolder(@NonNull ItemGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
