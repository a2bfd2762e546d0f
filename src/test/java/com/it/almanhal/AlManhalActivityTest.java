/*
 * Robolectric tests of the main screen, opened from the package manager's launcher intent. The
 * helpers start screens, read texts and click views, draining the main looper after each so posted
 * work runs before the assertions. One test checks the four tab labels and the settings tab's
 * version text; the other switches to Arabic and back, following each restart through the next
 * activity the old screen started.
 */
package com.it.almanhal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.artifex.mupdflib.Registry;
import com.it.almanhal.activites.AlManhalActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlManhalActivityTest {

    /** Starts the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // The class is loaded by name from the intent's component, so one helper can start
        // whatever screen the app launches next.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // setup() runs create, start, resume and the first layout; idling then runs anything they
        // posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for answers from the stand-in server. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 10 seconds, idling the looper each time so callbacks posted
        // from other threads run; reaching the deadline fails the test.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("timed out waiting for the server's answer");
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets tab switches and restarts take effect before the test checks
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherShowsFourTabsAndSettingsShowsTheVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application must be the manifest's BaseApplication.
        assertTrue(app instanceof BaseApplication);
        Activity main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertTrue(main instanceof AlManhalActivity);
        assertEquals("Store", text(main, R.id.textViewStore));
        assertEquals("My Books", text(main, R.id.textViewMyBooks));
        assertEquals("Purchased", text(main, R.id.textViewPurchased));
        assertEquals("Settings", text(main, R.id.textViewSettings));
        // The Store tab is selected on launch, so its underline shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.storeLine).getVisibility());
        // refresh acts on My Books alone
        assertFalse(main.findViewById(R.id.imageViewRefresh).isShown());

        click(main, R.id.layout_settings);
        assertEquals(View.VISIBLE, main.findViewById(R.id.settingLine).getVisibility());
        // A deselected tab's underline becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.storeLine).getVisibility());
        // Expects the build's version name "1.0" prefixed with "Version".
        assertEquals("Version 1.0", text(main, R.id.settings_TV_version));
    }

    @Test
    public void choosingArabicThenEnglishRestartsTheMainScreenInThatLanguage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        click(main, R.id.layout_settings);
        click(main, R.id.header_arabic_layout);
        // The choice lands under the same "Language" key that LanguageUtils writes and the screens
        // read.
        assertEquals("ar", Registry.getValue(app, "Language", ""));
        // Choosing a language finishes this screen; its replacement is the next activity it
        // started.
        assertTrue(main.isFinishing());

        // The restarted screen reads the new stored language, so its labels are Arabic.
        Activity arabic = start(shadowOf(main).getNextStartedActivity());
        assertEquals("المتجر", text(arabic, R.id.textViewStore));
        assertEquals("الإعدادات", text(arabic, R.id.textViewSettings));

        click(arabic, R.id.layout_settings);
        // In Arabic the settings tab marks Arabic as the chosen language.
        assertEquals(View.VISIBLE, arabic.findViewById(R.id.settings_IV_arabic_check).getVisibility());
        click(arabic, R.id.header_eng_layout);
        assertEquals("en", Registry.getValue(app, "Language", ""));

        Activity english = start(shadowOf(arabic).getNextStartedActivity());
        assertEquals("Store", text(english, R.id.textViewStore));
    }
}
