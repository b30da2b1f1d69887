/*
 * A second shared click handler with the same behaviour: click sound first, then either the exit
 * dialog or the answer dialog on WritingActivity.
 */
package dortania.ui.testView.Writing;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

public final class AnswerOrExitSecondClickListener implements View.OnClickListener {
    public static final AnswerOrExitSecondClickListener INSTANCE = new AnswerOrExitSecondClickListener();

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(WritingActivity.mCtx);
        // Missing user data, missing settings, or isVisually true all lead to the exit dialog; the
        // answer dialog with argument 0 opens only when settings exist and isVisually is false.
        if (StaticElements.userData == null || StaticElements.userData.getAlnovelSettings() == null || StaticElements.userData.getAlnovelSettings().isVisually()) {
            WritingActivity.showExitDialog();
        } else {
            WritingActivity.showAnswerDialog(0);
        }
    }
}
