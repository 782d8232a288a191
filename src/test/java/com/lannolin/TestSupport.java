package com.lannolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lannolin.publicity.until.AppUtils;
import com.lannolin.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Callable;

/** Starts the stand-in server and waits for work the app does off the main thread. */
public final class TestSupport {
    private TestSupport() {
    }

    public static StubServer server() {
        return StubServer.start(7890, 8443);
    }

    /**
     * Stops the server of a test in native graphics mode, so that the ports are free for the other
     * tests: they run in another sandbox, whose own server instance must serve for their routes and
     * state to count.
     */
    public static void freePorts() {
        server().stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /**
     * Empties the credit area's folder (follow list, search histories) and keeps external storage where
     * AppUtils.GONGSHI_DIR, fixed at its first use, points: each test would get a new one.
     */
    public static void clearGongshi() {
        File dir = new File(AppUtils.GONGSHI_DIR);
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().toPath());
        dir.mkdirs();
        for (File f : dir.listFiles()) {
            f.delete();
        }
    }

    /** Writes a file of the credit area's folder. */
    public static void writeGongshi(String name, String text) throws IOException {
        try (FileWriter w = new FileWriter(AppUtils.GONGSHI_DIR + name)) {
            w.write(text);
        }
    }

    /** Starts the activity the last one started, checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The body of a plain GET of url, as a WebView that loads it would get it. */
    public static String fetch(String url) throws IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Waits for this toast. */
    public static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
