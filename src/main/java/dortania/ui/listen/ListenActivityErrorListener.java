/*
 * On a playback error, shows a network snackbar anchored to the title and calls
 * ListenActivity.remove(). Returning false makes MediaPlayer call its completion listener
 * afterwards.
 */
package dortania.ui.listen;

import android.media.MediaPlayer;

import alnovel.dortania.R;

import dortania.app.App;

public final class ListenActivityErrorListener implements MediaPlayer.OnErrorListener {
    public static final ListenActivityErrorListener INSTANCE = new ListenActivityErrorListener();

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        App.showSnackBar(ListenActivity.mCtx, ListenActivity.mCtx.getString(R.string.check_network), R.drawable.wifi, ListenActivity.listenBinding.title);
        ListenActivity.remove();
        return false;
    }
}
