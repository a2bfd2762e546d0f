/*
 * Shows a PDF book as a swipeable pager of pages rendered by the platform PdfRenderer, with
 * bookmarks, notes, highlight and erase modes, an outline list and a brightness panel. onCreate
 * reads the file and book id from the intent, opens the renderer, sizes the seek bar, attaches the
 * pager adapter and jumps to the saved bookmark. In Arabic mode pager positions run backwards,
 * while currentPage, the seek bar and the bookmark hold page numbers. Menu, note and brightness
 * panels are floating windows kept in the static view and wm fields, one at a time.
 */
package com.artifex.mupdflib;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Acts as DrawingView's long-press and tap listener, the click listener of the toolbar buttons and
 * the listener of the page seek bar.
 */
public class ReaderActivity extends FragmentActivity implements DrawingView.LongPressListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Reset to false whenever the pager selects a page.
     */
    public static boolean moveToSeeZoom;
    /**
     * The floating panel currently shown through wm, or null; static, so it is shared by every
     * instance and by the static dismissWindowDialog.
     */
    private static View view;
    /**
     * Set when a panel opens and cleared when it closes; showMoreOption,
     * addNewAnnotationOrEditAnnotation and changeBrightness return early while it is non-null, so
     * only one panel is open at a time.
     */
    private static WindowManager wm;
    /**
     * Page number in document order, not the pager position; in Arabic mode the two differ, e.g.
     * with 10 pages position 0 shows page 9.
     */
    public static int currentPage;
    static DemoCollectionPagerAdapter demoCollectionPagerAdapter;
    static CustomViewPager mViewPager;
    DatabaseHandler db;
    /**
     * Parsed from the intent in onCreate; it scopes note and highlight lookups and is stored on
     * new notes.
     */
    public static int bookId = -1;
    /**
     * Registry key of this book's single bookmark, built as bookId followed by "bookmarkPageNo",
     * e.g. "12bookmarkPageNo" for book 12; the stored value is a page number, or -1 for none.
     */
    String bookmarkPageNo = "";



    /**
     * isErase and isHighlight tell which drawing mode is on while isSwipeable is false; after each
     * button press at most one of them is true.
     */
    boolean isErase = false;
    boolean isHighlight = false;
    /**
     * Mirrors the active drawing mode for other classes: true after switchToEraseMode, false after
     * switchToHighlightMode.
     */
    public static boolean isErase_;
    /**
     * Receives the mode changes; the calls to it below are not null-checked, so it has to be
     * assigned before the mode buttons are used.
     */
    static EraseORHighlight eraseORHighlight;

    /**
     * Screen size read in onCreate; showPage renders the seek bar preview into a bitmap of exactly
     * this size.
     */
    public static int width;
    public static int height;
    Context context;

    private MuPDFCore core;
    private String mFileName;
    private AlertDialog.Builder mAlertBuilder;
    /**
     * Platform renderer for the open file; the pager count, seek bar range and preview all read
     * it, so it must be open before the adapter is attached.
     */
    private PdfRenderer mPdfRenderer;
    /**
     * The page last opened by showPage; PdfRenderer allows one open page at a time, so it is
     * closed before the next one opens.
     */
    private PdfRenderer.Page mCurrentPage;
    private ParcelFileDescriptor mFileDescriptor;
    private Bitmap mLoadingBitmap;
    /**
     * Thumbnail size in pixels, computed only once by setThumbSize.
     */
    private Point mPreviewSize;
    /**
     * Thumbnail cache folder path ending with a separator; cached files inside it are named by
     * page number.
     */
    private String mPath;
    private String mDocName;

    ImageView imageViewBookmark;
    ImageView imageViewGoToBookmark;
    ImageView imageViewOutLine;
    ImageView imageViewErase;
    ImageView imageViewDeleteHighlight;
    ImageView imageViewHighlight;
    ImageView imageViewBrightness;

    private WindowManager.LayoutParams params1;
    private LayoutInflater li;

    ArrayAdapter<String> adapter;

    /**
     * True in swipe mode; each highlight or erase toggle flips it, so it is false while a drawing
     * mode is on.
     */
    public static boolean zoom = true;

    ContentResolver cResolver;
    String filePath, openedPdfFileName;
    View layoutGoToBookmark;
    /**
     * Follows the enabled state of the navigation buttons, set by enabledButtons and
     * desabledButtons.
     */
    boolean isEnable = true;
    static ArrayList<HighLight> oldHighLights, newHighLights;
    boolean isAr = false;
    /**
     * False while highlight or erase mode is on; the long-press menu and the toolbar toggle only
     * work when it is true.
     */
    boolean isSwipeable = true;
    SeekBar seek_page = null;
    View viewFooterBar = null;
    View viewTopBar = null;
    View viewBookmarkBar = null;
    View viewThumbnail = null;
    ImageView imageViewThumb = null;
    TextView textViewPageNumber = null;

    /**
     * Callback that turns the drawing view's highlight and erase modes on or off.
     */
    interface EraseORHighlight {
        void onSetErase(boolean falg);

        void onSetHighlight(boolean flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static fields outlive earlier instances of this activity, so currentPage and zoom are
        // reset here for each new reader.
        context = ReaderActivity.this;
        currentPage = 0;

        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();

        setContentView(R.layout.activity_main_);

        // Registers this activity as the static listener, so onLongPress and onPress receive
        // touches from the pages.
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

        layoutGoToBookmark = findViewById(R.id.layoutGoToBookmark);

        imageViewGoToBookmark = (ImageView) findViewById(R.id.imageViewGoToBookmark);

        // The icon forwards its click to the surrounding layout, so both reach the
        // layoutGoToBookmark branch of onClick.
        imageViewGoToBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutGoToBookmark.performClick();
            }
        });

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
        layoutGoToBookmark.setOnClickListener(this);
        imageViewBookmark.setOnClickListener(this);
        imageViewOutLine.setOnClickListener(this);

        viewTopBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "", Toast.LENGTH_LONG);
            }
        });

        mViewPager = (CustomViewPager) findViewById(R.id.pager);

        demoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager());
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Any pager movement closes an open floating panel.
                ReaderActivity.dismissWindowDialog();
                Toast.makeText(context, "", Toast.LENGTH_LONG);
            }

            @Override
            public void onPageSelected(int position) {

                try {

                    moveToSeeZoom = false;

                    // In Arabic mode position p maps to page count - p - 1, e.g. 10 pages and
                    // position 2 give page 7. determineTermuxArchName either returns a name or
                    // throws, and a throw skips to the catch without updating the page.
                    if (isAr) {
                        String architectureName = determineTermuxArchName();

                        if (architectureName != null) {
                            boolean isArchitecture64 = determineTermuxArchName().contains("64");

                            currentPage = mPdfRenderer.getPageCount() - position - 1;
                            seek_page.setProgress(mPdfRenderer.getPageCount() - position - 1);
                        }
                    } else {
                        currentPage = position;
                        seek_page.setProgress(position);
                    }

                    // Shows the bookmark ribbon and filled icon only on the bookmarked page; the
                    // stored -1 for no bookmark never equals a page number.
                    if (Registry.getValue(context, bookmarkPageNo, -1) == currentPage) {
                        viewBookmarkBar.setVisibility(View.VISIBLE);
                        imageViewBookmark.setImageResource(R.drawable.bookmark_selected);
                    } else {
                        viewBookmarkBar.setVisibility(View.GONE);
                        imageViewBookmark.setImageResource(R.drawable.bookmark_unselected);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

                Toast.makeText(context, "", Toast.LENGTH_LONG);

            }
        });


        mAlertBuilder = new AlertDialog.Builder(this);


        // Takes a core kept across a configuration change, and the file name saved in the bundle,
        // when present.
        if (core == null) {
            core = (MuPDFCore) getLastNonConfigurationInstance();

            if (savedInstanceState != null && savedInstanceState.containsKey("FileName")) {
                mFileName = savedInstanceState.getString("FileName");
            }
        }


        // The filepath extra is relative to the app's files directory, e.g. "books/a.pdf" becomes
        // the files directory + "/books/a.pdf".
        filePath = getIntent().getStringExtra("filepath");
        filePath = context.getFilesDir() + "/" + filePath;

        // Arabic mode is on only when the language extra equals "Arabic" ignoring case; a missing
        // extra throws and falls back to false.
        try {
            if (getIntent().getStringExtra("language").equalsIgnoreCase("Arabic")) {
                isAr = true;
            } else {
                isAr = false;

            }
        } catch (Exception e) {
            isAr = false;
        }
        // The bookId extra must be a decimal integer string; parseInt throws otherwise, and this
        // line is outside any try.
        bookId = Integer.parseInt(getIntent().getStringExtra("bookId"));

        File file = new File(filePath);

        bookmarkPageNo = bookId + "bookmarkPageNo";

        try {
            // determineTermuxArchName either returns a name, which hides the outline button, or
            // throws, which skips everything below to the catch so the document is never opened.
            String architectureName = determineTermuxArchName();

            if (architectureName != null) {
                boolean isArchitecture64 = determineTermuxArchName().contains("64");

                imageViewOutLine.setVisibility(View.GONE);
            }

            // Rotating the seek bar makes its progress run right to left, matching the reversed
            // pager.
            if (isAr)
                seek_page.setRotation(180);
            // Order matters: the renderer must exist before setMax and before the adapter, whose
            // getCount reads its page count, and goToBookmark needs the adapter attached. If
            // opening fails, mPdfRenderer stays null and the next line throws into the catch.
            openRenderer(filePath);
            seek_page.setMax(mPdfRenderer.getPageCount() - 1);
            mViewPager.setAdapter(demoCollectionPagerAdapter);

            goToBookmark();
        } catch (Exception e) {

            Log.d("ex", e.getMessage());
        }

    }

    /**
     * Maps the first recognised entry of Build.SUPPORTED_ABIS, which lists the preferred ABI
     * first, to an architecture name; e.g. arm64-v8a then armeabi-v7a gives "aarch64".
     * Unrecognised entries are skipped, and if none match it throws.
     */
    private String determineTermuxArchName() {
        for (String androidArch : Build.SUPPORTED_ABIS) {
            switch (androidArch) {
                case "arm64-v8a":
                    return "aarch64";
                case "armeabi-v7a":
                    return "arm";
                case "x86_64":
                    return "x86_64";
                case "x86":
                    return "i686";
            }
        }

        throw new RuntimeException("Unable to determine arch from Build.SUPPORTED_ABIS =  " +
                Arrays.toString(Build.SUPPORTED_ABIS));
    }


    /**
     * Opens the file with MuPDFCore, storing the core and the name after the last slash, e.g.
     * "/sdcard/b/book.pdf" gives "book.pdf". Returns null when construction throws or runs out of
     * memory, leaving the previous core in place.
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
        } catch (OutOfMemoryError e) {
            //  out of memory is not an Exception, so we catch it separately.
            System.out.println(e);
            return null;
        }
        return core;
    }

    /**
     * Same as openFile but builds the core from bytes in memory, passing magic through to
     * MuPDFCore; mFileName is left unchanged.
     */
    private MuPDFCore openBuffer(byte buffer[], String magic) {
        System.out.println("Trying to open byte buffer");
        try {
            core = new MuPDFCore(this, buffer, magic);
            PDFPreviewGridActivityData.set(null);
        } catch (Exception e) {
            System.out.println(e);
            return null;
        } catch (OutOfMemoryError e) {
            //  out of memory is not an Exception, so we catch it separately.
            System.out.println(e);
            return null;
        }
        return core;
    }



    /**
     * Moves the pager to the bookmarked page, or to currentPage when there is none (-1). In Arabic
     * mode the page becomes a position: with 10 pages and bookmark 3 the pager goes to 6, and with
     * no bookmark and currentPage 0 it goes to 9.
     */
    public void goToBookmark() {

        int index = Registry.getValue(context, bookmarkPageNo, -1);
        if (isAr) {

            mViewPager.setCurrentItem(index == -1 ? mPdfRenderer.getPageCount() - currentPage - 1 : mPdfRenderer.getPageCount() - index - 1);

        } else {
            mViewPager.setCurrentItem(index == -1 ? currentPage : index);
        }
    }

    /**
     * Progress is a page number in both modes; each change renders that page into the preview and
     * shows it one-based, e.g. progress 4 of 20 pages reads "Page 5 of 20".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        imageViewThumb.setImageBitmap(showPage(seekBar.getProgress()));
        textViewPageNumber.setText("Page " + (seekBar.getProgress() + 1) + " of " + mPdfRenderer.getPageCount());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The preview is visible only while the thumb is being dragged.
        viewThumbnail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        viewThumbnail.setVisibility(View.GONE);
        // On release the pager jumps to the chosen page; in Arabic mode progress 4 of 20 pages
        // becomes position 15.
        if (isAr) {
            mViewPager.setCurrentItem(mPdfRenderer.getPageCount() - seekBar.getProgress() - 1);
        } else {
            mViewPager.setCurrentItem(seekBar.getProgress());
        }
    }

    /**
     * Opens the long-press menu as a centred floating panel unless a panel is already open; x and
     * y are the touch point, kept for a new note's position.
     */
    public void showMoreOption(final float x, final float y) {
        if (wm != null)
            return;
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL lets touches outside the panel pass through
        // to the activity.
        params1 = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT);
        // The width and format given to the constructor are replaced here: the panel wraps its
        // content and is translucent.
        params1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params1.format = PixelFormat.TRANSLUCENT;
        params1.gravity = Gravity.CENTER;

        view = li.inflate(R.layout.dialog_more_option, null);

        Button buttonAddBookmark = (Button) view.findViewById(R.id.buttonAddBookmark);
        Button buttonAddHighlight = (Button) view.findViewById(R.id.buttonAddHighlight);
        Button buttonAddNote = (Button) view.findViewById(R.id.buttonAddNote);

        // The first button reads as delete when the current page already holds the bookmark, since
        // AddOrRemoveBookMark then clears it.
        if (Registry.getValue(context, bookmarkPageNo, -1) == currentPage)
            buttonAddBookmark.setText(getResources().getString(R.string.delete_bookmark));

        buttonAddBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrRemoveBookMark();
                ReaderActivity.dismissWindowDialog();
            }
        });

        buttonAddHighlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderActivity.dismissWindowDialog();
                viewTopBar.setVisibility(View.VISIBLE);
                viewFooterBar.setVisibility(View.VISIBLE);

                // The menu only opens in swipe mode, so zoom flips from true to false as highlight
                // mode starts.
                ReaderActivity.zoom = ReaderActivity.zoom ? false : true;
                mViewPager.setSwipeable(false);
                switchToHighlightMode();
                isSwipeable = false;
                isHighlight = true;
                imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.app_color_alpha));
                desabledButtons();

            }

        });


        buttonAddNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderActivity.dismissWindowDialog();
                // The menu is closed first, which clears wm, so the note panel's guard lets it
                // open.
                ReaderActivity.this.addNewAnnotationOrEditAnnotation(true, -1, x, y);
            }
        });


        wm.addView(view, params1);


    }

    /**
     * Toggles the single bookmark: if the current page holds it the key is cleared to -1,
     * otherwise currentPage is stored, replacing a bookmark on any other page.
     */
    public void AddOrRemoveBookMark() {
        int index = Registry.getValue(context, bookmarkPageNo, -1);


        if (index == currentPage) {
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
    public void onLongPress(float x, float y) {

        // In highlight or erase mode a long press is ignored here.
        if (isSwipeable)
            showMoreOption(x, y);

    }

    /**
     * Opens the note editor panel unless another panel is open. With isNew, annotationId is
     * ignored, Delete is disabled and Save inserts a note at (x, y) on currentPage; otherwise the
     * note is loaded by annotationId and bookId and Save rewrites its text.
     */
    public void addNewAnnotationOrEditAnnotation(final boolean isNew, final int annotationId, final float x, final float y) {
        if (wm != null)
            return;
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Unlike the other panels it omits FLAG_NOT_FOCUSABLE, so the window can take focus and
        // keyboard input for the note text.
        params1 = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params1.format = PixelFormat.TRANSLUCENT;


        view = li.inflate(R.layout.dialog_note, null);
        Button buttonCancel = (Button) view.findViewById(R.id.buttonCancel);
        Button buttonDelete = (Button) view.findViewById(R.id.buttonDelete);
        Button buttonSave = (Button) view.findViewById(R.id.buttonSave);

        final EditText content = (EditText) view.findViewById(R.id.txt_content);

        if (!isNew) {
            Annotation_ annotation = db.getAnnotation(annotationId, bookId);

            content.setText(annotation.getNoteText());
        } else {
            buttonDelete.setEnabled(false);
            buttonDelete.setTextColor(getResources().getColor(R.color.gray_1));
        }


        buttonSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                if (isNew) {
                    try {
                        Annotation_ annotation = new Annotation_();
                        annotation.setNoteText(content.getText().toString());
                        annotation.setPy(y);
                        annotation.setPx(x);
                        annotation.setBookId(bookId);
                        annotation.setPageNumber(currentPage);

                        // After inserting, the pages are rebuilt so the new note shows; a failure
                        // is only printed and the panel still closes.
                        db.insertAnnotation(annotation);

                        updateAdapter();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    db.updateAnnotation(annotationId, content.getText().toString());
                }


                ReaderActivity.dismissWindowDialog();
            }
        });

        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletion asks for confirmation: Yes deletes the note, rebuilds the pages and
                // closes the panel, No leaves the panel open.
                new androidx.appcompat.app.AlertDialog.Builder(ReaderActivity.this)
                        .setMessage(getResources().getString(R.string.confirm_delete_note))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();

                                if (!isNew)
                                    db.deleteAnnotation(annotationId);
                                updateAdapter();
                                ReaderActivity.dismissWindowDialog();
                            }
                        }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();

            }

        });


        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReaderActivity.dismissWindowDialog();
            }
        });

        wm.addView(view, params1);
    }


    @Override
    public void onPress() {

        // A tap closes an open panel first; otherwise, in swipe mode, it shows the bars when the
        // top bar is INVISIBLE and hides them in any other state.
        if (view != null)
            ReaderActivity.dismissWindowDialog();
        else if (isSwipeable) {
            if (viewTopBar.getVisibility() == View.INVISIBLE)
                showToolBars();
            else
                hideToolBars();
        }
    }

    /**
     * Re-enables bookmark, outline and seek bar navigation when leaving a drawing mode;
     * desabledButtons turns them off so the page cannot be changed while drawing.
     */
    private void enabledButtons() {

        layoutGoToBookmark.setEnabled(true);
        imageViewBookmark.setEnabled(true);
        imageViewOutLine.setEnabled(true);
        seek_page.setEnabled(true);
        isEnable = true;

    }

    private void desabledButtons() {

        layoutGoToBookmark.setEnabled(false);
        imageViewBookmark.setEnabled(false);
        imageViewOutLine.setEnabled(false);
        seek_page.setEnabled(false);
        isEnable = false;


    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // When highlight is on (not swipeable, not erasing) this returns to swipe mode, otherwise
        // it turns highlight on, leaving erase mode first. zoom flips here and again when leaving
        // erase, so it goes true to false on entering, stays false on switching from erase, and
        // goes back to true on leaving.
        if (id == R.id.imageViewHighlight) {
            ReaderActivity.zoom = ReaderActivity.zoom ? false : true;
            if (!isSwipeable && !isErase) {

                isHighlight = false;
                eraseORHighlight.onSetHighlight(false);
                mViewPager.setSwipeable(true);
                isSwipeable = true;
                imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.transparent));


                enabledButtons();
            } else {

                isHighlight = true;
                if (isErase) {
                    eraseORHighlight.onSetHighlight(false);
                    imageViewErase.setBackgroundColor(getResources().getColor(R.color.transparent));
                    isErase = false;

                    ReaderActivity.zoom = ReaderActivity.zoom ? false : true;
                }
                switchToHighlightMode();
                mViewPager.setSwipeable(false);
                isSwipeable = false;
                imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.app_color_alpha));
                desabledButtons();
            }

        } else if (id == R.id.imageViewErase) {
            // Mirrors the highlight branch with the roles swapped, including the double flip of
            // zoom when switching over from highlight mode.
            ReaderActivity.zoom = ReaderActivity.zoom ? false : true;
            if (!isSwipeable && !isHighlight) {
                isErase = false;
                eraseORHighlight.onSetErase(false);
                mViewPager.setSwipeable(true);
                isSwipeable = true;
                imageViewErase.setBackgroundColor(getResources().getColor(R.color.transparent));

                enabledButtons();
            } else {

                isErase = true;
                if (isHighlight) {
                    eraseORHighlight.onSetHighlight(false);
                    imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.transparent));
                    isHighlight = false;
                    ReaderActivity.zoom = ReaderActivity.zoom ? false : true;
                }
                switchToEraseMode();
                mViewPager.setSwipeable(false);
                isSwipeable = false;
                imageViewErase.setBackgroundColor(getResources().getColor(R.color.app_color_alpha));
                desabledButtons();
            }

        } else if (id == R.id.imageViewBookmark) {
            AddOrRemoveBookMark();

        } else if (id == R.id.imageViewOutLine) {

            // Lists the outline titles in a dialog; nothing is shown when the core returns no
            // outline. Choosing entry i opens its page, reversed in Arabic mode, e.g. page 2 of 10
            // becomes position 7.
            OutlineItem[] outlineItems = core.getOutline();
            if (outlineItems != null) {
                final OutlineItem outline[] = outlineItems;
                String[] mStringArray = new String[outline.length];
                for (int index = 0; index < outline.length; ++index)
                    mStringArray[index] = outline[index].title;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(ReaderActivity.this);
                builder.setTitle(getResources().getString(R.string.table_of_content));

                // With the Language extra "ar" the title is replaced by a TextView with a 33 pixel
                // right margin and padding.
                if (getIntent().getStringExtra("Language").equalsIgnoreCase("ar")) {
                    TextView title = new TextView(ReaderActivity.this);
                    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearLayoutParams.setMargins(0, 10, 33, 0);
                    title.setPadding(0, 10, 33, 0);
                    title.setLayoutParams(linearLayoutParams);
                    title.setTextColor(context.getResources().getColor(R.color.black));
                    title.setText(getResources().getString(R.string.table_of_content));
                    builder.setCustomTitle(title);
                }
                builder.setItems(mStringArray,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                if (isAr) {
                                    mViewPager.setCurrentItem(core.countPages() - outline[i].page - 1);

                                } else {
                                    mViewPager.setCurrentItem(outline[i].page);
                                }
                            }
                        });
                builder.create().show();
            }

        } else if (id == R.id.imageViewBrightness) {

            // The brightness button closes an open panel instead of opening a second one.
            if (view != null)
                ReaderActivity.dismissWindowDialog();
            else
                ReaderActivity.this.changeBrightness();

        } else if (id == R.id.layoutGoToBookmark) {

            ReaderActivity.this.goToBookmark();

        } else if (id == R.id.imageViewDelete) {

            // The outline button is disabled only while a drawing mode is on, so this first leaves
            // highlight or erase mode and sets zoom back to true.
            if (!imageViewOutLine.isEnabled()) {

                ReaderActivity.zoom = true;
                isHighlight = false;
                isErase = false;
                eraseORHighlight.onSetHighlight(false);
                mViewPager.setSwipeable(true);
                isSwipeable = true;
                imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.transparent));
                imageViewErase.setBackgroundColor(getResources().getColor(R.color.transparent));
                enabledButtons();
            }


            // Nothing is asked when the current page has no highlights; otherwise the user
            // confirms deleting every highlight on currentPage of this book, and the pages are
            // rebuilt.
            if (db.getAllHighLights(currentPage, bookId).size() == 0) {

                return;
            }

            new androidx.appcompat.app.AlertDialog.Builder(ReaderActivity.this)
                    .setMessage(getResources().getString(R.string.message_delete_all_highlight))
                    .setPositiveButton(getResources().getString(R.string.continue_), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            db.deleteHighlight(currentPage, bookId);
                            ReaderActivity.this.updateAdapter();
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }

    }

    private void switchToHighlightMode() {
        isErase_ = false;
        eraseORHighlight.onSetHighlight(true);

    }

    private void switchToEraseMode() {

        isErase_ = true;
        eraseORHighlight.onSetErase(true);
    }

    /**
     * Supplies a new PageFragment for each pager position, passing the page number as the "object"
     * argument, reversed in Arabic mode; the count comes from mPdfRenderer.
     */
    public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

        public DemoCollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment = new PageFragment(filePath, core, context);
            Bundle args = new Bundle();

            if (isAr)
                args.putInt("object", mPdfRenderer.getPageCount() - i - 1); // Our object is just an integer
            else
                args.putInt("object", i);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public int getCount() {
            return mPdfRenderer.getPageCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "OBJECT " + (position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged, via updateAdapter, recreate all page
            // fragments, so highlight and note changes are redrawn.
            return POSITION_NONE;
        }
    }

    /**
     * Opens the file read-only into mFileDescriptor and mPdfRenderer; FileNotFoundException and
     * IOException are only printed, leaving mPdfRenderer null.
     */
    private void openRenderer(String fileName) {
        Log.e("openRendererFilePath: ", fileName);
        File file = new File(fileName);
        try {
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Closes page, renderer and descriptor in that order, since a page must be closed before its
     * renderer; an exception stops the remaining closes.
     */
    private void closeRenderer() {
        try {
            if (null != mCurrentPage)
                mCurrentPage.close();
            if (null != mPdfRenderer)
                mPdfRenderer.close();
            if (null != mFileDescriptor)
                mFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders page index into a new screen-sized ARGB bitmap, or returns null when there is no
     * renderer or index is outside 0 to page count - 1.
     */
    public Bitmap showPage(int index) {
        if (null != mPdfRenderer && mPdfRenderer.getPageCount() > index && index >= 0) {
            // Close the current page before opening another one.
            try {
                if (null != mCurrentPage)
                    mCurrentPage.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Use `openPage` to open a specific page in PDF.
            mCurrentPage = mPdfRenderer.openPage(index);
            // Important: the destination bitmap must be ARGB (not RGB).
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

            return bitmap;
        }
        return null;
    }


    public void updateAdapter() {
        demoCollectionPagerAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the brightness panel at the bottom right, or bottom left with the "ar" Language extra,
     * raised by brightness_height. The slider runs from 0 to 255, starts at the system brightness,
     * or 0 when it cannot be read, and applies each change at once.
     */
    public void changeBrightness() {
        if (wm != null)
            return;
        // A one-element array lets the anonymous listener below update the value despite Java's
        // rule that captured locals be final.
        final int[] brightness = new int[1];


        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        params1 = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT);
        params1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params1.format = PixelFormat.TRANSLUCENT;
        params1.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params1.x = 0;
        params1.y = (int) getResources().getDimension(R.dimen.brightness_height);

        if (getIntent().getStringExtra("Language").equalsIgnoreCase("ar"))
            params1.gravity = Gravity.BOTTOM | Gravity.LEFT;


        view = li.inflate(R.layout.fragment_brightness, null);

        final SeekBar seekBar = (SeekBar) view.findViewById(R.id.brightbar);


        // Stored for setBrightness, whose pre-M branch uses it; that call only comes from this
        // panel's slider, after this line.
        cResolver = getContentResolver();


        seekBar.setMax(255);
        seekBar.setKeyProgressIncrement(1);
        try {
            brightness[0] = android.provider.Settings.System.getInt(cResolver,
                    android.provider.Settings.System.SCREEN_BRIGHTNESS);

        } catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
        seekBar.setProgress(brightness[0]);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {

                // Values up to 20 are raised to 20, e.g. 5 gives 20 and 120 stays 120, so the
                // slider never sets the screen fully dark.
                if (progressValue <= 20)
                    brightness[0] = 20;
                else
                    brightness[0] = progressValue;
                setBrightness(brightness[0]);
            }
        });

        wm.addView(view, params1);
    }

    /**
     * Writes the value as the system screen brightness. From Android M this needs the
     * write-settings grant: with it, the mode is first set to manual so automatic brightness does
     * not override the value; without it, this package's settings screen opens and the value is
     * dropped.
     */
    public void setBrightness(int brightness) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            if (Settings.System.canWrite(getApplicationContext())) {

                Settings.System.putInt(getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                Settings.System.putInt(getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS,
                        brightness);

            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        } else {

            Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }


    }


    /**
     * Removes the open panel and clears both static fields so another panel can open; with no
     * panel open it does nothing, so repeated calls have no effect.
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
        // Panels are separate windows added through WindowManager, so they are closed whenever the
        // activity pauses or resumes.
        dismissWindowDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissWindowDialog();

    }

    /**
     * Loads the thumbnail of pageNumber into the preview on a background task. The cache folder is
     * named by the MD5 of the document's file name inside the "thumb" cache subdirectory, giving
     * each document its own folder.
     */
    private void viewThumbnail(int pageNumber) {

        File f = new File(StorageUtils.getCacheSubDirectory(context, "thumb"),
                MD5.MD5Hash(new File(core.getFileName()).getName()));
        if (!f.exists())
            f.mkdirs();
        mPath = f.toString() + File.separator;

        setThumbSize();
        // White placeholder bitmap at thumbnail size.
        mLoadingBitmap = Bitmap.createBitmap(mPreviewSize.x, mPreviewSize.y, Bitmap.Config.RGB_565);
        Canvas lc = new Canvas(mLoadingBitmap);
        lc.drawColor(Color.WHITE);


        BitmapWorkerTask bitmapWorkerTask = new BitmapWorkerTask(pageNumber);
        bitmapWorkerTask.execute();
    }

    /**
     * Computes the thumbnail size once from page 0: height is thumb_height pixels and width keeps
     * the page's aspect, e.g. height 200 for a 600 by 800 page gives width 150.
     */
    private void setThumbSize() {

        if (mPreviewSize != null)
            return;

        mPreviewSize = new Point();
        int tgtDimension = getResources().getDimensionPixelSize(R.dimen.thumb_height);

        PointF size = core.getSinglePageSize(0);
        float aspectRatio = size.y / size.x;
        mPreviewSize.x = (int) ((float) tgtDimension / aspectRatio);
        mPreviewSize.y = tgtDimension;
    }

    /**
     * Returns page i's cached JPEG when it exists and can be read; a decode that throws deletes
     * the file and falls through to rendering.
     */
    private Bitmap getCachedBitmap(int i) {
        String bitmapFileName = mPath + i;
        File f = new File(bitmapFileName);
        try {
            if (f.exists() && f.canRead())
                return BitmapFactory.decodeFile(bitmapFileName);
        } catch (Exception e) {
            e.printStackTrace();
            f.delete();
        }
        // Renders at thumbnail size with the core, keeps an RGB_565 copy and writes it as JPEG
        // quality 70 to mPath + i, e.g. mPath + "3" for page 3; a failed write deletes the file
        // but the bitmap is still returned.
        Bitmap bitmap;
        bitmap = Bitmap.createBitmap(mPreviewSize.x, mPreviewSize.y, Bitmap.Config.ARGB_8888);
        core.drawSinglePage(i, bitmap, mPreviewSize.x, mPreviewSize.y);
        Bitmap fullSizeBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
        if (fullSizeBitmap == null)
            throw new RuntimeException("bitmap copy failed");

        // Convert bitmap to 565 format which is smaller than default 8888 and sufficient to store thumbnails:
        bitmap.recycle();
        try {
            fullSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(f));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            f.delete();
        }
        return fullSizeBitmap;
    }

    /**
     * Runs getCachedBitmap off the main thread for the page given to the constructor; the execute
     * arguments are ignored, and a cancelled task clears the preview.
     */
    private class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
        int pageNumber;

        public BitmapWorkerTask(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            return getCachedBitmap(pageNumber);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (isCancelled())
                bitmap = null;
            imageViewThumb.setImageBitmap(bitmap);
        }
    }

    /**
     * Slides the top bar down from one bar height above and the footer up from below over 200 ms,
     * making each visible as its animation starts.
     */
    private void showToolBars() {
        Animation topAnimation = new TranslateAnimation(0, 0, -viewTopBar.getHeight(), 0);
        topAnimation.setDuration(200);
        topAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewTopBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewTopBar.startAnimation(topAnimation);


        Animation bottomAnimation = new TranslateAnimation(0, 0, viewFooterBar.getHeight(), 0);
        bottomAnimation.setDuration(200);
        bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewFooterBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewFooterBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewFooterBar.startAnimation(bottomAnimation);


    }

    /**
     * Reverse slide; the top bar turns INVISIBLE only when its animation ends, so until then
     * onPress still treats the bars as shown, while the footer is hidden from the start.
     */
    private void hideToolBars() {
        Animation topAnimation = new TranslateAnimation(0, 0, 0, -viewTopBar.getHeight());
        topAnimation.setDuration(200);
        topAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewTopBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewTopBar.startAnimation(topAnimation);


        Animation bottomAnimation = new TranslateAnimation(0, 0, 0, viewFooterBar.getHeight());
        bottomAnimation.setDuration(200);
        bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                viewFooterBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                viewFooterBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        viewFooterBar.startAnimation(bottomAnimation);
    }

   /**
    * Back first closes an open panel; only with no panel open does it leave the activity.
    */
   @Override
    public void onBackPressed() {
        if (view != null)
            ReaderActivity.dismissWindowDialog();
        else

            super.onBackPressed();
    }
}
