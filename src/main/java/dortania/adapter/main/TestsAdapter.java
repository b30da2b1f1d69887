/*
 * Builds one test-setup card per entry of the tests string array, and the card's position picks
 * the kind of range. Position 0 lists sura names, and positions 1 to 4 list the numbers 1 to 30,
 * 60, 240 and 604. Each card has stage radio buttons and a pair of from/to spinners whose
 * listeners keep "from" no later than "to". The range lists are static, so each is built on the
 * first bind that needs it and then shared by every adapter instance. ViewHolder.selectedTest
 * reads a card's stage, range type and spinner positions and turns them into a room name, a count
 * and an intent, which it starts only when a stage is chosen.
 */
package dortania.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ItemTestsBinding;

import dortania.utils.AnimationHelper;

import java.util.ArrayList;
import java.util.List;

import dortania.model.sura.SuraNames;

public class TestsAdapter extends RecyclerView.Adapter {
    public Context mCtx;
    public String[] strings;
    /**
     * Stays null until card 0 is first bound, then holds the SuraNames entries for indices 0 to
     * 113.
     */
    public static List<String> names;
    /**
     * Once filled, these four lists hold 1 to 30, 1 to 60, 1 to 240 and 1 to 604, for cards 1 to 4
     * in that order. Each stays null until its card is first bound.
     */
    public static List<Integer> juz;
    public static List<Integer> hezb;//نصف جزء
    public static List<Integer> rub;//ربع حزب
    public static List<Integer> page;


