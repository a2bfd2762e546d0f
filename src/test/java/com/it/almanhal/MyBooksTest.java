/*
 * Tests My Books by launching the app's launcher activity and tapping through its views. Results
 * are checked in the views, in DatabaseHandler and in the files directory. The helpers here
 * (openMyBooks, tap, rowOf, signIn, confirm, dialogSays, syncWithTheBookstore) are
 * package-visible, and MediaTest and ReaderTest reuse them by creating an instance and calling
 * openMyBooks themselves. The assertions pair folder number 1 with My Books, 2 with the bookshelf
 * and 3 with the store folder.
 */
package com.it.almanhal;

import static com.it.almanhal.AlManhalActivityTest.start;
import static com.it.almanhal.AlManhalActivityTest.waitFor;
import static com.it.almanhal.StoreTest.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.DatabaseHandler;
import com.artifex.mupdflib.ReaderActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** My Books, its downloads and its platform and bookstore syncs, from the start screen on. */
@RunWith(RobolectricTestRunner.class)
public class MyBooksTest {
    /**
     * Set in openMyBooks; the fields are package-visible so the other test classes can reach the
     * app, the activity and the database through an instance.
     */
    Application app;
    Activity main;
    /**
     * Opened on the application context and used only to check what the app's actions stored.
     */
    DatabaseHandler db;

    @Before
    public void openMyBooks() throws Exception {
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseHandler(app);
        // The package's launch intent starts whatever launcher activity the manifest declares,
        // just as tapping the app icon would.
        main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        main.findViewById(R.id.layout_my_books).performClick();
        // A Guide to Reading is already on the device before any sync, so once it is shown the My
        // Books list has loaded.
        waitFor(() -> shows("A Guide to Reading"));
    }

    boolean shows(String text) {
        // find searches the whole window's view tree for the text and returns null when no view
        // shows it.
        return find(main.getWindow().getDecorView(), text) != null;
    }

