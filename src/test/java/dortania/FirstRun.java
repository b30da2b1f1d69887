package dortania;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import java.util.function.BooleanSupplier;

import dortania.utils.storage.DatabaseClass;
import dortania.utils.storage.SharedPrefManager;

/**
 * The first run's database steps as SplashActivity takes them, and waits on work the app hands to
 * other threads.
 */
public final class FirstRun {
    /** Learns the databases folder, stores it as DB_LOCATION, copies the bundled database; gives the folder. */
    public static String copyDatabase(Context app) {
        SharedPrefManager.mInstance = null;
        SQLiteDatabase tests = app.openOrCreateDatabase("Tests", Context.MODE_PRIVATE, null);
        String path = tests.getPath();
        String folder = path.replace(path.substring(path.lastIndexOf("/")), "");
        app.getSharedPreferences("DB_LOCATION", Context.MODE_PRIVATE).edit().putString("DB_LOCATION", folder).commit();
        tests.close();
        app.deleteDatabase("Tests");
        DatabaseClass databaseClass = new DatabaseClass(app, 1, "swe13c");
        databaseClass.getReadableDatabase().close();
        databaseClass.copyDataBase("swe13c");
        databaseClass.close();
        return folder;
    }

    /** Runs the main looper until the condition holds (at most 10 s of real time). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** Lays the screen out at phone size, so lists bind their rows. */
    public static void layout(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
