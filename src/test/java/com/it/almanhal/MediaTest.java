/*
 * Drives both media paths end to end under Robolectric. An audio row in My Books opens an
 * AudioViewerFragment, and the test reads that fragment's player field by reflection. A video row
 * starts VideoViewrActivity, and the test takes the player from the first child of its player
 * container. Both tests first build a signed-in platform shelf through MyBooksTest. They then call
 * play to pump the main looper while the media player works on its own threads, and check that the
 * loaded item's URI starts with the download endpoint.
 */
package com.it.almanhal;

import static com.it.almanhal.AlManhalActivityTest.start;
import static com.it.almanhal.AlManhalActivityTest.text;
import static com.it.almanhal.AlManhalActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.it.almanhal.activites.VideoViewrActivity;
import com.it.almanhal.ui.Fragment.AudioViewerFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Audio books from My Books and the video screen, each playing its stream from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /** Runs the main looper and the clock, 10 ms a step, until the condition holds: the player works on its own threads. */
    static void play(BooleanSupplier condition) throws InterruptedException {
        // The ten-second deadline is wall-clock time, and each pass also advances the shadowed
        // main looper by 10 ms. The 5 ms sleep gives the player's background threads real time to
        // post their results back to the main thread.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The condition is checked after idling, so a result the player posted during this
            // pass has already been applied.
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out waiting for the player");
    }

    static boolean fromTheServer(Player player) {
        // Only the URI prefix is compared, so any file under the download endpoint passes. The
        // player must already have a current media item with a local configuration, so call this
        // only once the player is ready.
        return player.getCurrentMediaItem().localConfiguration.uri.toString().startsWith("https://api.bookstore.example/Download/");
    }

    /** My Books after the platform sign-in, whose shelf holds the audio and the video title. */
    static MyBooksTest platformShelf() throws Exception {
        // JUnit does not run MyBooksTest's @Before here, so openMyBooks is called by hand to
        // launch the app and open My Books.
        MyBooksTest books = new MyBooksTest();
        books.openMyBooks();
        books.tap(R.id.syncWithPlatformTV);
        // signIn first submits a wrong password and waits for this refusal text. It then signs in
        // with the given credentials and hands the sign-in screen's result back to the main
        // activity.
        books.signIn(shadowOf(books.main).getNextStartedActivity(), "reader", "reader-pass", "Incorrect user name or password.");
        // Both titles must be drawn before a row can be found and tapped.
        waitFor(() -> books.shows("Songs of the Desert, read aloud") && books.shows("The Glass Laboratory"));
        return books;
    }

    @Test
    public void anAudioTitleFromMyBooksPlaysItsStreamAndPausesSeeksAndChangesSpeed() throws Exception {
        MyBooksTest books = platformShelf();
        books.rowOf("Songs of the Desert, read aloud").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap and the idle, the audio screen is whatever fragment now sits in
        // containerView.
        Fragment audio = ((FragmentActivity) books.main).getSupportFragmentManager().findFragmentById(R.id.containerView);
        assertTrue(audio instanceof AudioViewerFragment);
        // The player is read straight from the fragment's field named player. It is assigned after
        // the fragment appears, so the test waits until the field is non-null before casting it.
        Field field = AudioViewerFragment.class.getDeclaredField("player");
        field.setAccessible(true);
        waitFor(() -> {
            try {
                return field.get(audio) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Player player = (Player) field.get(audio);
        // READY means the stream is buffered and its duration is known, which the duration and
        // seek-bar checks below need.
        play(() -> player.getPlaybackState() == Player.STATE_READY);
        assertTrue(fromTheServer(player));
        // stubs/server/files/5008.wav: two seconds
        assertEquals(2000, player.getDuration());
        View screen = audio.requireView();
        // The seek bar's maximum equals the duration in milliseconds, so each seek-bar step is one
        // millisecond.
        assertEquals(2000, ((SeekBar) screen.findViewById(R.id.seek)).getMax());

        screen.findViewById(R.id.playPause).performClick();
        assertTrue(player.getPlayWhenReady());
        // A position above zero shows playback really advanced after the tap.
        play(() -> player.getCurrentPosition() > 0);
        screen.findViewById(R.id.playPause).performClick();
        assertFalse(player.getPlayWhenReady());
        // a paused title stays paused when the user leaves the app and comes back
        FragmentManager manager = ((FragmentActivity) books.main).getSupportFragmentManager();
        // Capping the lifecycle at STARTED and then raising it to RESUMED runs the fragment's
        // pause and resume callbacks without leaving the activity, as leaving and returning to the
        // app would.
        manager.beginTransaction().setMaxLifecycle(audio, Lifecycle.State.STARTED).commitNow();
        manager.beginTransaction().setMaxLifecycle(audio, Lifecycle.State.RESUMED).commitNow();
        assertFalse(player.getPlayWhenReady());

        // less than 30 s left: one second before the end
        screen.findViewById(R.id.forWord).performClick();
        // A forward seek makes the player buffer again, so the test waits for READY. From position
        // 0 with a 2000 ms duration, the jump lands at 2000 − 1000 = 1000.
        play(() -> player.getPlaybackState() == Player.STATE_READY);
        // The player stays paused for these 500 ms, so the position must not move past 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1000, player.getCurrentPosition());
        screen.findViewById(R.id.backword).performClick();
        // Backward from 1000 lands on 0. This is asserted with no wait, so the backward seek must
        // update the position at once.
        assertEquals(0, player.getCurrentPosition());

        screen.findViewById(R.id.fastSpeed).performClick();
        // The delta of 0 requires the speed to be exactly 1.2f.
        assertEquals(1.2f, player.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void aVideoTitleFromMyBooksOpensTheVideoScreenWhichPlaysItsStream() throws Exception {
        MyBooksTest books = platformShelf();
        books.rowOf("The Glass Laboratory").performClick();
        // Robolectric records the started activity without running it, so the test starts it
        // itself with start(intent).
        Intent intent = shadowOf(books.main).getNextStartedActivity();
        assertEquals(VideoViewrActivity.class.getName(), intent.getComponent().getClassName());
        Activity screen = start(intent);
        assertEquals("The Glass Laboratory", text(screen, R.id.layout_toolbar_textView_title));
        // the GSYVideoPlayer stand-in's media3 view
        PlayerView view = (PlayerView) ((ViewGroup) screen.findViewById(R.id.gsyVideoPlayer)).getChildAt(0);
        // The view may not have a player attached yet, so the null check comes before the state
        // check.
        play(() -> view.getPlayer() != null && view.getPlayer().getPlaybackState() == Player.STATE_READY);
        assertTrue(fromTheServer(view.getPlayer()));
        // Unlike the audio screen, which waits for a play tap, the video screen is expected to
        // start playing by itself.
        assertTrue(view.getPlayer().getPlayWhenReady());
        // stubs/server/files/5011.mp4
        Format format = view.getPlayer().getCurrentTracks().getGroups().get(0).getTrackFormat(0);
        // Only the first format of the first track group is checked, and it must be H.264 video.
        assertEquals(MimeTypes.VIDEO_H264, format.sampleMimeType);
    }
}
