/*
 * Launches the app from its launcher intent and tests the store tab: the home lists, a
 * collection's paged titles, the filter popup, Arabic labels, recent titles, publishers, and a
 * title's details where buying fails. Helpers find visible TextViews by exact text with a
 * depth-first walk, climb from a found text to its RecyclerView row to click it, and wait on lists
 * until their adapter has items and is not refreshing. Each action idles the main looper so click
 * handlers and posted work finish before the next assertion. SearchTest reuses these helpers
 * through a StoreTest instance.
 */
package com.it.almanhal;

import static com.it.almanhal.AlManhalActivityTest.start;
import static com.it.almanhal.AlManhalActivityTest.text;
import static com.it.almanhal.AlManhalActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Registry;
import com.artifex.mupdflib.Title;
import com.it.almanhal.activites.TitleDetailsActivity;
import com.it.almanhal.view.EndlessRecyclerViewAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The store tab against the stand-in server, from the start screen on. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Set by openTheStore and read by every helper, so openTheStore must run before any of them.
     */
    Activity main;

    @Before
    public void openTheStore() throws Exception {
        openTheStore("Literature");
    }

    void openTheStore(String collection) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is started through AlManhalActivityTest.start, and the wait ends
        // only when the collection name is shown, which means the home data has arrived.
        main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitFor(() -> find(main.getWindow().getDecorView(), collection) != null);
    }

    /** The shown tab's screen. */
    View screen() {
        // Lookups through screen() search only the current tab's container, while lookups through
        // the decor view search the whole activity.
        return main.findViewById(R.id.containerView);
    }

    String toolbarTitle() {
        return ((TextView) screen().findViewById(R.id.layout_toolbar_textView_title)).getText().toString();
    }

    /** The TextView showing exactly this text, or null. */
    static TextView find(View view, String text) {
        // Only shown views with exactly this text match, so hidden copies are skipped; children
        // are searched in order, so the first match depth-first wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    void tapRow(String text) {
        View view = find(main.getWindow().getDecorView(), text);
        // The text must sit inside a RecyclerView row: the loop climbs parents until it reaches
        // the RecyclerView's direct child, and that row view is what gets clicked.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tap(int id) {
        screen().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView list(int id) {
        // Idling before the lookup lets a screen swapped in by the last tap attach first.
        shadowOf(Looper.getMainLooper()).idle();
        return screen().findViewById(id);
    }

    /** Waits until the list has loaded rows and no page is loading. */
    static int rows(RecyclerView list) throws InterruptedException {
        // The adapter must be an EndlessRecyclerViewAdapter for the cast; waiting until it is not
        // refreshing makes the returned count final for the pages loaded so far.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && !((EndlessRecyclerViewAdapter<?, ?, ?>) list.getAdapter()).isRefreshing());
        return list.getAdapter().getItemCount();
    }

    static void scrollToBottom(RecyclerView list) {
        // A 100,000-pixel scroll passes any list's end, which makes the endless adapter ask for
        // its next page.
        list.scrollBy(0, 100_000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsRecentTitlesCollectionsAndPublishers() {
        View screen = main.getWindow().getDecorView();
        assertNotNull(find(screen, "Recent titles"));
        assertNotNull(find(screen, "Songs of the Desert, read aloud"));
        assertNotNull(find(screen, "22 titles"));
        assertNotNull(find(screen, "Science"));
        RecyclerView home = list(R.id.conRv);
        // The publishers section is row 2 of the home list; scrolling to it binds its views so
        // find and the publisherRv lookup can see them.
        home.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(screen, "Publishers"));
        assertEquals(10, ((RecyclerView) screen.findViewById(R.id.publisherRv)).getAdapter().getItemCount());
    }

    @Test
    public void aCollectionLoadsItsNextPageOnScrollAndTheFilterKeepsOneDocType() throws Exception {
        tapRow("Literature");
        assertEquals("Literature", toolbarTitle());
        RecyclerView titles = list(R.id.recyclerView);
        // The first page holds 20 titles; the next page adds 2, giving 22, the same count the home
        // screen shows for this collection.
        assertEquals(20, rows(titles));
        scrollToBottom(titles);
        waitFor(() -> titles.getAdapter().getItemCount() == 22);

        tap(R.id.activity_main_IV_AZ);
        // The filter opens as a popup window, which is reached through the application shadow's
        // latest popup, not through the activity's views.
        View audioBooks = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.audioBooks);
        audioBooks.performClick();
        waitFor(() -> titles.getVisibility() == View.VISIBLE && titles.getAdapter().getItemCount() == 1);
        assertNotNull(find(main.getWindow().getDecorView(), "Songs of the Desert, read aloud"));
        assertNotNull(find(main.getWindow().getDecorView(), "Audio book"));
    }

    @Test
    public void inArabicTheListsShowTheArabicTitles() throws Exception {
        // The language is stored before the second launch so the new main activity reads Arabic;
        // the English one from @Before stays open.
        Registry.setValue(RuntimeEnvironment.getApplication(), "Language", "ar");
        openTheStore("الأدب");
        assertNotNull(find(screen(), "أغاني الصحراء مسموعة"));
        tapRow("الأدب");
        RecyclerView titles = list(R.id.recyclerView);
        rows(titles);
        assertNotNull(find(screen(), "أغاني الصحراء"));
    }

    @Test
    public void recentTitlesLoadTheirNextPageAndPageAgainWhenAFilterRestartsAfterTheLast() throws Exception {
        tap(R.id.seeMore);
        assertEquals("Recent titles", toolbarTitle());
        RecyclerView recent = list(R.id.recyclerView);
        // Recent titles come in pages of 10: 10, then 20 after the first scroll.
        assertEquals(10, rows(recent));
        scrollToBottom(recent);
        waitFor(() -> recent.getAdapter().getItemCount() == 20);
        // 30 recent titles, then an empty page
        for (int page = 2; page <= 3; page++) {
            scrollToBottom(recent);
            rows(recent);
        }
        // The loop's first scroll brings 30, and its second asks for another page that adds
        // nothing, so the count stays 30.
        assertEquals(30, recent.getAdapter().getItemCount());

        tap(R.id.activity_main_IV_AZ);
        // Choosing "all" restarts the list at its first page, so the count falls back to 10.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.all).performClick();
        waitFor(() -> recent.getAdapter().getItemCount() == 10);
        scrollToBottom(recent);
        // A further scroll loads page 2 again, showing that paging starts over after the list had
        // reached its end.
        waitFor(() -> recent.getAdapter().getItemCount() == 20);
    }

    @Test
    public void publishersPageAndAPublisherShowsItsTitles() throws Exception {
        RecyclerView home = list(R.id.conRv);
        home.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        View publishersRow = find(main.getWindow().getDecorView(), "Publishers");
        ((View) publishersRow.getParent()).findViewById(R.id.seeMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Publishers", toolbarTitle());
        RecyclerView publishers = list(R.id.publisherRv);
        assertEquals(10, publishers.getAdapter().getItemCount());
        scrollToBottom(publishers);
        // Publishers show 10 at first and 12 after the next page.
        waitFor(() -> publishers.getAdapter().getItemCount() == 12);

        tapRow("Nile Editions");
        assertEquals("Nile Editions", toolbarTitle());
        RecyclerView titles = list(R.id.recyclerView);
        // This publisher has 4 titles.
        assertEquals(4, rows(titles));
        assertNotNull(find(main.getWindow().getDecorView(), "Colours of Chemistry"));
    }

    @Test
    public void aTitleOpensItsDetailsWhereBuyingFails() throws Exception {
        tapRow("A Night Sky Walk");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TitleDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the title as a serialized Title whose ORG is 5009.
        assertEquals("5009", ((Title) intent.getSerializableExtra("title")).getORG());
        Activity details = start(intent);
        assertEquals("A Night Sky Walk", text(details, R.id.activity_book_detail_textView_bookTitle));
        assertEquals("Yusuf Kareem", text(details, R.id.activity_book_detail_textView_authorName));
        assertEquals("Nile Editions", text(details, R.id.activity_book_detail_textView_publishName));
        assertEquals("An audio guide to the stars.", text(details, R.id.activity_book_detail_bookDescription));
        assertTrue(details.findViewById(R.id.layoutISBN).isShown());

        // no Google Play here: billing refuses, and nothing is owned
        assertEquals("Buy", text(details, R.id.readButton));
        // Tapping Buy starts the purchase, which fails; the expected dialog text is checked below.
        details.findViewById(R.id.readButton).performClick();
        // the billing library tries its connection again after a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The wait ends only once the latest dialog is showing and contains the failure message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The purchase could not be completed.") != null);
        // Opens the purchased list, which shows its empty-state text because nothing is owned.
        main.findViewById(R.id.layout_purchased).performClick();
        waitFor(() -> find(screen(), "You have not purchased any titles yet.") != null);
    }
}
