/*
 * Exercises the newer home screen, NewMainActivity, and the HtmlUrlActivity page viewer against
 * the stub server, with the curuser preferences holding the signed-in account. The home helper
 * builds the activity and waits until both its gallery pictures and the server's latest version
 * have arrived; other test classes reuse it as their way in. The tests cover the banner carousel,
 * grid entries that open MainTabActivity, automatic login from a saved account and logout, and the
 * version comparison. They also cover retry after failed requests, replay of the kept first page
 * when the server can't be reached, the no-network dialog, and pages kept for offline reading.
 * Tests that point the saic.host system property at an unreachable host put it back in a finally
 * block, so later tests reach the server.
 */
package com.lannolin.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    public static NewMainActivity home() {
        // setup runs create, start and resume; the wait then covers the background loads, so
        // callers see a filled gallery and a known latest version.
        final NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        TestSupport.waitFor(() -> home.galleryPictures.size() > 0 && home.latestVersion != null);
        return home;
    }

    /**
     * Login state lives here under islogin, curusername, curpassword and curid; the tests write
     * the first three and read back what the home stores.
     */
    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("curuser", Context.MODE_PRIVATE);
    }

    @Test
    public void bannerTicksUnlessHeldAndTapOpensItsStory() {
        NewMainActivity home = home();
        // Positions keep growing while the pictures repeat every five, so the shown picture is the
        // position modulo 5: from position 7 a tick goes to 8, which shows picture 3.
        int at = home.gallery.getSelectedItemPosition();
        // Three seconds of looper time must give exactly one tick, since the position is expected
        // to rise by one.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(at + 1, home.gallery.getSelectedItemPosition());
        assertEquals(home.galleryPictures.get((at + 1) % 5).getTitle(), home.bannerTitle.getText().toString());
        // While a finger is down the carousel must not advance, so another three seconds leaves
        // the position where it was.
        home.gallery.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(at + 1, home.gallery.getSelectedItemPosition());
        // Lifting the finger lets the carousel run again; tapping the shown item opens its story
        // page with the title under the extra key titile_name.
        home.gallery.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        home.gallery.performItemClick(null, at + 1, at + 1);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("图片报道", page.getStringExtra("titile_name"));
        assertEquals(home.galleryPictures.get((at + 1) % 5).getHtmlUrl(), page.getStringExtra("url"));
    }

    @Test
    public void gridEntryOpensItsTab() {
        NewMainActivity home = home();
        GridView grid = home.findViewById(R.id.newgridview);
        // Position 4 is the entry for the 在线查询 tab; a real cell view is passed instead of null.
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), tab.getComponent().getClassName());
        // The tab travels as the index extra, the same key the tab host reads when it is built
        // from this intent below.
        assertEquals("在线查询", tab.getStringExtra("index"));

        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, tab).setup().get();
        assertEquals("在线查询", tabs.currentTitle);
        // Tabs are found by a tag equal to their title, and clicking one changes currentTitle.
        tabs.findViewById(R.id.tablayout).findViewWithTag("政务公开").performClick();
        assertEquals("政务公开", tabs.currentTitle);
    }

    @Test
    public void savedAccountLogsInAgainAndLogoutForgetsIt() {
        // A saved account with islogin yes makes the home log in again on its own; the stub
        // server's answer leads to curid 1001 being stored.
        user().edit().putString("islogin", "yes").putString("curusername", "zhangsan")
                .putString("curpassword", "123456").commit();
        final NewMainActivity home = home();
        // Login runs in the background, so the test waits for curid instead of checking right
        // after setup.
        TestSupport.waitFor(() -> "1001".equals(user().getString("curid", null)));
        assertEquals("zhangsan", home.usernameText.getText().toString());
        assertEquals(View.GONE, home.loginButton.getVisibility());

        home.logoutButton.performClick();
        // Logout asks first; only the positive button, after idling, writes islogin never and
        // swaps the login and logout buttons back.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("never", user().getString("islogin", null));
        assertEquals(View.VISIBLE, home.loginButton.getVisibility());
        assertEquals(View.GONE, home.logoutButton.getVisibility());
    }

    @Test
    public void savedAccountThatServerRefusesStaysOut() {
        // With a password the stub server rejects, the home shows the 网络异常 toast and never stores
        // a curid.
        user().edit().putString("islogin", "yes").putString("curusername", "zhangsan")
                .putString("curpassword", "wrong").commit();
        home();
        TestSupport.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user().getString("curid", null));
    }

    @Test
    public void newerServerVersionOffersDownload() {
        home();
        // Opening the home is enough to get the offer; its positive button starts a VIEW intent
        // for the download URL on the application context.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("示例机构手机客户端已有新版本，建议升级！", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://203.0.113.10:7890/files/saic.apk", download.getDataString());
    }

    @Test
    public void olderServerVersionOffersNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // the server's 2.0 is older than 10.0 number by number, though not letter by letter
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "10.0";
        home();
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void failedRequestsOfferRetryWhichLoadsThem() {
        // Points requests at a host the stub server does not answer on, so the first loads of this
        // build fail.
        System.setProperty("saic.host", "127.0.0.2");
        final NewMainActivity home;
        try {
            home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            // The host is put back only after the error dialog appears, so the failing requests
            // are already sent; the retry below then reaches the server.
            TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络错误", shadowOf(error).getTitle().toString());
        // Retry loads the five gallery pictures again; a new dialog titled 提示信息 then replaces the
        // error, seen as the latest dialog changing.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> home.galleryPictures.size() == 5);
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != error);
        assertEquals("提示信息", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void unreachableServerReplaysTheKeptFirstPage() {
        // The first build, with the server reachable, keeps its first page; the second build, with
        // the host unreachable, must show the same five pictures from that kept copy.
        home();
        System.setProperty("saic.host", "127.0.0.2");
        try {
            NewMainActivity offline = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            TestSupport.waitFor(() -> offline.galleryPictures.size() == 5);
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
    }

    @Test
    public void withoutNetworkTheDialogOpensWirelessSettings() {
        // With no active network the home shows its no-network message, and its positive button
        // opens the wireless settings through the application context.
        offline();
        Robolectric.buildActivity(NewMainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有可用的网络，请检查网络设置", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void pageViewerShowsTitleLoadsUrlAndKeepsPageForOffline() {
        // The viewer loads the URL rewritten to the local stub host, while the page it fetches is
        // kept under the URL exactly as passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlUrlActivity.class)
                .putExtra("titile_name", "图片报道").putExtra("url", "http://203.0.113.10:7890/files/story1.html");
        HtmlUrlActivity page = Robolectric.buildActivity(HtmlUrlActivity.class, intent).setup().get();
        String url = "http://127.0.0.1:7890/files/story1.html";
        assertEquals("图片报道", ((TextView) page.findViewById(R.id.tvTitleContent)).getText().toString());
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        String key = "http://203.0.113.10:7890/files/story1.html";
        // The page text is fetched and stored in the background, so the test first waits for any
        // markup and then checks that the whole page arrived.
        TestSupport.waitFor(() -> com.lannolin.util.PreferenceUtils.getString2(key).contains("<"));
        assertTrue(com.lannolin.util.PreferenceUtils.getString2(key).contains("</html>"));
        // Offline, a new viewer for the same intent loads the kept HTML as data instead of
        // requesting the URL.
        offline();
        HtmlUrlActivity kept = Robolectric.buildActivity(HtmlUrlActivity.class, intent).setup().get();
        assertTrue(shadowOf(kept.webView).getLastLoadDataWithBaseURL().data.contains("</html>"));
    }

    /**
     * A null active network is how ConnectivityManager reports no connection at all.
     */
    private static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }
}
