/*
 * Robolectric tests for LearnActivity on lessons already on the device. setUp reads the catalog
 * JSON and copies every lesson file except MuyassarFR.db from target/lessons into the database
 * folder. It remembers those lessons plus one catalog entry, loads the user, and fixes the sura at
 * 112. The first test selects every spinner entry and compares each table's row count, a known
 * text and the verse index against a table. It then exercises the index, search, copy, share and
 * full screen on MuyassarEN.db, and finally loads sura 2. The second test removes the translations
 * and the loaded user before searching.
 */
package dortania.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dortania.FirstRun;
import dortania.adapter.learn.LearnAdapter;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.utils.storage.SharedPrefManager;

/**
 * Learn on the lessons downloaded: each lesson is shown by its table, with the verse index where
 * its rows have verses; search counts its matches; copy and share; full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnActivityTest {
    private Application app;
    private String folder;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        folder = FirstRun.copyDatabase(app);
        // The TypeToken carries the generic List type that Gson cannot get from the erased class.
        List<LearnData> catalog = new Gson().fromJson(Files.readString(Paths.get("src/main/data/lessons/LearnData.json")), new TypeToken<List<LearnData>>() {}.getType());
        List<LearnData> lessons = new ArrayList<>();
        for (LearnData lesson : catalog) {
            if (lesson.getDB_NAME().equals("MuyassarFR.db")) continue;
            // REPLACE_EXISTING lets the copy overwrite a file already in the folder.
            Files.copy(Paths.get("target/lessons", lesson.getDB_NAME()), new File(folder, lesson.getDB_NAME()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            lessons.add(lesson);
        }
        // One remembered that is not on the device any more.
        lessons.add(catalog.get(2));
        // Stored as the downloaded lessons that LearnActivity builds its spinner from.
        SharedPrefManager.getInstance(app).setLearnData(lessons);
        // Loads StaticElements.userData, which the second test clears again.
        UserData.getData(app);
        // Sura 112 (Al-Ikhlas) is the sura whose rows every lesson shows.
        StaticElements.SuraID = 112;
    }

    @After
    public void tearDown() {
        // The next test class has an application of its own.
        SharedPrefManager.mInstance = null;
    }

    @Test
    public void eachLessonShowsItsTableForTheSura() throws Exception {
        LearnActivity learn = Robolectric.buildActivity(LearnActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Six on the device and the bundled meanings; the one no longer on the device is left out.
        assertEquals(7, learn.learnBinding.spLearn.getCount());
        assertEquals(7, LearnActivity.learnDataList.size());
        // Each row holds the table name, the expected row count, a text that must be among the
        // rows (null to skip), and the verse index digits joined, or "gone" when the index is
        // hidden. For example, E3rab has four rows and verses 1, 2, 3 and 4, giving "1234".
        String[][] expected = {
                {"Ahkam", "1", "إثبات صفات الكمال لله ونفي الولد والوالد والمثيل عنه، ويُسن أن تُقرأ مع «قل يا أيها الكافرون» في ركعتي الفجر وركعتي الطواف.", "gone"},
                {"AsbabNzool", "1", null, "1"},
                {"E3rab", "4", null, "1234"},
                {"Fadal", "3", "تعدل ثلث القرآن", "gone"},
                {"Meaning", "3", "أَحَدٌ", "gone"},
                {"Muyassar", "4", null, "1234"}};
        // Counts the spinner entries matched against the table. The table has six rows but seven
        // entries are expected, so one table name must match two lessons.
        int shown = 0;
        for (int i = 0; i < LearnActivity.learnDataList.size(); i++) {
            learn.learnBinding.spLearn.setSelection(i);
            FirstRun.layout(learn);
            // Layout and idling let the selection install its adapter before it is read.
            ShadowLooper.idleMainLooper();
            String table = LearnActivity.learnDataList.get(i).getTABLE_NAME();
            for (String[] row : expected) {
                if (!row[0].equals(table)) continue;
                shown++;
                LearnAdapter adapter = LearnActivity.learnAdapter;
                // The table name is the failure message, naming which lesson failed.
                assertEquals(table, adapter, learn.learnBinding.lsLearn.getAdapter());
                assertEquals(table, Integer.parseInt(row[1]), adapter.getItemCount());
                FirstRun.layout(learn);
                List<String> texts = new ArrayList<>();
                for (int k = 0; k < adapter.getItemCount(); k++)
                    texts.add(((LearnAdapter.ViewHolder) learn.learnBinding.lsLearn.findViewHolderForAdapterPosition(k)).textS);
                if (row[2] != null) assertTrue(table + texts, texts.contains(row[2]));
                StringBuilder index = new StringBuilder();
                if (learn.learnBinding.verseControl.getVisibility() == View.VISIBLE)
                    for (int v : learn.verse) index.append(v);
                assertEquals(table, row[3], learn.learnBinding.verseControl.getVisibility() == View.GONE ? "gone" : index.toString());
            }
        }
        assertEquals(7, shown);

        // Tafsir of 112:2: the verse, its tafsir; search it, copy and share it.
        learn.learnBinding.spLearn.setSelection(position("MuyassarEN.db"));
        FirstRun.layout(learn);
        ShadowLooper.idleMainLooper();
        // The verse index opens; a verse in it shows that verse's row.
        learn.learnBinding.showAya.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, learn.learnBinding.indexView.getVisibility());
        FirstRun.layout(learn);
        // The fourth index entry is clicked; the check after it needs row 3 scrolled so its top is
        // on screen.
        learn.learnBinding.suraIndexRecyclerView.getChildAt(3).performClick();
        FirstRun.layout(learn);
        assertTrue(learn.learnBinding.lsLearn.findViewHolderForAdapterPosition(3).itemView.getTop() >= 0);
        learn.learnBinding.searchBtn.performClick();
        learn.learnBinding.editTextSearch.setText("Refuge");
        learn.learnBinding.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FirstRun.waitFor(() -> learn.learnBinding.number.getVisibility() == View.VISIBLE);
        assertEquals("1 results", learn.learnBinding.number.getText().toString());
        FirstRun.layout(learn);
        // After the search only matches are listed, so the single match sits at position 0.
        LearnAdapter.ViewHolder match = (LearnAdapter.ViewHolder) learn.learnBinding.lsLearn.findViewHolderForAdapterPosition(0);
        assertEquals("Allah, the Eternal Refuge", match.text3S);
        match.copy.performClick();
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text carries the sura's name and the translation label besides the verse's
        // text.
        assertTrue(copied, copied.contains("Al-Ikhlas") && copied.contains("English translation") && copied.contains("Allah, the Eternal Refuge"));
        match.shareAyah.performClick();
        Intent chooser = shadowOf(learn).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser intent that wraps the real send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Allah, the Eternal Refuge"));

        // Full screen folds the bar and the verse controls away; back unfolds them.
        learn.learnBinding.fullScreen.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, learn.learnBinding.appbar.getVisibility());
        learn.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, learn.learnBinding.appbar.getVisibility());

        // Al-Baqarah: the translation has every verse of it.
        StaticElements.SuraID = 2;
        LearnActivity baqarah = open("MuyassarEN.db");
        assertEquals(286, LearnActivity.learnAdapter.getItemCount());
        // Index 1 holds the second verse of Al-Baqarah.
        assertEquals("This is the Book about which there is no doubt, a guidance for those conscious of Allah", baqarah.tafsirList.get(1).getTafsir());
    }

    @Test
    public void searchInATafsirWithoutTranslationsOrAUserLoadedCountsItsMatches() throws Exception {
        // The lesson file is edited directly so every Translation in its Muyassar table is NULL
        // before the screen reads it.
        SQLiteDatabase lesson = SQLiteDatabase.openDatabase(new File(folder, "MuyassarAR.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        lesson.execSQL("UPDATE Muyassar SET Translation = NULL");
        lesson.close();
        StaticElements.isArabic = false;
        // The screen brought back after the process was ended: nothing has loaded the user.
        StaticElements.userData = null;
        LearnActivity learn = open("MuyassarAR.db");
        // Sura 112 still has its four rows with the translations gone.
        assertEquals(4, LearnActivity.learnAdapter.getItemCount());
        learn.learnBinding.searchBtn.performClick();
        learn.learnBinding.editTextSearch.setText("ولد");
        learn.learnBinding.editTextSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FirstRun.waitFor(() -> learn.learnBinding.number.getVisibility() == View.VISIBLE);
        // The Arabic search term matches exactly one of the four rows.
        assertEquals("1 results", learn.learnBinding.number.getText().toString());
    }

    /** The Learn screen on the lesson given, laid out. */
    private static LearnActivity open(String lesson) {
        // Idling both before and after the selection lets the spinner be filled and the chosen
        // lesson's rows load.
        LearnActivity learn = Robolectric.buildActivity(LearnActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        learn.learnBinding.spLearn.setSelection(position(lesson));
        FirstRun.layout(learn);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return learn;
    }

    /**
     * Searches the static list LearnActivity built, so it is only valid after a screen is set up;
     * returns -1 when the name is absent.
     */
    private static int position(String name) {
        for (int i = 0; i < LearnActivity.learnDataList.size(); i++)
            if (LearnActivity.learnDataList.get(i).getDB_NAME().equals(name)) return i;
        return -1;
    }
}
