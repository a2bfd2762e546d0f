/*
 * Shows one page of the book in a pager: the page image from ReaderActivity.showPage, note icons
 * placed from stored annotations, and a DrawingView for highlights on top. The page number travels
 * in the arguments bundle under ARG_OBJECT; newInstance sets it and onCreateView reads it. The
 * page that becomes visible registers itself as ReaderActivity.eraseORHighlight, so mode switches
 * from the activity reach that page's DrawingView. There, turning a mode off saves pending strokes
 * and turning one on drops them.
 */
package com.artifex.mupdflib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PageFragment extends Fragment implements ReaderActivity.EraseORHighlight {

    public static final String ARG_OBJECT = "object";
    /**
     * Static, so all instances share it; newInstance and every onCreateView overwrite it with the
     * page they handle.
     */
    static int position;
    static Bitmap bitmap;
    Context mContext;
    DrawingView mDrawView;
    RelativeLayout layout_2;
    ArrayList<Annotation_> annotations;
    DatabaseHandler db;
    Bundle args;
    ImageView imageViewPage;
    private String mPath;
    private Point mPreviewSize;
    private Bitmap mLoadingBitmap;
    MuPDFCore mCore;
    private int currentlyViewing;

    /**
     * Caches previews in a subdirectory named by the MD5 of the file's name alone, so same-named
     * files in different folders share one; context must be a ReaderActivity, or the cast below
     * throws ClassCastException.
     */
    public PageFragment(String path, MuPDFCore core, Context context) {
        mCore = core;
        mContext = context;
        File preview = new File(StorageUtils.getCacheSubDirectory(mContext, "previews"), MD5.MD5Hash(new File(path).getName()));
        if (preview.exists() == false)
            preview.mkdirs();
        // Ends with a separator so a page number can be appended as a file name.
        mPath = preview.toString() + File.separator;
        mPreviewSize = new Point();
        ReaderActivity activity = (ReaderActivity) context;
        mPreviewSize.x = ReaderActivity.width;
        mPreviewSize.y = ReaderActivity.height;

        mLoadingBitmap = Bitmap.createBitmap(mPreviewSize.x, mPreviewSize.y, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mLoadingBitmap);
        canvas.drawColor(Color.WHITE);
    }

    public PageFragment() {

    }

    /**
     * Goes through the no-argument constructor, so mCore, mPath and mPreviewSize stay unset on the
     * fragment it returns.
     */
    public static PageFragment newInstance(Bitmap bm, int page) {
        Bundle args = new Bundle();
        // bm goes into a static field; page also goes into the arguments, which onCreateView reads.
        bitmap = bm;
        position = page;
        args.putInt(ARG_OBJECT, page);

        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment opens its own DatabaseHandler for annotations.
        db = new DatabaseHandler(getActivity());
        // The page on screen receives the switches, not the neighbour the pager creates after it.
        if (getUserVisibleHint())
            ReaderActivity.eraseORHighlight = this;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a true value registers; false leaves the field as it is, so the last page made
        // visible keeps it.
        if (isVisibleToUser)
            ReaderActivity.eraseORHighlight = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pager_item, container, false);
        args = getArguments();
        ((TextView) rootView.findViewById(R.id.text1)).setText(Integer.toString(args.getInt(ARG_OBJECT)));
        mDrawView = (DrawingView) rootView.findViewById(R.id.drawing);
        imageViewPage = (ImageView) rootView.findViewById(R.id.imageViewPage);
        layout_2 = (RelativeLayout) rootView.findViewById(R.id.layout);
        // Resets the shared static to this fragment's page just before the queries that use it.
        position = args.getInt(ARG_OBJECT);

        annotations = db.getAllAnnotations(position, ReaderActivity.bookId);

        // Set before layout, so the later onSizeChanged replays this page's stored strokes.
        mDrawView.currentPage(position);
        // Needs layout_2 and annotations, both assigned above.
        addAnnotations();
        // The page image comes synchronously from the activity, on the main thread.
        imageViewPage.setImageBitmap(((ReaderActivity) getActivity()).showPage((args.getInt(ARG_OBJECT))));

        return rootView;
    }

    private void drawPageImageView() {
        BitmapWorkerTask task = new BitmapWorkerTask();
        task.execute();
    }

    private class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Integer... params) {
            return getCachedBitmap(position);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }
            imageViewPage.setImageBitmap(bitmap);
        }
    }

    private Bitmap getCachedBitmap(int index) {
        int page = args.getInt(ARG_OBJECT);
        String file = mPath + page;
        File preview = new File(file);
        Bitmap bm = null;
        try {
            if (preview.exists() && preview.canRead())
                return BitmapFactory.decodeFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            preview.delete();
        }

        bm = Bitmap.createBitmap(mPreviewSize.x, mPreviewSize.y, Bitmap.Config.ARGB_8888);
        mCore.drawSinglePage(page, bm, mPreviewSize.x, mPreviewSize.y);

        Bitmap copy = bm.copy(Bitmap.Config.RGB_565, true);
        if (copy == null)
            throw new RuntimeException("bitmap copy failed");

        bm.recycle();
        bm = copy;

        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 70, new FileOutputStream(preview));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            preview.delete();
        }

        return bm;
    }

    static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReference = new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }
    }

    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    public void addAnnotations() {
        for (int i = 0; i < annotations.size(); i++) {
            // Each note becomes a 60 by 60 px icon whose margins are the stored px and py cast to
            // int, so 12.9 becomes 12.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(60, 60);

            final ImageView imageView = new ImageView(getActivity());

            // The view id carries the annotation ID, which the click handler passes on with false
            // and 0, 0.
            imageView.setId(annotations.get(i).getID());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ReaderActivity) getActivity()).addNewAnnotationOrEditAnnotation(false, imageView.getId(), 0, 0);
                }
            });
            imageView.setImageResource(R.drawable.pdf_viewer_note);


            lp.leftMargin = (int) annotations.get(i).getPx();
            lp.topMargin = (int) annotations.get(i).getPy();

            layout_2.addView(imageView, lp);
        }
    }

    @Override
    public void onSetHighlight(boolean isHighlight) {
        // Turning highlight on puts the paint in normal mode and drops pending strokes; turning it
        // off saves them.
        if (isHighlight) {
            mDrawView.setErase(false);
        } else {
            mDrawView.saveHighlight();
        }
    }

    @Override
    public void onSetErase(boolean isErase) {
        // Mirrors onSetHighlight: turning erase on switches to CLEAR mode and drops pending
        // strokes, and turning it off saves them.
        if (isErase) {
            mDrawView.setErase(true);
        } else {
            mDrawView.saveHighlight();
        }
    }
}
