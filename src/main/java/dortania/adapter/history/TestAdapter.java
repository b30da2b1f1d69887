/*
 * Shows a numbered list of past test results, one row per TestHistory, with the test name, date
 * and time, right, wrong and question counts, and up to three filled stars. onCreateViewHolder
 * inflates item_test_history, checks that each required child view exists, and wraps them in an
 * ItemTestHistoryBinding held by the inner ViewHolder. onBindViewHolder then fills that binding
 * from the list entry at the given position. Rows whose getTiT() is 2 show a details card.
 * Clicking that card stores the entry's answer list in the static TestDetail.testDetail and then
 * opens a new TestDetail through AnimationHelper.animateFade.
 */
package dortania.adapter.history;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import alnovel.dortania.databinding.ItemTestHistoryBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dortania.model.test.TestHistory;
import dortania.ui.history.TestDetail;
import dortania.utils.AnimationHelper;

public class TestAdapter extends RecyclerView.Adapter {
    /**
     * The Activity supplies resources, is the target of AnimationHelper's theme and language
     * calls, and is the host passed to animateFade.
     */
    public Activity mCtx;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null.
     */
    public List<TestHistory> testHistoryList;

    public TestAdapter(Activity mCtx, List<TestHistory> testHistoryList) {
        this.mCtx = mCtx;
        this.testHistoryList = testHistoryList;
    }

    @Override
    public int getItemCount() {
        return testHistoryList.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        TestHistory history = testHistoryList.get(position);
        viewHolder.binding.num.setText(String.valueOf(position + 1));
        // getType() indexes the tests string array, so it must lie between 0 and the array length
        // minus one, or the lookup throws ArrayIndexOutOfBoundsException.
        viewHolder.binding.title.setText(mCtx.getResources().getStringArray(R.array.tests)[history.getType()]);
        // A new formatter is built on every bind from the language tag AnimationHelper returns, so
        // parts such as the AM/PM marker follow that language; hh gives a 12-hour clock from 01 to
        // 12.
        DateFormat formatter = new SimpleDateFormat("[ dd/MM/yyyy ] - [ hh:mm a ]", Locale.forLanguageTag(AnimationHelper.getLanguage(mCtx)));
        // getTime() is read as milliseconds since the epoch, which is what Date(long) expects.
        viewHolder.binding.time.setText(formatter.format(new Date(history.getTime())));
        viewHolder.binding.right.setText(String.valueOf(history.getRight()));
        viewHolder.binding.wrong.setText(String.valueOf(history.getWrong()));
        viewHolder.binding.ques.setText(String.valueOf(history.getQues()));
        // Only a getTiT() of exactly 2 shows the details card; any other value hides it with GONE,
        // which also frees its space.
        viewHolder.binding.viewDetails.setVisibility(history.getTiT() == 2 ? View.VISIBLE : View.GONE);
        // Stars fill by threshold. With getStars() of 2, star1 and star2 use main_star and star3
        // uses main_star_nun; 0 or less leaves all three empty, and anything above 3 fills all
        // three.
        viewHolder.binding.star1.setImageResource(history.getStars() > 0 ? R.drawable.main_star : R.drawable.main_star_nun);
        viewHolder.binding.star2.setImageResource(history.getStars() >= 2 ? R.drawable.main_star : R.drawable.main_star_nun);
        viewHolder.binding.star3.setImageResource(history.getStars() >= 3 ? R.drawable.main_star : R.drawable.main_star_nun);
        // The lambda captures this bind's history entry; because rows are recycled, each bind
        // replaces the listener left by the previous one.
        viewHolder.binding.viewDetails.setOnClickListener(view -> {
            if (history.getTiT() == 2) {
                // The answer list is stored in the static field before the new TestDetail is
                // handed to animateFade, so it is already in place when that call runs.
                TestDetail.testDetail = history.getTestAnswersList();
                AnimationHelper.animateFade(mCtx, new TestDetail());
            }
        });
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_history, parent, false);
        // Look up every required view; the id of the first missing one is reported
        int id = R.id.dataLayout;
        LinearLayout dataLayout = view.findViewById(R.id.dataLayout);
        if (dataLayout != null) {
            id = R.id.num;
            TextView num = view.findViewById(R.id.num);
            if (num != null) {
                id = R.id.ques;
                TextView ques = view.findViewById(R.id.ques);
                if (ques != null) {
                    id = R.id.right;
                    TextView right = view.findViewById(R.id.right);
                    if (right != null) {
                        id = R.id.stageStar;
                        LinearLayout stageStar = view.findViewById(R.id.stageStar);
                        if (stageStar != null) {
                            id = R.id.star1;
                            ImageView star1 = view.findViewById(R.id.star1);
                            if (star1 != null) {
                                id = R.id.star2;
                                ImageView star2 = view.findViewById(R.id.star2);
                                if (star2 != null) {
                                    id = R.id.star3;
                                    ImageView star3 = view.findViewById(R.id.star3);
                                    if (star3 != null) {
                                        id = R.id.time;
                                        TextView time = view.findViewById(R.id.time);
                                        if (time != null) {
                                            id = R.id.title;
                                            TextView title = view.findViewById(R.id.title);
                                            if (title != null) {
                                                id = R.id.view_details;
                                                CardView viewDetails = view.findViewById(R.id.view_details);
                                                if (viewDetails != null) {
                                                    id = R.id.wrong;
                                                    TextView wrong = view.findViewById(R.id.wrong);
                                                    if (wrong != null) {
                                                        // The inflated root must be a LinearLayout, or this
                                                        // cast throws ClassCastException.
                                                        ItemTestHistoryBinding binding = new ItemTestHistoryBinding((LinearLayout) view,
                                                                dataLayout, num, ques, right, stageStar, star1, star2,
                                                                star3, time, title, viewDetails, wrong);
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
        // Reached only when a lookup returns null; id then holds that view's id, and its resource
        // name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Keeps the binding so onBindViewHolder can set the row's views without further findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTestHistoryBinding binding;

        public ViewHolder(ItemTestHistoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
