/*
 * Displays a PDF from the app's files directory, either as a page-curl view or as a swipeable
 * fragment pager, with a bookmark, note markers, highlighting and erasing, an outline menu, a
 * thumbnail seek bar and a brightness overlay. Two engines read the same file: MuPDFCore supplies
 * the page count used for reversal, the outline, password handling and thumbnails, while the
 * platform PdfRenderer renders full-screen page bitmaps and gives the pager and curl counts. For
 * right-to-left books (isAr), document page p sits at view position count - p - 1, and every
 * navigation path converts between the two. Page changes from either view update the static
 * currentPage, the seek bar and the bookmark indicator, and notes and highlights are stored per
 * bookId and page. The floating overlays share the static wm and view fields, so only one can be
 * open at a time, and dismissWindowDialog must run before another can open.
 */
package com.artifex.mupdflib;

import android.app.Activity;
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
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import curl_page.CurlPage;
import curl_page.CurlView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The activity is its own click, seek-bar and curl page listener, so toolbar taps, thumbnail
 * seeking and curl page selection all arrive on this one instance.
 */
public class MainActivityTestCurl extends FragmentActivity implements OnClickListener, SeekBar.OnSeekBarChangeListener, CurlView.OnPageChangeListener {

    /**
     * These are static, so they always refer to the pager and adapter of the most recently created
     * instance of this activity.
     */
    static DemoCollectionPagerAdapter demoCollectionPagerAdapter;
    static CustomViewPager mViewPager;
    Context context;

    private CurlView mCurlView;

    // holding bookmark page no
    String bookmarkPageNo="";

    /*Start Code for pdf viewer*/
    private LayoutInflater layoutInflater;
    private WindowManager.LayoutParams layoutParams;
    private static WindowManager wm;
    private static View view;
    private MuPDFCore core;
    private AlertDialog.Builder mAlertBuilder;
    private String mPath;
    String openedPdfFileName;
    private String mFileName;
    private String mDocName;
    /**
     * When true, view positions run right to left. onCreate resets it from the "language" extra.
     */
    boolean isAr = true;
    private static final String CACHE_DIR = "thumb";
    /**
     * Public static mode flags that other classes can read: isErase_ is true while erase mode is
     * active, and isEnabled is true while either drawing mode is active.
     */
    public static boolean isErase_ = false;
    public static boolean isEnabled = false;
    /**
     * The touch listener handles taps and long presses only while this is true. Entering highlight
     * or erase mode toggles it off, and leaving toggles it back on.
     */
    public static boolean zoom = true;
    /**
     * Chooses which view is shown. Highlight and erase also branch on it: they drive mDrawView
     * directly in curl mode and go through eraseORHighlight in pager mode.
     */
    boolean isCurl = true;
    /**
     * False while highlight or erase mode is active. Long press, toolbar toggling and mode entry
     * all test it.
     */
    boolean isSwipeable = true;
    private Bitmap mLoadingBitmap;
    private Point mPreviewSize;
    SeekBar seek_page = null;

    View viewFooterBar = null;
    View viewTopBar = null;
    View viewBookmarkBar = null;
    View viewThumbnail = null;
    /**
     * Stays -1 until onCreate parses it from the intent. It keys the bookmark entry, notes and
     * highlights.
     */
    static int bookId = -1;
    DatabaseHandler db;
    RelativeLayout relativeLayout = null;
    ImageView imageViewThumb = null;
    TextView textViewPageNumber = null;
    RelativeLayout layout_2 = null;

    ArrayAdapter<String> adapter;
    ArrayList<Annotation_> annotations;


    ImageView imageViewGoToBookmark, imageViewBookmark, imageViewOutLine, imageViewBrightness, imageViewHighlight, imageViewDeleteHighlight, imageViewErase;

    DrawingView mDrawView;
    public static ArrayList<HighLight> oldHighLights;
    public static ArrayList<HighLight> newHighLights;


    /*Start Code for image View*/

    private PdfRenderer mPdfRenderer;
    private PdfRenderer.Page mCurrentPage;
    private ParcelFileDescriptor mFileDescriptor;
    /**
     * width and height are the display size in pixels and size every rendered page bitmap.
     * currentPage always holds the document page index, never the reversed view position.
     */
    public static int height, width,currentPage;

    /**
     * Receives highlight and erase on/off calls when the pager is shown instead of the curl view.
     */
    static EraseORHighlight eraseORHighlight;



