/*
 * Drives a cold start the way the launcher would: it resolves the manifest's launcher activity,
 * runs it, checks that it hands over to NewMainActivity, then builds that screen and waits for the
 * banner text that the local server supplies. Robolectric only records started intents, so the
 * home screen is built by hand from the recorded one. The test then steps the carousel, prints the
 * banners and grid captions, and renders the window into a PNG.
 */
package com.lannolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lannolin.activity.main.NewMainActivity;
import com.lannolin.custom.gridview.GridItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command: launches the manifest's launcher activity, lets the splash hand over to the home
 * screen, prints what the home shows and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    /**
     * Runs after each test so that the server's ports are released for tests in other Robolectric
     * sandboxes.
     */
    @After
    public void freePorts() {
        TestSupport.freePorts();
    }

    @Test
    public void launcherStartsTheHomeWithTheServersBanner() throws Exception {
        // The server must already be up when the splash and home screens send their first
        // requests.
        TestSupport.server();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // The query is limited to this app's package, and the first match is taken as the
        // launcher.
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name)
                .asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, main).setup().get();
        // Advances the main looper three seconds, so that handoff work the splash posted within
        // that time runs before the recorded intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the recorded intent, so any extras the splash set reach the home screen.
        Activity home = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        TextView bannerTitle = home.findViewById(R.id.gartitle);
        TestSupport.waitFor(() -> bannerTitle.getText().length() > 0);
        assertEquals("全省市场监管工作会议召开", bannerTitle.getText().toString());
        GridView grid = home.findViewById(R.id.newgridview);
        StringBuilder captions = new StringBuilder();
        for (int i = 0; i < grid.getCount(); i++) {
            captions.append(((GridItem) grid.getAdapter().getItem(i)).getName()).append(' ');
        }
        // the carousel turns every three seconds: each banner title it shows, until the first comes back
        StringBuilder banners = new StringBuilder();
        // Each pass records the shown title and then advances three seconds. For titles A, B, A
        // the buffer becomes "A / B / " and the loop stops when A comes back.
        for (String t = bannerTitle.getText().toString(); banners.indexOf(t + " / ") < 0; t = bannerTitle.getText().toString()) {
            banners.append(t).append(" / ");
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        System.out.println("Home banners: " + banners);
        System.out.println("Home grid: " + captions.toString().trim());
        assertTrue(captions.toString().startsWith("新闻动态 "));

        View root = home.getWindow().getDecorView();
        // The decor view has a real size after setup(), and native graphics mode makes draw()
        // paint actual pixels into this bitmap.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
