/*
 * Fills numbered rows for a list of AlnovelTest entries, using the app language saved through
 * AnimationHelper. Binding writes the row number, semester label, and grade and title text in
 * Arabic, Chinese, Urdu or English. The whole row gets an AlnovelTestClickListener. A separate
 * button opens a dialog showing the same test's instructions in the language read during that
 * bind.
 */
package dortania.adapter.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemAlnovelBinding;

import dortania.utils.AnimationHelper;

import java.util.List;
import java.util.Objects;

import dortania.model.test.AlnovelTest;

public class AlnovelViewAdapter extends RecyclerView.Adapter<AlnovelViewAdapter.ViewHolder> {

    public List<AlnovelTest> alnovelTestList;

    public Context mCtx;

    public AlnovelViewAdapter(Context mCtx, List<AlnovelTest> alnovelTestList) {
        this.alnovelTestList = alnovelTestList;
        this.mCtx = mCtx;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));
        ItemAlnovelBinding item = ItemAlnovelBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(item);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AlnovelTest alnovelTest = alnovelTestList.get(position);
        // Numbers rows from 1 using the absolute adapter position, for example position 0 shows
        // "1".
        holder.binding.num.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
        // Semester 0 clears the label, and 1 or 2 pick the first or second semester string. Any
        // other value leaves the label as it was.
        if (alnovelTest.getSemester() == 0)
            holder.binding.term.setText("");
        else if (alnovelTest.getSemester() == 1)
            holder.binding.term.setText(mCtx.getString(R.string.fst_semester));
        else if (alnovelTest.getSemester() == 2)
            holder.binding.term.setText(mCtx.getString(R.string.snd_semester));


        // Read once per bind. The click lambda below captures this value, so the dialog uses the
        // language from bind time, not click time.
        String language = AnimationHelper.getLanguage(mCtx);

        // Matches by substring in a fixed order (ar, zh, ur), so a code such as "zh-rTW" selects
        // Chinese. Any code matching none of the three falls back to English.
        if (language.contains("ar")){
            holder.binding.grade.setText(alnovelTest.getGradeAR());
            holder.binding.fromTo.setText(alnovelTest.getTitleAR());
        }
        else if (language.contains("zh")){
            holder.binding.grade.setText(alnovelTest.getGradeCN());
            holder.binding.fromTo.setText(alnovelTest.getTitleCN());
        }
        else if (language.contains("ur")){
            holder.binding.grade.setText(alnovelTest.getGradeUR());
            holder.binding.fromTo.setText(alnovelTest.getTitleUR());
        }
        else {
            holder.binding.grade.setText(alnovelTest.getGradeEN());
            holder.binding.fromTo.setText(alnovelTest.getTitleEN());
        }

        holder.itemView.setOnClickListener(new AlnovelTestClickListener(holder, alnovelTest));
        // Shows the test's instructions in the app language
        holder.binding.buttonLayout.setOnClickListener(view -> {
            // A new dialog is built for each tap, with the adapter's context rather than the
            // view's.
            Dialog dialog = new Dialog(mCtx);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_adopt);
            dialog.setCanceledOnTouchOutside(true);
            // Throws if the dialog has no window. The transparent background lets the layout's own
            // shape show instead of the default frame.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            // Looked up on the dialog, because the text view belongs to dialog_adopt, not to the
            // row.
            TextView azharDialog = dialog.findViewById(R.id.azharDialog);

            if (language.contains("ar"))
                azharDialog.setText(alnovelTest.getInstructionsAR());
            else if (language.contains("zh"))
                azharDialog.setText(alnovelTest.getInstructionsCN());
            else if (language.contains("ur"))
                azharDialog.setText(alnovelTest.getInstructionsUR());
            else
                azharDialog.setText(alnovelTest.getInstructionsEN());

            ImageView closeDialog = dialog.findViewById(R.id.closeDialog);
            // Closing is also possible by touching outside, as set above.
            closeDialog.setOnClickListener(v -> dialog.dismiss());

        });
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, unlike in AchievementAdapter.
        return alnovelTestList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives holder users a handle on the enclosing adapter instance.
         */
        public final AlnovelViewAdapter adapter = AlnovelViewAdapter.this;

        public ItemAlnovelBinding binding;

        public ViewHolder(ItemAlnovelBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }

}
