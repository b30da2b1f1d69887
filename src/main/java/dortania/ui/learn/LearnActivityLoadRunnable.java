/*
 * Runs once the learn data list is ready and opens the content of the list's first entry. It first
 * hides the loading dialog. If the static list is null or empty, it falls back to the main adapter
 * at position 0. Otherwise it builds the database path from the stored DB location and the entry's
 * DB name, then dispatches on the table name to one of six LearnActivity loaders. Only element 0
 * of the list is read.
 */
package dortania.ui.learn;

import android.util.Log;

import java.io.File;

import dortania.dialog.LoadingDialog;
import dortania.utils.storage.SharedPrefManager;

public final class LearnActivityLoadRunnable implements Runnable {
    private final LearnActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        String dbPath;
        LoadingDialog.hideProgressBar();
        // Null and empty are handled alike: neither reaches the path building below.
        if (LearnActivity.learnDataList == null || LearnActivity.learnDataList.size() <= 0) {
            LoadingDialog.hideProgressBar();
            activity.setMainAdapter(0);
            return;
        }
        // For example, location "dbs" and name "t.db" give "dbs/t.db", which getAbsolutePath
        // resolves against the working directory and logs under the tag "path". Each branch below
        // rebuilds the same path.
        Log.d("path", new File(SharedPrefManager.getInstance(LearnActivity.mCtx).getDB_LOCATION() + "/" + LearnActivity.learnDataList.get(0).getDB_NAME()).getAbsolutePath());
        // Table names match exactly and case-sensitively. A name outside these six, or a database
        // file that does not exist, returns with the dialog hidden and nothing loaded.
        if (LearnActivity.learnDataList.get(0).getTABLE_NAME().equals("Ahkam")) {
            dbPath = new File(SharedPrefManager.getInstance(LearnActivity.mCtx).getDB_LOCATION() + "/" + LearnActivity.learnDataList.get(0).getDB_NAME()).toString();
            // Each loader is called only when the file is already on disk. Otherwise control falls
            // out of the chain and the method ends.
            if (new File(dbPath).exists()) {
                activity.getAhkam(LearnActivity.learnDataList.get(0));
                return;
            }
        } else if (LearnActivity.learnDataList.get(0).getTABLE_NAME().equals("AsbabNzool")) {
            dbPath = new File(SharedPrefManager.getInstance(LearnActivity.mCtx).getDB_LOCATION() + "/" + LearnActivity.learnDataList.get(0).getDB_NAME()).toString();
            if (new File(dbPath).exists()) {
                activity.getAsbab(LearnActivity.learnDataList.get(0));
                return;
            }
        } else if (LearnActivity.learnDataList.get(0).getTABLE_NAME().equals("Meaning")) {
            dbPath = new File(SharedPrefManager.getInstance(LearnActivity.mCtx).getDB_LOCATION() + "/" + LearnActivity.learnDataList.get(0).getDB_NAME()).toString();
            if (new File(dbPath).exists()) {
                activity.getMeaning(LearnActivity.learnDataList.get(0));
                return;
            }
        } else if (LearnActivity.learnDataList.get(0).getTABLE_NAME().equals("Muyassar")) {
            dbPath = new File(SharedPrefManager.getInstance(LearnActivity.mCtx).getDB_LOCATION() + "/" + LearnActivity.learnDataList.get(0).getDB_NAME()).toString();
            if (new File(dbPath).exists()) {
                activity.getTafsir(LearnActivity.learnDataList.get(0));
                return;
            }
        } else if (LearnActivity.learnDataList.get(0).getTABLE_NAME().equals("E3rab")) {
            dbPath = new File(SharedPrefManager.getInstance(LearnActivity.mCtx).getDB_LOCATION() + "/" + LearnActivity.learnDataList.get(0).getDB_NAME()).toString();
            if (new File(dbPath).exists()) {
                activity.getE3rab(LearnActivity.learnDataList.get(0));
                return;
            }
        } else if (LearnActivity.learnDataList.get(0).getTABLE_NAME().equals("Fadal")) {
            dbPath = new File(SharedPrefManager.getInstance(LearnActivity.mCtx).getDB_LOCATION() + "/" + LearnActivity.learnDataList.get(0).getDB_NAME()).toString();
            if (new File(dbPath).exists()) {
                // This last branch needs no return, since the method ends here either way.
                activity.getFadal(LearnActivity.learnDataList.get(0));
            }
        }
    }

    public LearnActivityLoadRunnable(LearnActivity learnActivity) {
        this.activity = learnActivity;
    }
}
