/*
 * Drives the grid-style home screen under Robolectric against the stub server. The open helper
 * reaches the grid the way a user does: it clicks the 经典版 word in the home's header bar, follows
 * the started activity and waits until the grid's adapter and latestVersion are both set. The tile
 * helper taps a grid position and follows into the MainTabActivity host. The tests check which
 * screen each of the twelve tiles starts and the link tile. They also check the upgrade offer when
 * the server's version differs from the app's, and the Back question that finishes every open grid
 * and kills the process.
 */
package com.lannolin.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.affairspublic.AffairsPublicActivity;
import com.lannolin.activity.message.SendMessageActivity;
import com.lannolin.activity.newstrends.NewsActivity;
import com.lannolin.activity.picturereport.PicReportItemActivity;
import com.lannolin.activity.saicinfo.SaicInfoActivity;
import com.lannolin.activity.stationsearch.SearchMessageActivity;
import com.lannolin.activity.usermanager.UserManagerActivity;
import com.lannolin.activity.video.VideoReportItemActivity;
import com.lannolin.activity.weibo.SaicWeiboActivity;
import com.lannolin.publicity.select.Bas_ProvinceActivity;
import com.lannolin.publicity.select.Bas_Select_Two_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GridMainTest {

    /**
     * Runs before each test so every request made by the activities, and by the helpers below, has
     * the stub server to answer.
     */
    @Before
    public void startServer() {
        TestSupport.server();
    }

    /** The grid home as a user reaches it: the home's header word 经典版. */
    public static GridMainActivity open() {
        // HomeTest.home returns only after the home's gallery and latest version have loaded, so
        // the home has finished its first loads before the header is clicked.
        NewMainActivity home = HomeTest.home();
        ArrayList<View> classic = new ArrayList<>();
        // Searches only inside the header bar by visible text, so the same word elsewhere on the
        // screen is not picked up; get(0) throws if the header lacks the word.
        home.findViewById(R.id.newlinHeadBar).findViewsWithText(classic, "经典版", View.FIND_VIEWS_WITH_TEXT);
        classic.get(0).performClick();
        GridMainActivity grid = TestSupport.follow(home, GridMainActivity.class);
        // The grid loads its tiles and the server's version in the background; waiting for both
        // keeps the tests from racing the version check and its dialog.
        TestSupport.waitFor(() -> grid.gridView.getAdapter() != null && grid.latestVersion != null);
        return grid;
    }

    /** Taps a tile; the tab host it opens has started that tile's screen, or shows its tab. */
    public static MainTabActivity tile(GridMainActivity grid, int position) {
        // The view argument is null and the id equals the position, so the grid's item listener
        // has to decide by position alone.
        grid.gridView.performItemClick(null, position, position);
        return TestSupport.follow(grid, MainTabActivity.class);
    }

    @Test
    public void tilesOpenTheirClassicScreenOrTabOrTheLinkAndNewerServerVersionIsOffered() {
        GridMainActivity grid = open();
        // The divider check below treats position 2 as a row's end, which gives three tiles a row,
        // so twelve tiles make four rows.
        assertEquals(12, grid.gridView.getCount());
        for (int t = 0; t < 3; t++) { // a divider right of each tile but the row's last
            View right = grid.gridView.getAdapter().getView(t, null, grid.gridView).findViewById(R.id.grid_right);
            assertEquals(t == 2 ? View.INVISIBLE : View.VISIBLE, right.getVisibility());
        }
        // Indexed by tile position; null marks the two tiles checked separately: 4, which the host
        // shows as a tab, and 9, which opens the link.
        Class<?>[] screens = { NewsActivity.class, PicReportItemActivity.class, VideoReportItemActivity.class,
                AffairsPublicActivity.class, null, SendMessageActivity.class, SearchMessageActivity.class,
                SaicWeiboActivity.class, SaicInfoActivity.class, null, Bas_ProvinceActivity.class, UserManagerActivity.class };
        for (int t = 0; t < 12; t++) {
            if (screens[t] != null) {
                MainTabActivity host = tile(grid, t);
                // A tile with its own screen makes the host start that screen and finish itself,
                // so the host both finishes and records the start.
                assertTrue(host.isFinishing());
                assertEquals(screens[t].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // Tile 4 instead keeps the host open and selects its tab, which shows as the host's
        // currentTitle.
        assertEquals("在线查询", tile(grid, 4).currentTitle);
        // Setting whichUI to "1" in curuser switches tile 10 from the province selector to
        // Bas_Select_Two_Activity; commit writes at once, before the tap.
        RuntimeEnvironment.getApplication().getSharedPreferences("curuser", 0).edit().putString("whichUI", "1").commit();
        assertEquals(Bas_Select_Two_Activity.class.getName(),
                shadowOf(tile(grid, 10)).getNextStartedActivity().getComponent().getClassName());
        // Tile 9 is handled by the grid itself, which starts a VIEW intent for linkUrl with no tab
        // host in between.
        grid.gridView.performItemClick(null, 9, 9);
        Intent link = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(GridMainActivity.linkUrl, link.getDataString());

        // The upgrade offer appeared when the grid loaded, because the stub server reports a newer
        // version than the app's; it is read only now, after the tile taps.
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("示例机构手机客户端已有新版本，建议升级！", shadowOf(offer).getMessage().toString());
        // Button handling is posted to the main looper, so the looper is idled before the started
        // download intent is checked.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://203.0.113.10:7890/files/saic.apk", shadowOf(grid).getNextStartedActivity().getDataString());
    }

    @Test
    public void equalVersionOffersNothing() {
        // Gives the app the server's own version 2.0 before anything opens, so the version check
        // sees equal versions.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.lannolin").versionName = "2.0";
        GridMainActivity grid = open();
        assertEquals("2.0", grid.latestVersion);
        // No dialog shows at all, so neither the home opened on the way nor the grid offered an
        // upgrade.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void backAsksThenExitEndsEveryActivity() {
        // A second grid leaves the first one alive, so exit can be shown to finish every activity,
        // not only the one that got Back.
        GridMainActivity other = open();
        GridMainActivity grid = open();
        // Clears the upgrade offers shown by the two opens, so the latest dialog is the exit
        // question.
        ShadowAlertDialog.reset();
        // True means Back is consumed; the grid asks instead of finishing.
        assertTrue(grid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button only dismisses the question, and the grid keeps running.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!grid.isFinishing());
        // The positive button of the same dialog finishes both grids and kills the app's own
        // process.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(grid.isFinishing() && other.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
