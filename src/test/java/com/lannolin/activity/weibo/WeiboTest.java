/*
 * Opens the 地方微博 tab of MainTabActivity through the "index" extra, finds the SaicWeiboFragment in
 * content_frame and waits for its five-row directory. It then builds row 1 directly from the
 * adapter and checks the organ name and which link views are visible. Finally it clicks a link and
 * checks the ACTION_VIEW intent the host activity records.
 */
package com.lannolin.activity.weibo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeiboTest {

    /** One row per organ, only its present links shown; a link opens in the browser. */
    @Test
    public void directoryRowsOpenLinks() {
        TestSupport.server();
        Intent intent = new Intent().putExtra("index", "地方微博");
        MainTabActivity host = Robolectric.buildActivity(MainTabActivity.class, intent).setup().get();
        SaicWeiboFragment f = (SaicWeiboFragment) host.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        ListView list = (ListView) f.getView().findViewById(R.id.content_list);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getCount());
        // Building the row through getView binds it without layout, so its child views can be
        // checked directly.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("黄浦区市场监管局", ((android.widget.TextView) row.findViewById(R.id.what_gongs)).getText().toString());
        // Row 1 shows its Tencent link and hides its Xinmin link, so each link view is shown only
        // when that link is present.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tencent).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.xinmin).getVisibility());
        // The started intent is read from the host's shadow because the fragment starts it through
        // its activity; its data must equal the Tencent link of weiboList entry 1.
        row.findViewById(R.id.to1).performClick();
        Intent link = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(f.weiboList.get(1).getTencent(), link.getDataString());
    }
}
