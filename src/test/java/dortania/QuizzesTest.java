package dortania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import dortania.adapter.main.TestsAdapter;
import dortania.app.App;
import dortania.dialog.test.LoseSheetDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.test.Quran;
import dortania.model.test.TestHistory;
import dortania.ui.main.MainActivity;
import dortania.ui.testView.Writing.NextSheetDialog;
import dortania.ui.testView.Writing.WritingActivity;
import dortania.utils.storage.DBManager;
import dortania.utils.storage.DatabaseClass;
import dortania.utils.storage.SharedPrefManager;

/**
 * The quizzes from the main screen: Writing, Duo, range tests, the Alnovel exam, test history.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SharedPrefManager.mInstance = null;
        // First run, as SplashActivity does it: learn the databases folder, then copy the asset.
        SQLiteDatabase tests = app.openOrCreateDatabase("Tests", Context.MODE_PRIVATE, null);
        String path = tests.getPath();
        app.getSharedPreferences("DB_LOCATION", Context.MODE_PRIVATE).edit()
                .putString("DB_LOCATION", path.substring(0, path.lastIndexOf("/"))).commit();
        tests.close();
        app.deleteDatabase("Tests");
        DatabaseClass databaseClass = new DatabaseClass(app, 1, "swe13c");
        databaseClass.getReadableDatabase().close();
        databaseClass.copyDataBase("swe13c");
        databaseClass.close();
        StaticElements.userData = null;
        UserData.getData(app);
        StaticElements.recitersList = null;
        StaticElements.requestExit = false;
        StaticElements.requestOut = false;
        // The materials timer is its own job; it is not started here.
        App.isAlreadyDoing = true;
        // Every sound and recitation plays for one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The main screen in the given test type, its list laid out. */
    private MainActivity main(int testType) {
        StaticElements.userData.getAlnovelUsers().setTestType(testType);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return main;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Picks from/to on a range row of the main screen, checks a mode and taps the row's button. */
    private Intent startRange(MainActivity main, int unit, int from, int to, int mode) {
        TestsAdapter.ViewHolder holder = (TestsAdapter.ViewHolder) row(MainActivity.mainBinding.testType2.testsRecyclerView, unit);
        holder.binding.spTo.setSelection(to);
        holder.binding.spFrom.setSelection(from);
        ((android.widget.RadioButton) holder.binding.getRoot().findViewById(mode)).setChecked(true);
        ShadowLooper.idleMainLooper();
        holder.binding.buttonLayout.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(type.isInstance(dialog) && dialog.isShowing());
        return type.cast(dialog);
    }

    @Test
    public void writingFromASuraRangeToItsResultAndHistory() {
        MainActivity main = main(2);
        Intent intent = startRange(main, 0, 111, 111, R.id.rbWriting);
        assertEquals(WritingActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WritingActivity> controller = Robolectric.buildActivity(WritingActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The range is sura 112: its four verses, the question shows two of them.
        assertEquals(4, WritingActivity.quranList.size());
        assertEquals(View.VISIBLE, WritingActivity.writingBinding.parent.getVisibility());
        String second = WritingActivity.writingBinding.ayah2.getText().toString();
        assertTrue(second.matches(".* \\([1-4]\\)"));
        // Next hides the number of the second verse; the info sheet opens.
        WritingActivity.writingBinding.btnNext.performClick();
        assertEquals(second.substring(0, second.lastIndexOf("(")) + "(-)", WritingActivity.writingBinding.showAyah.getText().toString());
        WritingActivity.writingBinding.info.performClick();
        assertEquals(View.VISIBLE, WritingActivity.writingBinding.infoTxt.getVisibility());
        // New after the reveal moves on; without it the answer sheet asks, yes counts right.
        WritingActivity.writingBinding.btnNew.performClick();
        WritingActivity.writingBinding.btnNew.performClick();
        dialog(Dialog.class).findViewById(R.id.yes).performClick();
        assertEquals(1, StaticElements.right);
        assertEquals(3, StaticElements.ques_numbers);
        // In visually mode New shows the next sheet with the attempt, once.
        StaticElements.userData.getAlnovelSettings().isVisually = true;
        WritingActivity.writingBinding.btnNew.performClick();
        NextSheetDialog next = dialog(NextSheetDialog.class);
        assertEquals("Attempt 4", ((TextView) next.findViewById(R.id.title)).getText().toString());
        next.findViewById(R.id.retry).performClick();
        assertEquals(4, StaticElements.ques_numbers);
        // Back opens the exit sheet; out shows the result: 1 of 4 loses.
        controller.get().onBackPressed();
        dialog(Dialog.class).findViewById(R.id.out).performClick();
        dialog(LoseSheetDialog.class).findViewById(R.id.out).performClick();
        controller.destroy();
        List<TestHistory> history = SharedPrefManager.getInstance(app).getHistory();
        TestHistory entry = history.get(history.size() - 1);
        assertEquals(4, entry.getQues());
        assertEquals(1, entry.getRight());
        assertEquals(0, entry.getType());
        assertEquals(1, entry.getTiT());
        assertEquals(0, entry.getStars());
    }
}
