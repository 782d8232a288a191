/*
 * Robolectric tests drive PlayerActivity over a faked MediaPlayer whose MediaInfo sets the clip's
 * duration and any scheduled errors. play() installs that info for every data source, builds the
 * activity, fires surfaceCreated on each callback the fake surface holder collected, then drains
 * the main looper. After that, the video view is already playing. click() and text() keep each
 * later step in the same order: act, run the queued main-looper work, then read the view. The
 * three tests check the on-screen controls, the hardware-to-software retry after an error, and the
 * end of a live stream.
 */
package com.lannolin.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannolin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Each test builds its own activity through play(); the URL constant is the only thing the tests
 * share.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Used as the "url" extra in all three tests; the live-stream test also expects it as the
     * title when no title is given.
     */
    private static final String URL = "http://203.0.113.10:7890/files/video1.mp4";

    /** Opens the player on a video; the surface comes as the window would bring it. */
    static PlayerActivity play(Intent intent, ShadowMediaPlayer.MediaInfo info) {
        // The provider ignores its source argument, so a data source set again on a retry gets the
        // same duration and error schedule.
        ShadowMediaPlayer.setMediaInfoProvider(source -> info);
        PlayerActivity a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // This has to come after setup(), because the video view registers its surface callbacks
        // while the activity is being built; calling them here starts the view's surface-dependent
        // work.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((MyVideoView) a.findViewById(R.id.player_myVideoView))
                .getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Runs the prepare and start work that the callbacks queued, so a caller of play() sees a
        // video that is already playing.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Idling after the click lets handlers posted by the click run before the caller asserts.
     */
    private static void click(PlayerActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(PlayerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Title, pause/resume, forward 15 s, rewind 5 s, seeking, full/original size with its word, battery level. */
    @Test
    public void playsWithControls() {
        // The MediaInfo gives a 60000 ms duration and no preparation delay, so playback starts
        // during play().
        PlayerActivity a = play(new Intent().putExtra("url", URL).putExtra("title", "执法记录仪使用规范"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MyVideoView video = (MyVideoView) a.findViewById(R.id.player_myVideoView);
        assertEquals(View.GONE, a.findViewById(R.id.player_load).getVisibility());
        assertEquals("执法记录仪使用规范", text(a, R.id.media_title));
        assertTrue(video.isPlaying());

        // The pause button toggles: this click pauses, and the second click further down resumes.
        click(a, R.id.pause);
        assertFalse(video.isPlaying());
        // While paused the position does not move, so the steps can be traced from at: forward
        // gives at + 15000, then rewind gives at + 15000 - 5000 = at + 10000.
        int at = video.getCurrentPosition();
        click(a, R.id.ffwd);
        assertEquals(at + 15000, video.getCurrentPosition());
        click(a, R.id.rew);
        assertEquals(at + 10000, video.getCurrentPosition());
        // The 60000 ms duration is shown as minutes and seconds, "01:00".
        assertEquals("01:00", text(a, R.id.time));
        SeekBar bar = (SeekBar) a.findViewById(R.id.mediacontroller_progress);
        // A drag from x = 0 to half the bar's width; only the DOWN event uses 0, and the MOVE and
        // UP events land at the midpoint.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? 0 : bar.getWidth() / 2f, 0, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Half of the 60000 ms duration is 30000 ms, and the current-time label shows it as
        // "00:30".
        assertEquals(30000, video.getCurrentPosition());
        assertEquals("00:30", text(a, R.id.time_current));
        click(a, R.id.pause);
        assertTrue(video.isPlaying());

        // The word for the display mode is read from the second child of the mode button's parent,
        // so it depends on the layout's child order.
        TextView modeWord = (TextView) ((ViewGroup) a.findViewById(R.id.diaplay_mode).getParent()).getChildAt(1);
        // Each click toggles scaling: the first click scales and shows "原始尺寸", and the second
        // click restores the original size and shows "全屏".
        click(a, R.id.diaplay_mode);
        assertTrue(video.isScaled());
        assertEquals("原始尺寸", modeWord.getText().toString());
        click(a, R.id.diaplay_mode);
        assertFalse(video.isScaled());
        assertEquals("全屏", modeWord.getText().toString());

        // Level 45 out of scale 100 is expected to pick the battery_50 drawable; idle() lets the
        // receiver run before the image is read.
        a.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100));
        shadowOf(Looper.getMainLooper()).idle();
        ImageView battery = (ImageView) a.findViewById(R.id.media_battery);
        assertEquals(R.drawable.battery_50, shadowOf(battery.getDrawable()).getCreatedFromResId());
    }

    /** A playback error retries in software decoding; a second one shows the dialog that ends the player. */
    @Test
    public void errorRetriesInSoftwareThenShowsDialog() {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
        // Schedules one error at 1000 ms into playback; because the provider answers every source,
        // the software retry gets the same schedule.
        info.scheduleErrorAtOffset(1000, 1, 0);
        PlayerActivity a = play(new Intent().putExtra("url", URL), info);
        MyVideoView video = (MyVideoView) a.findViewById(R.id.player_myVideoView);
        // Playback begins in hardware decoding.
        assertTrue(video.isHardwareDecoding());
        // Advancing 1500 ms passes the 1000 ms error, so the player has switched to software
        // decoding and is still playing without finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(video.isHardwareDecoding());
        assertTrue(video.isPlaying());
        assertFalse(a.isFinishing());

        // One more second lets the retried playback hit the error again, and this time a dialog is
        // shown instead of another retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only the positive button's click is checked; it must finish the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /** A live stream without a title shows its address; at the end "播放完毕" and the player closes. */
    @Test
    public void liveStreamWithoutTitleCompletes() {
        // isLive is set and no title extra is given, on a clip of 3000 ms.
        PlayerActivity a = play(new Intent().putExtra("url", URL).putExtra("isLive", true), new ShadowMediaPlayer.MediaInfo(3000, 0));
        assertEquals("http://203.0.113.10:7890/files/video1.mp4", text(a, R.id.media_title));
        // Four seconds runs past the 3000 ms duration, so completion fires; it shows the toast and
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("播放完毕", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
