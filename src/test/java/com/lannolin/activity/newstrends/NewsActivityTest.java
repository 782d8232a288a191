/*
 * Tests the classic news screen, NewsActivity, with its four tabs of text lists, its picture
 * carousel and Back to the grid home. One test reaches it from the grid home's first tile, the
 * other builds it directly. Each test builds its activity through open, which keeps the controller
 * so close can pause, stop and destroy it afterwards. The empty-carousel test swaps the stub
 * server's picture-story route for an empty page and puts the previous route back in finally, so
 * other tests see the normal stories.
 */
package com.lannolin.activity.newstrends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.GridMainActivity;
import com.lannolin.activity.main.GridMainTest;
import com.lannolin.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    /**
     * Stub route for the carousel stories, swapped out in the empty-carousel test.
     */
    private static final String PIC_STORY = "/app_interface/picnews/PicStory.action";
    /**
     * Set only by open; every test must call it, since close uses the controller.
     */
    private ActivityController<NewsActivity> controller;
    private NewsActivity news;

    @Before
    public void startServer() {
        TestSupport.server();
    }

    private void open(Intent intent) {
        controller = Robolectric.buildActivity(NewsActivity.class, intent).setup();
        news = controller.get();
    }

    /** Pausing ends the carousel loop, which would otherwise hold a thread of the shared pool. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Clicks a row by position with a null view and returns the intent the click started.
     */
    private Intent tap(ListView list, int position) {
        list.performItemClick(null, position, position);
        return shadowOf(news).getNextStartedActivity();
    }

    /** From the grid home's 新闻动态, and its Back to the grid home. */
    @Test
    public void fourTabsOfTextListsAndBackToGridHome() {
        // The tile makes the tab host start NewsActivity; that intent is replayed to build the
        // news screen as a user reaches it.
        Intent classic = shadowOf(GridMainTest.tile(GridMainTest.open(), 0)).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), classic.getComponent().getClassName());
        open(classic);
        TestSupport.waitFor(() -> news.newsList.size() == 10);
        assertEquals(5, news.galleryPictures.size());
        // With five pictures in, the carousel position starts at 1000.
        assertEquals(1000, news.carouselPosition);
        // A full first page of ten rows keeps the load-more footer.
        assertTrue(news.newsListView.getFooterViewsCount() > 0);
        Intent page = tap(news.newsListView, 1);
        assertEquals("工商要闻", page.getStringExtra("titile_name"));
        assertTrue(page.getStringExtra("url").endsWith("id=2001"));

        // Each tab loads its list on first selection, so the test waits for the row count before
        // tapping; rows open pages titled by tab, such as 领导活动 here.
        news.findViewById(R.id.tv_activity).performClick();
        TestSupport.waitFor(() -> news.leaderActivityList.size() == 4);
        assertEquals("领导活动", tap(news.leaderActivityListView, 0).getStringExtra("titile_name"));
        news.findViewById(R.id.tv_consumer_tips).performClick();
        TestSupport.waitFor(() -> news.consumeTipList.size() == 5);
        assertEquals("地方动态", tap(news.consumeTipListView, 1).getStringExtra("titile_name"));
        news.findViewById(R.id.tv_special_report).performClick();
        // The special report tab fills topicTitles with eleven entries, and its first row links to
        // article 2301.
        TestSupport.waitFor(() -> news.topicTitles.size() == 11);
        assertTrue(tap(news.reportListView, 0).getStringExtra("url").endsWith("id=2301"));

        // Back starts the grid home and finishes the news screen.
        news.findViewById(R.id.img_back).performClick();
        assertEquals(GridMainActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
        assertTrue(news.isFinishing());
    }

    @Test
    public void emptyCarouselStillLoadsTheNews() {
        StubServer server = TestSupport.server();
        // route returns the route it replaced, which the finally block puts back.
        StubServer.Route stories = server.route(PIC_STORY, (p, d) -> StubServer.page(new JsonArray(), p));
        try {
            open(new Intent());
            TestSupport.waitFor(() -> news.newsList.size() == 10);
        } finally {
            server.route(PIC_STORY, stories);
        }
        assertEquals(0, news.galleryPictures.size());
        // With no pictures in the carousel, the hardware Back key still returns to the grid home.
        news.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(GridMainActivity.class.getName(), shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }
}
