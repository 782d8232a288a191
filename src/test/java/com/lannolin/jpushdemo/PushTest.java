/*
 * Sends JPush broadcast actions to the app's own package and turns any activity the receiver
 * starts into a built TestActivity. A received notification starts no page. An opened notification
 * loads its "url" into the page's WebView. The back key finishes the page and starts a screen
 * chosen by the push's "type". open() and back() do the broadcasting and the back press that the
 * two tests share.
 */
package com.lannolin.jpushdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.lannolin.R;
import com.lannolin.activity.main.MainTabActivity;
import com.lannolin.activity.main.NewMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Broadcasts the JPush action with the extra JSON and opens the page it starts, if any. */
    private static TestActivity open(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast to this app's receivers; the message id extra is sent
        // with every push.
        Intent push = new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extra)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m1").setPackage(app.getPackageName());
        app.sendBroadcast(push);
        ShadowLooper.idleMainLooper();
        // Null when the broadcast started no activity, which is how the received-notification case
        // is checked.
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : Robolectric.buildActivity(TestActivity.class, started).setup().get();
    }

    private static Intent back(TestActivity page) {
        // onKeyDown must report the back key as handled and finish the page; the screen it goes to
        // is the next activity the page starts.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(page.isFinishing());
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void openedNotificationShowsUrlAndBackGoesToTypesTab() {
        // A merely received notification opens nothing, even with an empty JSON extra.
        assertNull(open(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{}"));
        TestActivity page = open(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"url\":\"http://203.0.113.10:7890/files/notice.html\",\"type\":\"3\"}");
        WebView web = (WebView) page.findViewById(R.id.push);
        // The path of the pushed url is kept but its host is replaced, so the page loads from the
        // test host.
        assertEquals("http://127.0.0.1:7890/files/notice.html", shadowOf(web).getLastLoadedUrl());
        Intent next = back(page);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // Type "3" leads back to MainTabActivity opened on the 政务公开 tab.
        assertEquals("政务公开", next.getStringExtra("index"));
    }

    @Test
    public void pushWithoutUrlShowsNothingAndBackGoesHome() {
        // With no url nothing is loaded, and type "1" leads back to NewMainActivity.
        TestActivity page = open(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"1\"}");
        assertNull(shadowOf((WebView) page.findViewById(R.id.push)).getLastLoadedUrl());
        assertEquals(NewMainActivity.class.getName(), back(page).getComponent().getClassName());
    }
}
