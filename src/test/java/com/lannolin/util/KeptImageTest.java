package com.lannolin.util;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;

import com.lannolin.R;
import com.lannolin.TestSupport;
import com.lannolin.activity.main.NewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** As the start command runs the app: real pixels, so bitmaps are decoded natively. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeptImageTest {

    /** Forgets this test's banner image too: the start command runs in the same sandbox after it. */
    @After
    public void freePorts() {
        BitmapLoader.memoryCache.clear();
        TestSupport.freePorts();
    }

    private static ImageView shown(NewMainActivity home, String path) {
        Gallery gallery = home.findViewById(R.id.newgallery);
        TestSupport.waitFor(() -> gallery.findViewWithTag(path) != null);
        return gallery.findViewWithTag(path);
    }

    @Test
    public void bannerImageKeptByOneHomeIsShownByTheNextFromItsFile() throws Exception {
        TestSupport.server();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BitmapLoader.memoryCache.clear();
        String path = BitmapLoader.getImageDirectory() + AppUtils.md5("http://203.0.113.10:7890/files/banner1.png");
        File kept = new File(path);
        ImageView first = shown(Robolectric.buildActivity(NewMainActivity.class).setup().get(), path);
        TestSupport.waitFor(kept::exists);
        assertEquals(64, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());

        // the next start: nothing in memory, and the kept file is what it shows
        ImageIO.write(new BufferedImage(24, 12, BufferedImage.TYPE_INT_RGB), "png", kept);
        BitmapLoader.memoryCache.clear();
        ImageView next = shown(Robolectric.buildActivity(NewMainActivity.class).setup().get(), path);
        assertEquals(24, ((BitmapDrawable) next.getDrawable()).getBitmap().getWidth());
    }
}
