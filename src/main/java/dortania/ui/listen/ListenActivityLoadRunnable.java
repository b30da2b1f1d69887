/*
 * Runs setAyaList, then shows the parent layout and hides the loading dialog, so the content
 * appears only once the list is built.
 */
package dortania.ui.listen;

import android.view.View;

import dortania.dialog.LoadingDialog;

public final class ListenActivityLoadRunnable implements Runnable {
    public final ListenActivity activity;

    public ListenActivityLoadRunnable(ListenActivity listenActivity) {
        this.activity = listenActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.setAyaList();
        ListenActivity.listenBinding.parent.setVisibility(View.VISIBLE);
        LoadingDialog.hideProgressBar();
    }
}
