/*
 * Exercises the affairs-public tab fragment and its standalone activity against the local server.
 * The checks cover paging through a footer, refresh, a licensing directory that opens pages in an
 * embedded WebView and falls back to a cached copy offline, and a network-error dialog with retry.
 * tab() opens MainTabActivity on this tab and takes the fragment from its content frame. open()
 * taps a row and reads the title and url extras of the page it starts.
 */
package com.lannolin.activity.affairspublic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AdapterView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AffairsPublicTest {
    /**
     * Prefix of the page links that rows hand on. Row ids are appended to it, and the directory
     * test also uses it as the cache key.
     */
    private static final String PAGE = "http://203.0.113.10:7890/app_interface/pubga/PubGaPage.action?id=";

    @Before
    public void startServer() {
        TestSupport.server();
    }

    /**
     * The "index" extra selects the tab, and setup() runs the whole lifecycle, so the fragment is
     * attached by the time it is looked up.
     */
    private static AffairsPublicFragment tab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("index", "政务公开");
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        return (AffairsPublicFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps row i of the list and returns the page it opened: {title, url}. */
    private static String[] open(Activity host, AdapterView<?> list, int i) {
        // performItemClick needs a row view, so one is built from the adapter, with position and
        // id both set to i.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        Intent page = shadowOf(host).getNextStartedActivity();
        return new String[] {page.getStringExtra("titile_name"), page.getStringExtra("url")};
    }

    @Test
    public void columnPagesUntilTheLastAndRowsOpenTheirPage() {
        AffairsPublicFragment f = tab();
        // A full first page is 10 rows with the "more" footer. The footer click brings 2 more
        // rows, a short page, so the footer is removed and row 11 is the last.
        TestSupport.waitFor(() -> f.importantNewsList.size() == 10);
        assertEquals(1, f.importantListView.getFooterViewsCount());
        f.footerView.performClick();
        TestSupport.waitFor(() -> f.importantNewsList.size() == 12);
        assertEquals(0, f.importantListView.getFooterViewsCount());
        assertEquals("计量器具强制检定工作安排", f.importantNewsList.get(10).getTitle());
        String[] page = open(f.getActivity(), f.importantListView, 11);
        assertEquals("重要发布", page[0]);
        assertEquals(PAGE + "g012", page[1]);

        // Tab 8 is the annual-report column, whose page view is itself the AdapterView.
        f.tabs[8].performClick();
        TestSupport.waitFor(() -> f.annualReportNewsList.size() == 2);
        assertEquals("年度报告", open(f.getActivity(), (AdapterView<?>) f.pages[8], 0)[0]);
    }

    @Test
    public void refreshReplacesTheColumn() {
        AffairsPublicFragment f = tab();
        f.tabs[1].performClick();
        // Refresh must replace the column. After it, the page counter is back at 2 and the list
        // still holds 3 rows; had it appended, the list would hold 6.
        TestSupport.waitFor(() -> f.policyLawNewsList.size() == 3);
        f.getView().findViewById(R.id.btRefresh).performClick();
        TestSupport.waitFor(() -> f.policyLawPage == 2);
        assertEquals(3, f.policyLawNewsList.size());
        assertEquals("政策法规", open(f.getActivity(), f.policyLawListView, 2)[0]);
    }

    @Test
    public void licensingDirectoryOpensItemPageInPlaceAndKeepsIt() {
        AffairsPublicFragment f = tab();
        f.tabs[3].performClick();
        TestSupport.waitFor(() -> f.directories != null);
        assertEquals(2, f.directoryListView.getExpandableListAdapter().getGroupCount());
        assertEquals("许可审批", f.directories.get(1).getTitle());
        // Opening an item swaps the list for the WebView in place. The page is loaded through the
        // local server's host, while the copy is cached under the PAGE key.
        f.directoryListView.performItemClick(null, 2, 0);
        assertEquals(View.VISIBLE, f.directoryWebView.getVisibility());
        assertEquals(View.GONE, f.directoryListView.getVisibility());
        assertEquals("http://127.0.0.1:7890/app_interface/pubga/PubGaPage.action?id=x02",
                shadowOf(f.directoryWebView).getLastLoadedUrl());
        TestSupport.waitFor(() -> PreferenceUtils.getString2(PAGE + "x02").contains("公司设立登记"));
        // A link to a PAGE address inside the page is again redirected to the local server's host.
        shadowOf(f.directoryWebView).getWebViewClient().shouldOverrideUrlLoading(f.directoryWebView, PAGE + "x03");
        assertTrue(shadowOf(f.directoryWebView).getLastLoadedUrl().startsWith("http://127.0.0.1:7890/"));
        // With no active network, opening the same item must show the cached HTML through
        // loadDataWithBaseURL.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        f.directoryListView.performItemClick(null, 2, 0);
        assertTrue(shadowOf(f.directoryWebView).getLastLoadDataWithBaseURL().data.contains("公司设立登记"));
    }

    @Test
    public void failedRequestOffersRetry() {
        // Points saic.host where no server answers, so the first load fails. The finally block
        // restores it before the retry, so the retry reaches the server and later tests in this
        // JVM are not affected.
        System.setProperty("saic.host", "127.0.0.2");
        AffairsPublicFragment f;
        try {
            f = tab();
            TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网络错误", shadowOf(error).getTitle().toString());
        assertTrue(f.importantNewsList.isEmpty());
        // The positive button of the error dialog repeats the request, which now fills the first
        // page of 10 rows.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> f.importantNewsList.size() == 10);
    }

    @Test
    public void activityCopyPagesRefreshesAndOpensRows() {
        AffairsPublicActivity a = Robolectric.buildActivity(AffairsPublicActivity.class).setup().get();
        TestSupport.waitFor(() -> a.list1.size() == 10);
        a.tabs[3].performClick();
        TestSupport.waitFor(() -> a.list3.size() == 3);
        a.findViewById(R.id.btRefresh).performClick();
        TestSupport.waitFor(() -> a.page3 == 2);
        assertEquals(3, a.list3.size());
        assertEquals("政策法规", open(a, a.listView3, 0)[0]);
        a.tabs[0].performClick();
        a.loadMoreView.performClick();
        TestSupport.waitFor(() -> a.list1.size() == 12);
        assertEquals(0, a.listView1.getFooterViewsCount());
        assertEquals("重要发布", open(a, a.listView1, 11)[0]);
    }
}
