/*
 * Runs the search queued by the editor listener: it reads the search text and hides the number
 * view and progress bar. A non-empty query filters the adapter, or does nothing if there is no
 * adapter. Empty text rebuilds the main adapter for the spinner's current selection.
 */
package dortania.ui.learn;

import android.text.TextUtils;
import android.view.View;

public final class LearnActivitySearchRunnable implements Runnable {
    private final LearnActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        String query = LearnActivity.learnBinding.editTextSearch.getText().toString();
        LearnActivity.learnBinding.number.setVisibility(View.GONE);
        LearnActivity.learnBinding.progressBar.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(query)) {
            if (LearnActivity.learnAdapter != null) {
                LearnActivity.learnAdapter.getFilter().filter(query);
            }
            return;
        }
        activity.setMainAdapter(LearnActivity.learnBinding.spLearn.getSelectedItemPosition());
    }

    public LearnActivitySearchRunnable(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }
}
