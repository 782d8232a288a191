package com.lannolin.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import com.lannolin.TestSupport;
import com.lannolin.activity.main.GridMainTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoGridTest {

    /** Shows the tile and lets the grid come to rest there. */
    private static void restAtEnd(VideoReportItemActivity a, AbsListView.OnScrollListener scroll, int tile) {
        a.gridView.setSelection(tile);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tile, a.gridView.getLastVisiblePosition());
        scroll.onScrollStateChanged(a.gridView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /**
     * From the home's 经典版 and the grid home's 视频报道: the next page when the grid rests at its end, none
     * after the last; refresh pages again; a tile plays in the player.
     */
    @Test
    public void gridPagesOnScrollAndPlaysInThePlayer() {
        TestSupport.server();
        VideoReportItemActivity a = TestSupport.follow(GridMainTest.tile(GridMainTest.open(), 2), VideoReportItemActivity.class);
        TestSupport.waitFor(() -> a.videos.size() == 10);
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(a.gridView, "mOnScrollListener");
        restAtEnd(a, scroll, 9);
        assertEquals(View.VISIBLE, a.loadingBar.getVisibility());
        TestSupport.waitFor(() -> a.videos.size() == 13);
        assertTrue(a.lastPageLoaded);
        restAtEnd(a, scroll, 12);
        assertEquals(2, a.page);

        // refresh starts over, and the grid pages again
        a.findViewById(com.lannolin.R.id.fresh).performClick();
        TestSupport.waitFor(() -> a.videos.size() == 10);
        restAtEnd(a, scroll, 9);
        TestSupport.waitFor(() -> a.videos.size() == 13);
        a.gridView.performItemClick(null, 3, 3);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(a.videos.get(3).videoUrl, play.getStringExtra("url"));
        assertEquals(a.videos.get(3).title, play.getStringExtra("title"));
        PlayerActivity player = PlayerTest.play(play, new ShadowMediaPlayer.MediaInfo(60000, 0));
        assertTrue(((MyVideoView) player.findViewById(com.lannolin.R.id.player_myVideoView)).isPlaying());
    }
}
