/*
 * Toggles the answer panel of the shared ChoicesActivity: each click flips activity.isAnswered,
 * and the new value decides between showing count_b in an expanded panel or collapsing it, with
 * the toggle icon swapped to match.
 */
package dortania.ui.testView.Choices;

import static dortania.ui.testView.Choices.ChoicesActivity.choicesBinding;

import android.view.View;

import alnovel.dortania.R;


import dortania.utils.AnimationHelper;

// Listener for toggling the visibility of the answer section
public final class AnswerToggleClickListener implements View.OnClickListener {
    public final ChoicesActivity activity;

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(activity);
        activity.isAnswered = !activity.isAnswered;
        if (activity.isAnswered) {
            // StopAll runs only on the revealing click, before the answer text is set.
            activity.StopAll();
            choicesBinding.answer.setText(String.format("%s", activity.count_b));
            AnimationHelper.expand(choicesBinding.answerLayout);
            choicesBinding.showAnswer.setImageResource(R.drawable.close);
        } else {
            AnimationHelper.collapse(choicesBinding.answerLayout);
            choicesBinding.showAnswer.setImageResource(R.drawable.open);
        }
    }

    // constructor
    public AnswerToggleClickListener(ChoicesActivity activity) {
        this.activity = activity;
    }
}
