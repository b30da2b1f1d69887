/*
 * Plays a sura's recitation verse by verse, with the verses loaded from SQLite into a RecyclerView
 * and two spinners that choose the first and last verse of the range. Player state lives in static
 * fields: the player, binding, context, positions, repeat count and timer. The static methods
 * play, stop, remove and destroyPlayer reach that state without an activity instance. onCreate
 * builds the binding, the seek-bar timer, the playback speed and the quality URL, and onResume
 * reloads the verse list through setAyaList when AyaStatesChanged is set. play reads quranList,
 * ayahAdapter, linearLayoutManager and listenBinding, so it has to run after setAyaList has filled
 * them. A one-second main-thread Handler keeps the seek bar in step with the player.
 */
package dortania.ui.listen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityListenBinding;

import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dortania.adapter.listen.AyahAdapter;
import dortania.app.App;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.model.sura.SuraNames;
import dortania.model.test.Quran;
import dortania.ui.settings.AppControllerActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.SharedPrefManager;

/**
 * Extends AnimationHelper, using its theme, language, click-sound and expand/collapse helpers, and
 * routes every registered button click through onClick.
 */
public class ListenActivity extends AnimationHelper implements View.OnClickListener {
    /**
     * Static binding of the current screen; it is null before onCreate and after onDestroy clears
     * it, so changeButton and remove check it first.
     */
    @SuppressLint("StaticFieldLeak")
    public static ActivityListenBinding listenBinding;
    /**
     * Toggled by the reload button; in this class it only drives the reload icon and is reset in
     * onDestroy.
     */
    public static boolean reload;//reload playing sura.
    /**
     * Base URL for the chosen reciter and bitrate, set by setQualityURL; play appends the verse's
     * getSuraNumber value to it to form the data source.
     */
    public static String qualityURL;
    /**
     * Repeat counter shown next to the repeat button; onClick cycles it from 0 to 10, and remove
     * reloads it from the saved total when that total is above zero.
     */
    public static int repeatCount = 0;
    @SuppressLint("StaticFieldLeak")
    public static Context mCtx;
    public static MediaPlayer mp;
    /**
     * Indexes into quranList: positionFrom is the verse playing or about to play, positionTo the
     * last verse of the chosen range; playingSura is copied from StaticElements.SuraID on each
     * play.
     */
    public static int positionFrom = 0, positionTo = 0, playingSura = 1;
    /**
     * Main-looper handler and the runnable from onCreate that copies the player's position and
     * duration into the seek bar; every stop path removes the runnable's callbacks.
     */
    public static Handler timer;
    public static Runnable runnable;
    /**
     * setAyaList assigns the same list object to both fields, so a change made through one shows
     * through the other.
     */
    public static List<Quran> quranList;
    public static List<Quran> quranList2;
    @SuppressLint("StaticFieldLeak")
    public static AyahAdapter ayahAdapter;
    /**
     * Built only on API 23 and later, with the saved rate as speed; play applies it only when the
     * speed setting is on.
     */
    public static PlaybackParams playbackParams;
    /**
     * Reset to false by play, remove and the previous button at the first verse; pause, resume and
     * seeking touch the player only while it is true.
     */
    public static boolean isPrepared = false;
    public static LinearLayoutManager linearLayoutManager;
    /**
     * When true, onResume rebuilds the verse list, resets positionFrom to 0, recomputes qualityURL
     * and then clears the flag.
     */
    public static boolean AyaStatesChanged = false;
    public static boolean PreviousNextClicked = false;
    public DBManager dbManager;
    /**
     * fabIsClicked follows the arrow shown on the floating button, isFull the full-screen state,
     * and isSelected lets the from-spinner ignore its first selection callback.
     */
    public boolean fabIsClicked = true, isFull, isSelected;
    public String lang;

