/*
 * Tests the version check that BaseApplication sends at startup and on checkAppStatus, which
 * stores the server's answer in the static checkAppStatusResponseObj. Each test plants a sentinel
 * object and waits for it to be replaced, so an answer is detected by identity; an error answer
 * leaves the sentinel in place.
 */
package com.it.almanhal;

import static com.it.almanhal.AlManhalActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.it.almanhal.model.CheckAppStatusResponseObj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update check that BaseApplication sends when the manifest creates it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * A new object for each test instance, compared by reference and never by content.
     */
    CheckAppStatusResponseObj noAnswer = new CheckAppStatusResponseObj();

    @Before
    public void awaitTheStartupCheck() throws Exception {
        BaseApplication.checkAppStatusResponseObj = noAnswer;
        // Returns once the startup check has stored its answer in place of the sentinel.
        waitFor(() -> BaseApplication.checkAppStatusResponseObj != noAnswer);
        // The startup check of the test before may still be answering: let that answer land first.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void checkAs(String versionName) {
        // Changes the version name the package manager reports, then resends the check so the
        // request carries that name.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = versionName;
        BaseApplication.checkAppStatusResponseObj = noAnswer;
        ((BaseApplication) app).checkAppStatus();
    }

    @Test
    public void anOlderVersionGetsTheUpdateAndTheCurrentOneDoesNot() throws Exception {
        // The startup check sent the manifest's version 1.0; the server's data names 1.1.
        assertEquals("1.1", BaseApplication.checkAppStatusResponseObj.getData().getVersion());

        checkAs("1.1");
        waitFor(() -> BaseApplication.checkAppStatusResponseObj != noAnswer);
        // With the current version the answer has status ID 0 and no data.
        assertEquals(0, BaseApplication.checkAppStatusResponseObj.getStatus().getID());
        assertNull(BaseApplication.checkAppStatusResponseObj.getData());
    }

    @Test
    public void anErrorAnswerKeepsTheDefaultObject() throws Exception {
        checkAs("not a version");
        // There is no answer to wait for, so the test sleeps 1.5 seconds and drains the main
        // looper before checking that the sentinel is still stored.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(noAnswer, BaseApplication.checkAppStatusResponseObj);
    }
}
