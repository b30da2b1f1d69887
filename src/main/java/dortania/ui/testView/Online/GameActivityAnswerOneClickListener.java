/*
 * Click handler for the first answer button: it hands the button's current text and the answer
 * slot number 1 to the game activity's answer check.
 */
package dortania.ui.testView.Online;

import android.view.View;

public final class GameActivityAnswerOneClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivityAnswerOneClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.checkAnswer(activity.gameBinding.a1.getText().toString(), 1);
    }
}
