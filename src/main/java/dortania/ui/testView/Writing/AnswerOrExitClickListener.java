/*
 * Shared click handler that plays the click sound, then opens either the exit dialog or the answer
 * dialog through WritingActivity's static methods.
 */
package dortania.ui.testView.Writing;

import android.view.View;

import dortania.utils.AnimationHelper;

import dortania.model.StaticElements;

public final class AnswerOrExitClickListener implements View.OnClickListener {
    public static final AnswerOrExitClickListener INSTANCE = new AnswerOrExitClickListener();

    @Override
    public final void onClick(View v) {
        AnimationHelper.clickSound(WritingActivity.mCtx);
        // The exit dialog is the fallback when user data or its settings are missing, and also
        // when isVisually is true; only loaded settings with isVisually false open the answer
        // dialog with argument 0.
        if (StaticElements.userData == null || StaticElements.userData.getAlnovelSettings() == null || StaticElements.userData.getAlnovelSettings().isVisually()) {
            WritingActivity.showExitDialog();
        } else {
            WritingActivity.showAnswerDialog(0);
        }
    }
}
