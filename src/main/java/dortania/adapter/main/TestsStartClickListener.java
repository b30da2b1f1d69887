/*
 * Starts an online challenge from a row of the tests list. The row position picks the range kind
 * and becomes TestID, and the two spinners give a one-based from/to range that is stored in
 * StaticElements and joined into the room name. Only the choices type is offered online. Otherwise
 * a toast appears, a missing ticket or user name brings a snackbar, and in the success case a
 * loading dialog shows while TestsRoomRunnable builds the room one second later.
 */
package dortania.adapter.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;

public final class TestsStartClickListener implements View.OnClickListener {
    public final TestsAdapter.ViewHolder holder;
    public final TestsAdapter.ViewHolder targetHolder;

    public TestsStartClickListener(TestsAdapter.ViewHolder holder, TestsAdapter.ViewHolder targetHolder) {
        this.holder = holder;
        this.targetHolder = targetHolder;
    }

    @Override
    public final void onClick(View view) {
        AnimationHelper.clickSound(holder.adapter.mCtx);
        // Counters from any earlier run are reset first. StagePosition and TestID both take the
        // row position.
        StaticElements.StagePosition = holder.getAbsoluteAdapterPosition();
        StaticElements.ques_numbers = 0;
        StaticElements.userData.getLevels().setExpGained(0);
        StaticElements.right = 0;
        StaticElements.wrong = 0;
        StaticElements.TestID = holder.getAbsoluteAdapterPosition();
        // TestIDType 1 marks a run started from the tests list.
        StaticElements.TestIDType = 1;
        // Spinner positions are zero-based, so choosing the third entry in both spinners stores 3
        // and 3 and gives the room name "3,3". Rows past position 4 keep the earlier range fields
        // and room name.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            StaticElements.SuraIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.SuraIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
            holder.roomName = StaticElements.SuraIDForm + "," + StaticElements.SuraIDTo;
        } else if (holder.getAbsoluteAdapterPosition() == 1) {
            StaticElements.JuzIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.JuzIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
            holder.roomName = StaticElements.JuzIDForm + "," + StaticElements.JuzIDTo;
        } else if (holder.getAbsoluteAdapterPosition() == 2) {
            StaticElements.HezbIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.HezbIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
            holder.roomName = StaticElements.HezbIDForm + "," + StaticElements.HezbIDTo;
        } else if (holder.getAbsoluteAdapterPosition() == 3) {
            StaticElements.RubIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.RubIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
            holder.roomName = StaticElements.RubIDForm + "," + StaticElements.RubIDTo;
        } else if (holder.getAbsoluteAdapterPosition() == 4) {
            StaticElements.PageIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.PageIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
            holder.roomName = StaticElements.PageIDForm + "," + StaticElements.PageIDTo;
        }
        if (targetHolder.binding.rbChoices.isChecked()) {
            // A zero ticket count stops the flow here, before the user name is checked.
            if (StaticElements.userData.getMaterial().getTickets() == 0) {
                Context context = holder.adapter.mCtx;
                App.showSnackBar(context, context.getString(R.string.need_key, 1), R.drawable.ticket, targetHolder.binding.rbChoices);
                return;
            } else if (!StaticElements.userData.getAlnovelUsers().getUserName().equals("")) {
                LoadingDialog.showProgressBar(holder.adapter.mCtx, false);
                // The runnable runs on the main thread one second later. It hides the dialog
                // itself when no room is written.
                new Handler(Looper.getMainLooper()).postDelayed(new TestsRoomRunnable(holder), 1000);
                return;
            } else {
                int userImageRes = StaticElements.userData.getAlnovelUsers().getUserImageRes(StaticElements.userData.getAlnovelUsers().getUserImage());
                Context context2 = holder.adapter.mCtx;
                App.showSnackBar(context2, context2.getString(R.string.errorNameNon), userImageRes, targetHolder.binding.rbChoices);
                return;
            }
        } else {
            Toast.makeText(holder.adapter.mCtx, R.string.available_for, Toast.LENGTH_SHORT).show();
        }
    }
}