    /**
     * Redraws the play, repeat and reload icons from SONG_PAUSED, the repeat setting with
     * repeatCount, and reload; it does nothing while listenBinding is null, but it reads drawables
     * through mCtx, so mCtx has to be set whenever the binding is.
     */
    public static void changeButton() {
        if (listenBinding != null) {
            listenBinding.playBtn.setImageDrawable(StaticElements.SONG_PAUSED ? mCtx.getDrawable(R.drawable.ic_play) : mCtx.getDrawable(R.drawable.ic_pause));
            // The repeat-on icon needs both the saved repeat flag and a repeatCount above zero;
            // with missing settings the plain icon is shown.
            listenBinding.repeatBtn.setImageDrawable(StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isRepeat() && repeatCount > 0 ? mCtx.getDrawable(R.drawable.ic_repeat_on) : mCtx.getDrawable(R.drawable.ic_repeat));
            // Null text clears the count label when repeatCount is zero.
            listenBinding.repeatText.setText(repeatCount > 0 ? String.valueOf(repeatCount) : null);
            listenBinding.reloadBtn.setImageDrawable(reload ? mCtx.getDrawable(R.drawable.ic_reload_on) : mCtx.getDrawable(R.drawable.ic_reload));
        }
    }

    /**
     * Stops and releases through remove, then drops both verse lists, so play cannot run again
     * until setAyaList reloads them.
     */
    public static void destroyPlayer() {
        remove();
        quranList = null;
        quranList2 = null;
    }

    /**
     * Starts the verse at positionFrom from scratch: it clamps both positions into the list,
     * replaces any existing player, prepares the new one asynchronously and highlights the verse.
     * Sura is the verse's getSuraNumber value appended to qualityURL.
     */
    public static void play(String Sura) {
        isPrepared = false;
        //reset playingSura if new recitation will be played
        playingSura = StaticElements.SuraID;
        //show/hide progressBar
        listenBinding.playProgress.setVisibility(View.VISIBLE);
        listenBinding.playBtn.setVisibility(View.GONE);

        // Clamp example: with 7 verses and positionFrom at 9, it becomes 6.
        if (positionFrom >= quranList.size())
            //end at last verse
            positionFrom = quranList.size() - 1;

        if (positionTo >= quranList.size())
            //end at last verse
            positionTo = quranList.size() - 1;

        String pathSong = qualityURL + Sura + " ";
        pathSong += positionFrom;
        Log.d("pathSong", pathSong);

        // The old player is released before a new one is made, so mp never holds more than one
        // MediaPlayer from this method.
        if (mp != null) {
            mp.release();
            mp = null;
        }

        mp = new MediaPlayer();
        try {
            mp.setOnPreparedListener(ListenActivityPreparedListener.INSTANCE);
            mp.setOnErrorListener(ListenActivityErrorListener.INSTANCE);
            // If setDataSource throws an IOException, the rest of the try is skipped, leaving the
            // highlight, icons and scroll unchanged.
            mp.setDataSource(mCtx, Uri.parse(qualityURL + Sura));
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.prepareAsync(); // prepare async to not block main thread
            // Speed is applied only on API 23 and later, and only when the saved speed setting is
            // enabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                if (StaticElements.userData.getAlnovelSettings().isSpeed())
                    mp.setPlaybackParams(playbackParams);
            // Marked as playing here, before preparation finishes, so the pause icon shows at
            // once.
            StaticElements.SONG_PAUSED = false;
            // Every verse's selected flag is cleared before positionFrom is marked, so only one
            // row is highlighted.
            for (int i = 0; i < quranList.size(); i++) {
                quranList.get(i).setSelected(false);
            }
            quranList.get(positionFrom).setSelected(true);//change background to selected
            ayahAdapter.notifyDataSetChanged();
            changeButton();
            //scrollToDown
            linearLayoutManager.scrollToPositionWithOffset(positionFrom, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set outside the try, so the completion listener is attached even when setDataSource
        // failed.
        mp.setOnCompletionListener(ListenActivityCompletionListener.INSTANCE);

        // While the player runs, the timer runnable also refreshes the seek bar maximum on each
        // tick.
        if (mp != null && mp.isPlaying()) {
            listenBinding.seek.setMax(mp.getDuration());
        }
    }

    /**
     * Fully resets playback: it restores the play button, zeroes the seek bar and moves
     * positionFrom back to the from-spinner's selection, or to 0 with no binding. It then releases
     * the player whatever the pause setting is, restores repeatCount from the saved total and
     * stops the timer.
     */
    public static void remove() {
        if (listenBinding != null) {
            listenBinding.playProgress.setVisibility(View.GONE);
            listenBinding.playBtn.setVisibility(View.VISIBLE);
            listenBinding.seek.setProgress(0);
            positionFrom = listenBinding.spAyaFrom.getSelectedItemPosition();
        } else
            positionFrom = 0;
        // stop releases the player only when pause-during-activity is set; the release below
        // covers the other case.
        stop();
        isPrepared = false;
        StaticElements.SONG_PAUSED = true;
        if (mp != null) {
            mp.release();
            mp = null;
        }
        // A saved total above zero restarts the repeat counter and switches repeat back on.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().getRepeatCountAll() > 0) {
            repeatCount = StaticElements.userData.getAlnovelSettings().getRepeatCountAll();
            StaticElements.userData.getAlnovelSettings().setRepeat(true);
        }
        changeButton();
        if (timer != null)
            timer.removeCallbacks(runnable);
    }

    /**
     * Does nothing unless pause-during-activity is enabled; when it is, it releases the player,
     * zeroes the seek bar, stops the timer and shows the play icon. stopNow does the same without
     * checking the setting.
     */
    public static void stop() {
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isPauseRecitationDuringActivity()) {
            if (mp != null) {
                mp.release();
            }
            // mp is cleared even when it was already null, so later null checks treat the player
            // as gone.
            mp = null;
            if (listenBinding != null)
                listenBinding.seek.setProgress(0);
            if (timer != null)
                timer.removeCallbacks(runnable);
            StaticElements.SONG_PAUSED = true;
            changeButton();
        }
    }

