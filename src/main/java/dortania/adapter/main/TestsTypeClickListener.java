/*
 * Starts a local test from a row of the tests list. It resets the shared per-run counters, records
 * the row position as both StagePosition and TestID with TestIDType 1, and copies the two spinner
 * choices into the range fields for that row's range kind. The checked radio button then selects
 * one of five test screens. The buttons are tested in a fixed order, so the first checked one
 * wins.
 */
package dortania.adapter.main;

import android.app.Activity;
import android.view.View;


import dortania.model.StaticElements;
import dortania.ui.testView.Arrangement.ArrangementActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.ui.testView.Duo.DuoActivity;
import dortania.ui.testView.Memorization.MemorizationActivity;
import dortania.ui.testView.Writing.WritingActivity;
import dortania.utils.AnimationHelper;

public final class TestsTypeClickListener implements View.OnClickListener {
    public final TestsAdapter.ViewHolder holder;
    public final TestsAdapter.ViewHolder targetHolder;

    public TestsTypeClickListener(TestsAdapter.ViewHolder holder, TestsAdapter.ViewHolder targetHolder) {
        this.holder = holder;
        this.targetHolder = targetHolder;
    }

    @Override
    public final void onClick(View view) {
        AnimationHelper.clickSound(holder.adapter.mCtx);
        StaticElements.StagePosition = holder.getAbsoluteAdapterPosition();
        // Clearing requestExit and the score counters keeps values from a previous run out of this
        // one.
        StaticElements.requestExit = false;
        StaticElements.ques_numbers = 0;
        StaticElements.userData.getLevels().setExpGained(0);
        StaticElements.right = 0;
        StaticElements.wrong = 0;
        StaticElements.TestIDType = 1;
        StaticElements.TestID = holder.getAbsoluteAdapterPosition();
        // Rows 0 to 4 map to sura, juz, hezb, rub and page ranges. A spinner at position 0 stores
        // 1 because the stored ids are one-based. Other rows leave every range field unchanged.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            StaticElements.SuraIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.SuraIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
        } else if (holder.getAbsoluteAdapterPosition() == 1) {
            StaticElements.JuzIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.JuzIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
        } else if (holder.getAbsoluteAdapterPosition() == 2) {
            StaticElements.HezbIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.HezbIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
        } else if (holder.getAbsoluteAdapterPosition() == 3) {
            StaticElements.RubIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.RubIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
        } else if (holder.getAbsoluteAdapterPosition() == 4) {
            StaticElements.PageIDForm = targetHolder.binding.spFrom.getSelectedItemPosition() + 1;
            StaticElements.PageIDTo = targetHolder.binding.spTo.getSelectedItemPosition() + 1;
        }
        // The phone option opens DuoActivity. If no button is checked, no screen opens, although
        // the counters have already been reset.
        if (targetHolder.binding.rbWriting.isChecked()) {
            AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new WritingActivity());
        } else if (targetHolder.binding.rbChoices.isChecked()) {
            AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new ChoicesActivity());
        } else if (targetHolder.binding.rbArrangment.isChecked()) {
            AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new ArrangementActivity());
        } else if (targetHolder.binding.rbMemorization.isChecked()) {
            AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new MemorizationActivity());
        } else if (targetHolder.binding.rbPhone.isChecked()) {
            AnimationHelper.animateFade((Activity) holder.adapter.mCtx, new DuoActivity());
        }
    }
}
