package com.lannolin.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import com.lannolin.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoGridTest {

    /** Grid: the next page when it rests at its end, none after the last; refresh; a tile opens the player. */
    @Test
    public void gridPagesOnScrollAndOpensPlayer() {
        TestSupport.server();
        VideoReportItemActivity a = Robolectric.buildActivity(VideoReportItemActivity.class).setup().get();
        TestSupport.waitFor(() -> a.videos.size() == 10);
        a.gridView.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        VideoGridScrollListener scroll = new VideoGridScrollListener(a);
        scroll.onScrollStateChanged(a.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(View.VISIBLE, a.loadingBar.getVisibility());
        TestSupport.waitFor(() -> a.videos.size() == 13);
        assertTrue(a.loading);
        a.gridView.setSelection(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, a.gridView.getLastVisiblePosition());
        scroll.onScrollStateChanged(a.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(2, a.page);

        a.findViewById(com.lannolin.R.id.fresh).performClick();
        TestSupport.waitFor(() -> a.videos.size() == 10);
        a.gridView.performItemClick(null, 3, 3);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(a.videos.get(3).videoUrl, play.getStringExtra("url"));
        assertEquals(a.videos.get(3).title, play.getStringExtra("title"));
    }
}
