/*
 * Robolectric tests for ListenActivity on sura 112, recording every ShadowMediaPlayer created so
 * the audio URLs requested can be compared in order. setUp loads the user, copies MuyassarEN.db
 * beside the database, turns off sound effects, and gives every media source a one-second length.
 * With that length, idling the main looper for a few seconds plays whole ranges. played() returns
 * and forgets the sources collected since its last call, so each check sees only the players made
 * after it. Other tests change the settings object before opening Listen, or drive
 * AppControllerActivity and ReciterActivity and read the settings back. tearDown releases the
 * static player and clears the static timer so no playback leaks into the next test.
 */
package dortania.ui.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import dortania.FirstRun;
import dortania.adapter.main.StageActivity;
import dortania.utils.storage.SharedPrefManager;
import dortania.adapter.listen.AyahAdapter;
import dortania.adapter.listen.QualityAdapter;
import dortania.adapter.listen.RecitersAdapter;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.user.AlnovelSettings;
import dortania.ui.settings.AppControllerActivity;
import dortania.ui.testView.Choices.ChoicesActivity;

/**
 * Listening to sura 112 verse by verse, Robolectric's player standing in for the speaker: the
 * range and its repeats, Bismillah, transliteration and translation, and the settings of the app
 * controller and the reciter chosen there.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
    /**
     * Expected URL prefixes; a verse's file name is three digits of sura then three of verse, as
     * in 112002.mp3.
     */
    private static final String ALAFASY = "https://everyayah.com/data/Alafasy_128kbps/";
    private static final String HUSARY = "https://everyayah.com/data/Husary_128kbps/";
    /**
     * Filled by the create listener set in setUp; tests that replace that listener must add to it
     * themselves.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Application app;
    private AlnovelSettings settings;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String folder = FirstRun.copyDatabase(app);
        Files.copy(Paths.get("target/lessons/MuyassarEN.db"), new File(folder, "MuyassarEN.db").toPath(), StandardCopyOption.REPLACE_EXISTING);
        UserData.getData(app);
        // The same object Listen reads, so changes made here before opening the screen are what it
        // plays with.
        settings = StaticElements.userData.getAlnovelSettings();
        // No click sounds: the only players are the recitation's.
        settings.setSoundEffects(false);
        // Cleared so the reciter list is not taken from a previous test's cache.
        StaticElements.recitersList = null;
        StaticElements.SuraID = 112;
        // Every verse lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        SharedPrefManager.mInstance = null;
        if (ListenActivity.mp != null) ListenActivity.mp.release();
        ListenActivity.mp = null;
        // The static timer would otherwise survive into the next test.
        ListenActivity.timer = null;
    }

    private ListenActivity open() {
        ListenActivity listen = Robolectric.buildActivity(ListenActivity.class).setup().get();
        // A second of idling lets the verse list load before layout creates its rows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FirstRun.layout(listen);
        return listen;
    }

    /** The sources of the players made since the last call, in turn. */
    private List<DataSource> played() {
        List<DataSource> sources = new ArrayList<>();
        for (ShadowMediaPlayer player : players) sources.add(player.getDataSource());
        // Clearing makes the next call return only players created after this one.
        players.clear();
        return sources;
    }

    private static DataSource source(String url) {
        // Wrapped the same way the shadow stores its source, so lists compare with equals.
        return DataSource.toDataSource(url);
    }

    @Test
    public void playsTheRangeWithItsRepeatsThenStops() throws Exception {
        // Reciter 4 in quality 1 gives the Alafasy URLs expected below.
        settings.setReciter(4);
        settings.setQuality(1);
        // A repeat count of 1 with repeat on plays each verse twice, so verses 2 to 3 give four
        // sources.
        settings.setRepeatCountAll(1);
        settings.setRepeat(true);
        ListenActivity listen = open();
        assertEquals(4, ListenActivity.quranList.size());
        assertEquals("1", ListenActivity.listenBinding.repeatText.getText().toString());
        // Drops the players created while the screen opened.
        played();
        // From verse 2 to verse 3.
        ListenActivity.listenBinding.addBtn1.performClick();
        ListenActivity.listenBinding.removeBtn2.performClick();
        ShadowLooper.idleMainLooper();
        // Positions are zero-based: addBtn1 moved the start from 0 to 1 and removeBtn2 moved the
        // end from 3 to 2, that is verses 2 to 3.
        assertEquals(1, ListenActivity.positionFrom);
        assertEquals(2, ListenActivity.positionTo);
        ListenActivity.listenBinding.playBtn.performClick();
        // Ten seconds covers the four one-second plays and the stop after them.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(List.of(source(ALAFASY + "112002.mp3"), source(ALAFASY + "112002.mp3"), source(ALAFASY + "112003.mp3"), source(ALAFASY + "112003.mp3")), played());

        // Next and previous stay in the range; play pauses and resumes.
        played();
        ListenActivity.listenBinding.spAyaFrom.setSelection(0);
        ListenActivity.listenBinding.spAyaTo.setSelection(3);
        FirstRun.layout(listen);
        ShadowLooper.idleMainLooper();
        // Set directly so the next presses start from the first verse of the full range.
        ListenActivity.positionFrom = 0;
        ListenActivity.listenBinding.nextBtn.performClick();
        ShadowLooper.idleMainLooper();
        ListenActivity.listenBinding.nextBtn.performClick();
        ListenActivity.listenBinding.previousBtn.performClick();
        ShadowLooper.idleMainLooper();
        // From position 0, next plays verse 2 and then verse 3, and previous returns to verse 2.
        assertEquals(List.of(source(ALAFASY + "112002.mp3"), source(ALAFASY + "112003.mp3"), source(ALAFASY + "112002.mp3")), played());
        assertTrue(ListenActivity.mp.isPlaying());
        ListenActivity.listenBinding.playBtn.performClick();
        // The first press pauses and sets SONG_PAUSED; the second resumes the same player.
        assertTrue(!ListenActivity.mp.isPlaying() && StaticElements.SONG_PAUSED);
        ListenActivity.listenBinding.playBtn.performClick();
        assertTrue(ListenActivity.mp.isPlaying());
    }

    @Test
    public void nextAtTheRangesEndReleasesThePlayerAndSeekingThenLeavesItAlone() {
        // A released player throws, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Default precondition of the settings this test relies on.
        assertTrue(settings.isPauseRecitationDuringActivity());
        open();
        // Starts on the last verse, so the next press is at the end of the range.
        ListenActivity.positionFrom = 3;
        ListenActivity.listenBinding.playBtn.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ListenActivity.listenBinding.nextBtn.performClick();
        // Seeking by user input after the player was released; with EMULATE, touching that player
        // would throw and fail the test.
        shadowOf(ListenActivity.listenBinding.seek).getOnSeekBarChangeListener().onProgressChanged(ListenActivity.listenBinding.seek, 300, true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(StaticElements.SONG_PAUSED);
    }

    @Test
    public void aRangeEndingOnTheSurasLastVersePlaysEachVerseOnceThenStops() throws Exception {
        // A released player refuses to start, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        // Al-Ikhlas unlocked, its stages opened from its sura row, the listening row tapped.
        StaticElements.userData.getSuraItemListItemList().get(111).setLocked(false);
        Intent intent = new Intent(app, StageActivity.class).putExtra("SuraID", "112").putExtra("pos", 111);
        StageActivity stages = Robolectric.buildActivity(StageActivity.class, intent).setup().get();
        FirstRun.layout(stages);
        ((RecyclerView) stages.findViewById(R.id.stageRecyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buttonLayout).performClick();
        Intent listenIntent = shadowOf(stages).getNextStartedActivity();
        Robolectric.buildActivity(ListenActivity.class, listenIntent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        played();
        // The default range: the first verse to the last.
        ListenActivity.listenBinding.playBtn.performClick();
        // Twelve seconds lets all four one-second verses play and the range end.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        // With no reciter set, the default is Abdul Basit at 64 kbps.
        String verses = "https://everyayah.com/data/Abdul_Basit_Murattal_64kbps/112";
        assertEquals(List.of(source(verses + "001.mp3"), source(verses + "002.mp3"), source(verses + "003.mp3"), source(verses + "004.mp3")), played());
        assertTrue(StaticElements.SONG_PAUSED);
        // Play again after the end: the last verse, once.
        ListenActivity.listenBinding.playBtn.performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(List.of(source(verses + "004.mp3")), played());
    }

    @Test
    public void bismillahTransliterationAndTranslationOfTheUsersLanguage() throws Exception {
        settings.setStartEverySurahWithBismillah(true);
        settings.setShowTransliteration(true);
        settings.setShowTranslation(true);
        ListenActivity listen = open();
        // Bismillah adds an entry before the four verses, using file 001001.mp3.
        assertEquals(5, ListenActivity.quranList.size());
        assertEquals("001001.mp3", ListenActivity.quranList.get(0).getSuraNumber());
        // The "from" spinner starts at 0, the Bismillah entry, so verse numbers keep their place.
        assertEquals(0, ListenActivity.listenBinding.spAyaFrom.getItemAtPosition(0));
        assertEquals("Qul huwa Allahu ahadun", ListenActivity.quranList.get(1).getTransliteration());
        assertEquals("Say, \"He is Allah, [who is] One", ListenActivity.quranList.get(1).getTranslation());
        AyahAdapter.ViewHolder row = (AyahAdapter.ViewHolder) ListenActivity.listenBinding.lsAya.findViewHolderForAdapterPosition(1);
        // text2 of the row shows the transliteration.
        assertEquals("Qul huwa Allahu ahadun", row.binding.text2.getText().toString());
        ListenActivity.listenBinding.playBtn.performClick();
        ShadowLooper.idleMainLooper();
        // No reciter chosen: the first by name, in its first quality.
        assertEquals(List.of(source("https://everyayah.com/data/Abdul_Basit_Murattal_64kbps/001001.mp3")), played());

        // The settings button opens the app controller.
        ListenActivity.listenBinding.settings.performClick();
        assertEquals(AppControllerActivity.class.getName(), shadowOf(listen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appControllerSettingsAndTheReciterChosenAreWhatListenUses() throws Exception {
        ActivityController<ListenActivity> listenController = Robolectric.buildActivity(ListenActivity.class).setup();
        ListenActivity listen = listenController.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ListenActivity.listenBinding.settings.performClick();
        Intent next = shadowOf(listen).getNextStartedActivity();
        // Listen is paused as it would be under the controller; resuming it later makes it read
        // the new settings.
        listenController.pause();
        AppControllerActivity controller = Robolectric.buildActivity(AppControllerActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        // Repetition index 2 gives a repeat count of 2 with repeat on, and rate index 2 gives 1.5
        // speed.
        controller.appControllerBinding.spRepetitionCount.setSelection(2);
        controller.appControllerBinding.spPlaybackRate.setSelection(2);
        // Rewaya 1 is Warsh, which also switches the verse font as checked below.
        controller.appControllerBinding.spRewaya.setSelection(1);
        // Index 7 is stored as is; reopening the controller shows the size at that index, 26.
        controller.appControllerBinding.spAyaFontSize.setSelection(7);
        controller.appControllerBinding.showTranslation.performClick();
        controller.appControllerBinding.spSuraBismillah.performClick();
        FirstRun.layout(controller);
        ShadowLooper.idleMainLooper();
        // Done twice so the spinner and switch callbacks posted by the first layout also run.
        FirstRun.layout(controller);
        ShadowLooper.idleMainLooper();
        assertEquals(2, settings.getRepeatCountAll());
        assertTrue(settings.isRepeat());
        assertEquals(1.5f, settings.getRate(), 0);
        assertEquals(1, settings.getRewaya());
        // Warsh reads in the Indo Pak font.
        assertEquals(1, StaticElements.userData.getFonts().getAyaFont());
        assertTrue(settings.isShowTranslation() && settings.isStartEverySurahWithBismillah());
        // The size chosen is the size shown when the screen opens again.
        assertEquals(7, StaticElements.userData.getFonts().getAyaFontSize());
        AppControllerActivity again = Robolectric.buildActivity(AppControllerActivity.class).setup().get();
        assertEquals(26, again.appControllerBinding.spAyaFontSize.getSelectedItem());

        // The reciter row opens the reciters; a quality of Husary's is chosen.
        controller.appControllerBinding.spReciter.performClick();
        next = shadowOf(controller).getNextStartedActivity();
        assertEquals(ReciterActivity.class.getName(), next.getComponent().getClassName());
        ReciterActivity reciters = Robolectric.buildActivity(ReciterActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FirstRun.layout(reciters);
        RecitersAdapter names = (RecitersAdapter) reciters.reciterBinding.lsReciter.getAdapter();
        int husary = -1;
        // The loop does not stop at the first match, so the last reciter whose name contains
        // "Husary" is taken.
        for (int i = 0; i < names.getItemCount(); i++) if (names.names.get(i).getNameEN().contains("Husary")) husary = i;
        reciters.reciterBinding.lsReciter.scrollToPosition(husary);
        FirstRun.layout(reciters);
        RecitersAdapter.ViewHolder row = (RecitersAdapter.ViewHolder) reciters.reciterBinding.lsReciter.findViewHolderForAdapterPosition(husary);
        ((QualityAdapter.ViewHolder) row.binding.rewayaList.findViewHolderForAdapterPosition(1)).binding.playContainer.performClick();
        assertTrue(reciters.isFinishing());
        assertEquals(husary, settings.getReciter());
        assertEquals(1, settings.getQuality());
        // Called by hand so the controller refreshes its reciter label from the new setting.
        controller.onResume();
        assertTrue(controller.appControllerBinding.spReciter.getText().toString(), controller.appControllerBinding.spReciter.getText().toString().startsWith("Mahmoud Khalil Al-Husary"));

        // Back on Listen: Bismillah first, Warsh text in its font, the repeats, the rate, Husary.
        listenController.resume();
        ShadowLooper.idleMainLooper();
        FirstRun.layout(listen);
        assertEquals("001001.mp3", ListenActivity.quranList.get(0).getSuraNumber());
        assertEquals("Say, \"He is Allah, [who is] One", ListenActivity.quranList.get(1).getTranslation());
        AyahAdapter.ViewHolder verse = (AyahAdapter.ViewHolder) ListenActivity.listenBinding.lsAya.findViewHolderForAdapterPosition(1);
        // With Warsh chosen, the verse shows its Warsh text.
        assertEquals(ListenActivity.quranList.get(1).getAyahTextWarsh(), verse.binding.text.getText().toString());
        Typeface indoPak = ResourcesCompat.getFont(app, R.font.indo_pak);
        assertEquals(indoPak, verse.binding.text.getTypeface());
        ListenActivity.listenBinding.playBtn.performClick();
        ShadowLooper.idleMainLooper();
        List<DataSource> sources = played();
        // Only the last source is checked, since earlier players may have been created while
        // Listen resumed.
        assertEquals(source(HUSARY + "001001.mp3"), sources.get(sources.size() - 1));
        assertEquals(1.5f, ListenActivity.playbackParams.getSpeed(), 0);
        // Resumed again later, the screen keeps its place.
        ListenActivity.listenBinding.addBtn1.performClick();
        listenController.pause().resume();
        // The start moved by addBtn1 survives a pause and resume.
        assertEquals(1, ListenActivity.positionFrom);
        // Opened again, Listen shows the repeat count chosen.
        listenController.pause().stop().destroy();
        open();
        // A fresh Listen reads the repeat count of 2 stored by the controller.
        assertEquals("2", ListenActivity.listenBinding.repeatText.getText().toString());

        // The tests play the same reciter, whatever order they sort the reciters in.
        StaticElements.TestID = 0;
        StaticElements.TestIDType = 0;
        ChoicesActivity choices = Robolectric.buildActivity(ChoicesActivity.class).setup().get();
        // Test 0 of type 0 uses the Husary URL chosen above.
        assertEquals(HUSARY, choices.qualityURL);
    }
}
