/*
 * Tests the store search screen and the search inside an opened collection through the app's
 * activities under Robolectric, after StoreTest has opened the start screen. The helpers find the
 * MaterialSearchView among the attached window views, type a term and fire the search action, and
 * read each result row's visible text. Tapping a row captures the Intent it starts. The tests then
 * start those intents and use the connectivity shadow to cut and restore the network, checking
 * that the no-connection text appears and that a retry or a second submit loads the data.
 */
package com.it.almanhal;

import static com.it.almanhal.AlManhalActivityTest.start;
import static com.it.almanhal.AlManhalActivityTest.text;
import static com.it.almanhal.AlManhalActivityTest.waitFor;
import static com.it.almanhal.StoreTest.find;
import static com.it.almanhal.StoreTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.mupdflib.Title;
import com.it.almanhal.SearchView.widgets.MaterialSearchView;
import com.it.almanhal.activites.StoreSearchActivity;
import com.it.almanhal.activites.SubjectContainerActivity;
import com.it.almanhal.activites.TitleDetailsActivity;
import com.it.almanhal.model.SearchItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store search and the search in a collection, from the store tab on. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    final StoreTest store = new StoreTest();
    Activity main;

    @Before
    public void openTheStore() throws Exception {
        // Returns once the "Literature" collection is shown, so every test starts with the home
        // data loaded.
        store.openTheStore("Literature");
        main = store.main;
    }

    /** The search view's window, added over the screen by the code. */
    static MaterialSearchView searchView() {
        // Idling for a second first lets posted or delayed work that attaches the search view's
        // window run before the window views are scanned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MaterialSearchView found = null;
        // When several MaterialSearchView windows are attached, the last one in the list is
        // returned; null when none is.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view instanceof MaterialSearchView) found = (MaterialSearchView) view;
        }
        return found;
    }

    static void submit(MaterialSearchView searchView, String term) {
        // Setting the text and firing IME_ACTION_SEARCH acts like a keyboard's search key; idling
        // afterwards runs the resulting main-thread work before the caller reads the list.
        EditText box = (EditText) searchView.getSearchView();
        box.setText(term);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The store search as the toolbar's search icon opens it. */
    Activity openStoreSearch() throws Exception {
        main.findViewById(R.id.imageViewSearch).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreSearchActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    static List<String> results(ListView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView header = row.findViewById(R.id.header);
            // A row shows either a visible group header or an item title, and the header takes
            // priority, so labels such as "titles" and "Authors" appear in the returned list
            // between their items.
            shown.add((header.getVisibility() == View.VISIBLE ? header : (TextView) row.findViewById(R.id.title)).getText().toString());
        }
        return shown;
    }

    /** Taps the result row that shows the text and gives back the screen it starts. */
    static Intent tapResult(Activity search, ListView list, String text) {
        int position = results(list).indexOf(text);
        // The position also serves as the item id, and the view passed is null.
        list.performItemClick(null, position, position);
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read once.
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void storeSearchGroupsTitlesAuthorsAndPublishersAndEachOpensItsScreen() throws Exception {
        Activity search = openStoreSearch();
        MaterialSearchView searchView = searchView();
        submit(searchView, "ara");
        ListView list = searchView.findViewById(R.id.list_view_search_result);
        waitFor(() -> list.getAdapter().getCount() > 0);
        List<String> shown = results(list);
        assertEquals("titles", shown.get(0));
        // Expected order: the "titles" header first, the title before the "Authors" header, the
        // author right after that header, and the publisher group as the last two rows.
        assertTrue(shown.indexOf("Tales of the Caravan") < shown.indexOf("Authors"));
        assertEquals("Sara Mansour", shown.get(shown.indexOf("Authors") + 1));
        assertEquals(List.of("Publishers", "Sahara Editions"), shown.subList(shown.size() - 2, shown.size()));

        Intent details = tapResult(search, list, "Tales of the Caravan");
        assertEquals(TitleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getBooleanExtra("isSearch", false));
        // loaded by its ORG: with no connection, Retry loads it again
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored once the offline start has been
        // checked.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity titleDetails = start(details);
        // The docID field already shows 5010 while the text area shows the no-connection message,
        // so that value does not depend on the failed request.
        assertEquals("5010", text(titleDetails, R.id.activity_book_detail_docID_desp));
        assertEquals("No internet connection", text(titleDetails, R.id.textViewResult));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        titleDetails.findViewById(R.id.retryBtn).performClick();
        waitFor(() -> "Tales of the Caravan".equals(text(titleDetails, R.id.activity_book_detail_textView_bookTitle)));
        assertEquals("Huda Nasser", text(titleDetails, R.id.activity_book_detail_textView_authorName));
        // Once the reload succeeds, the retry button is no longer shown.
        assertFalse(titleDetails.findViewById(R.id.retryBtn).isShown());

        Intent author = tapResult(search, list, "Sara Mansour");
        assertEquals(com.it.almanhal.ui.StoreTitlesActivity.class.getName(), author.getComponent().getClassName());
        Activity authorTitles = start(author);
        // rows waits until the adapter has items and is not refreshing; this author's list holds 6
        // titles.
        assertEquals(6, rows(authorTitles.findViewById(R.id.recyclerView)));
        assertNotNull(find(authorTitles.getWindow().getDecorView(), "Letters from Aleppo"));
        // The filter icon is not shown on an author's titles.
        assertFalse(authorTitles.findViewById(R.id.activity_main_IV_AZ).isShown());

        Intent publisher = tapResult(search, list, "Sahara Editions");
        assertEquals(SubjectContainerActivity.class.getName(), publisher.getComponent().getClassName());
        Activity publisherTitles = start(publisher);
        RecyclerView titles = publisherTitles.findViewById(R.id.recyclerView);
        // The publisher's screen lists 2 titles under its name in the toolbar.
        assertEquals(2, rows(titles));
        assertEquals("Sahara Editions", text(publisherTitles, R.id.layout_toolbar_textView_title));
        assertNotNull(find(titles, "Blue Doors"));
        assertNotNull(find(titles, "The Stone Garden"));
    }

    @Test
    public void aTermWithNoMatchShowsNoDataAndAnEmptyTermClearsTheResults() throws Exception {
        openStoreSearch();
        MaterialSearchView searchView = searchView();
        ListView list = searchView.findViewById(R.id.list_view_search_result);
        submit(searchView, "zzz");
        // An unmatched term still produces one row, the "No data found" text, so the wait for a
        // non-empty adapter ends.
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(List.of("No data found"), results(list));
        submit(searchView, "");
        // No wait here: the results are already cleared by the idle inside submit.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void theSearchInACollectionShowsOnlyItsMatches() throws Exception {
        store.tapRow("Literature");
        // rows is called only for its wait, so the collection's first page is loaded before the
        // search icon is tapped.
        rows(store.list(R.id.recyclerView));
        store.tap(R.id.imageViewSearch);
        MaterialSearchView searchView = searchView();
        assertTrue(searchView.isShown());
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        submit(searchView, "Caravan");
        assertEquals("No internet connection", text(main, R.id.textViewResult));
        // After the offline failure the screen's progress bar is hidden again.
        assertEquals(View.GONE, main.findViewById(R.id.containerView).findViewById(R.id.progressBar).getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        submit(searchView, "Caravan");
        RecyclerView titles = store.list(R.id.recyclerView);
        // The filtered list holds exactly one item; idling afterwards binds its row views so find
        // can see the text.
        waitFor(() -> titles.getVisibility() == View.VISIBLE && titles.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(titles, "Night Caravan"));
        assertNull(find(titles, "Tales of the Caravan"));
        store.tapRow("Night Caravan");
        Intent details = shadowOf(main).getNextStartedActivity();
        // The tapped row's Title extra carries ORG 5016, the collection's only match.
        assertEquals("5016", ((Title) details.getSerializableExtra("title")).getORG());
    }
}
