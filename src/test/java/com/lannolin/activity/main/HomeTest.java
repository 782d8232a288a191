package com.lannolin.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lannolin.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    @Test
    public void splashHandsOverToHomeShowingBannerFromServer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        final NewMainActivity home = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        TestSupport.waitFor(() -> home.galleryPictures.size() > 0);
        assertEquals(5, home.galleryPictures.size());
        assertEquals("全省市场监管工作会议召开", home.bannerTitle.getText().toString());
        assertEquals(NewMainActivity.TAB_TITLES.length, home.findViewById(com.lannolin.R.id.newgridview) instanceof android.widget.GridView
                ? ((android.widget.GridView) home.findViewById(com.lannolin.R.id.newgridview)).getCount() : -1);
        assertEquals(View.VISIBLE, home.loginButton.getVisibility());
    }
}
