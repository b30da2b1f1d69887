/*
 * Shows the splash screen while onCreate applies the saved theme and language, prepares local
 * databases and schedules three main-thread tasks. After one second it checks the bundled database
 * and copies it in if it cannot be opened. After three seconds it starts fetching user data, and
 * after six seconds it picks the next screen. All three share the main looper and have different
 * delays, so they run in that order, and the routing step sees whatever the fetch has stored in
 * StaticElements.userData by then.
 */
package dortania.ui.introScreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import alnovel.dortania.databinding.ActivitySplashBinding;


import java.io.File;

import dortania.model.StaticElements;
import dortania.model.data.UserData;
import dortania.ui.main.MainActivity;
import dortania.ui.visually.VisuallyActivity;
import dortania.utils.AnimationHelper;
import dortania.utils.storage.DatabaseClass;
import dortania.utils.storage.SharedPrefManager;

public class SplashActivity extends AnimationHelper {


   
    public ActivitySplashBinding binding;

    public Context mCtx;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;
        AnimationHelper.setTheme(this, AnimationHelper.getTheme(this));

        AnimationHelper.setLanguage(this, AnimationHelper.getLanguage(this));

        // Any saved theme other than "day", ignoring case, counts as night.
        StaticElements.isDay = AnimationHelper.getTheme(SplashActivity.this).equalsIgnoreCase("day");

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Falls back to 99999 when no rank position was ever saved.
        StaticElements.lastRankPosition = SharedPrefManager.getInstance(mCtx).mCtx
                .getSharedPreferences("RankPosition", Context.MODE_PRIVATE).getInt("RankPosition", 99999);


        /*To check if database location is saved in pref or not
        * if not, then creates a database to get its path and saves it in pref
        * else ignore it.
        */
        if (SharedPrefManager.getInstance(mCtx).getDB_LOCATION() == null) {
            SQLiteDatabase db_Download = openOrCreateDatabase
                    ("Tests",
                            Context.MODE_PRIVATE, null);
            // The last slash and file name are cut off to leave the folder: for a path a/b/Tests,
            // locationPath is "/Tests" and location becomes a/b.
            String locationPath = db_Download.getPath().substring(db_Download.getPath().lastIndexOf("/"));

            String location = db_Download.getPath().replace(locationPath, "");
            SharedPreferences.Editor editor = SharedPrefManager.getInstance(mCtx).mCtx
                    .getSharedPreferences("DB_LOCATION", Context.MODE_PRIVATE).edit();
            editor.putString("DB_LOCATION", location);
            editor.apply();

            // This database exists only to learn the folder path, so it is closed here and deleted
            // just below.
            db_Download.close();
        }

        //deleting old databases
        mCtx.deleteDatabase("Tests");
        mCtx.deleteDatabase("sw1sad215w");
        mCtx.deleteDatabase("swe13c");

        /* Checking if database from assets folder exist in memory or not
         * by trying to open it.
         * If it can't be opened, it is created and copied from assets.
         *this thread doing its work after one second.
         * */
        new Handler(getMainLooper()).postDelayed(() -> {

            Log.d("SQLite", "1");

            DatabaseClass databaseClass = new DatabaseClass(mCtx,1,"swe13c");

            File temp = new File(databaseClass.DB_LOCATION);

            SQLiteDatabase db_element = null;

            // db_element stays null when the file is missing or fails to open.
            if (temp.exists()) {
                try {
                    db_element = SQLiteDatabase.openDatabase(databaseClass.DB_LOCATION,
                            null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                    Log.i("SQLite", "database  exist. at-> " + databaseClass.DB_LOCATION);
                } catch (Exception e) {
                    Log.i("SQLite Error", "database does't exist yet.");
                }
            }
            // Closing leaves the reference set, so the check below copies the database only when
            // it was absent or unreadable.
            if (db_element != null) {
                db_element.close();
            }

            if (db_element == null) {

                synchronized (databaseClass)
                {

                    // Opens the database through the helper and closes it again before
                    // copyDataBase is called with the same name.
                    SQLiteDatabase sqLiteDatabase = databaseClass.getReadableDatabase();
                    SQLiteDatabase writableDatabase = databaseClass.getReadableDatabase();
                    Log.d("Path 2",writableDatabase.getPath());
                    sqLiteDatabase.close();
                    databaseClass.copyDataBase("swe13c");

                }
            }
            databaseClass.close();

        }, 1000);

        //fetching user data
        new Handler(getMainLooper()).postDelayed(() -> UserData.getData(mCtx), 3000);

        /*
         * Moving screen from splash to any of main activity
         * after bit of delay
         * */
        new Handler(getMainLooper()).postDelayed(() -> {

            // The binding is dropped before leaving; nothing later in this task touches the
            // layout.
            binding = null;

            boolean isIntroOpened = SharedPrefManager.getInstance(SplashActivity.this).mCtx
                    .getSharedPreferences("isIntroOpened", Context.MODE_PRIVATE).getBoolean("isIntroOpened", false);
            //if intro screen was opened before
            if (isIntroOpened) {
                // A returning user with the Visually setting on goes to VisuallyActivity; with no
                // loaded data or the setting off, the user goes to MainActivity.
                if (StaticElements.userData != null && StaticElements.userData.getAlnovelSettings() != null && StaticElements.userData.getAlnovelSettings().isVisually()) {
                    AnimationHelper.animateSplashIntro(SplashActivity.this, new VisuallyActivity());
                } else {
                    AnimationHelper.animateSplashIntro(SplashActivity.this, new MainActivity());
                }
            } else {
                // A first launch has no saved flag, so the read defaults to false and the intro is
                // shown.
                AnimationHelper.animateSplashIntro(SplashActivity.this, new IntroActivity());
            }
        }, 6000);
    }

}
