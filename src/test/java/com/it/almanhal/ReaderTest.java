/*
 * Exercises ReaderActivity on a four-page PDF that PDFBox writes over the file of title 2527,
 * which My Books opens as A Guide to Reading. The intent from the row click is replayed through an
 * ActivityController, so restart can destroy the reader and rebuild it to check what persists.
 * Native graphics mode lets the test read back pixels of rendered pages and drawing layers. Pages
 * are found by the hidden text1 label each pager child carries. Highlights, notes and bookmarks
 * are checked both in the views and in DatabaseHandler by page and book id.
 */
package com.it.almanhal;

import static com.it.almanhal.AlManhalActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.content.Context.WINDOW_SERVICE;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.artifex.mupdflib.Annotation_;
import com.artifex.mupdflib.HighLight;
import com.artifex.mupdflib.Line;
import com.artifex.mupdflib.R;
import com.artifex.mupdflib.ReaderActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The reader as My Books opens a book on the device, on a PDF of four coloured pages the test makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderTest {
    /**
     * Each colour fills one whole page in order, so the centre of page n is expected to be
     * PAGE_COLOURS[n], with red on page 0.
     */
    static final int[] PAGE_COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.MAGENTA};
    final MyBooksTest myBooks = new MyBooksTest();
    Intent opening;
    /**
     * The controller is kept so that restart can tear down the previous reader.
     */
    ActivityController<ReaderActivity> controller;
    ReaderActivity reader;

    @Before
    public void openTheBookFromMyBooks() throws Exception {
        myBooks.openMyBooks();
        try (PDDocument document = new PDDocument()) {
            for (int colour : PAGE_COLOURS) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // java.awt.Color(int) takes the low 24 bits as RGB, so each Android colour
                    // constant maps to the same red, green and blue values.
                    content.setNonStrokingColor(new java.awt.Color(colour));
                    // The rectangle covers the whole media box, so the centre pixel always shows
                    // the page colour.
                    content.addRect(0, 0, page.getMediaBox().getWidth(), page.getMediaBox().getHeight());
                    content.fill();
                }
            }
            // The file is written under the name the app already holds for A Guide to Reading, so
            // the book that opens is this four-page PDF.
            document.save(new File(myBooks.app.getFilesDir(), "2527.pdf"));
        }
        open("A Guide to Reading");
    }

    void open(String title) {
        myBooks.rowOf(title).performClick();
        // The intent is captured once and reused by every restart.
        opening = shadowOf(myBooks.main).getNextStartedActivity();
        restart();
    }

    void restart() {
        // The old reader runs through its pause, stop and destroy callbacks before a new one is
        // built from the same intent.
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(ReaderActivity.class, opening).setup();
        reader = controller.get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ViewPager pager() {
        return reader.findViewById(R.id.pager);
    }

    /** The pager's view of a page (each names its page in its hidden text1). */
    View page(int number) {
        for (int i = 0; i < pager().getChildCount(); i++) {
            View child = pager().getChildAt(i);
            // Only pages the pager currently holds as children can be found; any other page
            // returns null.
            if (String.valueOf(number).equals(((TextView) child.findViewById(R.id.text1)).getText().toString())) return child;
        }
        return null;
    }

    int colourOf(int page) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) page(page).findViewById(R.id.imageViewPage)).getDrawable()).getBitmap();
        // The pixel at the bitmap's centre stands for the page colour.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    void turnTo(int position) {
        // Passing false turns without a smooth scroll, so the page is current as soon as the
        // looper idles.
        pager().setCurrentItem(position, false);
        idle();
    }

    void tap(int id) {
        reader.findViewById(id).performClick();
        idle();
    }

    void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are the same, and the meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The reader's panel (more options, note): the window added last. */
    View panel() {
        // Each panel is added as its own window, so the last view held by the window manager is
        // the newest panel.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(reader.getSystemService(WINDOW_SERVICE))).getViews();
        return views.get(views.size() - 1);
    }

    @Test
    public void pagesRenderAndTurnWithTheSlider() {
        SeekBar slider = reader.findViewById(R.id.seek_page);
        // Four pages on a zero-based slider give a maximum of 3.
        assertEquals(3, slider.getMax());
        assertEquals(4, pager().getAdapter().getCount());
        assertEquals(Color.RED, colourOf(0));

        turnTo(2);
        assertEquals(Color.BLUE, colourOf(2));
        assertEquals(2, slider.getProgress());
        // The label is one-based, so position 2 reads Page 3 of 4.
        assertEquals("Page 3 of 4", ((TextView) reader.findViewById(R.id.textViewPageNumber)).getText().toString());

        slider.setProgress(3);
        // setProgress alone does not turn the page here; the test calls the listener's
        // stop-tracking callback as the end of a drag would.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        idle();
        assertEquals(3, pager().getCurrentItem());
        assertEquals(Color.MAGENTA, colourOf(3));
    }

    @Test
    public void theBookmarkIsKeptAcrossARestartAndGoneTo() {
        turnTo(2);
        tap(R.id.imageViewBookmark);
        assertEquals(View.VISIBLE, reader.findViewById(R.id.bookmark_bar).getVisibility());

        restart();
        // After a restart, the reader reopens at the bookmarked page 2.
        assertEquals(2, pager().getCurrentItem());
        turnTo(0);
        // The bookmark bar is shown only on the bookmarked page.
        assertEquals(View.GONE, reader.findViewById(R.id.bookmark_bar).getVisibility());
        tap(R.id.layoutGoToBookmark);
        assertEquals(2, pager().getCurrentItem());

        tap(R.id.imageViewBookmark);
        restart();
        // A second tap removes the bookmark, so the next restart opens at position 0.
        assertEquals(0, pager().getCurrentItem());
    }

    /** Draws a stroke along y from x1 to x2 in the drawing mode the tool button turns on, then leaves the mode. */
    void stroke(int tool, int x1, int x2, int y) {
        tap(tool);
        View drawing = page(1).findViewById(R.id.drawing);
        touch(drawing, MotionEvent.ACTION_DOWN, x1, y);
        // The moves go in 10-pixel steps. From 100 to 200 that is ten moves, at 110 through 200,
        // matching the ten stored lines asserted below.
        for (int x = x1 + 10; x <= x2; x += 10) touch(drawing, MotionEvent.ACTION_MOVE, x, y);
        touch(drawing, MotionEvent.ACTION_UP, x2, y);
        // Tapping the tool again leaves the drawing mode.
        tap(tool);
    }

    Bitmap drawnOnPage1() {
        View drawing = page(1).findViewById(R.id.drawing);
        Bitmap drawn = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the drawing layer is drawn, onto a transparent bitmap, so a pixel value of 0 means
        // nothing was painted there.
        drawing.draw(new Canvas(drawn));
        return drawn;
    }

    @Test
    public void highlightsAndErasingAreSavedDrawnAgainAndDeletedForThisBookOnly() {
        // A highlight of another book, 5003, on the same page 1 with a single point, is used to
        // show that the delete affects book 2527 only.
        HighLight other = new HighLight();
        other.setPageNumber(1);
        other.setBookId(5003);
        Line point = new Line();
        point.setXLine(10);
        point.setYLine(10);
        other.setLines(new ArrayList<>(List.of(point)));
        myBooks.db.insertHighLight(other);

        turnTo(1);
        stroke(R.id.imageViewHighlight, 100, 200, 200);
        // getAllHighLights takes the page and then the book id.
        assertEquals(1, myBooks.db.getAllHighLights(1, 2527).size());
        assertEquals(10, myBooks.db.getAllHighLights(1, 2527).get(0).getLines().size());
        restart();
        turnTo(1);
        // After a restart, the saved stroke is drawn again along y 200, while y 300 stays empty.
        assertNotEquals(0, drawnOnPage1().getPixel(150, 200));
        assertEquals(0, drawnOnPage1().getPixel(150, 300));

        stroke(R.id.imageViewErase, 140, 160, 200);
        // The erase stroke is stored as a second highlight record of the same page, with isErase
        // set to 1.
        assertEquals(1, myBooks.db.getAllHighLights(1, 2527).get(1).isErase());
        restart();
        turnTo(1);
        // The erased span of x 140 to 160 is cleared at x 150, while x 110, outside that span, is
        // still painted.
        assertEquals(0, drawnOnPage1().getPixel(150, 200));
        assertNotEquals(0, drawnOnPage1().getPixel(110, 200));
        // drawing that page again, its last stroke an erase, leaves the highlighter painting
        turnTo(3);
        tap(R.id.imageViewHighlight);
        turnTo(1);
        View drawing = page(1).findViewById(R.id.drawing);
        touch(drawing, MotionEvent.ACTION_DOWN, 100, 300);
        touch(drawing, MotionEvent.ACTION_MOVE, 200, 300);
        touch(drawing, MotionEvent.ACTION_UP, 200, 300);
        assertNotEquals(0, drawnOnPage1().getPixel(150, 300));
        tap(R.id.imageViewHighlight);

        tap(R.id.imageViewDelete);
        myBooks.confirm();
        assertTrue(myBooks.db.getAllHighLights(1, 2527).isEmpty());
        // The other book's one-point highlight survives the delete.
        assertEquals(1, myBooks.db.getAllHighLights(1, 5003).get(0).getLines().size());
    }

    @Test
    public void theBrightnessPanelWritesTheScreenBrightnessAndKeepsAMinimum() {
        tap(R.id.imageViewBrightness);
        SeekBar bar = panel().findViewById(R.id.brightbar);
        bar.setProgress(10);
        // A progress of 10 is written as 20, the kept minimum.
        assertEquals(20, Settings.System.getInt(reader.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
        bar.setProgress(200);
        // A progress of 200, above the minimum, is written unchanged.
        assertEquals(200, Settings.System.getInt(reader.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
    }

    @Test
    public void aNoteIsAddedAtALongPressEditedAndDeleted() {
        View drawing = page(0).findViewById(R.id.drawing);
        touch(drawing, MotionEvent.ACTION_DOWN, 120, 160);
        // Holding the down event for a second on the looper lets the long press fire before the up
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        touch(drawing, MotionEvent.ACTION_UP, 120, 160);
        panel().findViewById(R.id.buttonAddNote).performClick();
        ((EditText) panel().findViewById(R.id.txt_content)).setText("Read again");
        // The note panel is kept so the test can check that saving closes it, leaving a different
        // view as the newest window.
        View note = panel();
        note.findViewById(R.id.buttonSave).performClick();
        idle();
        assertNotEquals(note, panel());

        ArrayList<Annotation_> notes = myBooks.db.getAllAnnotations(0, 2527);
        assertEquals(1, notes.size());
        // The note is stored with x 120, the point that was long-pressed.
        assertEquals(120, (int) notes.get(0).getPx());
        // The note's icon on the page uses the annotation's id as its view id.
        View icon = page(0).findViewById(notes.get(0).getID());
        assertNotNull(icon);
        icon.performClick();
        EditText text = panel().findViewById(R.id.txt_content);
        assertEquals("Read again", text.getText().toString());
        text.setText("Read twice");
        panel().findViewById(R.id.buttonSave).performClick();
        assertEquals("Read twice", myBooks.db.getAnnotation(notes.get(0).getID(), 2527).getNoteText());

        page(0).findViewById(notes.get(0).getID()).performClick();
        panel().findViewById(R.id.buttonDelete).performClick();
        myBooks.confirm();
        assertTrue(myBooks.db.getAllAnnotations(0, 2527).isEmpty());
        // After the delete, the page no longer holds the icon.
        assertEquals(null, page(0).findViewById(notes.get(0).getID()));
    }

    @Test
    public void anArabicBookRunsRightToLeft() throws Exception {
        // The Arabic title, 5003, must be synced from the bookstore and downloaded before it can
        // be opened.
        myBooks.syncWithTheBookstore();
        waitFor(() -> myBooks.shows("Letters from Aleppo"));
        myBooks.rowOf("Letters from Aleppo").performClick();
        waitFor(() -> myBooks.dialogSays("Downloaded successfully"));
        // Before opening, the test confirms the stored Arabic title field for 5003.
        assertEquals("رسائل من حلب", myBooks.db.getTitle(myBooks.db.isTitleExist("5003")).getTitleAr());
        open("Letters from Aleppo");
        int count = pager().getAdapter().getCount();
        // For this book the pager starts at its last position, and page 0 is among its children,
        // so the pages run in reverse order.
        assertEquals(count - 1, pager().getCurrentItem());
        assertNotNull(page(0));
        // The slider is rotated 180 degrees so that it runs right to left.
        assertEquals(180f, reader.findViewById(R.id.seek_page).getRotation(), 0);

        // Position count − 2 holds page 1, and the slider shows progress 1.
        turnTo(count - 2);
        assertEquals(1, ((SeekBar) reader.findViewById(R.id.seek_page)).getProgress());
        assertNotNull(page(1));
    }
}
