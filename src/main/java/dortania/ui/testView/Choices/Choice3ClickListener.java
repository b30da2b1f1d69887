/*
 * Handles a tap on the third choice. When activity.count_b is set, it finds which of the three
 * choice texts equals count_b and reports the tap to the activity as right or wrong. It then
 * colours the cards so that the matching card turns green and a wrong third card turns red. Both
 * steps read the live text of a1, a2 and a3 from the static binding, so the choices must be filled
 * before a tap.
 */
package dortania.ui.testView.Choices;

import static dortania.ui.testView.Choices.ChoicesActivity.choicesBinding;
import static dortania.ui.testView.Choices.ChoicesActivity.mCtx;

import android.view.View;

import alnovel.dortania.R;

// Listener for the click on the third choice
public final class Choice3ClickListener implements View.OnClickListener {
    public final ChoicesActivity activity;

    @Override
    public final void onClick(View v) {
        // With count_b null the tap changes nothing.
        if (activity.count_b != null) {
            // postion is the 1-based slot whose text equals count_b, or 0 when none does; for
            // example, texts A, B, C with count_b A give 1. If texts are duplicated, the first
            // equal slot wins.
            int postion = 0;
            if (choicesBinding.a1.getText().toString().equals(activity.count_b)) {
                postion = 1;
            } else if (choicesBinding.a2.getText().toString().equals(activity.count_b)) {
                postion = 2;
            } else if (choicesBinding.a3.getText().toString().equals(activity.count_b)) {
                postion = 3;
            }
            // The first argument is the tapped slot (3 here) and the second is the matching slot.
            if (choicesBinding.a3.getText().toString().equals(activity.count_b)) {
                activity.BtnTrue(3, postion);
            } else {
                activity.BtnFalse(3, postion);
            }
            if (choicesBinding.a1.getText().toString().equals(activity.count_b)) {
                choicesBinding.a1Layout.setCardBackgroundColor(mCtx.getResources().getColor(R.color.green1));
                choicesBinding.a1.setTextColor(mCtx.getResources().getColor(R.color.white));
                choicesBinding.a1LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }
            if (choicesBinding.a2.getText().toString().equals(activity.count_b)) {
                choicesBinding.a2Layout.setCardBackgroundColor(mCtx.getResources().getColor(R.color.green1));
                choicesBinding.a2.setTextColor(mCtx.getResources().getColor(R.color.white));
                choicesBinding.a2LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
            }
            if (choicesBinding.a3.getText().toString().equals(activity.count_b)) {
                choicesBinding.a3Layout.setCardBackgroundColor(mCtx.getResources().getColor(R.color.green1));
            } else {
                choicesBinding.a3Layout.setCardBackgroundColor(mCtx.getResources().getColor(R.color.red));
            }
            // The third card's text and number badge are restyled whatever the outcome, while
            // slots 1 and 2 are restyled only if they match count_b.
            choicesBinding.a3.setTextColor(mCtx.getResources().getColor(R.color.white));
            choicesBinding.a3LayoutNum.setBackground(mCtx.getDrawable(R.drawable.rounded_gray20));
        }
    }

    // constructor
    public Choice3ClickListener(ChoicesActivity activity) {
        this.activity = activity;
    }
}
