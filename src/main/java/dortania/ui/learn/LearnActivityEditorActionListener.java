/*
 * Starts a delayed search when the keyboard's Search or Done action, or a key-down of Enter or
 * Search, reaches the search field. With Shift held it returns false, so the default editor
 * handling runs instead. On a match it hides the soft keyboard, shows the progress bar from
 * LearnActivity's static binding, and plays the click sound. It then posts a
 * LearnActivitySearchRunnable to the main looper one second later; that runnable reads the query
 * and hides the bar again. Returning true marks the event as consumed.
 */
package dortania.ui.learn;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import dortania.utils.AnimationHelper;

public final class LearnActivityEditorActionListener implements TextView.OnEditorActionListener {
    private final LearnActivity activity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Search skips the key-event check below.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Done skips the key check just like Search does. Any other action id needs a real
            // key-down event.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                // Only a key-down of Enter or Search starts the search
                if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN
                        || (keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER && keyEvent.getKeyCode() != KeyEvent.KEYCODE_SEARCH)) {
                    return false;
                }
            }
            if (keyEvent != null && keyEvent.isShiftPressed()) {
                return false;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus == null) {
                // A new unattached View replaces a null focus, so the token lookup is never made
                // on null.
                currentFocus = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            LearnActivity.learnBinding.progressBar.setVisibility(View.VISIBLE);
            AnimationHelper.clickSound(LearnActivity.mCtx);
            // Each matching action queues its own runnable. For example, two Enter presses half a
            // second apart run the search twice, at one and at one and a half seconds.
            new Handler(activity.getMainLooper()).postDelayed(new LearnActivitySearchRunnable(activity), 1000);
            return true;
        }
        // Search lands here, skipping the key check above. It still honours Shift, then repeats
        // the same four steps.
        if (keyEvent != null && keyEvent.isShiftPressed()) {
            return false;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        LearnActivity.learnBinding.progressBar.setVisibility(View.VISIBLE);
        AnimationHelper.clickSound(LearnActivity.mCtx);
        new Handler(activity.getMainLooper()).postDelayed(new LearnActivitySearchRunnable(activity), 1000);
        return true;
    }

    public LearnActivityEditorActionListener(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }
}
