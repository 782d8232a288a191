/*
 * Drives NewsFragment inside MainTabActivity opened on its 新闻动态 tab, against the stub server with
 * the saved word size 0. Setup waits for the fragment to be attached to content_frame, and
 * teardown pauses, stops and destroys the host. The tests cover the paged news list and its
 * load-more footer and the switch to the leader, consumer and topic tabs. They also cover the
 * topic tab's lead topic, the ticking carousel and its touch hold, and a failed load-more that
 * keeps the list and retries through a dialog.
 */
package com.lannolin.activity.newstrends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.activity.topic.TopicDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    private ActivityController<MainTabActivity> controller;
    private MainTabActivity host;
    private NewsFragment news;

    @Before
    public void openNewsTab() {
        TestSupport.server();
        // Word size 0 sets both the list's title size and the wordSize parameter of the row URLs
        // checked below.
        RuntimeEnvironment.getApplication().getSharedPreferences("curuser", 0).edit().putInt("wordsize", 0).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("index", "新闻动态");
        controller = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        host = controller.get();
        // The fragment may be attached after setup returns, so the test waits for it before
        // reading content_frame.
        TestSupport.waitFor(() -> host.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        news = (NewsFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Pausing ends the carousel loop, which would otherwise hold a thread of the shared pool. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Taps row position of the list and returns the page it opened. */
    private Intent tap(ListView list, int position) {
        // Builds the row first, so the click carries a real view instead of null.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Looks up the id only inside the fragment's own view.
     */
    private void click(int id) {
        news.getView().findViewById(id).performClick();
    }

    private static boolean hasFooter(ListView list) {
        return list.getFooterViewsCount() > 0;
    }

    @Test
    public void newsTabsPageAndOpenTheirRows() {
        TestSupport.waitFor(() -> news.newsPictures.size() == 10);
        assertTrue(hasFooter(news.newsListView));
        TextView title = news.newsListView.getAdapter().getView(1, null, news.newsListView).findViewById(R.id.tv_title);
        // Word size 0 gives 23sp titles; dividing the pixel size by scaledDensity turns it back
        // into sp, to within 0.01.
        assertEquals(23f, title.getTextSize() / host.getResources().getDisplayMetrics().scaledDensity, 0.01);
        Intent page = tap(news.newsListView, 1);
        assertEquals(HtmlUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("工商要闻", page.getStringExtra("titile_name"));
        assertEquals("省局部署开展食品安全专项整治行动", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("?wordSize=0&id=2001"));
        // The second page adds two rows, ten to twelve, and removes the footer; refresh then
        // reloads the first ten and brings the footer back.
        news.addMoreView.findViewById(R.id.btn_add_more).performClick();
        TestSupport.waitFor(() -> news.newsPictures.size() == 12);
        assertTrue(!hasFooter(news.newsListView));
        click(R.id.btRefresh);
        TestSupport.waitFor(() -> news.newsPictures.size() == 10 && hasFooter(news.newsListView));

        click(R.id.tv_activity);
        TestSupport.waitFor(() -> news.leaderActivities.size() == 4);
        // Only the selected tab's list is visible, so the news list is gone once the leader list
        // has loaded.
        assertEquals(View.GONE, news.newsListView.getVisibility());
        assertEquals("领导活动", tap(news.leaderListView, 0).getStringExtra("titile_name"));
        click(R.id.tv_consumer_tips);
        TestSupport.waitFor(() -> news.consumePrompts.size() == 5);
        assertTrue(tap(news.consumeListView, 4).getStringExtra("url").endsWith("id=2205"));
    }

    @Test
    public void topicTabShowsLeadTopicAndPagesTopics() {
        click(R.id.tv_special_report);
        // The first topic page brings five topics plus eleven newsItems and leaves the footer;
        // load-more adds the sixth topic and ends the list.
        TestSupport.waitFor(() -> news.topics.size() == 5);
        assertEquals(11, news.newsItems.size());
        assertTrue(hasFooter(news.projectListView));
        news.addMoreView.findViewById(R.id.btn_add_more).performClick();
        TestSupport.waitFor(() -> news.topics.size() == 6);
        assertEquals("世界计量日", news.topics.get(5).getTitle());
        assertTrue(!hasFooter(news.projectListView));
        // Row 2 opens TopicDetailActivity for topic 32.
        Intent topic = tap(news.projectListView, 2);
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("32", topic.getStringExtra("topicId"));

        // Row 1 holds the lead topic: its title opens topic 31, and its inner list opens articles
        // in NewsContentActivity with type 3.
        View lead = news.projectListView.getAdapter().getView(1, null, news.projectListView);
        lead.findViewById(R.id.first_topic_title_tv).performClick();
        assertEquals("31", shadowOf(host).getNextStartedActivity().getStringExtra("topicId"));
        ListView leadNews = lead.findViewById(R.id.first_topic_list_lv);
        leadNews.performItemClick(null, 1, 1);
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsContentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(3, article.getIntExtra("type", -1));
        assertEquals("2302", article.getStringExtra("newsId"));
    }

    @Test
    public void carouselShowsPicturesAdvancesAndOpensPage() {
        // The carousel is ready once its items exist and a title shows; there is one dot for each
        // of the five pictures.
        TestSupport.waitFor(() -> news.galleryItems != null && news.galleryTitle.getText().length() > 0);
        assertEquals(5, news.pointImages.length);
        assertEquals("全省市场监管工作会议召开", news.galleryTitle.getText().toString());
        // The first tick moves to picture 1, and the title follows it.
        TestSupport.waitFor(() -> news.galleryPosition == 1);
        assertEquals(news.galleryTitles.get(1), news.galleryTitle.getText().toString());
        // the next tick goes one past the shown position, whatever the picture count
        assertEquals(news.galleryView.getSelectedItemPosition(), news.carouselPosition);
        // Touch down sets touching, which holds the carousel, and touch up clears it again.
        news.galleryView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(news.touching);
        news.galleryView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertFalse(news.touching);
        // Position 1001 opens the page of the second picture's story.
        news.galleryView.performItemClick(null, 1001, 1001);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals("图片报道", page.getStringExtra("titile_name"));
        assertTrue(page.getStringExtra("url").endsWith("story2.html"));
    }

    @Test
    public void failedMoreKeepsListAndOffersRetry() {
        TestSupport.waitFor(() -> news.newsPictures.size() == 10);
        // With the host unreachable, the load-more request fails and a dialog shows; the host is
        // put back in finally.
        System.setProperty("saic.host", "127.0.0.2");
        try {
            news.addMoreView.findViewById(R.id.btn_add_more).performClick();
            TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.setProperty("saic.host", "127.0.0.1");
        }
        // The failure keeps the ten rows and the footer, so the list can still grow.
        assertEquals(10, news.newsPictures.size());
        assertTrue(hasFooter(news.newsListView));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> news.newsPictures.size() == 12);
    }
}
