/*
 * Runs each time a track finishes, and does work only after the prepared listener has set
 * ListenActivity.isPrepared. It stops and resets the player and fills the seek bar. It then
 * updates the repeat flag in the user's settings and the repeat counter and range fields that it
 * shares statically with ListenActivity. Finally it plays the item at positionFrom, swaps in
 * quranList2 and restarts from the spinner's selection, or stops.
 */
package dortania.ui.listen;

import android.media.MediaPlayer;
import android.util.Log;

import dortania.model.StaticElements;

public final class ListenActivityCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final ListenActivityCompletionListener INSTANCE = new ListenActivityCompletionListener();

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (ListenActivity.isPrepared) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            ListenActivity.listenBinding.seek.setMax(100);
            ListenActivity.listenBinding.seek.setProgress(100);
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
                Log.d("repeatCount", "" + StaticElements.userData.getAlnovelSettings().getRepeatCountAll());
            }
            // Repeat is off and no repeats are left, so this advances to the next item and arms
            // repeatCountAll repeats for it. With repeatCountAll 2, the completions go 2→1, then
            // 1→0 (which clears repeat), and the third one advances, so the item plays three
            // times. With repeatCountAll 0, every completion advances.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && !StaticElements.userData.getAlnovelSettings().isRepeat() && ListenActivity.repeatCount == 0 && ListenActivity.positionFrom < ListenActivity.quranList.size()) {
                ListenActivity.positionFrom++;
                StaticElements.userData.getAlnovelSettings().setRepeat(StaticElements.userData.getAlnovelSettings().getRepeatCountAll() > 0);
                ListenActivity.repeatCount = StaticElements.userData.getAlnovelSettings().getRepeatCountAll();
            } else if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isRepeat()) {
                if (ListenActivity.repeatCount > 0) {
                    ListenActivity.repeatCount--;
                    if (ListenActivity.repeatCount == 0) {
                        StaticElements.userData.getAlnovelSettings().setRepeat(false);
                    }
                } else {
                    StaticElements.userData.getAlnovelSettings().setRepeat(false);
                    ListenActivity.repeatCount = 0;
                }
            }
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
                Log.d("repeat", StaticElements.userData.getAlnovelSettings().isRepeat() + " " + ListenActivity.repeatCount);
            }
            // The increment above can push positionFrom to size(), past positionTo, which is clamped
            // to the last item, so the range ends there.
            if (ListenActivity.positionTo >= ListenActivity.quranList.size()) {
                ListenActivity.positionTo = ListenActivity.quranList.size() - 1;
            }
            // The item is still within the range, so this plays the next item, or the same one
            // again when repeating.
            if (ListenActivity.positionFrom < ListenActivity.positionTo + 1) {
                ListenActivity.play(ListenActivity.quranList.get(ListenActivity.positionFrom).getSuraNumber());
            } else if (ListenActivity.reload) {
                ListenActivity.positionFrom = ListenActivity.listenBinding.spAyaFrom.getSelectedItemPosition();
                ListenActivity.quranList = ListenActivity.quranList2;
                ListenActivity.ayahAdapter.notifyDataSetChanged();
                ListenActivity.play(ListenActivity.quranList.get(ListenActivity.positionFrom).getSuraNumber());
            } else {
                ListenActivity.stop();
            }
            // Once the range has ended, positionFrom is brought back to the last item for the
            // play button's get().
            if (ListenActivity.positionFrom >= ListenActivity.quranList.size()) {
                ListenActivity.positionFrom = ListenActivity.quranList.size() - 1;
            }
        }
    }
}
