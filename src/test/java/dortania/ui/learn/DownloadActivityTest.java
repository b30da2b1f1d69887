/*
 * Robolectric tests for lesson downloads. Each test starts from the copied app database, whose
 * folder is kept in folder. They run against ReplacementServer, which is started before each test
 * and stopped after it. Learn is opened with no lessons, then DownloadActivity is built from the
 * intent Learn starts, and the test waits for its catalog list to load. The first test drives a
 * lesson's button to download and then delete the lesson. The other two cover a response without a
 * length and a failed refresh after the screen is destroyed.
 */
package dortania.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import dortania.FirstRun;
import dortania.adapter.learn.learnData.LearnDataAdapter;
import dortania.dialog.DownloadSheetDialog;
import dortania.network.RetrofitClient;
import dortania.server.ReplacementServer;
import dortania.utils.storage.SharedPrefManager;

/**
 * Lesson downloads from Learn: the server's catalog, a download through the sheet into the
 * database folder, remembered in "Downloaded", deleted again; no network gives its message.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private Application app;
    private String folder;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The directory this returns is where a downloaded lesson file is expected to appear and
        // be deleted.
        folder = FirstRun.copyDatabase(app);
        ReplacementServer.start(0);
        // Cleared so no Retrofit client cached by an earlier test carries over to the server
        // started here.
        RetrofitClient.mInstance = null;
    }

    @After
    public void stopServer() {
        // Cleared so the next test's SharedPrefManager.getInstance is built on that test's
        // application rather than this one.
        SharedPrefManager.mInstance = null;
        ReplacementServer.stop();
    }

    @Test
    public void learnWithoutLessonsLeadsToDownloadsWhichSavesAndRemembersALesson() throws Exception {
        LearnActivity learn = Robolectric.buildActivity(LearnActivity.class).setup().get();
        // Runs the work Learn posts to the main looper over a second of virtual time before its
        // spinner is counted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no lesson downloaded, the spinner has a single entry.
        assertEquals(1, learn.learnBinding.spLearn.getCount());
        learn.learnBinding.down.performClick();
        // Robolectric only records the started intent, so the test builds DownloadActivity from it
        // itself.
        Intent next = shadowOf(learn).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());

        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, next).setup().get();
        // The catalog comes from the server and reaches the list later, so the test polls until an
        // adapter is set.
        FirstRun.waitFor(() -> download.downloadBinding.lsLearn.getAdapter() != null);
        LearnDataAdapter adapter = (LearnDataAdapter) download.downloadBinding.lsLearn.getAdapter();
        assertEquals(7, adapter.getItemCount());
        FirstRun.layout(download);
        // Looked up by file name so the test does not depend on the catalog's order.
        int ahkam = position(adapter.learnDataList, "Ahkam.db");
        assertFalse(adapter.learnDataList.get(ahkam).isDownloaded);
        // Scrolling and then laying out makes the row attached, otherwise
        // findViewHolderForAdapterPosition returns null.
        download.downloadBinding.lsLearn.scrollToPosition(ahkam);
        FirstRun.layout(download);
        ((LearnDataAdapter.ViewHolder) download.downloadBinding.lsLearn.findViewHolderForAdapterPosition(ahkam)).binding.btn.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The sheet stays open for the whole download and closes when it ends, at which point its
        // progress reads 100%.
        FirstRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("100%", ((DownloadSheetDialog) ShadowDialog.getLatestDialog()).txtProgress.getText().toString());

        File file = new File(folder, "Ahkam.db");
        assertTrue(file.exists());
        assertTrue(adapter.learnDataList.get(ahkam).isDownloaded);
        List<LearnData> downloaded = SharedPrefManager.getInstance(app).getLearnData();
        assertEquals(1, downloaded.size());
        assertEquals("Ahkam", downloaded.get(0).getTABLE_NAME());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(app.getString(R.string.download_successfully)));

        // A swipe refresh marks it as on the device; its button now deletes it.
        download.onRefresh();
        // A refresh installs a new adapter instance, so the test waits for the reference to change
        // rather than for the list contents.
        FirstRun.waitFor(() -> download.downloadBinding.lsLearn.getAdapter() != adapter);
        LearnDataAdapter refreshed = (LearnDataAdapter) download.downloadBinding.lsLearn.getAdapter();
        assertTrue(refreshed.learnDataList.get(ahkam).isDownloaded);
        FirstRun.layout(download);
        ((LearnDataAdapter.ViewHolder) download.downloadBinding.lsLearn.findViewHolderForAdapterPosition(ahkam)).binding.btn.performClick();
        // The same button on a downloaded row removes the file from the database folder.
        assertFalse(file.exists());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(app.getString(R.string.deleted_successfully)));

        // No network: the refresh tells so.
        ReplacementServer.stop();
        download.onRefresh();
        // The message is searched for as the exact text of some TextView anywhere under the decor
        // view, once the spinner has stopped.
        FirstRun.waitFor(() -> !download.downloadBinding.swipeView.isRefreshing() && find(download.getWindow().getDecorView(), app.getString(R.string.check_network)));
    }

    @Test
    public void aLessonSentWithoutItsLengthIsSavedAndRemembered() throws Exception {
        // A download server that streams the lesson in chunks, with no Content-Length.
        String served = System.getProperty("dortania.download.url");
        // Port 0 lets the JDK's HttpServer bind any free port, which is read back below to build
        // the URL.
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/", exchange -> {
            // Each request fetches Ahkam.db from the original download URL, whatever name the
            // query asks for.
            byte[] body = new java.net.URL(served + "Ahkam.db").openStream().readAllBytes();
            // A length of 0 makes HttpServer send the body with chunked transfer encoding.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        chunked.start();
        // The app's download URL now points at the chunked server, with the lesson name expected
        // after "?name=".
        System.setProperty("dortania.download.url", "http://127.0.0.1:" + chunked.getAddress().getPort() + "/?name=");
        try {
            DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class).setup().get();
            FirstRun.waitFor(() -> download.downloadBinding.lsLearn.getAdapter() != null);
            LearnDataAdapter adapter = (LearnDataAdapter) download.downloadBinding.lsLearn.getAdapter();
            int ahkam = position(adapter.learnDataList, "Ahkam.db");
            download.downloadBinding.lsLearn.scrollToPosition(ahkam);
            FirstRun.layout(download);
            ((LearnDataAdapter.ViewHolder) download.downloadBinding.lsLearn.findViewHolderForAdapterPosition(ahkam)).binding.btn.performClick();
            FirstRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("100%", ((DownloadSheetDialog) ShadowDialog.getLatestDialog()).txtProgress.getText().toString());
            assertTrue(adapter.learnDataList.get(ahkam).isDownloaded);
            assertEquals("Ahkam", SharedPrefManager.getInstance(app).getLearnData().get(0).getTABLE_NAME());
            assertTrue(ShadowToast.getTextOfLatestToast().contains(app.getString(R.string.download_successfully)));
        } finally {
            // Stopped even when an assertion fails, so the port is not left open.
            chunked.stop(0);
        }
    }

    @Test
    public void leftWhileTheCatalogIsAskedForItsFailureFindsTheScreenGone() throws Exception {
        // The catalog request made by the refresh below has no server to reach and so fails.
        ReplacementServer.stop();
        ActivityController<DownloadActivity> download = Robolectric.buildActivity(DownloadActivity.class).setup();
        download.get().onRefresh();
        download.pause().stop().destroy();
        // Gives the failing request real time to finish off the main thread; the idle after it
        // then runs anything it posted back.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        // The static context is null once the activity is destroyed, by the time the failure is
        // handled.
        assertNull(DownloadActivity.mCtx);
    }

    /**
     * Linear search by database file name; returns -1 when no entry matches.
     */
    private static int position(List<LearnData> list, String name) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getDB_NAME().equals(name)) return i;
        return -1;
    }

    /**
     * Depth-first walk of the view tree, true on the first TextView whose text equals the given
     * string exactly.
     */
    static boolean find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (find(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
