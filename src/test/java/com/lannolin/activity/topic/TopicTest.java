/*
 * Checks the topic list and the topic detail screen against the stub server. tap clicks a position
 * with no row view and returns the intent the screen started. The detail test pages a topic's news
 * with the footer's more button. The list test reads topics and head news and refreshes them. The
 * last test swaps the topic route for an empty reply and restores it in a finally block.
 */
package com.lannolin.activity.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.newstrends.NewsContentActivity;
import com.lannolin.stub.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    private static Intent tap(Activity activity, ListView list, int position) {
        // Passing a null view is enough for the item-click listener used here, which reads only
        // the position.
        list.performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void topicDetailPagesItsNewsAndOpensArticles() {
        // The detail screen gets everything from extras: topicId picks the news, title labels
        // rows, and imageUrl fills the head image.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class)
                .putExtra("topicId", "31").putExtra("title", "放心消费创建")
                .putExtra("imageUrl", "http://203.0.113.10:7890/files/banner3.png");
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> detail.news.size() == 10);
        assertTrue(detail.listView.getFooterViewsCount() > 0);
        // Each row shows the topic title with a leading "·".
        assertEquals("·放心消费创建", ((android.widget.TextView) detail.adapter.getView(0, null, detail.listView)).getText().toString());
        detail.footerView.findViewById(R.id.btn_add_more).performClick();
        // The topic has 11 news items, so the second page adds one and the footer goes away.
        TestSupport.waitFor(() -> detail.news.size() == 11);
        assertEquals(0, detail.listView.getFooterViewsCount());
        // The head image gets a nonzero height only once its picture has loaded.
        TestSupport.waitFor(() -> detail.headImage.getLayoutParams().height > 0);
        Intent article = tap(detail, detail.listView, 3);
        assertEquals(NewsContentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("2302", article.getStringExtra("newsId"));
        // Articles opened from a topic carry type 3 alongside their newsId.
        assertEquals(3, article.getIntExtra("type", -1));
    }

    @Test
    public void topicListLoadsTopicsAndOpensOne() {
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        TestSupport.waitFor(() -> topics.topicList.size() == 6);
        // One reply fills six topics and 11 head news, and needs no footer.
        assertEquals(11, topics.headNewsList.size());
        assertEquals(0, topics.listView.getFooterViewsCount());
        Intent detail = tap(topics, topics.listView, 3);
        assertEquals(TopicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("33", detail.getStringExtra("topicId"));
        assertEquals("质量强省建设", detail.getStringExtra("title"));
        topics.findViewById(R.id.btRefresh).performClick();
        // Refresh reloads instead of appending: page returns to 2 and the topics stay at six.
        TestSupport.waitFor(() -> topics.page == 2 && topics.topicList.size() == 6);
    }

    @Test
    public void noTopicsHideTheHeadImage() {
        StubServer server = TestSupport.server();
        // The stub's paging helper puts rows under "list". The reply moves that empty array to
        // "listtopic" and adds an empty "list", so both topics and head news come back empty.
        StubServer.Route topics = server.route("/app_interface/topic/Topic.action", (p, d) -> {
            JsonObject reply = StubServer.page(new JsonArray(), p);
            reply.add("listtopic", reply.remove("list"));
            reply.add("list", new JsonArray());
            return reply;
        });
        try {
            TopicActivity empty = Robolectric.buildActivity(TopicActivity.class).setup().get();
            TestSupport.waitFor(() -> empty.page == 2);
            assertEquals(View.GONE, empty.headImage.getVisibility());
            // Header views are subtracted so only real topic rows are counted.
            assertEquals(0, empty.listView.getAdapter().getCount() - empty.listView.getHeaderViewsCount());
        } finally {
            server.route("/app_interface/topic/Topic.action", topics);
        }
    }
}