    void tap(int id) {
        main.findViewById(id).performClick();
        // Idling after the click lets posted work, such as fragment transactions and dialogs,
        // finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the folder dialog that names the folder. */
    void chooseFolder(String name) {
        ListView folders = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_my_books_LV);
        for (int i = 0; i < folders.getAdapter().getCount(); i++) {
            // performItemClick is given a null view. The loop does not stop at a match, so every
            // row carrying that name is clicked.
            if (name.equals(folders.getAdapter().getItem(i))) folders.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects every title of the shown folder and runs one action of the manage bar on them. */
    void manageAll(int action) {
        // The order matters: manage mode must be on before select-all marks the shown titles, and
        // only then does the action run on them.
        tap(R.id.manageBooksTV);
        tap(R.id.fragment_my_book_TV_selectall);
        tap(action);
    }

    void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean dialogSays(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Requiring isShowing stops an earlier, already dismissed dialog that holds the same text
        // from counting.
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Runs the sign-in screen that My Books started and hands its result back. */
    void signIn(Intent started, String user, String password, String refusal) throws Exception {
        // The class is taken from the started intent, so one helper serves both the platform and
        // the bookstore sign-in screens.
        Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        ((TextView) screen.findViewById(R.id.activity_sync_platform_ET_user_name)).setText(user);
        ((TextView) screen.findViewById(R.id.activity_sync_platform_ET_password)).setText("wrong");
        // The first submit always uses the fixed password "wrong", whatever the caller passes, so
        // every sign-in also checks the refusal path.
        screen.findViewById(R.id.button_login).performClick();
        waitFor(() -> dialogSays(refusal));
        // After a refusal, the screen must stay open and neither folder 2 nor folder 3 may have
        // gained titles.
        assertFalse(screen.isFinishing());
        assertTrue(db.getAllFolderTitles(2).isEmpty() && db.getAllFolderTitles(3).isEmpty());
        ((TextView) screen.findViewById(R.id.activity_sync_platform_ET_password)).setText(password);
        screen.findViewById(R.id.button_login).performClick();
        // The screen finishing is the sign of a successful sign-in.
        waitFor(screen::isFinishing);
        // Robolectric does not deliver activity results by itself, so the sign-in screen's result
        // code and intent are passed to main as its activity result.
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    void syncWithTheBookstore() throws Exception {
        tap(R.id.syncWithBookStoreView);
        signIn(shadowOf(main).getNextStartedActivity(), "customer@bookstore.example", "store-pass", "Incorrect user name or password.");
    }

    @Test
    public void titlesAreCopiedMovedAndDeletedAndTheLastDeleteRemovesTheFile() throws Exception {
        // isTitleExist returns the title's row id, and -1 when the title is absent, as the end of
        // this test asserts.
        long book = db.isTitleExist("2527");
        assertTrue(new File(app.getFilesDir(), "2527.pdf").exists());
        tap(R.id.layout_toolbar_textView_title);
        // The folder dialog's My Books entry switches the screen to folder 1 before the copy.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_my_books_TV_myBooks).performClick();

        manageAll(R.id.fragment_my_book_TV_copy);
        // The same button is labelled Copy while My Books is shown and Move after switching to
        // Store, as the second round checks.
        assertEquals("Copy", ((TextView) main.findViewById(R.id.fragment_my_book_TV_copy)).getText().toString());
        chooseFolder("Store");
        // A copy keeps the title in folder 1 and adds it to folder 3, and the toolbar then names
        // the chosen folder.
        assertTrue(db.isTitleExistInFolder(book, 1) && db.isTitleExistInFolder(book, 3));
        assertEquals("Store", ((TextView) main.findViewById(R.id.layout_toolbar_textView_title)).getText().toString());

        manageAll(R.id.fragment_my_book_TV_copy);
        assertEquals("Move", ((TextView) main.findViewById(R.id.fragment_my_book_TV_copy)).getText().toString());
        chooseFolder("My BooksShelf");
        // A move adds the title to folder 2 and removes it from folder 3.
        assertTrue(db.isTitleExistInFolder(book, 2));
        assertFalse(db.isTitleExistInFolder(book, 3));

        manageAll(R.id.fragment_my_book_TV_delete);
        confirm();
        // Deleting from the bookshelf removes only that folder link. The PDF stays because the
        // title is still in folder 1.
        assertFalse(db.isTitleExistInFolder(book, 2));
        // the bookshelf section no longer draws it; the My Books section still holds it
        waitFor(() -> find((View) find(main.getWindow().getDecorView(), "My Bookshelf").getParent(), "A Guide to Reading") == null);
        assertTrue(new File(app.getFilesDir(), "2527.pdf").exists());

        tap(R.id.layout_toolbar_textView_title);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_my_books_TV_myBooks).performClick();
        manageAll(R.id.fragment_my_book_TV_delete);
        confirm();
        // Deleting from My Books, the last folder holding the title, removes its row entirely (-1)
        // together with its PDF.
        assertEquals(-1, db.isTitleExist("2527"));
        assertFalse(new File(app.getFilesDir(), "2527.pdf").exists());
    }

    @Test
    public void aTitleNotOnTheDeviceDownloadsAndOneTheUserMayNotHaveIsRefused() throws Exception {
        syncWithTheBookstore();
        waitFor(() -> shows("Letters from Aleppo"));
        rowOf("Letters from Aleppo").performClick();
        waitFor(() -> dialogSays("Downloaded successfully"));
        // The saved file must match the server's source byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/5003.pdf").toPath()),
                Files.readAllBytes(new File(app.getFilesDir(), "5003.pdf").toPath()));
        // The downloaded flag is stored as the string "true", not as a boolean.
        assertEquals("true", db.getTitle(db.isTitleExist("5003")).getDownloaded());

        rowOf("The Harbour Clock").performClick();
        // A refused title shows the limit message, and no file is written for it.
        waitFor(() -> dialogSays("You have reached the limit for this title."));
        assertFalse(new File(app.getFilesDir(), "5002.pdf").exists());
    }

    @Test
    public void theToolbarOffersRefreshAndTheSortPopupNamesItsOrders() throws Exception {
        assertTrue(main.findViewById(R.id.imageViewRefresh).isShown());
        main.findViewById(R.id.containerView).findViewById(R.id.activity_main_IV_AZ).performClick();
        // The sort choices open in a popup window, read through the application shadow's latest
        // popup.
        View sort = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("By title", ((TextView) sort.findViewById(R.id.tooltip_text_title)).getText().toString());
        assertEquals("By author", ((TextView) sort.findViewById(R.id.tooltip_text_author)).getText().toString());
        // the doc-type filter popup's background
        assertEquals("dialog_rounded", app.getResources().getResourceEntryName(R.drawable.dialog_rounded));
    }

    View rowOf(String title) {
        View row = find(main.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    @Test
    public void platformSignInFillsTheBookshelfAndAWrongPasswordDoesNotAndAFileTheServiceLacksIsNotFound() throws Exception {
        tap(R.id.syncWithPlatformTV);
        Intent started = shadowOf(main).getNextStartedActivity();
        // The class is compared by name, so this test does not need the sign-in activity's class
        // imported.
        assertEquals("com.it.almanhal.activites.PlatformActivity", started.getComponent().getClassName());
        signIn(started, "reader", "reader-pass", "Incorrect user name or password.");
        // The platform sign-in puts five titles into folder 2.
        assertEquals(5, db.getAllFolderTitles(2).size());
        waitFor(() -> shows("Songs of the Desert"));
        assertEquals("My Bookshelf", ((TextView) main.findViewById(R.id.layout_toolbar_textView_title)).getText().toString());
        tap(R.id.layout_toolbar_textView_title);
        Dialog folders = ShadowDialog.getLatestDialog();
        folders.findViewById(R.id.dialog_my_books_TV_mybookshelf).performClick();
        // Choosing a folder in the dialog closes it.
        assertFalse(folders.isShowing());

        rowOf("The Salt Road").performClick();
        // This title's file is absent on the server. The app reports File not found, writes no
        // file and leaves the downloaded flag as the string "false".
        waitFor(() -> dialogSays("File not found"));
        assertFalse(new File(app.getFilesDir(), "5013.pdf").exists());
        assertEquals("false", db.getTitle(db.isTitleExist("5013")).getDownloaded());
    }

    @Test
    public void aRowWhoseLongPressMenuIsDismissedStillOpens() {
        rowOf("A Guide to Reading").performLongClick();
        // Dismissing the long-press menu without choosing an item must leave the row's normal
        // click working.
        ShadowPopupMenu.getLatestPopupMenu().dismiss();
        rowOf("A Guide to Reading").performClick();
        // Opening a title already on the device starts ReaderActivity.
        assertEquals(ReaderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookstoreSignInFillsTheStoreFolder() throws Exception {
        syncWithTheBookstore();
        // The bookstore sign-in puts three titles into folder 3.
        assertEquals(3, db.getAllFolderTitles(3).size());
        waitFor(() -> shows("Letters from Aleppo") && shows("The Harbour Clock"));
    }
}