    public TestsAdapter(Context mCtx) {
        this.mCtx = mCtx;
        // The tests array fixes how many cards exist, and its order must match the position checks
        // in onBindViewHolder and selectedTest.
        strings = mCtx.getResources().getStringArray(R.array.tests);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // re-apply the saved theme and language before inflating
        AnimationHelper.setTheme(mCtx, AnimationHelper.getTheme(mCtx));
        AnimationHelper.setLanguage(mCtx, AnimationHelper.getLanguage(mCtx));

        ItemTestsBinding binding = ItemTestsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;

        String s = strings[position];
        holder1.binding.testText.setText(s);
        holder1.binding.testNum.setText(String.valueOf(holder1.getAbsoluteAdapterPosition() + 1));

        // Only entries 0 to 3 and 5 of the stages array are read here, so the array must hold at
        // least six items.
        String[] stages = mCtx.getResources().getStringArray(R.array.stages);

        holder1.binding.rbWriting.setText(stages[0]);
        holder1.binding.rbChoices.setText(stages[1]);
        holder1.binding.rbArrangment.setText(stages[2]);
        holder1.binding.rbMemorization.setText(stages[3]);
        holder1.binding.rbPhone.setText(stages[5]);

        // The card's position picks the branch and later serves as the range type in selectedTest;
        // positions past 4 get no spinner data.
        if (holder1.getAbsoluteAdapterPosition() == 0) {
            if (names == null) {
                names = new ArrayList<>();
                for (int i = 0; i < 114; i++) {
                    names.add(SuraNames.getSuraNames(mCtx, i, false));
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(mCtx, R.layout.spinner, names);
            holder1.binding.spFrom.setAdapter(adapter);
            holder1.binding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, names));
            // Starting "to" at the last item makes a fresh card cover its whole list, for example
            // 1 to 604 on the page card.
            holder1.binding.spTo.setSelection(names.size() - 1);

        } else if (holder1.getAbsoluteAdapterPosition() == 1) {
            if (juz == null) {
                juz = new ArrayList<>();
                for (int i = 0; i < 30; i++) {
                    juz.add(i + 1);
                }
            }

            ArrayAdapter<Integer> adapter1 = new ArrayAdapter<>(mCtx, R.layout.spinner, juz);
            holder1.binding.spFrom.setAdapter(adapter1);
            holder1.binding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, juz));
            holder1.binding.spTo.setSelection(juz.size() - 1);
        } else if (holder1.getAbsoluteAdapterPosition() == 2) {
            if (hezb == null) {
                hezb = new ArrayList<>();
                for (int i = 0; i < 60; i++) {
                    hezb.add(i + 1);
                }
            }


            ArrayAdapter<Integer> adapter2 = new ArrayAdapter<>(mCtx, R.layout.spinner, hezb);
            holder1.binding.spFrom.setAdapter(adapter2);
            holder1.binding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, hezb));
            holder1.binding.spTo.setSelection(hezb.size() - 1);
        } else if (holder1.getAbsoluteAdapterPosition() == 3) {
            if (rub == null) {
                rub = new ArrayList<>();
                for (int i = 0; i < 240; i++) {
                    rub.add(i + 1);
                }
            }


            ArrayAdapter<Integer> adapter3 = new ArrayAdapter<>(mCtx, R.layout.spinner, rub);
            holder1.binding.spFrom.setAdapter(adapter3);
            holder1.binding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, rub));
            holder1.binding.spTo.setSelection(rub.size() - 1);
        } else if (holder1.getAbsoluteAdapterPosition() == 4) {
            if (page == null) {
                page = new ArrayList<>();
                for (int i = 0; i < 604; i++) {
                    page.add(i + 1);
                }
            }


            ArrayAdapter<Integer> adapter3 = new ArrayAdapter<>(mCtx, R.layout.spinner, page);
            holder1.binding.spFrom.setAdapter(adapter3);
            holder1.binding.spTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, page));
            holder1.binding.spTo.setSelection(page.size() - 1);
        }

        // keep "from" no later than "to"
        holder1.binding.spFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Pulling "from" back onto "to" leaves the two positions equal, and this check
                // accepts equal positions.
                if (i > holder1.binding.spTo.getSelectedItemPosition()) {
                    holder1.binding.spFrom.setSelection(holder1.binding.spTo.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // keep "to" no earlier than "from"
        holder1.binding.spTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i < holder1.binding.spFrom.getSelectedItemPosition()) {
                    holder1.binding.spTo.setSelection(holder1.binding.spFrom.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder1.binding.buttonLayout.setOnClickListener(new TestsTypeClickListener(holder1, holder1));
        holder1.binding.buttonLayoutVS.setOnClickListener(new TestsStartClickListener(holder1, holder1));

    }

    @Override
    public int getItemCount() {
        return strings.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TestsAdapter adapter = TestsAdapter.this;
        /**
         * Set by selectedTest for the range just chosen; empty until then.
         */
        public String roomName = "";

        public ItemTestsBinding binding;

        public ViewHolder(ItemTestsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void selectedTest(LinearLayout buttonLayout) {
            // The radio buttons are tested in this order: choices, writing, phone, arrangement,
            // memorization, giving codes 1, 4, 6, 3 and 2. The code 0 means none is checked and
            // blocks the start below.
            int stageCode = binding.rbChoices.isChecked() ? 1 : binding.rbWriting.isChecked() ? 4 : binding.rbPhone.isChecked() ? 6 :
                    binding.rbArrangment.isChecked() ? 3 : binding.rbMemorization.isChecked() ? 2 : 0;
            int fromPosition = binding.spFrom.getSelectedItemPosition();
            int toPosition = binding.spTo.getSelectedItemPosition();
            int rangeType = getAbsoluteAdapterPosition();
            Intent intent = new Intent();
            int amount = 0;

            if (rangeType == 0) {
                // Each sura entry is split on "- " and its second piece is kept as the name, so
                // both endpoints need that separator.
                roomName = names.get(fromPosition).split("- ")[1] + " - " + names.get(toPosition).split("- ")[1];
                intent = IntentUtils.getTestsRoom(mCtx, stageCode, rangeType, roomName, fromPosition, toPosition);
                // For each endpoint, the count takes the text after "]", drops its first character
                // and keeps the part up to the first newline, then parses it. It subtracts the two
                // numbers, so numbers 2 and 5 give 5 - 2 + 1 = 4.
                amount = Integer.parseInt(names.get(toPosition).split("]")[1].substring(1).split("\n")[0]) - Integer.parseInt(names.get(fromPosition).split("]")[1].substring(1).split("\n")[0]) + 1;
            } else if (rangeType == 1) {
                roomName = mCtx.getString(R.string.joza_) + " " + juz.get(fromPosition) + " - " + juz.get(toPosition);
                // Appending "0" multiplies the value by ten, so juz 3 to 5 becomes bounds 30 and
                // 50 and an amount of 50 - 30 + 1 = 21. Hezb and rub are scaled the same way.
                amount = Integer.parseInt(String.valueOf(juz.get(toPosition)).concat("0")) - Integer.parseInt(String.valueOf(juz.get(fromPosition)).concat("0")) + 1;
                intent = IntentUtils.getTestsRoom(mCtx, stageCode, rangeType, roomName, Integer.parseInt(String.valueOf(juz.get(fromPosition)).concat("0")), Integer.parseInt(String.valueOf(juz.get(toPosition)).concat("0")));
            } else if (rangeType == 2) {
                roomName = mCtx.getString(R.string.hezb) + " " + hezb.get(fromPosition) + " - " + hezb.get(toPosition);
                amount = Integer.parseInt(String.valueOf(hezb.get(toPosition)).concat("0")) - Integer.parseInt(String.valueOf(hezb.get(fromPosition)).concat("0")) + 1;
                intent = IntentUtils.getTestsRoom(mCtx, stageCode, rangeType, roomName, Integer.parseInt(String.valueOf(hezb.get(fromPosition)).concat("0")), Integer.parseInt(String.valueOf(hezb.get(toPosition)).concat("0")));
            } else if (rangeType == 3) {
                roomName = mCtx.getString(R.string.rub) + " " + rub.get(fromPosition) + " - " + rub.get(toPosition);
                amount = Integer.parseInt(String.valueOf(rub.get(toPosition)).concat("0")) - Integer.parseInt(String.valueOf(rub.get(fromPosition)).concat("0")) + 1;
                // A range of one rub or more builds the room intent, as for juz and hezb.
                if (rub.get(fromPosition) <= rub.get(toPosition)) {
                    intent = IntentUtils.getTestsRoom(mCtx, stageCode, rangeType, roomName, Integer.parseInt(String.valueOf(rub.get(fromPosition)).concat("0")), Integer.parseInt(String.valueOf(rub.get(toPosition)).concat("0")));
                }
            } else if (rangeType == 4) {
                roomName = mCtx.getString(R.string.page);
                // Pages pass the zero-based spinner positions, so pages 1 to 3 send 0 and 2 with
                // an amount of 3. The room name holds only the page label.
                intent = IntentUtils.getTestsRoom(mCtx, stageCode, rangeType, roomName, fromPosition, toPosition);
                amount = toPosition - fromPosition + 1;
            }
            // Nothing starts when no stage is checked or the count is negative. For rub 5 to 3 the
            // amount is 30 - 50 + 1 = -19, so the blank intent left by the skipped branch is not
            // launched.
            if (stageCode > 0) {
                if (amount >= 0) {
                    mCtx.startActivity(intent);
                }
            }

        }

    }
}
