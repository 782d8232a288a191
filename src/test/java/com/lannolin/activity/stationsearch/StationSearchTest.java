/*
 * Tests the in-site search as a fragment on the 站内搜索 tab and as a standalone activity, plus the
 * web-search mode and its detail screen. searchTab stores the activity in the tabs field, which
 * later calls use to read started intents, and waits for the 13 news rows the tab lists before any
 * search. search fires the keyboard's search action. opened checks which activity a tap started.
 * detail builds the detail screen from an intent and returns its web view. links re-fetches the
 * page the web view last loaded and resolves its hrefs, so the tests can feed real link targets
 * into the view's WebViewClient.
 */
package com.lannolin.activity.stationsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.util.AppUtils;
import com.lannolin.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class StationSearchTest {
    private static final String NEWS = "http://203.0.113.10:7890/mobile_interface/news/NewsPage.action?id=";
    private MainTabActivity tabs;

    @Before
    public void startServer() {
        TestSupport.server();
    }

    private SearchMessageFragment searchTab() {
        tabs = Robolectric.buildActivity(MainTabActivity.class, new Intent().putExtra("index", "站内搜索"))
                .setup().get();
        SearchMessageFragment f = (SearchMessageFragment) tabs.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // The tab lists 13 news rows before any keyword is entered, and each test needs them in
        // place first.
        TestSupport.waitFor(() -> f.results.size() == 13);
        return f;
    }

    /** Types word into field, which the window shows as focused, and presses the keyboard's search key. */
    private static void search(Activity activity, EditText field, String word) {
        shadowOf(activity).setCurrentFocus(field);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static Intent opened(Activity from, Class<?> to) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static WebView detail(Intent intent) {
        // Each call builds a new detail activity, so the state it reads, such as the network and
        // the saved page, is checked again.
        return Robolectric.buildActivity(SearchDeatilActivity.class, intent).setup().get().findViewById(R.id.webView1);
    }

    @Test
    public void searchTabListsNewsThenPagesKeywordResultsAndOpensARow() {
        // Word size 0 is the large setting, which makes row titles 23 pixels in this list.
        RuntimeEnvironment.getApplication().getSharedPreferences("curuser", Context.MODE_PRIVATE).edit()
                .putInt("wordsize", 0).commit();
        SearchMessageFragment f = searchTab();
        View row = f.contentList.getAdapter().getView(0, null, f.contentList);
        assertEquals(23f, ((TextView) row.findViewById(R.id.tv_affairspublic_item_title)).getTextSize(), 0.1f);

        // An empty keyword only raises a toast and leaves the 13 starting rows untouched.
        search(tabs, f.searchText, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(13, f.results.size());

        search(tabs, f.searchText, "市场");
        // page holds the next page to fetch. "市场" matches 12 items, so the first page of ten
        // leaves page at 2 and shows the footer, and more brings 12 rows and page 3.
        TestSupport.waitFor(() -> f.page == 2);
        assertEquals(10, f.results.size());
        assertEquals(1, f.contentList.getFooterViewsCount());
        f.addMoreView.findViewById(R.id.btn_add_more).performClick();
        TestSupport.waitFor(() -> f.page == 3);
        assertEquals(12, f.results.size());
        assertEquals(0, f.contentList.getFooterViewsCount());

        search(tabs, f.searchText, "食品");
        TestSupport.waitFor(() -> f.results.size() == 2);
        // Two matches fit on one page, so page stops at 2 and no more is offered.
        assertEquals(2, f.page);
        f.contentList.performItemClick(null, 1, 1);
        Intent page = opened(tabs, HtmlUrlActivity.class);
        // In the fragment the opened page is titled with the tab name, not with the row's title.
        assertEquals("站内搜索", page.getStringExtra("titile_name"));
        assertEquals(NEWS + "307", page.getStringExtra("url"));

        search(tabs, f.searchText, "没有这样的内容");
        TestSupport.waitFor(() -> f.results.isEmpty());
        // No results also leaves no footer.
        assertEquals(0, f.contentList.getFooterViewsCount());
    }

    /** The links of the page the web view shows, resolved against its address, as the view resolves them. */
    private static List<String> links(WebView view) throws IOException {
        String url = shadowOf(view).getLastLoadedUrl();
        List<String> links = new ArrayList<>();
        // The regex takes every double-quoted href in page order. &amp; is unescaped before
        // resolving so the query matches what the view would request.
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(TestSupport.fetch(url));
        while (m.find()) {
            links.add(URI.create(url).resolve(m.group(1).replace("&amp;", "&")).toString());
        }
        return links;
    }

    @Test
    public void webTabKeepsPagingLinksAndKeepsOtherLinksInTheDetailForOffline() throws IOException {
        SearchMessageFragment f = searchTab();
        tabs.findViewById(R.id.layout2).performClick();
        assertEquals(View.VISIBLE, f.webView.getVisibility());
        assertEquals(View.GONE, f.znSearchLayout.getVisibility());
        WebViewClient client = shadowOf(f.webView).getWebViewClient();
        List<String> start = links(f.webView);
        // Link 0 is the first article, and link 10, after ten articles, is the link to the next
        // results page.
        assertEquals(Arrays.asList(NEWS + "301", "http://127.0.0.1/was5/web/search?page=2&channelid=280739"),
                Arrays.asList(start.get(0), start.get(10)));
        // The client consumes the paging link and loads it into the same view, whose page then
        // holds three articles and a link back to page 1.
        assertTrue(client.shouldOverrideUrlLoading(f.webView, start.get(10)));
        assertEquals(Arrays.asList(NEWS + "311", NEWS + "312", NEWS + "313", "http://127.0.0.1/was5/web/search?page=1&channelid=280739"),
                links(f.webView));

        // Any other link is handed to the detail screen instead of loading in place.
        client.shouldOverrideUrlLoading(f.webView, start.get(1));
        Intent intent = opened(tabs, SearchDeatilActivity.class);
        assertEquals(NEWS + "302", intent.getStringExtra("url"));
        WebView web = detail(intent);
        // The detail view loads the address as rewritten by AppUtils.hostUrl, not the raw extra.
        assertEquals(AppUtils.hostUrl(NEWS + "302"), shadowOf(web).getLastLoadedUrl());
        // After loading, the page body is saved in preferences under its original URL.
        TestSupport.waitFor(() -> PreferenceUtils.getString2(NEWS + "302").contains("企业开办时间压缩"));
        shadowOf(web).getDownloadListener().onDownloadStart(NEWS + "1.pdf", "", "", "application/pdf", 1);
        // A download opens an ACTION_VIEW intent from the application context.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes the next detail screen fall back to the saved body
        // through loadDataWithBaseURL.
        shadowOf(cm).setActiveNetworkInfo(null);
        web = detail(intent);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("企业开办时间压缩"));
        // A page that was never saved is still loaded by URL while offline, and nothing gets
        // cached for it.
        web = detail(new Intent().putExtra("url", NEWS + "303"));
        assertEquals(AppUtils.hostUrl(NEWS + "303"), shadowOf(web).getLastLoadedUrl());
        assertEquals("", PreferenceUtils.getString2(NEWS + "303"));
    }

    @Test
    public void activitySearchShowsAllMatchesAtOnceAndSendsTheKeywordEncoded() {
        SearchMessageActivity a = Robolectric.buildActivity(SearchMessageActivity.class).setup().get();
        search(a, a.searchText, "市场");
        // The activity has no paging: all 12 matches for "市场" appear in one list.
        TestSupport.waitFor(() -> a.results != null && a.contentList.getAdapter().getCount() == 12);

        search(a, a.searchText, "互联网+监管");
        // A single match for a keyword containing '+' shows that the keyword reached the server
        // unchanged.
        TestSupport.waitFor(() -> a.results.size() == 1);
        a.contentList.performItemClick(null, 0, 0);
        Intent page = opened(a, HtmlUrlActivity.class);
        // Unlike the fragment, the activity titles the opened page with the result's own title.
        assertEquals("网络交易监管工作会议召开", page.getStringExtra("titile_name"));
        assertEquals(NEWS + "310", page.getStringExtra("url"));
    }
}
