/*
 * Robolectric tests cover the 视频报道 tab, a VideoReportListFragment hosted in MainTabActivity,
 * against the server that TestSupport starts before each test. openTab() selects the tab through
 * the "index" extra and returns once the first 10 videos have arrived. The first test pages
 * through the "more" footer under a loading dialog and checks that a row goes to an outside player
 * app through ACTION_VIEW. The second test sends a refresh to a different host and checks that the
 * list already shown stays intact.
 */
package com.lannolin.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoReportTest {

    /**
     * Runs before each test, so every fragment built by openTab() has a server to load from.
     */
    @Before
    public void startServer() {
        TestSupport.server();
    }

    /**
     * The fragment is found in content_frame, and the method returns only after the first page of
     * 10 is bound.
     */
    private static VideoReportListFragment openTab() {
        Intent intent = new Intent().putExtra("index", "视频报道");
        MainTabActivity host = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        VideoReportListFragment f = (VideoReportListFragment) host.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        TestSupport.waitFor(() -> f.videos.size() == 10);
        return f;
    }

    /** 10 + 3 videos, "more" under the loading dialog; a row hands its video to a player app. */
    @Test
    public void listPagesAndHandsVideoToPlayerApp() {
        VideoReportListFragment f = openTab();
        assertEquals(View.GONE, f.loadingBar.getVisibility());
        // The single footer is the "more" view, present while further pages may exist.
        assertEquals(1, f.listView.getFooterViewsCount());
        f.addMoreView.findViewById(R.id.btn_add_more).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The second page adds 3 videos, for 13 in all; the dialog closes and the footer is
        // removed because no further page follows.
        TestSupport.waitFor(() -> f.videos.size() == 13);
        assertFalse(loading.isShowing());
        assertEquals(0, f.listView.getFooterViewsCount());

        // Row 12 is the last of the 13 loaded videos; its intent carries the video URL as data
        // rather than as an extra.
        f.listView.performItemClick(f.adapter.getView(12, null, f.listView), 12, 12);
        Intent play = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(f.videos.get(12).videoUrl, play.getDataString());
    }

    /** A failed refresh closes the loading dialog and keeps the list shown. */
    @Test
    public void failedRefreshKeepsList() {
        VideoReportListFragment f = openTab();
        // Changes saic.host for the refresh only; the finally block restores it so later requests
        // reach the test server again.
        System.setProperty("saic.host", "127.0.0.2");
        try {
            f.getView().findViewById(R.id.fresh).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            TestSupport.waitFor(() -> !loading.isShowing());
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
        // After the failed refresh, both the list and the adapter still hold the 10 videos loaded
        // before it.
        assertEquals(10, f.videos.size());
        assertEquals(10, f.adapter.getCount());
    }
}