    /**
     * In full-screen mode, back first leaves full screen through the fullScreen click path instead
     * of closing the activity.
     */
    @Override
    public void onBackPressed() {
        if (isFull) {
            onClick(listenBinding.fullScreen);
        } else
            super.onBackPressed();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                clickSound(mCtx);
                onBackPressed();
                break;
            // Collapses or expands the app bar to match the new full-screen state and swaps the
            // icon.
            case R.id.fullScreen:
                isFull = !isFull;
                if (isFull) {
                    collapse(listenBinding.appbar);
                } else {
                    expand(listenBinding.appbar);
                }
                listenBinding.fullScreen.setImageResource(isFull ? R.drawable.ic_fullscreen_exit : R.drawable.ic_fullscreen);
                break;
            case R.id.reloadBtn:
                clickSound(mCtx);
                reload = !reload;
                Log.d("reloadMode", reload + "");
                changeButton();
                break;
            // Repeat cycle: from 1 to 9 a click adds one to repeatCount and to the saved total and
            // forces repeat on. At 0 or 10 the saved repeat flag flips instead. Example: 0 becomes
            // 1 and the total grows by one, 9 becomes 10, and 10 becomes 0 with the saved total
            // reset to 0.
            case R.id.repeatBtn:
                clickSound(mCtx);
                if (repeatCount != 0 && repeatCount != 10) {
                    repeatCount++;
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
                        StaticElements.userData.getAlnovelSettings().setRepeat(true);
                        StaticElements.userData.getAlnovelSettings().setRepeatCountAll(StaticElements.userData.getAlnovelSettings().getRepeatCountAll() + 1);
                    }
                } else {
                    if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                        StaticElements.userData.getAlnovelSettings().setRepeat(!StaticElements.userData.getAlnovelSettings().isRepeat());

                    if (repeatCount == 10) {
                        repeatCount = 0;
                        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                            StaticElements.userData.getAlnovelSettings().setRepeatCountAll(0);
                    } else {
                        repeatCount++;
                        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                            StaticElements.userData.getAlnovelSettings().setRepeatCountAll(StaticElements.userData.getAlnovelSettings().getRepeatCountAll() + 1);
                    }
                }
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                    Log.d("repeatMode", StaticElements.userData.getAlnovelSettings().isRepeat() + " " + repeatCount);
                changeButton();
                break;
            // Moves forward only while positionFrom is below the to-spinner's selection, so next
            // never passes the chosen range end; the clamp then keeps it inside the list.
            case R.id.nextBtn:
                PreviousNextClicked = true;
                // stop releases the player only with pause-during-activity on; play replaces the
                // player in either case.
                stop();
                if (positionFrom < listenBinding.spAyaTo.getSelectedItemPosition()) {
                    clickSound(mCtx);
                    positionFrom++; //move position +1
                    if (positionFrom >= quranList.size())
                        //end at last verse
                        positionFrom = quranList.size() - 1;
                    play(quranList.get(positionFrom).getSuraNumber());//play next Aya
                }
                break;
            // Steps back only while positionFrom is above the from-spinner's selection, so
            // previous stays at or after the chosen range start.
            case R.id.previousBtn:
                PreviousNextClicked = true;
                stop();
                if (positionFrom > listenBinding.spAyaFrom.getSelectedItemPosition()) {
                    clickSound(mCtx);
                    positionFrom--;
                    if (positionFrom < 0)
                        //start at first verse
                        positionFrom = 0;
                    play(quranList.get(positionFrom).getSuraNumber());
                }
                // At the first verse isPrepared is forced false, so a later resume from the play
                // button goes through play instead of start.
                if (positionFrom == 0) {
                    isPrepared = false;
                }
                break;
            // Three cases: pause a running player, resume a paused one, or otherwise play the
            // current verse from scratch. Next and previous set PreviousNextClicked and the
            // prepared listener clears it, so until their verse is ready this button takes the
            // last branch.
            case R.id.playBtn:
                clickSound(mCtx);
                if (mp != null && !StaticElements.SONG_PAUSED && !PreviousNextClicked) {
                    PreviousNextClicked = false;
                    Log.d("pause", "here");
                    StaticElements.SONG_PAUSED = true;
                    try {
                        // pause is only called on a prepared player; otherwise just the flag,
                        // timer and icon change.
                        if (mp != null && isPrepared)
                            mp.pause();
                    } catch (Exception e) {
                        Log.e("resume", e.getMessage());
                    }
                    if (timer != null)
                        timer.removeCallbacks(runnable);

                    changeButton();
                } else if (mp != null && StaticElements.SONG_PAUSED && !PreviousNextClicked) {
                    PreviousNextClicked = false;
                    Log.d("resume", "here");
                    StaticElements.SONG_PAUSED = false;
                    // A prepared player resumes in place and restarts the timer; if start throws,
                    // or the player was never prepared, the verse is played again from its start.
                    if (mp != null && isPrepared) {
                        try {
                            mp.start();
                            if (timer != null)
                                timer.post(runnable);

                        } catch (Exception e) {
                            play(quranList.get(positionFrom).getSuraNumber());
                            Log.e("resume", e + "");
                        }
                    } else {
                        play(quranList.get(positionFrom).getSuraNumber());
                    }
                    changeButton();

                } else {
                    // Clamps before indexing in case positionFrom was left past the end of a
                    // shorter list.
                    if (positionFrom >= quranList.size())
                        //end at last verse
                        positionFrom = quranList.size() - 1;
                    play(quranList.get(positionFrom).getSuraNumber());

                }
                break;
            // Releases playback with stopNow regardless of the setting, and clears isSelected so
            // the from-spinner's next callback does not move positionFrom, before opening the
            // settings screen.
            case R.id.settings:
                clickSound(mCtx);
                stopNow();
                isSelected = false;
                animateFade(this, new AppControllerActivity());
                break;
            // Moves the range start forward by one, up to the last index, and pushes the range end
            // along when the two would cross. Example: from 3, to 3 becomes from 4, to 4, with
            // both spinners updated.
            case R.id.addBtn1:
                if (positionFrom < quranList.size() - 1) {
                    clickSound(mCtx);
                    stopNow();
                    positionFrom++;
                    if (positionTo < positionFrom) {
                        positionTo = positionFrom;
                        listenBinding.spAyaTo.setSelection(positionFrom);
                    }
                    linearLayoutManager.scrollToPositionWithOffset(positionFrom, 0);
                    listenBinding.spAyaFrom.setSelection(listenBinding.spAyaFrom.getSelectedItemPosition() + 1);
                }
                break;
            // Extends the range end by one, never past the last index.
            case R.id.addBtn2:
                if (positionTo < quranList.size() - 1) {
                    clickSound(mCtx);
                    stopNow();
                    positionTo++;
                    listenBinding.spAyaTo.setSelection(listenBinding.spAyaTo.getSelectedItemPosition() + 1);

                }
                break;
            // Moves the range start back by one, never below 0, and leaves the end where it is.
            case R.id.removeBtn1:
                if (positionFrom > 0) {
                    clickSound(mCtx);
                    stopNow();
                    positionFrom--;
                    linearLayoutManager.scrollToPositionWithOffset(positionFrom, 0);
                    listenBinding.spAyaFrom.setSelection(listenBinding.spAyaFrom.getSelectedItemPosition() - 1);
                }
                break;
            // Pulls the range end back by one; if it drops below the start, the start follows.
            // Example: from 5, to 5 becomes to 4, from 4.
            case R.id.removeBtn2:
                if (positionTo > 0) {
                    clickSound(mCtx);
                    stopNow();
                    positionTo--;
                    if (positionTo < positionFrom) {
                        positionFrom = positionTo;
                        listenBinding.spAyaFrom.setSelection(positionFrom);
                    }
                    listenBinding.spAyaTo.setSelection(listenBinding.spAyaTo.getSelectedItemPosition() - 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets up theme, language and binding, then creates the seek-bar timer and playback params,
     * loads and sorts the reciters, picks the quality URL and restores repeatCount. After that it
     * shows a loading dialog and posts ListenActivityLoadRunnable 1000 ms later. The click,
     * spinner and seek listeners are registered after that post is queued but before it runs on
     * the same looper.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, initializationStatus -> {
        });
        setTheme(this, getTheme(this));
        setLanguage(this, getLanguage(this));
        // mCtx is set before anything can call changeButton or play, since both read resources
        // through it.
        mCtx = ListenActivity.this;
        listenBinding = ActivityListenBinding.inflate(getLayoutInflater());
        setContentView(listenBinding.getRoot());
        timer = new Handler(Looper.getMainLooper());
        // Reposts itself every 1000 ms for as long as timer is non-null, even while the player is
        // paused; the stop paths end the loop with removeCallbacks.
        runnable = new Runnable() {
            public void run() {
                if (mp != null && mp.isPlaying()) {
                    listenBinding.seek.setProgress(mp.getCurrentPosition());
                    listenBinding.seek.setMax(mp.getDuration());
                    Log.d("duration", mp.getDuration() / 1000 + " " + listenBinding.seek.getMax() + " " + listenBinding.seek.getProgress() + " " + mp.getCurrentPosition() / 1000);
                }
                if (timer != null)
                    timer.postDelayed(this, 1000);
            }
        };

        lang = getLanguage(mCtx);
        dbManager = new DBManager(mCtx);
        linearLayoutManager = new LinearLayoutManager(mCtx);
        listenBinding.fab.setOnClickListener(new ListenActivityFabClickListener(this));
        listenBinding.lsAya.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // At the bottom while scrolling down, the fab switches to an up arrow and
                // fabIsClicked to false; at the top while scrolling up, it returns to a down arrow
                // and true.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    fabIsClicked = false;
                    listenBinding.fab.setImageResource(R.drawable.ic_arrow_upward);
                } else if (!recyclerView.canScrollVertically(-1) && dy < 0) {
                    fabIsClicked = true;
                    listenBinding.fab.setImageResource(R.drawable.ic_arrow_downward);
                }
            }
        });
        listenBinding.title.setText(SuraNames.getSuraNames(mCtx, StaticElements.SuraID - 1, false));
        // On versions before API 23 playbackParams stays null, and play's matching version check
        // keeps it from being applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            playbackParams = new PlaybackParams();
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                playbackParams.setSpeed(StaticElements.userData.getAlnovelSettings().getRate());
            else
                playbackParams.setSpeed(1);
            playbackParams.setPitch(1);
            playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_DEFAULT);
        }
        AyaStatesChanged = false;
        // Reciters are read from the database once and cached in StaticElements; later creations
        // reuse and re-sort the cached list.
        if (StaticElements.recitersList == null) {
            dbManager.open();
            StaticElements.recitersList = dbManager.getReciters();
        }
        //Sort reciters list based on name
        Collections.sort(StaticElements.recitersList, new ListenActivityRecitersComparator(this));
        // Without saved settings, the first reciter after sorting is used at its first available
        // quality.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
            setQualityURL(StaticElements.userData.getAlnovelSettings().getReciter(), StaticElements.userData.getAlnovelSettings().getQuality());
        else
            setQualityURL(0, 0);
        // The banner container starts hidden; onResume loads the banner into it.
        listenBinding.parent.setVisibility(View.GONE);
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null) {
            repeatCount = StaticElements.userData.getAlnovelSettings().getRepeatCountAll();
        } else {
            repeatCount = 0;
        }
        changeButton();
        LoadingDialog.showProgressBar(this, false);
        new Handler(getMainLooper()).postDelayed(new ListenActivityLoadRunnable(this), 1000);
        listenBinding.back.setOnClickListener(this);
        listenBinding.settings.setOnClickListener(this);
        listenBinding.fullScreen.setOnClickListener(this);
        listenBinding.playBtn.setOnClickListener(this);
        listenBinding.reloadBtn.setOnClickListener(this);
        listenBinding.removeBtn1.setOnClickListener(this);
        listenBinding.removeBtn2.setOnClickListener(this);
        listenBinding.addBtn1.setOnClickListener(this);
        listenBinding.addBtn2.setOnClickListener(this);
        listenBinding.repeatBtn.setOnClickListener(this);
        listenBinding.nextBtn.setOnClickListener(this);
        listenBinding.previousBtn.setOnClickListener(this);
        // positionTo follows the to-spinner on every selection, including programmatic
        // setSelection calls from the add and remove buttons and from setAyaList.
        listenBinding.spAyaTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                positionTo = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // While isSelected is false, a callback only sets the flag and leaves positionFrom alone.
        // That skips the automatic selection made when an adapter is set; later selections set
        // positionFrom and scroll the list to it.
        listenBinding.spAyaFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (isSelected) {
                    positionFrom = position;
                    linearLayoutManager.scrollToPositionWithOffset(positionFrom, 0);
                }
                isSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                isSelected = false;
            }
        });

        // Touching the bar pauses the player and timer; each user progress change then seeks,
        // starts the player and restarts the timer, so playback resumes while the thumb is still
        // moving.
        listenBinding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user changes act; the timer's own setProgress calls arrive with fromUser
                // false.
                if (mp != null && isPrepared && fromUser) {
                    StaticElements.SONG_PAUSED = false;
                    try {
                        mp.seekTo(progress);
                        mp.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    if (timer != null)
                        timer.post(runnable);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (timer != null)
                    timer.removeCallbacks(runnable);

                if (mp != null && isPrepared) {
                    StaticElements.SONG_PAUSED = true;
                    try {
                        mp.pause();
                    } catch (Exception e) {
                        Log.d("error", e.toString());
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Only with pause-during-activity on does it release the player and reset every static field
     * to its start value; otherwise the player and all static state stay as they were after the
     * activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isPauseRecitationDuringActivity()) {
            ListenActivity.destroyPlayer();
            ListenActivity.listenBinding = null;
            ListenActivity.repeatCount = 0;
            ListenActivity.mCtx = null;
            ListenActivity.mp = null;
            ListenActivity.positionFrom = 0;
            ListenActivity.positionTo = 0;
            ListenActivity.playingSura = 1;
            ListenActivity.timer = null;
            ListenActivity.runnable = null;
            ListenActivity.ayahAdapter = null;
            ListenActivity.playbackParams = null;
            ListenActivity.isPrepared = false;
            ListenActivity.reload = false;
            // qualityURL becomes empty, so setQualityURL has to run again before the next play.
            ListenActivity.qualityURL = "";
            ListenActivity.linearLayoutManager = null;
            ListenActivity.AyaStatesChanged = false;
        }
    }

    /**
     * Loads the banner on every resume; when AyaStatesChanged was set, it rebuilds the verse list
     * from the first verse and recomputes qualityURL from the saved reciter and quality.
     */
    @Override
    public void onResume() {
        super.onResume();
        App.loadBanner(listenBinding.parent, this);
        if (AyaStatesChanged) {
            AyaStatesChanged = false;
            positionFrom = 0;
            setAyaList();
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null)
                setQualityURL(StaticElements.userData.getAlnovelSettings().getReciter(), StaticElements.userData.getAlnovelSettings().getQuality());
            else
                setQualityURL(0, 0);
            linearLayoutManager.scrollToPositionWithOffset(positionFrom - 1, 0);

        }
    }

    /**
     * Rebuilds the verse list for StaticElements.SuraID on the calling thread. It reads every
     * verse, optionally prepends the opening verse, and adds transliteration from the main
     * database and translation from a per-language file. It then installs a new adapter and fills
     * both spinners.
     */
    public final void setAyaList() {
        Log.d("playingSura", playingSura + " " + StaticElements.SuraID);
        dbManager.open();
        //load all verses of the current sura
        List<Quran> allNames = new ArrayList<>();
        String ayaQuery = "SELECT  * FROM Quran WHERE SuraID ='" + StaticElements.SuraID + "'";
        SQLiteDatabase quranDB = dbManager.dbHelper.getReadableDatabase();
        dbManager.open();
        Cursor ayaCursor = quranDB.rawQuery(ayaQuery, null);
        // With no matching rows, allNames stays empty.
        if (ayaCursor != null && ayaCursor.getCount() > 0) {
            if (ayaCursor.moveToFirst() && ayaCursor.getCount() > 0) {
                do {
                    allNames.add(new Quran(
                            ayaCursor.getString(ayaCursor.getColumnIndex("ID")),
                            ayaCursor.getString(ayaCursor.getColumnIndex("SuraID")),
                            ayaCursor.getString(ayaCursor.getColumnIndex("VerseID")),
                            ayaCursor.getString(ayaCursor.getColumnIndex("AyahTextHafs")),
                            ayaCursor.getString(ayaCursor.getColumnIndex("AyahTextWarsh")),
                            ayaCursor.getString(ayaCursor.getColumnIndex("SuraNumber"))));
                } while (ayaCursor.moveToNext());
            }
            ayaCursor.close();
        }
        quranDB.close();
        dbManager.close();
        // With the Bismillah setting on, every sura except 1 and 9 gets the text of verse 1:1
        // inserted at index 0, reusing the first verse's ID and the file name 001001.mp3, so every
        // later index shifts up by one.
        if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isStartEverySurahWithBismillah()) {
            if (StaticElements.SuraID != 1 && StaticElements.SuraID != 9) {
                //if sura is not first sura then add Bismila as first verse;
                Quran quran = allNames.get(0);
                Quran bism = dbManager.getAyaText(1, 1);
                allNames.add(0, new Quran(quran.getID(), "1", "1", bism.getAyahTextHafs(), bism.getAyahTextWarsh(), "001001.mp3"));
            }
        }
        String lang = getLanguage(dbManager.mCtx);
        // The translation file name is built from the language code; for example, language en
        // gives MuyassarEN.db, looked up under the stored DB location.
        String DBName = "Muyassar" + lang.toUpperCase() + ".db";
        Log.d("db", DBName);
        String filePath = SharedPrefManager.getInstance(dbManager.mCtx).getDB_LOCATION() + "/" + DBName;
        File database = new File(filePath);
        Log.d("Trans", database.exists() + "");
        // One transliteration query runs per verse, each opening and closing the database, so a
        // sura of n rows makes n queries.
        for (int i = 0; i < allNames.size(); i++) {
            Quran quran = allNames.get(i);
            int sura = Integer.parseInt(allNames.get(i).getSuraID());
            int ayah = Integer.parseInt(allNames.get(i).getVerseID());
            //header Transliteration
            String columnTransliteration = "Transliteration";
            String selectQuery = "SELECT ";
            selectQuery += columnTransliteration + " FROM Transliteration WHERE SuraID ='" + sura + "' AND VerseID ='" + ayah + "'";
            SQLiteDatabase db = dbManager.dbHelper.getReadableDatabase();
            String Transliteration = null;
            dbManager.open();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    // If several rows match, the last row's text is kept.
                    do {
                        Transliteration = cursor.getString(cursor.getColumnIndex("Transliteration"));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            db.close();
            dbManager.close();
            quran.setTransliteration(Transliteration);// Transliteration
            // Translation is looked up only when the setting is on and the language file exists;
            // an exception leaves that verse's translation unset, and the translation database is
            // closed either way.
            if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isShowTranslation()) {
                //Add Translation
                DBManager translationDB = new DBManager(dbManager.mCtx);
                translationDB.open(DBName);
                if (database.exists()) {
                    try {
                        allNames.get(i).setTranslation(translationDB.getTranslation(Integer.parseInt(allNames.get(i).getSuraID()), Integer.parseInt(allNames.get(i).getVerseID()), DBName));
                        Log.d("Trans:try", allNames.get(i).getTranslation() + "");
                    } catch (Exception e) {
                        Log.d("Trans:catch", e + "");
                    } finally {
                        Log.d("Trans:finally", database.exists() + "");
                        translationDB.close();
                    }
                }
            }
        }
        // The lists are assigned before the new adapter is created and before any play can index
        // them.
        quranList = allNames;
        quranList2 = allNames;
        listenBinding.lsAya.setLayoutManager(linearLayoutManager);
        ayahAdapter = new AyahAdapter(mCtx);
        listenBinding.lsAya.setAdapter(ayahAdapter);
        linearLayoutManager.scrollToPositionWithOffset(positionFrom, 0);
        // Spinner labels: with the Bismillah row prepended for a sura other than 1 or 9, labels
        // start at 0, so the inserted row reads 0 and real verses keep their numbers; otherwise
        // they start at 1. Example: a 3-verse sura with Bismillah has 4 rows labelled 0, 1, 2, 3.
        List<Integer> ayas = new ArrayList<>();
        for (int i = 0; i < quranList.size(); i++) {
            ayas.add(StaticElements.SuraID != 1 && StaticElements.SuraID != 9 && StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isStartEverySurahWithBismillah() ? i : i + 1);
        }
        listenBinding.spAyaFrom.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, ayas));
        listenBinding.spAyaTo.setAdapter(new ArrayAdapter<>(mCtx, R.layout.spinner, ayas));
        // The to-spinner starts on the last row, so the default range covers the whole list.
        listenBinding.spAyaTo.setSelection((ayas.size()) - 1);
        positionTo = quranList.size();
    }

    /**
     * Collects the reciter's non-empty 32, 64 and 128 entries in that order and picks index q
     * among those present, so q counts available qualities rather than fixed bitrates. pos indexes
     * recitersList in its sorted order. Example: with only the 64 and 128 entries set, q of 0
     * gives the 64 URL and q of 1 the 128 URL.
     */
    public void setQualityURL(int pos, int q) {
        Log.d("ss", pos + " " + q);
        ArrayList<String> Quality = new ArrayList<>();
        String quality32 = StaticElements.recitersList.get(pos).getQuality32();
        String quality64 = StaticElements.recitersList.get(pos).getQuality64();
        String quality128 = StaticElements.recitersList.get(pos).getQuality128();
        if (quality32 != null && !quality32.equals("")) {
            Quality.add(quality32);
        }
        if (quality64 != null && !quality64.equals("")) {
            Quality.add(quality64);
        }
        if (quality128 != null && !quality128.equals("")) {
            Quality.add(quality128);
        }
        Log.d("qu", Quality.size() + "" + quality32 + "  " + quality64 + "  " + quality128);
        qualityURL = Quality.get(q);
    }

    /**
     * The same teardown as stop, but done regardless of the pause-during-activity setting;
     * positions and repeat state are left as they are, so the chosen range survives.
     */
    public void stopNow() {
        StaticElements.SONG_PAUSED = true;
        if (mp != null) {
            mp.release();
        }
        mp = null;

        if (listenBinding != null)
            listenBinding.seek.setProgress(0);
        if (timer != null)
            timer.removeCallbacks(runnable);


        changeButton();
    }
}
