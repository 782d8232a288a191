/*
 * Checks the 办事指南 tab of MainTabActivity and SendMessageActivity's list of the messages a
 * signed-in user has sent, both against the stub server. The tab's SendMessageFragment shows guide
 * web pages and two paged lists, and web pages are expected at AppUtils.hostUrl of the server
 * address, so the tests compare against that rewritten form. Each paged list has its own load-more
 * footer and a page counter that names the next page to request. The tests read counters, rows and
 * footers from the fragment's fields after waiting for the background loads.
 */
package com.lannolin.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.HtmlUrlActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.util.AppUtils;
import com.lannolin.util.WebAppInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * The address the stub pages are known by before hostUrl rewrites them; row and guide URLs
     * handed to other screens keep it unchanged.
     */
    private static final String HOST = "http://203.0.113.10:7890";

    @Before
    public void startServer() {
        TestSupport.server();
    }

    @Test
    public void guideTabShowsItsPagesAndPagedListsWhoseRowsOpen() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, new Intent().putExtra("index", "办事指南"))
                .setup().get();
        SendMessageFragment f = (SendMessageFragment) tabs.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        String domestic = AppUtils.hostUrl(HOST + "/api/file/mobile/domestic.html");
        // The domestic page loads after setup, so the test waits for the web view's last loaded
        // URL.
        TestSupport.waitFor(() -> domestic.equals(shadowOf(f.nzdjWebView).getLastLoadedUrl()));
        assertEquals(View.VISIBLE, f.nzdjWebView.getVisibility());

        tabs.findViewById(R.id.tv_wzdj).performClick();
        assertEquals(AppUtils.hostUrl(HOST + "/app_interface/file/app_mobile_waizi/mainwaiziAnd.html"),
                shadowOf(f.wzdjWebView).getLastLoadedUrl());
        // The page behind tv_wzdj gives its scripts WebAppInterface under the name jsinter.
        assertTrue(shadowOf(f.wzdjWebView).getJavascriptInterface("jsinter") instanceof WebAppInterface);
        String guide = HOST + "/app_interface/guide/GuidePage.action?id=203";
        // Calling the web view client directly stands in for a link tapped inside the page; the
        // client loads the hostUrl form itself.
        shadowOf(f.wzdjWebView).getWebViewClient().shouldOverrideUrlLoading(f.wzdjWebView, guide);
        assertEquals(AppUtils.hostUrl(guide), shadowOf(f.wzdjWebView).getLastLoadedUrl());

        tabs.findViewById(R.id.tv_sbsq).performClick();
        // Each list loads its first page when first shown, after which the counter holds 2, the
        // next page to request.
        TestSupport.waitFor(() -> f.sbsqPage == 2);
        tabs.findViewById(R.id.tv_sbps).performClick();
        TestSupport.waitFor(() -> f.sbpsPage == 2);
        // Switching back does not reload: each list still has ten rows and one footer.
        tabs.findViewById(R.id.tv_sbsq).performClick();
        assertEquals(10, f.sbsqList.size());
        assertEquals(10, f.sbpsList.size());
        assertEquals(1, f.sbsqListView.getFooterViewsCount());
        assertEquals(1, f.sbpsListView.getFooterViewsCount());
        // Each list needs its own footer, since an Android view can have only one parent.
        assertNotSame(f.addMoreView(f.sbsqListView), f.addMoreView(f.sbpsListView));

        // The second page adds one row, ten to eleven, and ends the list, so its footer is
        // removed.
        f.addMoreView(f.sbsqListView).findViewById(R.id.btn_add_more).performClick();
        TestSupport.waitFor(() -> f.sbsqPage == 3);
        assertEquals(11, f.sbsqList.size());
        assertEquals(0, f.sbsqListView.getFooterViewsCount());
        // Refresh starts over: the counter goes back to 2 and the list back to ten rows.
        tabs.findViewById(R.id.btRefresh).performClick();
        TestSupport.waitFor(() -> f.sbsqPage == 2);
        assertEquals(10, f.sbsqList.size());

        // A row opens HtmlUrlActivity titled after its list, with the row's guide URL not
        // rewritten.
        f.sbsqListView.performItemClick(null, 2, 2);
        Intent page = shadowOf(tabs).getNextStartedActivity();
        assertEquals(HtmlUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("商标申请", page.getStringExtra("titile_name"));
        assertEquals(HOST + "/app_interface/guide/GuidePage.action?id=207", page.getStringExtra("url"));
    }

    @Test
    public void sentRecordsListTheUsersMessages() {
        // Sent records are loaded for the curid set in the helper; this user has three and the
        // second user below has one.
        SendMessageActivity a = sentRecordsOf("201308271057321");
        assertEquals(3, a.listView.getAdapter().getCount());
        assertEquals(View.GONE, a.progressLayout.getVisibility());
        // Each row shows the message after the 发送内容： prefix.
        TextView row = a.adapter.getView(1, null, a.listView).findViewById(R.id.content);
        assertEquals("发送内容：请于六月三十日前通过信用信息公示系统报送企业年度报告。", row.getText().toString());

        // another signed-in user sees their own message only
        SendMessageActivity other = sentRecordsOf("201309051432110");
        assertEquals(1, other.listView.getAdapter().getCount());
        row = other.adapter.getView(0, null, other.listView).findViewById(R.id.content);
        assertEquals("发送内容：您的注册商标将于本年十二月到期，请及时办理续展手续。", row.getText().toString());
    }

    private static SendMessageActivity sentRecordsOf(String userId) {
        // Signed in means islogin yes plus a curid; the records load in the background, so the
        // helper waits until the adapter exists.
        RuntimeEnvironment.getApplication().getSharedPreferences("curuser", Context.MODE_PRIVATE).edit()
                .putString("islogin", "yes").putString("curid", userId).commit();
        SendMessageActivity a = Robolectric.buildActivity(SendMessageActivity.class).setup().get();
        TestSupport.waitFor(() -> a.adapter != null);
        return a;
    }
}