    /**
     * Posts to the UI thread because it touches views. It turns the curl index into a document
     * page, moves the seek bar and shows the bookmark bar when that page is bookmarked.
     */
    @Override
    public void onCurlPageSelected(final int index) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                relativeLayout.setVisibility(View.VISIBLE);
                if(isAr)
                {
                    // Reverses the position for right-to-left books. In a 10-page book, curl index
                    // 0 is page 9 and index 9 is page 0.
                    currentPage = (core.countPages() - index - 1);
                    seek_page.setProgress(core.countPages() - index - 1);
                }
                else
                {
                    currentPage = index;
                    seek_page.setProgress(index);
                }
                // -1 is the default for "no bookmark" and never equals a page index, so the bar
                // stays hidden.
                int pageNo = Registry.getValue(context, bookmarkPageNo, -1);
                if (pageNo == currentPage) {
                    viewBookmarkBar.setVisibility(View.VISIBLE);
                    imageViewBookmark.setImageResource(R.drawable.bookmark_selected);
                } else {
                    viewBookmarkBar.setVisibility(View.GONE);
                    imageViewBookmark.setImageResource(R.drawable.bookmark_unselected);

                }
            }
        });
    }

    /**
     * Removes the markers of the page being left, so they don't float over the next page. onPress
     * adds the current page's markers again.
     */
    @Override
    public void onCurlPageScrollStateChanged() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                relativeLayout.removeAllViews();
            }
        });

    }

    private static final int MIN_DISTANCE = 5;

    /**
     * A touch counts as a click only if it moved at most MIN_DISTANCE pixels on each axis. A move
     * of (3, 4) is a click; a move of (6, 0) is not.
     */
    private boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);

        if (differenceX > MIN_DISTANCE || differenceY > MIN_DISTANCE) {
            return false;
        }
        return true;
    }




    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        context = MainActivityTestCurl.this ;

        // bookId is still the static value here, -1 or the previous book's, so the key is rebuilt
        // once the intent has been read.
        bookmarkPageNo = bookId + "bookmarkPageNo";
        currentPage=0;
        // Captured once. showPage and createDrawableFromView size their bitmaps from these values.
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();

        setContentView(R.layout.activity_main_);


        mDrawView = (DrawingView) findViewById(R.id.drawing);
        db = new DatabaseHandler(context);

        zoom = true;

        viewFooterBar = findViewById(R.id.footer_bar);
        relativeLayout = (RelativeLayout) findViewById(R.id.layout);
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

        mCurlView = (CurlView) findViewById(R.id.curl);
        mCurlView.onPageChangeListener = this;


        seek_page = (SeekBar) findViewById(R.id.seek_page);
        seek_page.setOnSeekBarChangeListener(this);



        relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                x = event.getX();
                y = event.getY();

                // While a drawing mode is active, zoom is false and touches are consumed without
                // opening menus or toggling toolbars.
                if (zoom) {
                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        // Schedules the long-press runnable for 1000 ms later. An ACTION_UP or
                        // ACTION_CANCEL before then removes it.
                        handler.postDelayed(mLongPressed, 1000);
                    }
                    if((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)){
                        handler.removeCallbacks(mLongPressed);
                    }
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            startX = event.getX();
                            startY = event.getY();
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            float endX = event.getX();
                            float endY = event.getY();
                            // If the long press already fired, the release is not a tap. It only
                            // clears isLongPressMode so the next gesture starts fresh.
                            if (isAClick(startX, endX, startY, endY) && !isLongPressMode)
                                onPress();
                            else
                                isLongPressMode=false;
                            break;
                        }
                    }
                }

                // Returns true for every event, so this layout consumes all touches that reach it.
                return true;
            }
        });


        imageViewBrightness.setOnClickListener(this);
        imageViewErase.setOnClickListener(this);
        imageViewHighlight.setOnClickListener(this);
        imageViewDeleteHighlight.setOnClickListener(this);
        imageViewGoToBookmark.setOnClickListener(this);
        imageViewBookmark.setOnClickListener(this);
        imageViewOutLine.setOnClickListener(this);

        viewTopBar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                Toast.makeText(context, "", Toast.LENGTH_LONG);
            }
        });



        mViewPager = (CustomViewPager) findViewById(R.id.pager);
        demoCollectionPagerAdapter = new DemoCollectionPagerAdapter(getSupportFragmentManager());

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                dismissWindowDialog();

                Toast.makeText(context, "", Toast.LENGTH_LONG);
            }

            @Override
            public void onPageSelected(final int position) {
                // Same conversion as the curl listener: for right-to-left books, pager position 0
                // is the last page.
                if(isAr)
                {
                    currentPage = (core.countPages() - position - 1);
                    seek_page.setProgress(core.countPages() - position - 1);
                }
                else
                {
                    currentPage = position;
                    seek_page.setProgress(position);
                }
                int pageNo = Registry.getValue(context, bookmarkPageNo, -1);
                if (pageNo == currentPage ) {
                    viewBookmarkBar.setVisibility(View.VISIBLE);
                    imageViewBookmark.setImageResource(R.drawable.bookmark_selected);
                }
                else
                {
                    viewBookmarkBar.setVisibility(View.GONE);
                    imageViewBookmark.setImageResource(R.drawable.bookmark_unselected);

                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                Toast.makeText(context, "", Toast.LENGTH_LONG);
            }
        });


        mAlertBuilder = new AlertDialog.Builder(this);
        // When the previous instance passed its core across a configuration change, it is reused
        // and the loading block below is skipped.
        if (core == null) {
            core = (MuPDFCore)getLastNonConfigurationInstance();
            if (savedInstanceState != null && savedInstanceState.containsKey("FileName")) {
                mFileName = savedInstanceState.getString("FileName");
            }
        }

        // The "filepath" extra is relative to the app's private files directory. Both engines open
        // the resulting path.
        String keyPath = getIntent().getStringExtra("filepath");
        String full_path = context.getFilesDir() + "/" + keyPath;

        // A missing "language" extra throws inside the try, and the book falls back to
        // left-to-right.
        try {
            if(getIntent().getStringExtra("language").equalsIgnoreCase("Arabic"))
                isAr = true;
            else
                isAr = false;
        }
       catch (Exception e)
        {
            isAr = false;
        }

        // Integer.parseInt throws NumberFormatException if the "bookId" extra is missing or not a
        // number.
        bookId = Integer.parseInt(getIntent().getStringExtra("bookId"));
        File docdir;
        docdir = new File(full_path);


        bookmarkPageNo = bookId + "bookmarkPageNo";



        if (core == null) {
            Intent intent = getIntent();

            byte buffer[] = null;
            Uri uri;



            // The URI is built from the absolute file path, so its scheme decides whether the
            // content branch runs.
            uri = Uri.parse(docdir.getAbsolutePath());
            System.out.println("URI to open is: " + uri);
            if (uri.toString().startsWith("content://")) {
                String reason = null;
                InputStream is = null;
                try {
                    is = getContentResolver().openInputStream(uri);
                    // The buffer is sized from available(), and a single read() fills it.
                    int len = is.available();
                    buffer = new byte[len];
                    is.read(buffer, 0, len);
                    is.close();
                }
                catch (OutOfMemoryError e) {
                    System.out.println("Out of memory during buffer reading");
                    reason = e.toString();
                }
                catch (Exception e) {
                    System.out.println("Exception reading from stream: " + e);
                    // fall back to the file path stored by the content provider
                    try {
                        // Fallback path: the content provider is asked for the file path in its
                        // DATA column. On success the URI is replaced and opened as a file further
                        // down.
                        Cursor cursor = getContentResolver().query(uri, new String[]{ MediaStore.MediaColumns.DATA }, null, null, null);
                        if (cursor.moveToFirst()) {
                            String str = cursor.getString(0);
                            if (str == null) {
                                reason = "Couldn't parse data in intent";
                            }
                            else {
                                uri = Uri.parse(str);
                            }
                        }
                    }
                    catch (Exception e2) {
                        System.out.println("Exception in Transformer Prime file manager code: " + e2);
                        reason = e2.toString();
                    }
                }
                // Any recorded reason shows a dialog whose button finishes the activity, and
                // onCreate returns without setting up the views.
                if (reason != null) {
                    Resources res = getResources();
                    AlertDialog alert = mAlertBuilder.create();
                    setTitle(String.format(res.getString(R.string.cannot_open_document_Reason), reason));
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
            // A non-null buffer means the stream read worked, so the core opens from memory with
            // the intent's MIME type. Otherwise it opens from the decoded path, or from the raw
            // URI string if there is no path.
            if (buffer != null) {
                core = openBuffer(buffer, intent.getType());
            } else {
                String path = Uri.decode(uri.getEncodedPath());
                if (path == null) {
                    path = uri.toString();
                }

                core = openFile(path);
            }
            SearchTaskResult.set(null);
            // A document with zero pages is treated as a failure to open. The same check runs
            // again after password authentication.
            if (core != null && core.countPages() == 0) {
                core = null;
            }
            if (core != null && core.needsPassword()) {
                // The password comes only from the "password" extra. No prompt is shown.
                String password=intent.getStringExtra("password");
                core.authenticatePassword(password);
            }
            if (core != null && core.countPages() == 0) {
                core = null;
            }
        }
        // PdfRenderer opens the same file whatever MuPDF did. Both engines must succeed, or the
        // activity shows an error dialog that finishes it.
        openRenderer(full_path);
        if (core == null || mPdfRenderer == null)
        {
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
        core.setDisplayPages(1);

        // The outline button is shown only when the document reports an outline.
        if (core.hasOutline()) {
            imageViewOutLine.setVisibility(View.VISIBLE);
        } else {
            imageViewOutLine.setVisibility(View.GONE);
        }


        // Turns the seek bar 180 degrees, so dragging runs right to left while its progress stays
        // the document page index.
        if(isAr)
        seek_page.setRotation(180);

        // The maximum is count - 1, so progress values 0 to count - 1 match page indices one to
        // one.
        seek_page.setMax(mPdfRenderer.getPageCount() - 1);
        mViewPager.setAdapter(demoCollectionPagerAdapter);
        // The provider and size observer are attached before goToBookmark sets the first curl
        // index.
        mCurlView.setPageProvider(new PageProvider());
        mCurlView.setSizeChangedObserver(new SizeChangedObserver());
        mCurlView.setBackgroundColor(0xFF202830);
        // Opens at the saved bookmark if there is one, otherwise at currentPage, which is 0 here.
        goToBookmark();


        // show either the curl view or the view pager
        if(isCurl)
        {
            mCurlView.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.GONE);
        }
        else
        {
            mCurlView.setVisibility(View.GONE);
            mViewPager.setVisibility(View.VISIBLE);
        }

    }

    //Open the document from a file path with MuPDF
    private MuPDFCore openFile(String path)  {
        // mFileName takes the last path segment, so ".../books/a.pdf" gives "a.pdf". A path
        // without a slash is used whole.
        int lastSlashPos = path.lastIndexOf('/');
        mFileName = (lastSlashPos == -1
                ? path
                : path.substring(lastSlashPos+1));
        System.out.println("Trying to open " + path);
        try
        {
            // Also stores the result in the core field. Any Exception or OutOfMemoryError returns
            // null, which onCreate reports as a document that cannot be opened.
            core = new MuPDFCore(this, path);
            // New file: drop the old outline data
            PDFPreviewGridActivityData.set(null);
        }
        catch (Exception e)
        {
            System.out.println(e);
            return null;
        }
        catch (OutOfMemoryError e)
        {
            //  out of memory is not an Exception, so we catch it separately.
            System.out.println(e);
            return null;
        }
        return core;
    }

    //Open the document from an in-memory buffer with MuPDF
    private MuPDFCore openBuffer(byte buffer[], String magic)
    {
        System.out.println("Trying to open byte buffer");
        try
        {
            // Same contract as openFile. magic is the intent MIME type and may be null.
            core = new MuPDFCore(this, buffer, magic);
            // New file: drop the old outline data
            PDFPreviewGridActivityData.set(null);
        }
        catch (Exception e)
        {
            System.out.println(e);
            return null;
        }
        catch (OutOfMemoryError e)
        {
            //  out of memory is not an Exception, so we catch it separately.
            System.out.println(e);
            return null;
        }
        return core;
    }

    /**
     * Jumps both views to the bookmark, or to currentPage when none is saved. For a right-to-left
     * 10-page book with page 2 bookmarked, both views go to index 10 - 2 - 1 = 7.
     */
    public void goToBookmark() {
        int pageno = Registry.getValue(context, bookmarkPageNo, -1);
        if(isAr)
        {
            mViewPager.setCurrentItem(pageno == -1 ? core.countPages() - currentPage - 1 : core.countPages() - pageno - 1);
            mCurlView.setCurrentIndex(pageno == -1 ? core.countPages() - currentPage - 1 : core.countPages() - pageno - 1);
        }
        else
        {
            mViewPager.setCurrentItem(pageno == -1 ? currentPage : pageno);
            mCurlView.setCurrentIndex(pageno == -1 ? currentPage : pageno);
        }

    }


    // Load pdf page on Thumbnail Bar based on page number
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also runs when page selection calls setProgress, so every page change renders a
        // full-size bitmap for the thumbnail. The label is one-based: progress 0 reads "Page 1 of
        // N".
        imageViewThumb.setImageBitmap(showPage(seekBar.getProgress()));
        textViewPageNumber.setText("Page " + (seekBar.getProgress() + 1) + " of " + mPdfRenderer.getPageCount());
    }

    /**
     * The thumbnail bar is visible only while the user drags the seek bar.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        viewThumbnail.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        viewThumbnail.setVisibility(View.GONE);
        // On release, the progress (a page index) is turned back into a view position for both
        // views.
        if(isAr){
            mViewPager.setCurrentItem(core.countPages() - seekBar.getProgress() - 1);
            mCurlView.setCurrentIndex(core.countPages() - seekBar.getProgress() - 1);
        }

        else {
            mViewPager.setCurrentItem(seekBar.getProgress());
            mCurlView.setCurrentIndex(seekBar.getProgress());
        }
    }


    /**
     * Opens the long-press menu as a floating window. It returns at once if any overlay already
     * holds wm.
     */
    public void showMoreOption(final float x, final float y) {
        if (null != wm) {
            return;
        }
        layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        // FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL let touches outside the small window pass
        // through to the windows behind it.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.CENTER;

        view = layoutInflater.inflate(R.layout.dialog_more_option, null);
        // The variables are named cancel, orientation and slide, but cancel toggles the bookmark,
        // orientation enters highlight mode and slide opens a new note at the long-press point.
        Button cancel = (Button) view.findViewById(R.id.buttonAddBookmark);
        Button orientation = (Button) view.findViewById(R.id.buttonAddHighlight);
        Button slide = (Button) view.findViewById(R.id.buttonAddNote);


        int pageNo = Registry.getValue(context, bookmarkPageNo, -1);
        // On an already bookmarked page, the first button removes the bookmark instead of adding
        // one.
        if (pageNo == currentPage) {
            cancel.setText("Delete Bookmark");
        }

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddOrRemoveBookMark();
                dismissWindowDialog();

            }
        });

        orientation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindowDialog();
                viewTopBar.setVisibility(View.VISIBLE);
                viewFooterBar.setVisibility(View.VISIBLE);
                // Enters highlight mode like the highlight button and shows both toolbars, so the
                // button that leaves the mode can be reached.
                zoom = !zoom;
                mViewPager.setSwipeable(false);
                isEnabled = true;
                switchToHighlightMode();
                isSwipeable = false;
                imageViewErase.setEnabled(false);
                imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.app_color));
            }
        });
        slide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindowDialog();
                // The long-press coordinates become the stored position of the note.
                addNewAnnotationOrEditAnnotation(true, -1,x,y);
            }
        });
        wm.addView(view, layoutParams);
    }

    /**
     * Keeps one bookmark per book. Toggling on the bookmarked page clears it to -1, and toggling
     * on any other page moves it there.
     */
    public void AddOrRemoveBookMark()
    {
        int pageNo = Registry.getValue(context, bookmarkPageNo, -1);
        if (pageNo == currentPage) {
            Registry.setValue(context, bookmarkPageNo, -1);
            viewBookmarkBar.setVisibility(View.GONE);
            imageViewBookmark.setImageResource(R.drawable.bookmark_unselected);
        } else {
            Registry.setValue(context, bookmarkPageNo, currentPage);
            viewBookmarkBar.setVisibility(View.VISIBLE);
            imageViewBookmark.setImageResource(R.drawable.bookmark_selected);
        }
    }
    private float startX;
    private float startY;
    float x;
    float y;

    final Handler handler = new Handler();

    /**
     * Reads the x and y that the touch listener last stored, so the menu uses the latest finger
     * position.
     */
    Runnable mLongPressed = new Runnable() {
        public void run() {
            isLongPressMode = true;
            onLongPress(x,y);
        }
    };
    boolean isLongPressMode = false;
    public void onLongPress(float x,float y) {
        if(isSwipeable)
        showMoreOption(x,y);
    }

    /**
     * Shares the single-overlay guard. A new note uses the given coordinates, while an edit loads
     * the existing text by annotation id and bookId and ignores x and y.
     */
    public void addNewAnnotationOrEditAnnotation(final boolean isNew, final int annotationId, final float x , final float y) {

        if (null != wm) {
            return;
        }

        layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;

        view = layoutInflater.inflate(R.layout.dialog_note, null);
        Button cancel = (Button) view.findViewById(R.id.buttonCancel);
        Button delete = (Button) view.findViewById(R.id.buttonDelete);
        Button save = (Button) view.findViewById(R.id.buttonSave);
        final EditText content = (EditText) view.findViewById(R.id.txt_content);
        if(!isNew){
          content.setText(db.getAnnotation(annotationId,bookId).getNoteText());

        }

        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isNew) {
                    try {

                        Annotation_ annotation_ = new Annotation_();
                        annotation_.setNoteText(content.getText().toString());
                        annotation_.setPy(y);
                        annotation_.setPx(x);
                        // The note is tied to currentPage, and its position is in the pixel
                        // coordinates of the marker layout.
                        annotation_.setPageNumber(currentPage);
                        db.insertAnnotation(annotation_);
                        // Clears markers and refreshes both views, so the new marker appears on
                        // the page image.
                        updateAdapter();

                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }else {
                    // An edit changes only the text. The position stays as stored.
                    db.updateAnnotation(annotationId,content.getText().toString());
                }
                dismissWindowDialog();

            }
        });

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindowDialog();
                // For a new note, delete just closes the overlay, because nothing has been stored
                // yet.
                if(!isNew)
                db.deleteAnnotation(annotationId);
                updateAdapter();
            }
        });

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindowDialog();
            }
        });
        wm.addView(view, layoutParams);
    }



    /**
     * Re-adds the current page's note markers on every tap. Then an open overlay is closed, or,
     * outside drawing modes, the toolbars are toggled.
     */
    public void onPress() {
        annotations = db.getAllAnnotations(currentPage,bookId);
        addAnnotations(relativeLayout,annotations);
        if (null != view) {
            dismissWindowDialog();
        } else if(isSwipeable) {
            // INVISIBLE is the state hideToolBars leaves the top bar in, so it marks the toolbars
            // as hidden.
            if (viewTopBar.getVisibility() == View.INVISIBLE) {
                showToolBars();
            } else {
                hideToolBars();
            }
        }
    }

    /**
     * Highlight and erase share a toggle pattern: isSwipeable true means no mode is active yet, so
     * the press enters that mode, locks swiping and disables the other button so the two modes
     * can't overlap.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageViewHighlight) {
                // Flipped on every press, so zoom is false inside a mode and true again after
                // leaving it.
                zoom = !zoom;
                if(isSwipeable) {
                    mDrawView.setVisibility(View.VISIBLE);
                    mViewPager.setSwipeable(false);
                    isEnabled = true;
                    switchToHighlightMode();
                    isSwipeable = false;
                    imageViewErase.setEnabled(false);
                    imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.app_color));
                }else
                {
                    // When leaving the mode in curl view, the strokes are saved and then cleared
                    // from the overlay. In pager view, the page is told through the listener.
                    if(isCurl) {
                        mDrawView.setVisibility(View.GONE);
                        mDrawView.saveHighlight();
                        mDrawView.clear();
                    }else
                        eraseORHighlight.onSetHighlight(false);

                    mViewPager.setSwipeable(true);
                    isEnabled = false;
                    isSwipeable = true;
                    imageViewErase.setEnabled(true);
                    imageViewHighlight.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
                // Refreshes both views, so the saved highlights appear in the page images.
                updateAdapter();

        } else if (id == R.id.imageViewErase) {
                // Mirrors the highlight branch, with erase mode and the erase button's background.
                zoom = !zoom;
                if(isSwipeable) {
                    mDrawView.setVisibility(View.VISIBLE);
                    switchToEraseMode();
                    mViewPager.setSwipeable(false);
                    isEnabled = true;
                    isSwipeable = false;
                    imageViewErase.setBackgroundColor(getResources().getColor(R.color.app_color));
                    imageViewHighlight.setEnabled(false);

                }else
                {
                    if(isCurl) {
                        mDrawView.setVisibility(View.GONE);
                        mDrawView.saveHighlight();
                        mDrawView.clear();
                    }else
                      eraseORHighlight.onSetErase(false);

                    mViewPager.setSwipeable(true);
                    isEnabled = false;
                    isSwipeable = true;
                    imageViewErase.setBackgroundColor(getResources().getColor(R.color.transparent));
                    imageViewHighlight.setEnabled(true);
                }
                updateAdapter();

        } else if (id == R.id.imageViewBookmark) {
                AddOrRemoveBookMark();
        } else if (id == R.id.imageViewOutLine) {
                // Lists the outline titles in a dialog. Choosing an entry jumps both views to its
                // page, reversed for right-to-left books.
                final OutlineItem outline[] = core.getOutline();
                if (outline != null) {
                    String title[] = new String[outline.length];
                    for (int i = 0; i < outline.length; i++) {
                        title[i] = outline[i].title;
                    }
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setTitle("OutLine");

                    builder.setItems(title, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            if(isAr)
                            {
                                mViewPager.setCurrentItem(core.countPages() - outline[item].page - 1);
                                mCurlView.setCurrentIndex(core.countPages() - outline[item].page - 1);
                            }
                            else
                            {
                                mViewPager.setCurrentItem(outline[item].page);
                                mCurlView.setCurrentIndex(outline[item].page);
                            }

                        }
                    });
                    androidx.appcompat.app.AlertDialog alert = builder.create();
                    alert.show();
                }
        } else if (id == R.id.imageViewBrightness) {
                // While an overlay is open, this button closes it instead of opening the
                // brightness slider.
                if (null != view) {
                    dismissWindowDialog();
                } else {
                    changeBrightness();
                }

        } else if (id == R.id.imageViewGoToBookmark) {
                goToBookmark();
        } else if (id == R.id.imageViewDelete) {
                // Asks for confirmation first, then deletes every highlight stored for this page
                // and book, and refreshes.
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setMessage("All highlights in this page will be removed, do you want to continue?")
                        .setPositiveButton("continue", new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  dialog.dismiss();
                                  db.deleteHighlight(currentPage,bookId);
                                  updateAdapter();
                              }
                          }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  dialog.dismiss();
                              }
                          }).create().show();
        }
    }

    /**
     * Sets the static isErase_ flag. In curl view, the drawing view is bound to currentPage and
     * draws that page's stored highlights before drawing is switched to highlight mode.
     */
    private void switchToHighlightMode() {
        isErase_ = false;
        if(isCurl) {
            mDrawView.currentPage(currentPage);
            mDrawView.draw(currentPage);
            mDrawView.setErase(false);
        }else
        {
            eraseORHighlight.onSetHighlight(true);
        }

    }

    /**
     * Same steps as switchToHighlightMode, with erase turned on.
     */
    private void switchToEraseMode() {
        isErase_ = true;
        if(isCurl) {
            mDrawView.currentPage(currentPage);
            mDrawView.draw(currentPage);
            mDrawView.setErase(true);
        }else
        {
            eraseORHighlight.onSetErase(true);
        }
    }

    // open a selected file using PdfRenderer
    private void openRenderer(String path) {
        // On failure the error is only logged, mPdfRenderer stays null, and onCreate then shows
        // the error dialog.
        File docdir;
        docdir = new File(path);
        try {
            mFileDescriptor = ParcelFileDescriptor.open(docdir, ParcelFileDescriptor.MODE_READ_ONLY);
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Close the current page, the renderer and the file descriptor
    private void closeRenderer() {
        // Closes the page, then the renderer, then the descriptor. PdfRenderer requires the open
        // page to be closed before the renderer itself.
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

    //returns the bitmap of selected page of document
    public Bitmap showPage(int index) {
        // Returns null when there is no renderer or the index is outside 0 to count - 1.
        if (null != mPdfRenderer) {
            if (mPdfRenderer.getPageCount() <= index) {
                return null;
            }

            if (index < 0) {
                return null;
            }
        } else {
            return null;
        }

        try {
            // PdfRenderer allows only one open page at a time, so the previous page is closed
            // first. The new page stays open until the next call or closeRenderer.
            if (null != mCurrentPage) {
                mCurrentPage.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCurrentPage = mPdfRenderer.openPage(index);
        // The bitmap has the display's size, not the page's aspect ratio. Rendering with no clip
        // and no transform stretches the page to fill it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCurrentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        return bitmap;
    }


    /**
     * Removes markers, sets the curl index to currentPage again (reversed when needed) and
     * notifies the pager adapter, which recreates its fragments.
     */
    public void updateAdapter() {
        relativeLayout.removeAllViews();
        if (isAr){
            mCurlView.setCurrentIndex(core.countPages() - currentPage - 1);
        }else
            mCurlView.setCurrentIndex(currentPage);
        demoCollectionPagerAdapter.notifyDataSetChanged();
    }


    // class for PageAdapter
    public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {


        public DemoCollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each fragment gets mPath, core and context. Its page number goes in the "object"
            // argument, reversed for right-to-left books, so position 0 shows the last page.
            Fragment fragment = new PageFragment(mPath, core, context);
            Bundle args = new Bundle();
            if(isAr)
               args.putInt("object", core.countPages() - i - 1);
            else
                args.putInt("object", i);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count comes from PdfRenderer, while getItem reverses positions using
            // core.countPages().
            return mPdfRenderer.getPageCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "OBJECT " + (position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged discard and rebuild every live fragment,
            // which is how page refreshes reach the pager.
            return POSITION_NONE;
        }

    }

    /**
     * Opens a brightness slider overlay near the bottom-right corner, 50 px up from the bottom. It
     * shares the single-overlay guard.
     */
    public void changeBrightness() {
        if (null != wm) {
            return;
        }
        final int[] brightness = new int[1];
        layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PRIORITY_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT);
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        layoutParams.x = 0;
        layoutParams.y = 50;

        view = layoutInflater.inflate(R.layout.fragment_brightness, null);
        SeekBar mSeekBar = (SeekBar) view.findViewById(R.id.brightbar);
        final ContentResolver cResolver = getContentResolver();
        // The range 0 to 255 matches the SCREEN_BRIGHTNESS setting. If the setting can't be read,
        // the slider starts at the array default of 0.
        mSeekBar.setMax(255);
        mSeekBar.setKeyProgressIncrement(1);

        try {
            brightness[0] = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("Error", "Cannot access system brightness");
            e.printStackTrace();
        }
        mSeekBar.setProgress(brightness[0]);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Values at or below 20 are raised to 20 before writing: progress 5 writes 20, and
                // progress 120 writes 120.
                if (progress <= 20) {
                    brightness[0] = 20;
                } else {
                    brightness[0] = progress;
                }
                // Writes the system-wide setting, so the change lasts after this activity closes.
                Settings.System.putInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, brightness[0]);
            }
        });
        wm.addView(view, layoutParams);
    }

    /**
     * Static, and checks only view. It removes the overlay and nulls both shared fields, so the
     * next overlay's guard passes.
     */
    public static void dismissWindowDialog() {
        if (view != null) {
            wm.removeView(view);
            wm = null;
            view = null;
        }
    }

    /**
     * Closes any overlay so it doesn't outlive the visible activity, then passes the lifecycle
     * event to the curl view.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dismissWindowDialog();
        mCurlView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        dismissWindowDialog();
        mCurlView.onResume();
    }

    /**
     * Releases the page, renderer and descriptor before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        closeRenderer();
        super.onDestroy();
    }


    /**
     * Thumbnails are cached in a folder named by the MD5 of the document's file name. mPath must
     * be set here before getCachedBitmap builds file names from it.
     */
    private void viewThumbnail(final int pageNumber) {
        final File thumbFolder = new File(StorageUtils.getCacheSubDirectory(context, CACHE_DIR), MD5.MD5Hash(new File(core.getFileName()).getName()));
        if (!thumbFolder.exists()) {
            thumbFolder.mkdirs();
        }
        mPath = thumbFolder.toString() + File.separator;

        setThumbSize();
        // A white placeholder bitmap of the preview size.
        mLoadingBitmap = Bitmap.createBitmap(mPreviewSize.x, mPreviewSize.y, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(mLoadingBitmap);
        c.drawColor(Color.WHITE);
        // The page number goes to the task's constructor. execute passes no parameters.
        new BitmapWorkerTask(pageNumber).execute();
    }


    /**
     * Computed once, from page 0's aspect ratio. For a 150 px thumb height and a 612 x 792 page,
     * the ratio is about 1.294 and the width (int)(150 / 1.294) = 115.
     */
    private void setThumbSize() {
        if (mPreviewSize == null) {
            mPreviewSize = new Point();

            int height = getResources().getDimensionPixelSize(R.dimen.thumb_height);
            // calc the preview dimensions based on the document aspect ratio
            PointF docSize = core.getSinglePageSize(0);
            float docAspectRatio = docSize.y / docSize.x;

            mPreviewSize.x = (int) (height / docAspectRatio);
            mPreviewSize.y = height;
        }
    }

    /**
     * The cache file is mPath followed by the page number. A readable file is decoded directly,
     * and anything else is rendered through MuPDF and written to the cache.
     */
    private Bitmap getCachedBitmap(int pageNumber) {
        // decode the cached thumb file (if present)
        String filename = mPath + pageNumber;
        File cacheFile = new File(filename);
        try {
            if (cacheFile.exists() && cacheFile.canRead()) {
                return (BitmapFactory.decodeFile(filename));
            }
        } catch (Exception ex) {
            // possible security exception
            ex.printStackTrace();
            cacheFile.delete();
        }

        // need to render the image
        Bitmap createdBitmap = Bitmap.createBitmap(mPreviewSize.x, mPreviewSize.y, Bitmap.Config.ARGB_8888);
        // Renders the page into an ARGB_8888 bitmap of the preview size.
        core.drawSinglePage(pageNumber, createdBitmap, mPreviewSize.x, mPreviewSize.y);
        // The copy to RGB_565 uses half the memory per pixel. The ARGB source is recycled once the
        // copy exists.
        Bitmap b = createdBitmap.copy(Bitmap.Config.RGB_565, true);
        if (b == null) {
            throw new RuntimeException("bitmap copy failed");
        }

        createdBitmap.recycle();

        // Saves the page as a JPEG at quality 70 under the page-number name, so the next request
        // decodes it instead of rendering again.
        try {
            // save compressed bitmap file
            b.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(cacheFile));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            cacheFile.delete();
        }
        return b;
    }

    private class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
        int pageNumber;

        public BitmapWorkerTask(int i) {
            pageNumber = i;
        }


        // Decode image in background.
        @Override
        protected Bitmap doInBackground(Integer... params) {
            // Runs off the UI thread, because rendering and file I/O happen inside
            // getCachedBitmap.
            return getCachedBitmap(pageNumber);
        }

        // Once complete, set the bitmap unless the task was cancelled.
        @Override
        protected void onPostExecute(Bitmap createdBitmap) {
            Bitmap b = null;
            // A cancelled task sets null, which clears the thumbnail instead of showing a stale
            // page.
            if (isCancelled()) {
                b = null;
            } else
                b = createdBitmap;
            imageViewThumb.setImageBitmap(b);
        }
    }

    //show tool bars
    private void showToolBars() {
        // Slides the bars in from off-screen over 200 ms. Each bar becomes visible when its
        // animation starts.
        if (core == null)
            return;

        // Starts at minus the bar's height, so the top bar enters from above.
        TranslateAnimation mTopBarSlidingAnimation = new TranslateAnimation(0, 0, -viewTopBar.getHeight(), 0);
        mTopBarSlidingAnimation.setDuration(200);
        mTopBarSlidingAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        viewTopBar.startAnimation(mTopBarSlidingAnimation);


        TranslateAnimation mBottomBarSlidingAnimation = new TranslateAnimation(0, 0, viewFooterBar.getHeight(), 0);
        mBottomBarSlidingAnimation.setDuration(200);
        mBottomBarSlidingAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        viewFooterBar.startAnimation(mBottomBarSlidingAnimation);
    }

    //hide tool bars
    private void hideToolBars() {
        // Slides the bars out over 200 ms. The top bar turns INVISIBLE when its animation ends,
        // which is the state onPress tests.
        TranslateAnimation mTopBarSlidingAnimation = new TranslateAnimation(0, 0, 0, -viewTopBar.getHeight());
        mTopBarSlidingAnimation.setDuration(200);
        mTopBarSlidingAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        viewTopBar.startAnimation(mTopBarSlidingAnimation);

        TranslateAnimation mBottomBarSlidingAnimation = new TranslateAnimation(0, 0, 0,
                viewFooterBar.getHeight());
        mBottomBarSlidingAnimation.setDuration(200);
        mBottomBarSlidingAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The footer turns INVISIBLE as soon as the animation starts, and again when it
                // ends.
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
        viewFooterBar.startAnimation(mBottomBarSlidingAnimation);

    }

    /**
     * Back closes an open overlay first. Only when none is open does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (null != view) {
            dismissWindowDialog();
        } else {
            super.onBackPressed();
        }
    }

    // take a view and return a bitmap drawn from that view
    public static Bitmap createDrawableFromView(Context context, View view) {
        // Gives the view WRAP_CONTENT params, measures it and lays it out at the full display
        // size, then draws it onto a new bitmap.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        view.buildDrawingCache();
        // The bitmap size comes from the static width and height, not from displayMetrics.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }



    /**
     * Implemented outside this activity and assigned to eraseORHighlight. A true argument turns
     * the mode on and false turns it off.
     */
    interface  EraseORHighlight{
            void onSetErase(boolean b);
            void onSetHighlight(boolean h);
    }


    /**
     * Builds each curl page as a snapshot of an inflated layout, so the page bitmap and its note
     * markers appear together in the texture.
     */
    private class PageProvider implements CurlView.PageProvider {

        // Bitmap resources.
        private int[] mBitmapIds = { R.drawable.obama, R.drawable.road_rage, R.drawable.taipei_101, R.drawable.world, R.drawable.obama };

        @Override
        public int getPageCount() {
            // The curl view's page count comes from PdfRenderer.
            return mPdfRenderer.getPageCount();
        }

        /**
         * Fits a drawable inside a 7 px margin with a 3 px grey frame. For 200 x 300 and a 400 x
         * 300 drawable, the image is 180 x 135, framed at (7, 79) to (193, 220) and drawn at (10,
         * 82) to (190, 217).
         */
        private Bitmap loadBitmap(int width, int height, int index) {
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xFFFFFFFF);
            Canvas c = new Canvas(b);
            Drawable d = getResources().getDrawable(mBitmapIds[index]);

            int margin = 7;
            int border = 3;
            Rect r = new Rect(margin, margin, width - margin, height - margin);

            int imageWidth = r.width() - (border * 2);
            // The height follows the drawable's aspect ratio. If it is too tall, the width is
            // derived from the capped height instead.
            int imageHeight = imageWidth * d.getIntrinsicHeight() / d.getIntrinsicWidth();
            if (imageHeight > r.height() - (border * 2)) {
                imageHeight = r.height() - (border * 2);
                imageWidth = imageHeight * d.getIntrinsicWidth() / d.getIntrinsicHeight();
            }

            r.left += ((r.width() - imageWidth) / 2) - border;
            r.right = r.left + imageWidth + border + border;
            r.top += ((r.height() - imageHeight) / 2) - border;
            r.bottom = r.top + imageHeight + border + border;

            Paint p = new Paint();
            p.setColor(0xFFC0C0C0);
            c.drawRect(r, p);
            r.left += border;
            r.right -= border;
            r.top += border;
            r.bottom -= border;

            d.setBounds(r);
            d.draw(c);

            return b;
        }

        /**
         * Each page is drawn with this book's notes for that page and its rendered PDF bitmap on
         * the front, while the back side is plain white.
         */
        @Override
        public void updatePage(CurlPage page, int width, int height, int index) {
            if(isAr) {
                // The curl index becomes a document page for right-to-left books before any
                // lookup.
                index = core.countPages() - index - 1;
            }

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View mPageLayout = inflater.inflate(R.layout.test, null);

            ImageView mPageImage = (ImageView)mPageLayout.findViewById(R.id.imageViewPage);
            layout_2= (RelativeLayout) mPageLayout.findViewById(R.id.layout);
            // This local per-page CurlDrawingView is separate from the activity's mDrawView field.
            CurlDrawingView mDrawView = (CurlDrawingView)mPageLayout.findViewById(R.id.drawing);

            // Overwrites the shared annotations field with this page's notes.
            annotations = db.getAllAnnotations(index,bookId);
            mDrawView.currentPage(index);
            addAnnotations(layout_2,annotations);

            mPageImage.setBackgroundColor(getResources().getColor(R.color.white_color));
            mPageImage.setImageBitmap(showPage(index));
            // The inflated layout is drawn into a display-sized bitmap that becomes the front
            // texture.
            page.setTexture(createDrawableFromView(context, mPageLayout), CurlPage.SIDE_FRONT);
            page.setColor(getResources().getColor(R.color.white_color), CurlPage.SIDE_BACK);
        }

    }

    /**
     * CurlView size changed observer.
     */
    private class SizeChangedObserver implements CurlView.SizeChangedObserver {
        @Override
        public void onSizeChanged(int w, int h) {
            // A landscape size such as 1920 x 1080 shows two pages side by side. Portrait or
            // square shows one.
            if (w > h) {
                mCurlView.setViewMode(CurlView.SHOW_TWO_PAGES);
            } else {
                mCurlView.setViewMode(CurlView.SHOW_ONE_PAGE);
            }
        }
    }

    /**
     * Adds a marker for each annotation to the given layout. It does not clear the layout first.
     */
    public void addAnnotations(RelativeLayout relativeLayout,ArrayList<Annotation_> annotationData){

        for(int i = 0; i<annotationData.size(); i++) {

            // Each marker is 60 x 60 px, with its top-left corner at the stored (px, py), cast to
            // int.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(60,60);
            final ImageView imageView = new ImageView(context);
            // The view id is the annotation id, so the click handler can reopen that note for
            // editing.
            imageView.setId(annotationData.get(i).getID());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    addNewAnnotationOrEditAnnotation(false,imageView.getId(),0,0);
                }
            });
            imageView.setImageResource(R.drawable.pdf_viewer_note);
            layoutParams.leftMargin = (int) annotationData.get(i).getPx();
            layoutParams.topMargin = (int) annotationData.get(i).getPy();
            relativeLayout.addView(imageView,layoutParams);
        }
    }

}
