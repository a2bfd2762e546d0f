/*
 * Checks the Purchased tab, which lists titles owned through the billing library and downloads
 * them. Each test launches the app fresh after OwnedProducts.own has marked product ids as owned,
 * so the tab loads with that ownership. A row's price view serves as its download button. A
 * download is checked by its success dialog, by comparing the saved bytes with the server's
 * source, and by the title's folder-1 record. The sort popup's second entry filters to titles not
 * on the device.
 */
package com.it.almanhal;

import static com.it.almanhal.AlManhalActivityTest.start;
import static com.it.almanhal.AlManhalActivityTest.waitFor;
import static com.it.almanhal.StoreTest.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.OwnedProducts;
import com.artifex.mupdflib.DatabaseHandler;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Purchased tab and downloading a purchased title, from the start screen on. */
@RunWith(RobolectricTestRunner.class)
public class PurchasedTest {
    Application app;
    Activity main;

    @Before
    public void setUp() {
        // Launching is left to each test, so OwnedProducts.own can run before the main activity
        // starts.
        app = RuntimeEnvironment.getApplication();
    }

    View openThePurchasedTab() throws Exception {
        // Each call launches a new main activity and replaces main.
        main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        main.findViewById(R.id.layout_purchased).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The container hosting the tab's fragment is returned so that text searches stay inside
        // the tab.
        return main.findViewById(R.id.containerView);
    }

    @Test
    public void withNothingBoughtTheTabSaysSoAndOffersTheLogin() throws Exception {
        View tab = openThePurchasedTab();
        assertNotNull(find(tab, "You have not purchased any titles yet."));
        // With nothing owned, the login view must be visible beside the empty message.
        assertTrue(main.findViewById(R.id.login).isShown());
    }

    @Test
    public void boughtTitlesComeFromTheServerAndADownloadIsDecryptedAndRecorded() throws Exception {
        // The product ids end in 5001 and 5004, the title ids whose files and records are checked
        // below.
        OwnedProducts.own(app, "com.almanhal.mylibrary.5001", "com.almanhal.mylibrary.5004");
        View tab = openThePurchasedTab();
        // The list arrives from the server after launch, so the test waits until an owned title is
        // drawn.
        waitFor(() -> find(tab, "Stars over Baghdad") != null);
        TextView songs = find(tab, "Songs of the Desert");
        assertNotNull(songs);

        // The search climbs to the direct child of the RecyclerView, which is the whole row, so
        // the row's own price view can be found.
        View row = songs;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The price view acts as the download button: it reads Download before the download and
        // Downloaded after.
        TextView download = row.findViewById(R.id.item_my_books_textView_price);
        assertEquals("Download", download.getText().toString());
        download.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Downloaded successfully") != null);

        // The saved file must equal the plain source bytes.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/5001.pdf").toPath()),
                Files.readAllBytes(new File(app.getFilesDir(), "5001.pdf").toPath()));
        DatabaseHandler db = new DatabaseHandler(app);
        long id = db.isTitleExist("5001");
        assertTrue(id != -1);
        // The downloaded title is recorded in folder 1.
        assertTrue(db.isTitleExistInFolder(id, 1));
        assertEquals("Downloaded", download.getText().toString());

        main.findViewById(R.id.activity_main_IV_AZ).performClick();
        // The sort popup's author entry reads Not on this device on this tab and acts as a filter.
        View notOnDevice = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tooltip_text_author);
        assertEquals("Not on this device", ((TextView) notOnDevice).getText().toString());
        notOnDevice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(tab, "Stars over Baghdad"));
        // After filtering, the downloaded title is gone and the one not yet downloaded remains.
        assertNull(find(tab, "Songs of the Desert"));
    }

    @Test
    public void aDownloadFromNotOnThisDeviceDropsItsRowAndTheRowLeftStillDownloads() throws Exception {
        OwnedProducts.own(app, "com.almanhal.mylibrary.5001", "com.almanhal.mylibrary.5004");
        View tab = openThePurchasedTab();
        waitFor(() -> find(tab, "Stars over Baghdad") != null);
        main.findViewById(R.id.activity_main_IV_AZ).performClick();
        // The filter is applied before any download, so a finished download must drop its row from
        // the list.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tooltip_text_author).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        download(tab, "Songs of the Desert");
        waitFor(() -> find(tab, "Songs of the Desert") == null);
        // After a row has been removed, the remaining row's button must still download its own
        // title, which the 5004 file check confirms.
        download(tab, "Stars over Baghdad");
        assertTrue(new File(app.getFilesDir(), "5004.pdf").exists());
    }

    /** Taps the row's Download and waits for the download to end. */
    static void download(View tab, String title) throws Exception {
        View row = find(tab, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.item_my_books_textView_price).performClick();
        // The dialog must be showing and contain the success text; a dialog that was dismissed
        // does not count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Downloaded successfully") != null);
        // Dismissing the success dialog keeps it from satisfying the wait of a later download
        // call.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
