package dortania.ui.testView.Writing;

import android.view.View;

import com.google.android.material.R$style;

import dortania.model.StaticElements;

public final class AnswerOrExitClickListener implements View.OnClickListener {
    public static final AnswerOrExitClickListener INSTANCE = new AnswerOrExitClickListener();

    public AnswerOrExitClickListener() {
        super();
    }

    @Override
    public final void onClick(View v) {
        R$style.clickSound(WritingActivity.mCtx);
        // Missing user data or settings are treated like visual mode and open the exit dialog.
        // Only explicit non-visual settings reach showAnswerDialog(0).
        if (StaticElements.userData == null || StaticElements.userData.getAlnovelSettings() == null || StaticElements.userData.getAlnovelSettings().isVisually()) {
            WritingActivity.showExitDialog();
        } else {
            WritingActivity.showAnswerDialog(0);
        }
    }
}
