/*
 * Covers the SAIC overview screens in both their tab-fragment and activity forms. The
 * main-function page loads into a web view when the screen opens. The organ, leader, staff and
 * contact sections each load when their button is tapped and are checked through counters or the
 * URL the web view last loaded. open taps a row and returns the title and url extras of the page
 * it started. The server field is kept so that a test can swap the organ route for a custom reply
 * and put the old one back in a finally block.
 */
package com.lannolin.activity.saicinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.GridMainActivity;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaicInfoTest {
    /**
     * Page URLs that rows pass on. An id is appended, so o08 names an organ page.
     */
    private static final String PAGE = "http://203.0.113.10:7890/saic_interface/saicinfo/SaicPage.action?id=";
    private static final String ORGANS = "/saic_interface/saicinfo/SaicOrgan.action";
    private StubServer server;

    @Before
    public void startServer() {
        server = TestSupport.server();
    }

    private static String loaded(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Taps row i (flat position) and returns the page it opened: {title, url}. */
    private static String[] open(Activity host, AdapterView<?> list, int i) {
        // Robolectric needs a real row view, so the adapter builds one for position i before the
        // click.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        Intent page = shadowOf(host).getNextStartedActivity();
        return new String[] {page.getStringExtra("titile_name"), page.getStringExtra("url")};
    }

    @Test
    public void tabShowsFunctionsOrgansLeadersStaffAndContacts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class).putExtra("index", "工商概况");
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        SaicInfoFragment f = (SaicInfoFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        String function = "http://127.0.0.1:7890/saic_interface/saicinfo/SaicPage.action?id=MainFunction";
        TestSupport.waitFor(() -> function.equals(loaded(f.mainFunctionWebView)));

        f.getView().findViewById(R.id.tv_SaicOrgan).performClick();
        TestSupport.waitFor(() -> f.organTypes.size() == 2);
        // The first organ type has six organs, and "直属单位" is the second type.
        assertEquals(6, f.organAdapter.getChildrenCount(0));
        assertEquals("直属单位", f.organTypes.get(1).name);
        // With both groups expanded, flat positions run: group 0 at 0, its children 1 to 6, group
        // 1 at 7, then its children at 8 and 9. Position 9 is therefore the second organ of the
        // second group, the eighth organ overall, and it opens o08.
        f.organListView.performItemClick(null, 9, 0);
        Intent organ = shadowOf(tabs).getNextStartedActivity();
        assertEquals("组织机构", organ.getStringExtra("titile_name"));
        assertEquals(PAGE + "o08", organ.getStringExtra("url"));

        f.getView().findViewById(R.id.tv_SaicLeader).performClick();
        TestSupport.waitFor(() -> f.leaderCount == 4);
        String[] leader = open(tabs, f.leaderListView, 1);
        assertEquals("总局领导", leader[0]);
        assertEquals(PAGE + "l02", leader[1]);

        f.getView().findViewById(R.id.tv_SaicStaff).performClick();
        TestSupport.waitFor(() -> loaded(f.staffWebView) != null && loaded(f.staffWebView).endsWith("SaicStaff"));

        f.getView().findViewById(R.id.tv_SaicContact).performClick();
        TestSupport.waitFor(() -> f.contactCount == 3);
        // Tapping a contact row is only checked for not failing.
        f.contactListView.performItemClick(null, 1, 1);
        f.getView().findViewById(R.id.btRefresh).performClick();
        // Zeroing the counter by hand makes the next wait pass only after the refresh has written
        // the count again.
        f.contactCount = 0;
        TestSupport.waitFor(() -> f.contactCount == 3);
        assertEquals("消费者投诉举报中心", f.contacts.get(1).getOrgan());
    }

    @Test
    public void activityRefreshesFirstScreenKeepsCountsAndShowsEmptyOrganGroup() {
        SaicInfoActivity a = Robolectric.buildActivity(SaicInfoActivity.class).setup().get();
        TestSupport.waitFor(() -> loaded(a.mainFunctionWebView) != null);
        // Blanking the view first means the next wait can only succeed once refresh reloads the
        // main-function page.
        a.mainFunctionWebView.loadUrl("about:blank");
        a.findViewById(R.id.btRefresh).performClick();
        TestSupport.waitFor(() -> loaded(a.mainFunctionWebView).endsWith("MainFunction"));

        a.findViewById(R.id.tv_SaicLeader).performClick();
        TestSupport.waitFor(() -> a.leaderCount == 4);
        assertEquals("局长", a.leaders.get(0).getPosition());
        assertEquals("总局领导", open(a, a.leaderListView, 0)[0]);
        a.findViewById(R.id.tv_SaicContact).performClick();
        TestSupport.waitFor(() -> a.contactCount == 3);
        a.contactListView.performItemClick(null, 0, 0);

        // The custom route empties organ type "1" while every other type gets the normal page.
        // route returns the route it replaced, which the finally block puts back.
        StubServer.Route organs = server.route(ORGANS, (p, d) -> {
            JsonObject reply = StubServer.page(d.getAsJsonArray("saicOrgans"), p);
            return "1".equals(p.get("organType")) ? StubServer.page(new com.google.gson.JsonArray(), p) : reply;
        });
        try {
            a.findViewById(R.id.tv_SaicOrgan).performClick();
            TestSupport.waitFor(() -> a.organTypes.size() == 2);
        } finally {
            server.route(ORGANS, organs);
        }
        // An organ type with no organs still keeps its group header, so there are two groups and
        // the second has zero children.
        assertEquals(0, a.organAdapter.getChildrenCount(1));
        assertEquals(2, a.organListView.getExpandableListAdapter().getGroupCount());

        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back from the activity form opens the grid main screen.
        assertEquals(GridMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
