/*
 * Drives the picture-report screens under Robolectric against the stub server that each test
 * starts first. openTab builds the main tab activity on the picture-report tab and takes its
 * fragment from the content frame. The tests then tap channels, the footer's more button and rows,
 * and check the lists, the page counters and the intent each row starts. Loads finish
 * asynchronously, so every check on list contents first waits through TestSupport.waitFor.
 */
package com.lannolin.activity.picturereport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.adapter.NewsPictureAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PicReportTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    /**
     * The tab is picked by the "index" extra. The fragment is read from R.id.content_frame only
     * after setup has taken the activity through creation and start.
     */
    private static PicReportFragment openTab() {
        Intent intent = new Intent().putExtra("index", "图片报道");
        MainTabActivity host = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        return (PicReportFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** 重要活动 pages 10 + 2 with "more" (the footer row itself opens nothing); a row opens its page titled with the channel; 监管执法 loads on its tab. */
    @Test
    public void channelsPageAndOpenTheirItems() {
        PicReportFragment f = openTab();
        // The first page fills ten rows while firstTotalCount reports 12, so a footer has to stay
        // for the remaining two.
        TestSupport.waitFor(() -> f.firstNewsList.size() == 10);
        assertEquals(12, f.firstTotalCount);
        assertEquals(1, f.firstListView.getFooterViewsCount());
        // Position 10 is the footer, one past the ten rows, and clicking it must start no
        // activity.
        f.firstListView.performItemClick(f.footerView, 10, 10);
        assertNull(shadowOf(f.getActivity()).getNextStartedActivity());
        f.footerView.findViewById(R.id.btn_add_more).performClick();
        // The second page adds the last 2 rows (10 + 2 = 12). With every row loaded, the footer is
        // taken off.
        TestSupport.waitFor(() -> f.firstNewsList.size() == 12);
        assertEquals(0, f.firstListView.getFooterViewsCount());

        ListView list = f.firstListView;
        // Position 11 is the twelfth and last row, which came from the appended page.
        list.performItemClick(list.getAdapter().getView(11, null, list), 11, 11);
        Intent page = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals("重要活动", page.getStringExtra("titile_name"));
        assertEquals(f.firstNewsList.get(11).getHtmlUrl(), page.getStringExtra("url"));
        assertEquals(f.firstNewsList.get(11).getTitle(), page.getStringExtra("title"));

        f.getView().findViewById(R.id.tv_jgzf).performClick();
        TestSupport.waitFor(() -> f.secondNewsList.size() == 4);
        NewsPictureAdapter shown = f.secondAdapter;
        // Refresh reloads the same four rows, so completion is detected by the adapter being
        // replaced rather than by a change in size.
        f.getView().findViewById(R.id.btRefresh).performClick();
        TestSupport.waitFor(() -> f.secondAdapter != shown);
        assertEquals(4, f.secondNewsList.size());
        // After the refresh the next page is 2 again, which shows that refresh restarts from page
        // one instead of appending.
        assertEquals(2, f.secondPageIndex);
    }

    /** The activity copy: the fifth channel's row opens its page under the channel's name. */
    @Test
    public void activityCopyOpensItemPage() {
        // The activity needs no extras and is driven through its own channel buttons.
        PicReportItemActivity a = Robolectric.buildActivity(PicReportItemActivity.class).setup().get();
        a.findViewById(R.id.tv_hdfc).performClick();
        TestSupport.waitFor(() -> a.fifthNewsList.size() == 3);
        ListView list = a.fifthListView;
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals("红盾风采", page.getStringExtra("titile_name"));
        assertEquals(a.fifthNewsList.get(0).getHtmlUrl(), page.getStringExtra("url"));
    }

    /** A failed "more" keeps list and page and offers a retry, which then appends the page. */
    @Test
    public void failedMoreIsRetried() {
        PicReportFragment f = openTab();
        TestSupport.waitFor(() -> f.firstNewsList.size() == 10);
        // The host property is switched so that the more request fails. The finally block restores
        // it before any assertion, so the retry reaches the stub server again.
        System.setProperty("saic.host", "127.0.0.2");
        try {
            f.footerView.findViewById(R.id.btn_add_more).performClick();
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
        // The failed load leaves the ten rows in place and keeps page index 2, so the retry asks
        // for the same page.
        assertEquals(10, f.firstNewsList.size());
        assertEquals(2, f.firstPageIndex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> f.firstNewsList.size() == 12);
        // The retry appends the two missing rows and advances the index from 2 to 3.
        assertEquals(3, f.firstPageIndex);
    }
}
