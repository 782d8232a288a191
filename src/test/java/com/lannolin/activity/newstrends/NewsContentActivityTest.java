/*
 * Checks that NewsContentActivity builds its article URL from the newsId extra and the saved
 * wordsize, and keeps the fetched page under cacheKey. With no active network, a new instance must
 * show that kept copy as data instead of loading the URL.
 */
package com.lannolin.activity.newstrends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.lannolin.TestSupport;
import com.lannolin.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsContentActivityTest {

    @Test
    public void showsArticlePageAndTheKeptCopyWhenOffline() {
        TestSupport.server();
        Context app = RuntimeEnvironment.getApplication();
        // The saved word size becomes the wordSize parameter of the article URL.
        app.getSharedPreferences("curuser", 0).edit().putInt("wordsize", 2).commit();
        Intent intent = new Intent(app, NewsContentActivity.class).putExtra("type", 3)
                .putExtra("newsId", "2302").putExtra("topTitle", "专题报道");
        NewsContentActivity online = Robolectric.buildActivity(NewsContentActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> online.loadedUrl != null);
        // newsId 2302 and word size 2 give the article page with wordSize=2&id=2302 on the local
        // stub host.
        assertEquals("http://127.0.0.1:7890/html/article.html?wordSize=2&id=2302", online.loadedUrl);
        assertEquals(online.loadedUrl, shadowOf(online.webView).getLastLoadedUrl());
        // The page text is kept in the background, so the test waits until the stored copy holds
        // the article's title.
        TestSupport.waitFor(() -> PreferenceUtils.getString2(online.cacheKey).contains("首批放心消费示范单位名单公布"));

        // With the active network cleared, the second instance must show the kept copy from the
        // first.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NewsContentActivity offline = Robolectric.buildActivity(NewsContentActivity.class, intent).setup().get();
        assertTrue(shadowOf(offline.webView).getLastLoadDataWithBaseURL().data.contains("首批放心消费示范单位名单公布"));
    }
}
