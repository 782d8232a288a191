package com.lannolin.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import com.lannolin.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class GridMainTest {

    @Before
    public void startServer() {
        TestSupport.server();
    }

    private static GridMainActivity open() {
        GridMainActivity grid = Robolectric.buildActivity(GridMainActivity.class).setup().get();
        TestSupport.waitFor(() -> grid.gridView.getAdapter() != null && grid.latestVersion != null);
        return grid;
    }

    @Test
    public void tilesOpenTheirTabOrTheLinkAndNewerServerVersionIsOffered() {
        GridMainActivity grid = open();
        assertEquals(12, grid.gridView.getCount());
        grid.gridView.performItemClick(null, 5, 5);
        Intent tab = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("办事指南", tab.getStringExtra("index"));
        grid.gridView.performItemClick(null, 9, 9);
        Intent link = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(GridMainActivity.linkUrl, link.getDataString());

        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("示例机构手机客户端已有新版本，建议升级！", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://203.0.113.10:7890/files/saic.apk", shadowOf(grid).getNextStartedActivity().getDataString());
    }

    @Test
    public void equalVersionOffersNothing() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.lannolin").versionName = "2.0";
        GridMainActivity grid = open();
        assertEquals("2.0", grid.latestVersion);
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void backAsksThenExitEndsEveryActivity() {
        GridMainActivity other = open();
        GridMainActivity grid = open();
        ShadowAlertDialog.reset();
        assertTrue(grid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!grid.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(grid.isFinishing() && other.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
