/*
 * Shows the per-question answers of one test result, following the same create-then-bind path as
 * TestAdapter. onCreateViewHolder inflates item_test_answers, checks each required child view, and
 * builds an ItemTestAnswersBinding. onBindViewHolder fills that binding from the entry at the
 * given position. Each row shows a heading chosen by getType(), the question, and three options,
 * plus the option named by getAns() both as a letter and as text. The number box of each option is
 * coloured by comparing getAns() and getYa() with that option's number.
 */
package dortania.adapter.history;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemTestAnswersBinding;

import java.util.List;

import dortania.model.test.TestAnswers;
import dortania.utils.AnimationHelper;

/**
 * Lists one row per TestAnswers entry, numbered from 1. The list is kept by reference, so changes
 * show only after the adapter is notified.
 */
public class TestDetailAdapter extends RecyclerView.Adapter {
    /**
     * The Activity supplies strings, drawables and string arrays, and is the target of
     * AnimationHelper's theme and language calls.
     */
    public Activity mCtx;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null.
     */
    public List<TestAnswers> testAnswersList;

    public TestDetailAdapter(Activity mCtx, List<TestAnswers> testAnswersList) {
        this.mCtx = mCtx;
        this.testAnswersList = testAnswersList;
    }

    @Override
    public int getItemCount() {
        return testAnswersList.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only returns this class's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        TestAnswers history = testAnswersList.get(position);
        viewHolder.binding.num.setText(String.valueOf(position + 1));
        // A getType() of 1 picks what_next; every other value, including 0 or negative ones, picks
        // what_before.
        viewHolder.binding.title.setText(history.getType() == 1 ? mCtx.getString(R.string.what_next) : mCtx.getString(R.string.what_before));
        viewHolder.binding.ques.setText(history.getQues());
        viewHolder.binding.a1.setText(history.getA1());
        // Each option box follows the same rule: green when getAns() equals the option number, red
        // when it does not but getYa() does, and rounded_blue1 otherwise. With getAns() 2 and
        // getYa() 3, option 1 is blue, option 2 green and option 3 red. With both equal to 2, only
        // option 2 changes colour, because green is checked first.
        viewHolder.binding.a1LayoutNum.setBackground(history.getAns() == 1
                ? mCtx.getDrawable(R.drawable.rounded_green)
                : (history.getAns() != 1 && history.getYa() == 1 ? mCtx.getDrawable(R.drawable.rounded_red) : mCtx.getDrawable(R.drawable.rounded_blue1)));
        viewHolder.binding.a2.setText(history.getA2());
        viewHolder.binding.a2LayoutNum.setBackground(history.getAns() == 2
                ? mCtx.getDrawable(R.drawable.rounded_green)
                : (history.getAns() != 2 && history.getYa() == 2 ? mCtx.getDrawable(R.drawable.rounded_red) : mCtx.getDrawable(R.drawable.rounded_blue1)));
        viewHolder.binding.a3.setText(history.getA3());
        viewHolder.binding.a3LayoutNum.setBackground(history.getAns() == 3
                ? mCtx.getDrawable(R.drawable.rounded_green)
                : (history.getAns() != 3 && history.getYa() == 3 ? mCtx.getDrawable(R.drawable.rounded_red) : mCtx.getDrawable(R.drawable.rounded_blue1)));
        // getAns() counts from 1, so subtracting 1 gives a 0-based index into the letter array.
        // Math.max clamps 0 or negative values to index 0, so getAns() of 3 reads element 2 and
        // getAns() of 0 reads element 0. A value past the array's length throws
        // ArrayIndexOutOfBoundsException.
        String ansLetter = mCtx.getResources().getStringArray(R.array.letter)[Math.max(history.getAns() - 1, 0)];
        viewHolder.binding.ansLetter.setText(ansLetter);
        // Shows the text of the option that getAns() points at; any value outside 1 to 3 leaves
        // this text empty.
        viewHolder.binding.aT.setText(history.getAns() == 1 ? history.getA1() : (history.getAns() == 2 ? history.getA2() : (history.getAns() == 3 ? history.getA3() : "")));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Runs for every row created, before inflation, and reapplies the theme and language that
        // AnimationHelper reads for the activity.
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        // Inflated with attachToRoot false, so RecyclerView adds the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_answers, parent, false);
        // Look up every required view; the id of the first missing one is reported
        int id = R.id.a1;
        TextView a1 = view.findViewById(R.id.a1);
        if (a1 != null) {
            id = R.id.a1_lay;
            LinearLayout a1Lay = view.findViewById(R.id.a1_lay);
            if (a1Lay != null) {
                id = R.id.a1LayoutNum;
                LinearLayout a1LayoutNum = view.findViewById(R.id.a1LayoutNum);
                if (a1LayoutNum != null) {
                    id = R.id.a2;
                    TextView a2 = view.findViewById(R.id.a2);
                    if (a2 != null) {
                        id = R.id.a2_lay;
                        LinearLayout a2Lay = view.findViewById(R.id.a2_lay);
                        if (a2Lay != null) {
                            id = R.id.a2LayoutNum;
                            LinearLayout a2LayoutNum = view.findViewById(R.id.a2LayoutNum);
                            if (a2LayoutNum != null) {
                                id = R.id.a3;
                                TextView a3 = view.findViewById(R.id.a3);
                                if (a3 != null) {
                                    id = R.id.a3_lay;
                                    LinearLayout a3Lay = view.findViewById(R.id.a3_lay);
                                    if (a3Lay != null) {
                                        id = R.id.a3LayoutNum;
                                        LinearLayout a3LayoutNum = view.findViewById(R.id.a3LayoutNum);
                                        if (a3LayoutNum != null) {
                                            id = R.id.aT;
                                            TextView aT = view.findViewById(R.id.aT);
                                            if (aT != null) {
                                                id = R.id.ansLetter;
                                                TextView ansLetter = view.findViewById(R.id.ansLetter);
                                                if (ansLetter != null) {
                                                    id = R.id.num;
                                                    TextView num = view.findViewById(R.id.num);
                                                    if (num != null) {
                                                        id = R.id.ques;
                                                        TextView ques = view.findViewById(R.id.ques);
                                                        if (ques != null) {
                                                            id = R.id.resultT;
                                                            CardView resultT = view.findViewById(R.id.resultT);
                                                            if (resultT != null) {
                                                                id = R.id.title;
                                                                TextView title = view.findViewById(R.id.title);
                                                                if (title != null) {
                                                                    // The root must be a LinearLayout for this cast. The
                                                                    // fifteen views found above are all passed in, and
                                                                    // no further lookup happens at bind time.
                                                                    ItemTestAnswersBinding binding = new ItemTestAnswersBinding((LinearLayout) view,
                                                                            a1, a1Lay, a1LayoutNum, a2, a2Lay,
                                                                            a2LayoutNum, a3, a3Lay, a3LayoutNum, aT,
                                                                            ansLetter, num, ques, resultT, title);
                                                                    return new ViewHolder(binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; id then holds that view's id. For example, a
        // layout without a1_lay reports the resource name of a1_lay.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Keeps the binding so onBindViewHolder can set the row's views directly; its itemView is the
     * binding's root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTestAnswersBinding binding;

        public ViewHolder(ItemTestAnswersBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
