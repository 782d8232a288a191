/*
 * Builds SaicWeiboActivity on its own against the test server and checks that it binds the same
 * five-row directory as the tab fragment, with 市工商局 as the first organ.
 */
package com.lannolin.activity.weibo;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.lannolin.R;
import com.lannolin.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaicWeiboActivityTest {

    /** The activity copy shows the same directory. */
    @Test
    public void activityCopyListsOrgans() {
        TestSupport.server();
        SaicWeiboActivity a = Robolectric.buildActivity(SaicWeiboActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.content_list);
        // The adapter is set only after the answer arrives, so the test waits on it before
        // counting rows.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("市工商局", a.weiboList.get(0).getOrgan());
    }
}
