package dortania.ui.testView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.List;
import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import alnovel.dortania.databinding.ActivityMainBinding;
import dortania.adapter.main.StageActivity;
import dortania.adapter.main.SuraAdapter;
import dortania.dialog.test.LoseSheetDialog;
import dortania.dialog.test.WinSheetDialog;
import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.model.sura.SuraItemListItem;
import dortania.ui.main.MainActivity;
import dortania.ui.testView.Choices.ChoicesActivity;
import dortania.utils.storage.DatabaseClass;

/**
 * The quizzes from a stage row of StageActivity (or the statics the range tests list sets) to their result sheets.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {
    Application app;
    SuraItemListItem sura;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // First run, as SplashActivity does it: the databases folder, then the copy of the asset.
        SQLiteDatabase tests = app.openOrCreateDatabase("Tests", Context.MODE_PRIVATE, null);
        String path = tests.getPath();
        app.getSharedPreferences("DB_LOCATION", Context.MODE_PRIVATE).edit()
                .putString("DB_LOCATION", path.replace(path.substring(path.lastIndexOf("/")), "")).commit();
        tests.close();
        app.deleteDatabase("Tests");
        DatabaseClass databaseClass = new DatabaseClass(app, 1, "swe13c");
        databaseClass.getReadableDatabase().close();
        databaseClass.copyDataBase("swe13c");
        databaseClass.close();
        app.getSharedPreferences("Material", Context.MODE_PRIVATE).edit().clear().commit();
        StaticElements.userData = null;
        StaticElements.recitersList = null;
        UserData.getData(app);
        StaticElements.userData.getMaterial().setHearts(10);
        StaticElements.requestOut = false;
    }

    /** The stage screen of sura 112 (4 verses, unlocked here) as StageAdapter opens it, and its row tapped. */
    Intent stageRow(int row) {
        List<SuraItemListItem> suras = StaticElements.userData.getSuraItemListItemList();
        int pos = 0;
        while (suras.get(pos).getId() != 112) pos++;
        sura = suras.get(pos);
        sura.setLocked(false);
        Intent intent = new Intent(app, StageActivity.class).putExtra("SuraName", "Al-Ikhlas")
                .putExtra("SuraID", "112").putExtra("StageID", "0").putExtra("pos", pos);
        StageActivity stage = Robolectric.buildActivity(StageActivity.class, intent).setup().get();
        // What MainActivity, under the stage screen, holds.
        MainActivity.mCtx = stage;
        MainActivity.stageAdapter = stage.stageAdapter;
        MainActivity.mSuraAdapter = new SuraAdapter(stage, suras);
        MainActivity.mainBinding = ActivityMainBinding.inflate(stage.getLayoutInflater());
        RecyclerView rows = stage.findViewById(R.id.stageRecyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.buttonLayout).performClick();
        return shadowOf(stage).getNextStartedActivity();
    }

    static void tap(View card) {
        card.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Answers the current Choices question: right or wrong by the text of the cards. */
    static void answer(ChoicesActivity choices, boolean right) {
        TextView[] texts = {ChoicesActivity.choicesBinding.a1, ChoicesActivity.choicesBinding.a2, ChoicesActivity.choicesBinding.a3};
        View[] cards = {ChoicesActivity.choicesBinding.a1Layout, ChoicesActivity.choicesBinding.a2Layout, ChoicesActivity.choicesBinding.a3Layout};
        for (int i = 0; i < 3; i++)
            if (cards[i].getVisibility() == View.VISIBLE && texts[i].getText().toString().equals(choices.count_b) == right) {
                tap(cards[i]);
                return;
            }
        fail("no card to tap");
    }

    @Test
    public void choicesStageWinSavesStarsAndProgress() {
        Intent intent = stageRow(2);
        assertEquals(ChoicesActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ChoicesActivity> controller = Robolectric.buildActivity(ChoicesActivity.class, intent).setup();
        ChoicesActivity choices = controller.get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, choices.mDataList.size());
        for (int i = 0; i < 3; i++) answer(choices, true);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof WinSheetDialog);
        assertEquals(3, ((WinSheetDialog) sheet).stars);
        sheet.findViewById(R.id.out).performClick();
        controller.pause().stop().destroy();
        assertEquals(3f, sura.getStageListItemList().get(2).getStars(), 0);
        assertEquals(3, sura.getProgress1());
        assertEquals(3, StaticElements.userData.getAlnovelAchievements().getStars());
    }
}
