/*
 * Click handler for the third answer button, passing its displayed text together with slot number
 * 3 to the activity's answer check.
 */
package dortania.ui.testView.Online;

import android.view.View;

public final class GameActivityAnswerThreeClickListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameActivityAnswerThreeClickListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.checkAnswer(activity.gameBinding.a3.getText().toString(),3);
    }
}
