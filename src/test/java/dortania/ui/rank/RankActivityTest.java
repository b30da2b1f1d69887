/*
 * Tests the leaderboard screen opened from the main screen, with users posted to the server
 * through AppData.serverUser before the screen loads. Before each test AppData.firstRun resets
 * state and the local user gets the id "me", so the server record with that id is the user's own
 * row; AppData.tearDown runs after. The tests check sorting on every tab with the user's place and
 * score, the scroll button and own card, refreshing, a screen rebuilt with no user loaded, and the
 * path with no server.
 */
package dortania.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import alnovel.dortania.R;
import dortania.AppData;
import dortania.adapter.rank.RankAdapter;
import dortania.dialog.LoadingDialog;
import dortania.model.StaticElements;
import dortania.server.ReplacementServer;
import dortania.ui.main.MainActivity;

/**
 * The leaderboard as the main screen opens it, on users stored on the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    @Before
    public void firstRun() throws Exception {
        AppData.firstRun();
        // The id must match a server user for the own card and the "You" row to appear.
        StaticElements.userData.getAlnovelUsers().setUserID("me");
        StaticElements.userData.getAlnovelUsers().setUserName("Me");
    }

    @After
    public void stop() {
        AppData.tearDown();
    }

    /** level, then the six achievement totals in the tabs' order. */
    private static void user(String id, String country, boolean subscribed, int level, int accomplished, int studious, int educated,
                             int struggler, int perseverance, int courageous) throws Exception {
        // The JSON is built by concatenation without escaping; the shown name is the id with its
        // first letter upper-cased, so the id must have at least one character for substring(0,
        // 1).
        AppData.serverUser("{\"AlnovelUsers\":{\"UserID\":\"" + id + "\",\"UserName\":\"" + id.substring(0, 1).toUpperCase() + id.substring(1)
                + "\",\"UserCountry\":\"" + country + "\",\"UserImage\":2},\"Levels\":{\"level\":" + level + "},\"Subscription\":{\"Subscribed\":" + subscribed
                + "},\"AlnovelAchievements\":{\"TotalProgress\":" + accomplished + ",\"TotalDays\":" + studious + ",\"TotalSuras\":" + educated
                + ",\"TotalStars\":" + struggler + ",\"TotalMints\":" + perseverance + ",\"TotalWins\":" + courageous + "}}");
    }

    /**
     * navRank's intent is taken from the main screen and used to build the rank screen, as a user
     * would reach it.
     */
    private static RankActivity fromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.navRank(null);
        return Robolectric.buildActivity(RankActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Lays the screen out at a phone's size, so the list binds its rows. */
    private static void layout(RankActivity rank) {
        // Laying out the whole window at 1080 by 1920 gives the list a size, so it binds its
        // visible rows.
        View view = rank.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String top3(RankActivity rank) {
        // Needs at least three entries in rankList.
        return rank.rankList.get(0).getUserName() + "," + rank.rankList.get(1).getUserName() + "," + rank.rankList.get(2).getUserName();
    }

    @Test
    public void tabsSortAndTheUserFindsTheirRow() throws Exception {
        // The overall tab sums the six totals without the level: for me 5 + 1 + 3 + 1 + 2 + 9 =
        // 21.
        user("me", "eg", false, 2, 5, 1, 3, 1, 2, 9);
        user("ali", "tr", false, 9, 1, 7, 1, 2, 1, 1);
        user("badr", "sa", true, 1, 3, 2, 9, 8, 9, 2);
        // Twenty users with zero scores make 23 rows in all, more than fit on screen, so the last
        // index is 22.
        for (int i = 0; i < 20; i++) user("user" + i, "eg", false, 0, 0, 0, 0, 0, 0, 0);
        RankActivity rank = fromMain();
        // Loading is asynchronous; waitFor keeps checking until the adapter has been set.
        AppData.waitFor(() -> rank.rankAdapter != null);
        layout(rank);

        // Overall: badr 33, me 21, ali 13; the own card shows the second place and its score.
        assertEquals("Badr,Me,Ali", top3(rank));
        // userPosition is zero-based: 1 is the second row.
        assertEquals(1, RankActivity.userPosition);
        assertEquals(View.VISIBLE, rank.rankBinding.parent.getVisibility());
        assertEquals("21", rank.rankBinding.score.getText().toString());
        RankAdapter.ViewHolder first = (RankAdapter.ViewHolder) rank.rankBinding.re.findViewHolderForAdapterPosition(0);
        assertEquals(R.drawable.ic_award, shadowOf(first.binding.number.getBackground()).getCreatedFromResId());
        assertEquals("Country Saudi Arabia", first.binding.country.getContentDescription().toString());
        assertEquals("You", ((RankAdapter.ViewHolder) rank.rankBinding.re.findViewHolderForAdapterPosition(1)).binding.names.getText().toString());

        // Tab 1 sorts by level; tabs 2 to 7 sort by the six totals in user()'s argument order,
        // e.g. tab 7 by the last one, where me has 9 and leads. own holds the user's zero-based
        // place and scores the user's own value on that tab.
        String[] orders = {"Ali,Me,Badr", "Me,Badr,Ali", "Ali,Badr,Me", "Badr,Me,Ali", "Badr,Ali,Me", "Badr,Me,Ali", "Me,Badr,Ali"};
        int[] own = {1, 0, 2, 1, 2, 1, 0};
        String[] scores = {"2", "5", "1", "3", "1", "2", "9"};
        for (int tab = 1; tab <= 7; tab++) {
            rank.rankBinding.tabs.getTabAt(tab).select();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(orders[tab - 1], top3(rank));
            assertEquals(own[tab - 1], RankActivity.userPosition);
            assertEquals(scores[tab - 1], rank.rankBinding.score.getText().toString());
        }

        // The button goes to the bottom of the list, the own card back to the user's row.
        rank.rankBinding.fab.performClick();
        // After the scroll button and a layout, fabIsClicked is false again and row 22, the last,
        // is visible.
        layout(rank);
        assertFalse(rank.fabIsClicked);
        assertEquals(22, RankActivity.linearLayoutManager.findLastVisibleItemPosition());
        // Tab 7 was selected last and the user is first there, so the own card scrolls back to
        // position 0.
        rank.rankBinding.parent.performClick();
        layout(rank);
        assertEquals(0, RankActivity.linearLayoutManager.findFirstVisibleItemPosition());

        // Swipe to refresh asks the server again.
        user("zaid", "eg", false, 50, 50, 50, 50, 50, 50, 50);
        // A 24th user is added with every total 50; onRefresh reloads the list and this user leads
        // it.
        rank.onRefresh();
        AppData.waitFor(() -> rank.rankList.size() == 24);
        assertEquals("Zaid", rank.rankList.get(0).getUserName());
        assertFalse(rank.rankBinding.swipeView.isRefreshing());
    }

    @Test
    public void reopenedWithNoUserLoadedTheRowsShowTheDefaultPicture() throws Exception {
        user("ali", "tr", false, 9, 1, 7, 1, 2, 1, 1);
        // The screen brought back after the process was ended: nothing has loaded the user.
        StaticElements.userData = null;
        // Built with no intent and userData null, as after a restored process; rows still bind and
        // the picture resource expected is profile3.
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        AppData.waitFor(() -> rank.rankAdapter != null);
        layout(rank);
        RankAdapter.ViewHolder row = (RankAdapter.ViewHolder) rank.rankBinding.re.findViewHolderForAdapterPosition(0);
        assertEquals("Ali", row.binding.names.getText().toString());
        assertEquals(R.drawable.profile3, shadowOf(row.binding.userImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noNetworkLeavesTheListEmpty() throws Exception {
        // With no server the request fails: the failure is logged under errorHHH, the loading
        // dialog is hidden, refreshing stops and the list stays empty.
        ReplacementServer.stop();
        RankActivity rank = fromMain();
        AppData.waitFor(() -> !ShadowLog.getLogsForTag("errorHHH").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("errorHHH").get(0).msg.contains("Failed to connect"));
        assertFalse(LoadingDialog.mLoadingDialog.isShowing());
        assertFalse(rank.rankBinding.swipeView.isRefreshing());
        assertEquals(0, rank.rankList.size());
    }
}
