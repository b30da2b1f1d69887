/*
 * Shared click handler that plays the click sound and opens WritingActivity's answer dialog with
 * argument 1, whereas the answer/exit handlers pass 0.
 */
package dortania.ui.testView.Writing;

import android.view.View;

import dortania.utils.AnimationHelper;

public final class ShowAnswerHintClickListener implements View.OnClickListener {
    public static final ShowAnswerHintClickListener INSTANCE = new ShowAnswerHintClickListener();

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(WritingActivity.mCtx);
        WritingActivity.showAnswerDialog(1);
    }
}
