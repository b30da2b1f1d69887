/*
 * Hides the loading dialog and binds the shared recitersList to the reciter list. It then scrolls
 * to the saved reciter and shows the list.
 */
package dortania.ui.listen;

import android.view.View;

import dortania.adapter.listen.RecitersAdapter;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;

public final class ReciterActivityRunnable implements Runnable {
    public final ReciterActivity activity;

    public ReciterActivityRunnable(ReciterActivity reciterActivity) {
        this.activity = reciterActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoadingDialog.hideProgressBar();
        activity.reciterBinding.lsReciter.setAdapter(new RecitersAdapter(activity.mCtx, StaticElements.recitersList));
        // The saved reciter value is used as a list position. This dereferences userData and its
        // settings without checking for null.
        activity.linearLayoutManager.scrollToPositionWithOffset(StaticElements.userData.getAlnovelSettings().getReciter(), 0);
        activity.reciterBinding.lsReciter.setVisibility(View.VISIBLE);
    }
}
