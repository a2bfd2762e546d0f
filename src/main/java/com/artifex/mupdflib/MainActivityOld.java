/*
 * Opens a document through MuPDFCore from a VIEW intent and shows one page per fragment in a
 * ViewPager. It also handles bookmarks, highlight and erase modes, notes, outline navigation,
 * screen brightness and a page seek bar with a thumbnail preview. Content URIs are read fully into
 * memory; other URIs are opened by file path. While isAr is true, pager positions run in reverse
 * of page numbers, so every hand-off between the pager, seek bar, bookmark and outline uses count
 * - position - 1. Floating panels are added straight to the WindowManager and tracked in the
 * static wm/view pair, so only one panel exists at a time and dismissWindowDialog removes it. A
 * separate PdfRenderer, opened on the same file, draws the seek-bar previews and is closed in
 * onDestroy.
 */
package com.artifex.mupdflib;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MainActivityOld extends FragmentActivity implements DrawingView.LongPressListener,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * The floating panel now on screen and the WindowManager holding it. wm is set as soon as a
     * panel starts being built and is cleared together with view, and each panel builder returns
     * early while wm is non-null.
     */
    private static WindowManager wm;
    private static View view;
    static CustomViewPager mViewPager;
    static ArrayList<HighLight> newHighLights;
    static ArrayList<HighLight> oldHighLights;
    static DemoCollectionPagerAdapter demoCollectionPagerAdapter;
    /**
     * Receives the highlight and erase mode switches. The mode handlers call it directly, so it
     * must be non-null before the highlight or erase buttons are used.
     */
    static EraseORHighlight eraseORHighlight;
    /**
     * Layout parameters rebuilt by each panel builder just before its view is added.
     */
    private WindowManager.LayoutParams params1;
    private LayoutInflater li;
    /**
     * Android's PdfRenderer over the same file, used only for seek-bar previews. PdfRenderer
     * allows one open page at a time, which mCurrentPage tracks.
     */
    private PdfRenderer mPdfRenderer;
    private PdfRenderer.Page mCurrentPage;
    private ParcelFileDescriptor mFileDescriptor;
    /**
     * True while highlight or erase mode is active, false while the pager swipes normally.
     */
    public static boolean isEnabled = false;
    /**
     * Tells erase mode (true) apart from highlight mode (false) once isEnabled is set.
     */
    public static boolean isErase_ = false;
    String openedPdfFileName;
    /**
     * Registry key that stores the bookmarked zero-based page; a stored -1 means no bookmark. It
     * is rebuilt from bookId in onCreate.
     */
    String bookmarkPageNo = "";
    int bookId = -1;
    DatabaseHandler db;
    ArrayAdapter<String> adapter;
    /**
     * When true, pager position and page number are mirrored: with 10 pages, position 0 shows page
     * 9 and position 9 shows page 0.
     */
    boolean isAr = true;

    /**
     * False while a highlight or erase mode is on. Long presses and tap-to-toggle of the tool bars
     * only act while it is true.
     */
    boolean isSwipeable = true;
    /**
     * Zero-based document page last selected in the pager, shared statically and read when saving
     * notes, bookmarks and highlight deletions.
     */
    public static int currentPage = 0;
    SeekBar seek_page = null;
    View viewFooterBar = null;
    View viewTopBar = null;
    View viewBookmarkBar = null;
    View viewThumbnail = null;
    ImageView imageViewThumb = null;
    TextView textViewPageNumber = null;
    ImageView imageViewOutLine, imageViewBookmark, imageViewDeleteHighlight;
    ImageView imageViewHighlight, imageViewErase, imageViewBrightness, imageViewGoToBookmark;
    /**
     * Flipped each time a highlight or erase mode is entered or left, and reset to true in
     * onCreate.
     */
    public static boolean zoom = true;
    /**
     * Display size captured in onCreate; showPage renders previews at exactly this size.
     */
    public int width = 0;
    public int height = 0;

    Context context;


    /**
     * Wires the views, opens the document and only then attaches the adapter. The adapter's
     * getCount calls core.countPages, so setAdapter must come after core is known to be non-null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // With bookId -1 the key becomes "-1bookmarkPageNo".
        bookmarkPageNo = bookId + "" + "bookmarkPageNo";
        currentPage = 0;
        // Display.getWidth/getHeight give the full display size used for preview bitmaps.
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        setContentView(R.layout.activity_main_);
        // Static hook through which the drawing view reports long presses and taps to this
        // activity.
        DrawingView.longPressListener = this;
        db = new DatabaseHandler(context);
        zoom = true;
        viewFooterBar = findViewById(R.id.footer_bar);
        viewTopBar = findViewById(R.id.top_bar);
        viewBookmarkBar = findViewById(R.id.bookmark_bar);
        viewThumbnail = findViewById(R.id.thumbnail_bar);
        imageViewThumb = (ImageView) findViewById(R.id.thumb_view);
        textViewPageNumber = (TextView) findViewById(R.id.textViewPageNumber);
        imageViewOutLine = (ImageView) findViewById(R.id.imageViewOutLine);
        imageViewBookmark = (ImageView) findViewById(R.id.imageViewBookmark);
        imageViewGoToBookmark = (ImageView) findViewById(R.id.imageViewGoToBookmark);
        imageViewDeleteHighlight = (ImageView) findViewById(R.id.imageViewDelete);
        imageViewHighlight = (ImageView) findViewById(R.id.imageViewHighlight);
        imageViewErase = (ImageView) findViewById(R.id.imageViewErase);
        imageViewBrightness = (ImageView) findViewById(R.id.imageViewBrightness);
        seek_page = (SeekBar) findViewById(R.id.seek_page);
        seek_page.setOnSeekBarChangeListener(this);
        imageViewBrightness.setOnClickListener(this);
        imageViewErase.setOnClickListener(this);
        imageViewHighlight.setOnClickListener(this);
        imageViewDeleteHighlight.setOnClickListener(this);
        imageViewGoToBookmark.setOnClickListener(this);
        imageViewBookmark.setOnClickListener(this);
        imageViewOutLine.setOnClickListener(this);
        viewTopBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "", Toast.LENGTH_LONG);
            }
        });
        mViewPager = (CustomViewPager) findViewById(R.id.pager);
        demoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                MainActivityOld.dismissWindowDialog();
                Toast.makeText(context, "", Toast.LENGTH_LONG);
            }

            @Override
            public void onPageSelected(int i) {
                // Converts the pager position back to a page: with 10 pages, selecting position 2
                // gives currentPage 7 and seek progress 7.
                if (isAr) {
                    currentPage = core.countPages() - i - 1;
                    seek_page.setProgress(core.countPages() - i - 1);
                } else {
                    currentPage = i;
                    seek_page.setProgress((core.countPages() - i - 1));
                }
                // The bookmark strip and icon reflect whether the newly selected page is the one
                // stored under the bookmark key.
                if (Registry.getValue(context, bookmarkPageNo, -1) == currentPage) {
                    viewBookmarkBar.setVisibility(View.VISIBLE);
                    imageViewBookmark.setImageResource(R.drawable.bookmark_selected);
                } else {
                    viewBookmarkBar.setVisibility(View.GONE);
                    imageViewBookmark.setImageResource(R.drawable.bookmark_unselected);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Toast.makeText(context, "", Toast.LENGTH_LONG);
            }
        });
        // Created before the document is opened so the failure alerts below can use it.
        mAlertBuilder = new AlertDialog.Builder(this);
        // core starts null on a fresh instance, so a core handed over by a previous instance is
        // reused if one exists, together with the saved file name.
        if (core == null) {
            core = (MuPDFCore) getLastNonConfigurationInstance();
            if (savedInstanceState != null && savedInstanceState.containsKey("FileName")) {
                mFileName = savedInstanceState.getString("FileName");
            }
        }
        // No reusable core, so the document comes from the launching intent; any action other than
        // VIEW leaves core null and ends in the alert below.
        if (core == null) {
            Intent intent = getIntent();
            byte buffer[] = null;
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                Uri uri = intent.getData();
                System.out.println("URI to open is: " + uri);
                // Content URIs cannot be opened by path, so their bytes are copied into memory and
                // opened as a buffer.
                if (uri.toString().startsWith("content://")) {
                    String reason = null;
                    try {
                        InputStream is = getContentResolver().openInputStream(uri);
                        // The buffer is filled by reading the stream until it ends.
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // The stream is copied in 8 KB chunks until read returns -1; the whole
                        // document ends up in one byte array.
                        byte[] chunk = new byte[8192];
                        int n;
                        while ((n = is.read(chunk)) != -1) bos.write(chunk, 0, n);
                        buffer = bos.toByteArray();
                        is.close();
                    } catch (java.lang.OutOfMemoryError e) {
                        System.out.println("Out of memory during buffer reading");
                        reason = e.toString();
                    } catch (Exception e) {
                        System.out.println("Exception reading from stream: " + e);

                        // Handle view requests from the Transformer Prime's file manager
                        // Hopefully other file managers will use this same scheme, if not
                        // using explicit paths.
                        try {
                            // Falls back to the provider's "_data" column. If it holds a path, uri
                            // is replaced and reason stays null, so buffer stays null and the path
                            // branch below opens that file.
                            Cursor cursor = getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                            if (cursor.moveToFirst()) {
                                String str = cursor.getString(0);
                                if (str == null) {
                                    reason = "Couldn't parse data in intent";
                                } else {
                                    uri = Uri.parse(str);
                                }
                            }
                            cursor.close();
                        } catch (Exception e2) {
                            System.out.println("Exception in Transformer Prime file manager code: " + e2);
                            reason = e2.toString();
                        }
                    }
                    // Any recorded reason shows an alert whose button finishes the activity;
                    // returning here skips all remaining setup.
                    if (reason != null) {
                        buffer = null;
                        Resources res = getResources();
                        AlertDialog alert = mAlertBuilder.create();
                        alert.setTitle(String.format(res.getString(R.string.cannot_open_document_Reason), reason));
                        alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dismiss),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                        alert.show();
                        return;
                    }
                }
                // The intent's MIME type is passed as the format hint for the in-memory document.
                if (buffer != null) {
                    core = openBuffer(buffer, intent.getType());
                } else {
                    // Decodes the URI path, e.g. "/sdcard/My%20Book.pdf" becomes "/sdcard/My
                    // Book.pdf". The whole URI string is used when there is no path.
                    String path = Uri.decode(uri.getEncodedPath());
                    if (path == null) {
                        path = uri.toString();
                    }
                    core = openFile(path);
                }
                SearchTaskResult.set(null);
                // A document that reports zero pages is treated as failing to open.
                if (core != null && core.countPages() == 0) {
                    core = null;
                }
            }
            // The password comes only from the "password" intent extra. Page count is checked
            // again afterwards and zero pages still counts as failure.
            if (core != null && core.needsPassword()) {
                String password = intent.getStringExtra("password");
                core.authenticatePassword(password);
            }
            if (core != null && core.countPages() == 0) {
                core = null;
            }
        }
        // Covers every failed path (no VIEW intent, open error, zero pages); the alert finishes
        // the activity when dismissed.
        if (core == null) {
            AlertDialog alert = mAlertBuilder.create();
            alert.setTitle(R.string.cannot_open_document);
            alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dismiss),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
            alert.show();
            return;
        }
        // One page per display, matching the one-page-per-fragment pager.
        core.setDisplayPages(1);
        if (core.hasOutline()) {
            imageViewOutLine.setVisibility(View.VISIBLE);
        } else {
            imageViewOutLine.setVisibility(View.GONE);
        }
        // Rotating the seek bar 180 degrees makes its progress grow right to left, in step with
        // the reversed pager.
        if (isAr) {
            seek_page.setRotation(180);
        }
        // This renderer draws the seek bar thumbnails for the opened document.
        if (core.getFileName() != null) {
            openRenderer(core.getFileName());
        }
        // Max is count - 1 so progress equals the zero-based page index, e.g. 0..9 for 10 pages.
        seek_page.setMax(core.countPages() - 1);
        mViewPager.setAdapter(demoCollectionPagerAdapter);
        // Opens on the stored bookmark if there is one, otherwise on currentPage, which onCreate
        // has reset to 0.
        goToBookmark();
    }

    /**
     * Keeps only the part after the last slash as mFileName, e.g. "/sdcard/docs/a.pdf" gives
     * "a.pdf", or the whole path when there is no slash. Besides returning the core it also
     * assigns the core field; any Exception or OutOfMemoryError yields null.
     */
    private MuPDFCore openFile(String path) {
        int lastSlashPos = path.lastIndexOf('/');
        mFileName = new String(lastSlashPos == -1
                ? path
                : path.substring(lastSlashPos + 1));
        System.out.println("Trying to open " + path);
        try {
            core = new MuPDFCore(this, path);
            PDFPreviewGridActivityData.set(null);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        } catch (java.lang.OutOfMemoryError e) {
            //  out of memory is not an Exception, so we catch it separately.
            System.out.println(e);
            return null;
        }
        return core;
    }

    /**
     * Same contract as openFile but for an in-memory document, with magic as the type hint. It
     * assigns the core field as a side effect and returns null on any Exception or
     * OutOfMemoryError.
     */
    private MuPDFCore openBuffer(byte buffer[], String magic) {
        System.out.println("Trying to open byte buffer");
        try {
            core = new MuPDFCore(this, buffer, magic);
            PDFPreviewGridActivityData.set(null);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        } catch (java.lang.OutOfMemoryError e) {
            //  out of memory is not an Exception, so we catch it separately.
            System.out.println(e);
            return null;
        }
        return core;
    }


    /**
     * Maps the stored page to a pager position: with 10 pages and bookmark 3 under isAr, the pager
     * goes to position 6. With no bookmark (-1), currentPage is used the same way.
     */
    public void goToBookmark() {
        int bookmark = Registry.getValue(context, bookmarkPageNo, -1);
        if (isAr) {
            mViewPager.setCurrentItem(bookmark == -1 ? core.countPages() - currentPage - 1 : core.countPages() - bookmark - 1);
        } else {
            mViewPager.setCurrentItem(bookmark == -1 ? currentPage : bookmark);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Renders the page under the seek thumb at full display size and labels it one-based, e.g.
        // progress 0 shows "Page 1 of N".
        imageViewThumb.setImageBitmap(showPage(seekBar.getProgress()));
        textViewPageNumber.setText("Page " + (seekBar.getProgress() + 1) + " of " + core.countPages());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        viewThumbnail.setVisibility(View.VISIBLE);
    }

    /**
     * The pager only moves when the drag ends; while dragging, only the preview and label change.
     * Under isAr, progress 7 of 10 pages moves to position 2.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        viewThumbnail.setVisibility(View.GONE);
        if (isAr) {
            mViewPager.setCurrentItem(core.countPages() - seekBar.getProgress() - 1);
        } else {
            mViewPager.setCurrentItem((seekBar.getProgress()));
        }
    }

    /**
     * Builds the long-press menu: toggle bookmark, enter highlight mode, or add a note at the
     * pressed point. Returns at once if another floating panel is already open.
     */
    public void showMoreOption(final float x, final float y) {
        if (wm != null) return;
        li = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) getSystemService(this.WINDOW_SERVICE);
        // NOT_FOCUSABLE with NOT_TOUCH_MODAL lets touches outside the panel reach the activity, so
        // a tap on the page can dismiss it through onPress.
        params1 = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
        params1.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params1.format = PixelFormat.TRANSLUCENT;
        params1.gravity = Gravity.CENTER;
        view = li.inflate(R.layout.dialog_more_option, null);
        Button btnBookMark = (Button) view.findViewById(R.id.buttonAddBookmark);
        Button btnHighLight = (Button) view.findViewById(R.id.buttonAddHighlight);
        Button btnAddNote = (Button) view.findViewById(R.id.buttonAddNote);
        int bookmark = Registry.getValue(context, bookmarkPageNo, -1);
        // The bookmark button label switches to delete when the current page is already
        // bookmarked.
        if (bookmark == currentPage) {
            btnBookMark.setText("Delete Bookmark");
        }
        btnBookMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrRemoveBookMark();
                MainActivityOld.dismissWindowDialog();
            }
        });
        btnHighLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivityOld.dismissWindowDialog();
                // Mirrors the toolbar's highlight toggle, but also forces both bars visible so the
                // user can later leave the mode from the toolbar.
                viewTopBar.setVisibility(View.VISIBLE);
                viewFooterBar.setVisibility(View.VISIBLE);
                zoom = !zoom;
                mViewPager.setSwipeable(false);
                isEnabled = true;
                switchToHighlightMode();
                isSwipeable = false;
                imageViewErase.setEnabled(false);
                imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.app_color));
            }
        });
        btnAddNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityOld.dismissWindowDialog();
                // The note keeps the long-press coordinates, which are stored with the annotation
                // on save.
                addNewAnnotationOrEditAnnotation(true, -1, x, y);
            }
        });
        wm.addView(view, params1);
    }

    /**
     * Only one bookmark is kept under the key: tapping on the bookmarked page clears it (stores
     * -1), and tapping on any other page moves it there.
     */
    public void AddOrRemoveBookMark() {
        int bookmark = Registry.getValue(context, bookmarkPageNo, -1);
        if (bookmark == currentPage) {
            Registry.setValue(context, bookmarkPageNo, -1);
            viewBookmarkBar.setVisibility(View.GONE);
            imageViewBookmark.setImageResource(R.drawable.bookmark_unselected);
        } else {
            Registry.setValue(context, bookmarkPageNo, currentPage);
            viewBookmarkBar.setVisibility(View.VISIBLE);
            imageViewBookmark.setImageResource(R.drawable.bookmark_selected);
        }
    }

    @Override
    public void onLongPress(final float x, final float y) {
        // Long presses are ignored while a highlight or erase mode is active.
        if (isSwipeable) {
            showMoreOption(x, y);
        }
    }

    /**
     * Shows the note editor. When isNew is false, annotationId must name an existing note, whose
     * text is preloaded with bookId. Returns at once if another floating panel is open.
     */
    public void addNewAnnotationOrEditAnnotation(final boolean isNew, final int annotationId, final float x, final float y) {
        if (wm != null) return;
        li = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) getSystemService(this.WINDOW_SERVICE);
        params1 = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PRIORITY_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
        params1.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params1.format = PixelFormat.TRANSLUCENT;
        view = li.inflate(R.layout.dialog_note, null);
        Button buttonCancel = (Button) view.findViewById(R.id.buttonCancel);
        Button buttonDelete = (Button) view.findViewById(R.id.buttonDelete);
        Button buttonSave = (Button) view.findViewById(R.id.buttonSave);
        final EditText content = (EditText) view.findViewById(R.id.txt_content);
        if (!isNew) {
            content.setText(db.getAnnotation(annotationId, bookId).getNoteText());
        }
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new note is stored with the press coordinates and currentPage, then the pager
                // is refreshed. Insert failures are only printed, but the panel still closes.
                if (isNew) {
                    try {
                        Annotation_ annotation = new Annotation_();
                        annotation.setNoteText(content.getText().toString());
                        annotation.setPy(y);
                        annotation.setPx(x);
                        annotation.setPx(x);
                        annotation.setPageNumber(currentPage);
                        db.insertAnnotation(annotation);
                        updateAdapter();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    db.updateAnnotation(annotationId, content.getText().toString());
                }
                MainActivityOld.dismissWindowDialog();
            }
        });
        // Delete removes a row only for an existing note; for a new one it just closes the panel.
        // Either way the pager is refreshed.
        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityOld.dismissWindowDialog();
                if (!isNew) {
                    db.deleteAnnotation(annotationId);
                }
                updateAdapter();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivityOld.dismissWindowDialog();
            }
        });
        wm.addView(view, params1);
    }

    /**
     * A tap first closes any floating panel. Otherwise, outside the highlight and erase modes, it
     * toggles the tool bars, treating them as hidden only when the top bar is INVISIBLE.
     */
    @Override
    public void onPress() {

        if (view != null) {
            MainActivityOld.dismissWindowDialog();
        } else if (isSwipeable) {
            if (viewTopBar.getVisibility() == View.INVISIBLE)
                showToolBars();
            else hideToolBars();
        }

    }

    /**
     * The highlight and erase buttons toggle their mode. While one is active the other button is
     * disabled, so only one mode can be turned off at a time, and the pager stops swiping.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageViewHighlight) {
            zoom = !zoom;
            if (isSwipeable) {
                mViewPager.setSwipeable(false);
                isEnabled = true;
                switchToHighlightMode();
                isSwipeable = false;
                imageViewErase.setEnabled(false);
                imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.app_color));
            } else {
                eraseORHighlight.onSetHighlight(false);
                mViewPager.setSwipeable(true);
                isEnabled = false;
                isSwipeable = true;
                imageViewErase.setEnabled(true);
                imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
        } else if (id == R.id.imageViewErase) {
            zoom = !zoom;
            if (isSwipeable) {
                switchToEraseMode();
                mViewPager.setSwipeable(false);
                isEnabled = true;
                isSwipeable = false;
                imageViewErase.setBackgroundColor(getResources().getColor(R.color.app_color));
                imageViewHighlight.setEnabled(false);
            } else {
                eraseORHighlight.onSetErase(false);
                mViewPager.setSwipeable(true);
                isEnabled = false;
                isSwipeable = true;
                imageViewErase.setBackgroundColor(getResources().getColor(R.color.transparent));
                imageViewHighlight.setEnabled(true);
            }
        } else if (id == R.id.imageViewBookmark) {
            AddOrRemoveBookMark();
        } else if (id == R.id.imageViewOutLine) {
            // A null outline leaves the button doing nothing. Choosing an entry converts its
            // zero-based page to a pager position the same way as the seek bar.
            final OutlineItem outline[] = core.getOutline();
            if (outline != null) {
                String[] outlineStringArray = new String[outline.length];
                for (int i = 0; i < outline.length; i++) {
                    outlineStringArray[i] = outline[i].title;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle("OutLine");
                builder.setItems(outlineStringArray, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int position) {
                        if (isAr) {
                            mViewPager.setCurrentItem(core.countPages() - outline[position].page - 1);
                        } else {
                            mViewPager.setCurrentItem(outline[position].page);
                        }
                    }
                });
                androidx.appcompat.app.AlertDialog alert = builder.create();
                alert.show();
            }
        } else if (id == R.id.imageViewBrightness) {
            // The brightness button toggles its panel: a second tap closes whatever floating panel
            // is open.
            if (view != null) {
                MainActivityOld.dismissWindowDialog();
            } else
                changeBrightness();
        } else if (id == R.id.imageViewGoToBookmark) {
            goToBookmark();
        } else if (id == R.id.imageViewDelete) {
            // After confirmation, every highlight that the database holds for currentPage and
            // bookId is deleted and the pages are rebuilt.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setMessage("All highlights in this page will be removed, do you want to continue?")
                    .setPositiveButton("continue", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            db.deleteHighlight(currentPage, bookId);
                            updateAdapter();

                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();

        }
    }

    /**
     * isErase_ is set before the listener is told, so anything reading it during the callback sees
     * the new mode.
     */
    private void switchToHighlightMode() {
        isErase_ = false;
        eraseORHighlight.onSetHighlight(true);
    }

    private void switchToEraseMode() {
        isErase_ = true;
        eraseORHighlight.onSetErase(true);
    }


    /**
     * Opens the file read-only for PdfRenderer. On failure the error is printed and mPdfRenderer
     * stays null, so showPage returns null and no preview appears.
     */
    private void openRenderer(String path) {
        File filePath = new File(path);
        try {
            mFileDescriptor = ParcelFileDescriptor.open(filePath, ParcelFileDescriptor.MODE_READ_ONLY);
            // This is the PdfRenderer we use to render the PDF.
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes in dependency order (open page, then renderer, then descriptor); any exception is
     * printed and stops the remaining closes.
     */
    private void closeRenderer() {
        try {
            if (null != mCurrentPage) {
                mCurrentPage.close();
            }
            if (null != mPdfRenderer) {
                mPdfRenderer.close();
            }
            if (null != mFileDescriptor) {
                mFileDescriptor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for an out-of-range index or a missing renderer. PdfRenderer permits a single
     * open page, so the previous page is closed before the next is opened.
     */
    public Bitmap showPage(final int index) {
        if (mPdfRenderer == null || mPdfRenderer.getPageCount() <= index || index < 0) {
            return null;
        }
        // Close the current page before opening another one.
        try {
            if (null != mCurrentPage) {
                mCurrentPage.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Use `openPage` to open a specific page in PDF.
        mCurrentPage = mPdfRenderer.openPage(index);
        // With no destination rectangle or matrix, the page is scaled to fill a bitmap the size of
        // the display.
        Bitmap bImg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCurrentPage.render(bImg, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        return bImg;
    }

    /**
     * Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page
     * fragment, which picks up new notes and removed highlights.
     */
    public void updateAdapter() {
        demoCollectionPagerAdapter.notifyDataSetChanged();
    }


    /**
     * Supplies one PageFragment per document page, passing the page index under the "object"
     * argument. Under isAr, position i carries page count - i - 1.
     */
    public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
        public DemoCollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // mPath is passed as it stands at this moment; only viewThumbnail assigns it.
            Fragment fragment = new PageFragment(mPath, core, context);
            Bundle args = new Bundle();
            if (isAr)
                args.putInt("object", core.countPages() - i - 1);
            else
                args.putInt("object", i);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return core.countPages();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "OBJECT " + (position);
        }

        /**
         * Reporting every item as gone forces fragments to be recreated on each
         * notifyDataSetChanged instead of being kept.
         */
        @Override
        public int getItemPosition(Object item) {
            return POSITION_NONE;
        }
    }

    /**
     * Removes the floating panel, if any, and clears both statics so the next panel builder is
     * allowed to run.
     */
    public static void dismissWindowDialog() {

        if (view != null) {
            wm.removeView(view);
            wm = null;
            view = null;
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        // Panels added to the WindowManager are not part of the activity's window, so they are
        // removed when the activity pauses or resumes.
        MainActivityOld.dismissWindowDialog();

    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivityOld.dismissWindowDialog();

    }

    @Override
    protected void onDestroy() {
        // Releases the preview renderer and its file descriptor before the activity is torn down.
        closeRenderer();
        super.onDestroy();
    }

    /**
     * Shows a 0 to 255 slider that writes the system screen brightness directly; the one-element
     * array lets the listener update the value. Returns at once if another floating panel is open.
     */
    public void changeBrightness() {
        if (wm != null) return;
        final int[] Brightness = new int[1];
        li = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) getSystemService(this.WINDOW_SERVICE);
        params1 = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PRIORITY_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
        params1.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params1.format = PixelFormat.TRANSLUCENT;
        // Anchored bottom-right and lifted 50 pixels from the bottom edge.
        params1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params1.x = 0;
        params1.y = 50;
        view = li.inflate(R.layout.fragment_brightness, null);
        SeekBar brightbar = (SeekBar) view.findViewById(R.id.brightbar);
        final ContentResolver cResolver = getContentResolver();
        brightbar.setMax(255);
        brightbar.setKeyProgressIncrement(1);
        try {
            // Starts from the current system brightness; if the setting cannot be read, the slider
            // starts at 0.
            Brightness[0] = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
        brightbar.setProgress(Brightness[0]);
        brightbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values at or below 20 are raised to 20, e.g. progress 5 writes 20 and progress
                // 130 writes 130.
                if (progress <= 20) {
                    Brightness[0] = 20;
                } else {
                    Brightness[0] = progress;
                }
                android.provider.Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, Brightness[0]);
            }
        });
        wm.addView(view, params1);
    }


    @Override
    public void onBackPressed() {
        // Back closes an open floating panel first and only leaves the activity when none is
        // shown.
        if (view != null) {
            MainActivityOld.dismissWindowDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Prepares a per-document thumbnail cache folder named by MD5.MD5Hash of the file name. It
     * sets mPath with a trailing separator so page n is cached at mPath + n, then loads the page
     * on a background task.
     */
    private void viewThumbnail(int pageNumber) {
        File cacheDir = StorageUtils.getCacheSubDirectory(context, "thumb");
        File md5File = new File(cacheDir, MD5.MD5Hash(new File(core.getFileName()).getName()));
        if (!md5File.exists()) {
            md5File.mkdirs();
        }
        mPath = md5File.toString() + File.separator;
        setThumbSize();
        // A white placeholder sized like the previews.
        mLoadingBitmap = Bitmap.createBitmap(mPreviewSize.x, mPreviewSize.y, Bitmap.Config.RGB_565);
        Canvas loadingBitmapCanvas = new Canvas(mLoadingBitmap);
        loadingBitmapCanvas.drawColor(Color.WHITE);
        new BitmapWorkerTask(pageNumber).execute();
    }

    private Point mPreviewSize;
    private Bitmap mLoadingBitmap;
    private String mPath;
    private String mDocName;
    private String mFileName;
    private MuPDFCore core;
    private AlertDialog.Builder mAlertBuilder;

    /**
     * Computed once: height is the thumb_height dimension and width follows page 0's aspect ratio.
     * E.g. a 612x792 page with a 200 px side gives ratio 1.294 and width 154.
     */
    private void setThumbSize() {
        if (mPreviewSize == null) {
            mPreviewSize = new Point();
            final int smallSide = getResources().getDimensionPixelSize(R.dimen.thumb_height);
            PointF pageSize = core.getSinglePageSize(0);
            float aspectRatio = pageSize.y / pageSize.x;
            mPreviewSize.x = (int) (smallSide / aspectRatio);
            mPreviewSize.y = smallSide;
        }
    }

    /**
     * Returns the cached preview if it decodes. A file that fails to decode is deleted and
     * rendered again. It runs on the worker thread and needs mPath and mPreviewSize set first.
     */
    private Bitmap getCachedBitmap(int index) {
        //Check Cache
        String path = mPath + index;
        File bitmapFile = new File(path);
        try {
            if (bitmapFile.exists() && bitmapFile.canRead()) {
                Bitmap cached = BitmapFactory.decodeFile(path);
                if (cached != null) return cached;
                bitmapFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmapFile.delete();
        }
        // If not available create bitmap
        final Bitmap bitmap = Bitmap.createBitmap(mPreviewSize.x, mPreviewSize.y, Bitmap.Config.ARGB_8888);
        core.drawSinglePage(index, bitmap, mPreviewSize.x, mPreviewSize.y);
        // Renders in ARGB_8888, then keeps an RGB_565 copy, which uses half the memory.
        Bitmap bm = bitmap.copy(Bitmap.Config.RGB_565, true);
        if (bm == null) throw new RuntimeException("bitmap copy failed");
        bitmap.recycle();
        //Save Bitmap
        try {
            FileOutputStream out = new FileOutputStream(bitmapFile);
            bm.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            bitmapFile.delete();
        }
        return bm;
    }


    /**
     * Loads one page preview off the main thread and places it in the thumbnail view. The page
     * comes from the constructor, so values passed to execute are not used.
     */
    private class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
        int pageNumber;

        public BitmapWorkerTask(int pageNumber) {
            this.pageNumber =
                    pageNumber;
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            return getCachedBitmap(pageNumber);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {

            // A cancelled task clears the thumbnail instead of showing a stale page.
            if (isCancelled()) {
                bitmap = null;
            }
            imageViewThumb.setImageBitmap(bitmap);
        }
    }


    /**
     * Callbacks for mode changes: true when a mode is entered and false when it is left, one
     * method per mode.
     */
    interface EraseORHighlight {
        void onSetErase(boolean isErase);

        void onSetHighlight(boolean isHighlight);
    }


/**
 * Hide or Show Bottom And Top bar
 */

    private void showToolBars() {

        // Slides the top bar down from above and the footer up from below over 200 ms. Each bar is
        // made visible when its animation starts so it is seen moving in.
        if (core == null) return;

        Animation anim = new TranslateAnimation(0.0f, 0.0f, -viewTopBar.getHeight(), 0.0f);
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewTopBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        viewTopBar.startAnimation(anim);

        anim = new TranslateAnimation(0.0f, 0.0f, viewFooterBar.getHeight(), 0.0f);
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewFooterBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewFooterBar.setVisibility(View.VISIBLE);
            }
        });
        viewFooterBar.startAnimation(anim);
    }

    /**
     * Slides the bars out over 200 ms. The top bar becomes INVISIBLE only at the end, while the
     * footer is made INVISIBLE from the start.
     */
    private void hideToolBars() {

        Animation anim = new TranslateAnimation(0.0f, 0.0f, 0.0f, -viewTopBar.getHeight());
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE keeps the bar's height for the next show animation,
                // and it is the state onPress tests for.
                viewTopBar.setVisibility(View.INVISIBLE);
            }
        });
        viewTopBar.startAnimation(anim);

        anim = new TranslateAnimation(0.0f, 0.0f, 0.0f, viewFooterBar.getHeight());
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewFooterBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewFooterBar.setVisibility(View.INVISIBLE);
            }
        });
        viewFooterBar.startAnimation(anim);
    }


}
