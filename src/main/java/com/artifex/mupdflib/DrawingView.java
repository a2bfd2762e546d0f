/*
 * Lets the user paint or erase highlight strokes on a transparent bitmap over a page, and reports
 * taps and long presses to a static listener. Unless ReaderActivity.zoom is set, each touch
 * gesture builds a Path plus a HighLight record of its start point and Line points. ACTION_UP
 * flattens the path into the bitmap and appends the record to ReaderActivity.newHighLights, which
 * saveHighlight writes through DatabaseHandler. draw(pageNo) replays a page's stored records,
 * switching the paint between normal and CLEAR modes for each record. The bitmap and its canvas
 * exist only after onSizeChanged or clear has run.
 */
package com.artifex.mupdflib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class DrawingView extends ImageView {

    //highlight storage
    static DatabaseHandler db;
    //drawing path
    private Path mDrawPath;
    //drawing and canvas paint
    private static Paint mDrawPaint;
    private Paint mCanvasPaint;
    //initial color
    private int mPaintColor = getResources().getColor(R.color.yellow);
    //canvas
    private Canvas mDrawCanvas;
    //canvas bitmap
    private Bitmap mCanvasBitmap;
    //brush sizes
    private float mBrushSize, mLastBrushSize;
    private boolean isFilling = false;
    private boolean isEnabled = false;
    /**
     * Page replayed by onSizeChanged; it is set through currentPage(int), which doesn't redraw.
     */
    int currentPage = 0;
    /**
     * ACTION_DOWN position, compared with the ACTION_UP position in isAClick to tell a tap from a
     * drag.
     */
    private float startX;
    private float startY;
    /**
     * Points of the gesture in progress; a new list is made on each ACTION_DOWN, so the record
     * that receives it on ACTION_UP keeps it alone.
     */
    ArrayList<Line> lines;
    HighLight highLight;
    /**
     * Last touch position, read by mLongPressed when it fires one second after the press.
     */
    float x, y;
    /**
     * Static, so one listener serves all instances; while it is null, taps and long presses are
     * still detected but not reported.
     */
    public static LongPressListener longPressListener;

    public DrawingView(Context context) {
        super(context);
        setupDrawing();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDrawing();
    }

    /*get drawing area setup for interaction*/
    private void setupDrawing() {

        //save to database
        db = new DatabaseHandler(getContext());
        //brush size
        mBrushSize = 20;
        mLastBrushSize = 20;
        //draw path
        mDrawPath = new Path();

        //draw paint
        mDrawPaint = new Paint();
        mDrawPaint.setColor(mPaintColor);
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setStrokeWidth(mBrushSize);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);

        //canvas paint
        mCanvasPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Ignores w and h: the view and its bitmap both take ReaderActivity.width and height, so
        // those must be set before layout.
        super.onSizeChanged(ReaderActivity.width, ReaderActivity.height, oldw, oldh);
        //view given size
        mCanvasBitmap = Bitmap.createBitmap(ReaderActivity.width, ReaderActivity.height, Bitmap.Config.ARGB_4444);
        // A resize replaces the bitmap and drops everything painted; draw then repaints only the
        // records stored in the database, not unsaved ones in newHighLights.
        mDrawCanvas = new Canvas(mCanvasBitmap);
        draw(currentPage);
    }

    //draw view
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(mCanvasBitmap, 0, 0, mCanvasPaint);
        // In erase mode the live path isn't previewed here, because ACTION_MOVE already clears it
        // into the bitmap as the finger moves.
        if (ReaderActivity.isErase_) {
        } else
            canvas.drawPath(mDrawPath, mDrawPaint);
    }

    /**
     * A tap when neither axis moved more than 5 px: down at (100,100) and up at (104,97) gives 4
     * and 3, a tap; up at (106,100) gives 6, not a tap.
     */
    private boolean isAClick(float startX, float endX, float startY, float endY) {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        int CLICK_ACTION_THRESHHOLD = 5;
        return !(differenceX > CLICK_ACTION_THRESHHOLD || differenceY > CLICK_ACTION_THRESHHOLD);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float touchX = event.getX();
        float touchY = event.getY();
        x = touchX;
        y = touchY;

        // Schedules the long press one second ahead; only ACTION_UP or ACTION_CANCEL removes it,
        // so moving while held doesn't stop it.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            handler.postDelayed(mLongPressed, 1000);
        }
        if((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL))
            handler.removeCallbacks(mLongPressed);

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float endX = event.getX();
                float endY = event.getY();
                // A tap reports onPress only if no long press fired; after a long press or a drag,
                // the flag is reset here instead.
                if (isAClick(startX,endX,startY,endY) && !isLongPressMode) {
                    if (longPressListener != null) {
                        longPressListener.onPress();
                    }
                } else {
                    isLongPressMode = false;
                }
                break;
        }


        // While zoomed, no stroke is recorded, yet the event is still consumed and the view
        // invalidated.
        if (ReaderActivity.zoom) {

        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lines = new ArrayList();
                    highLight = new HighLight();
                    highLight.setMoveX(touchX);
                    highLight.setMoveY(touchY);
                    mDrawPath.moveTo(touchX, touchY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move both extends the path and logs the point, so the record replays
                    // the same polyline.
                    mDrawPath.lineTo(touchX, touchY);
                    Line line = new Line();
                    line.setXLine(touchX);
                    line.setYLine(touchY);
                    lines.add(line);
                    // In erase mode the whole path so far is cleared into the bitmap on every
                    // move, not only at ACTION_UP.
                    if (ReaderActivity.isErase_) {
                        mDrawCanvas.drawPath(mDrawPath, mDrawPaint);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture is discarded and no record is stored, though in erase
                    // mode the pixels already cleared stay cleared.
                    mDrawPath.reset();
                    break;
                case MotionEvent.ACTION_UP:
                    // Commits the path to the bitmap, then resets it so onDraw doesn't paint it a
                    // second time.
                    mDrawCanvas.drawPath(mDrawPath, mDrawPaint);
                    mDrawPath.reset();
                    highLight.setLines(lines);
                    // The mode is stored as 1 for erase and 0 for highlight; draw uses it to pick
                    // the paint mode on replay.
                    if (ReaderActivity.isErase_) {
                        highLight.setErase(1);
                    } else {
                        highLight.setErase(0);
                    }
                    // Takes the page from ReaderActivity.currentPage, not this view's currentPage
                    // field; the record stays pending until saveHighlight.
                    highLight.setPageNumber(ReaderActivity.currentPage);
                    ReaderActivity.newHighLights.add(highLight);
                    break;
                // Other actions, such as secondary pointers going down or up, are not consumed and
                // cause no redraw.
                default:
                    return false;
            }
        }
        //redraw
        invalidate();
        return true;
    }

    final Handler handler = new Handler();
    /**
     * Sets isLongPressMode before notifying, so the ACTION_UP that ends this press reports no tap.
     */
    Runnable mLongPressed = new Runnable() {
        public void run() {
            isLongPressMode = true;
            if (longPressListener != null) {
                longPressListener.onLongPress(x, y);
            }
        }
    };

    public interface LongPressListener {
        void onLongPress(float x, float y);

        void onPress();
    }

    public void currentPage(int pageNumber) {
        currentPage = pageNumber;
    }

    boolean isLongPressMode = false;

    /**
     * Paints the stored strokes of pageNo over the current bitmap without clearing it first.
     * Unsaved strokes in newHighLights are kept. Afterwards the paint is set back to the mode of
     * ReaderActivity.isErase_.
     */
    public void draw(int pageNo) {
        if (mDrawCanvas == null) {
            return;
        }

        ReaderActivity.oldHighLights = new ArrayList<>();
        // Replaces the shared ReaderActivity.oldHighLights with this page's records for
        // ReaderActivity.bookId.
        ReaderActivity.oldHighLights = db.getAllHighLights(pageNo, ReaderActivity.bookId);
        for (int i = 0; i < ReaderActivity.oldHighLights.size(); i++) {
            mDrawPath = new Path();
            mDrawPath.moveTo(ReaderActivity.oldHighLights.get(i).getMoveX(), ReaderActivity.oldHighLights.get(i).getMoveY());
            for (int i2 = 0; i2 < ReaderActivity.oldHighLights.get(i).getLines().size(); i2++) {
                mDrawPath.lineTo(ReaderActivity.oldHighLights.get(i).getLines().get(i2).getXLine(),
                        ReaderActivity.oldHighLights.get(i).getLines().get(i2).getYLine());
            }
            // Mode is set per record in list order: a highlight followed by an erase over it
            // leaves the overlap transparent, while the reverse order leaves it painted.
            applyErase(ReaderActivity.oldHighLights.get(i).isErase() == 1);
            mDrawCanvas.drawPath(mDrawPath, mDrawPaint);
            mDrawPath.reset();
        }
        // Puts the paint back into the mode the user has selected.
        applyErase(ReaderActivity.isErase_);

        //redraw
        invalidate();
    }


    //set color
    public void setColor(String newColor) {
        // Color.parseColor accepts forms like "#FFFF00" and throws IllegalArgumentException on an
        // unknown string; the shader is removed so the plain color shows.
        invalidate();
        //set color
        mPaintColor = Color.parseColor(newColor);
        mDrawPaint.setColor(mPaintColor);
        mDrawPaint.setShader(null);
    }

    //set pattern from a drawable resource name
    public void setPattern(String newColor) {
        invalidate();
        // Looks up the drawable by name in the given package; the paint turns opaque white so the
        // tiled bitmap is drawn at full alpha.
        int resId = getResources().getIdentifier(newColor, "drawable", "com.example.drawingfun");
        Bitmap btm = BitmapFactory.decodeResource(getResources(), resId);
        BitmapShader fillBMPshader = new BitmapShader(btm, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        mDrawPaint.setColor(Color.WHITE);
        mDrawPaint.setShader(fillBMPshader);
    }

    public void setBrushSize(float newSize) {
        //update size
        float pixelAmount = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize, getResources().getDisplayMetrics());
        mBrushSize = pixelAmount;
        mDrawPaint.setStrokeWidth(mBrushSize);
    }

    public void setLastBrushSize(float lastSize) {
        mLastBrushSize = lastSize;
    }

    public float getLastBrushSize() {
        return mLastBrushSize;
    }

    /**
     * Drops pending records, then sets the mode from ReaderActivity.isErase_; this variant uses
     * Color.YELLOW rather than the color resource and changes only mPaintColor besides the
     * transfer mode.
     */
    public void setErase() {
        ReaderActivity.newHighLights = new ArrayList<>();
        if (ReaderActivity.isErase_) {
            mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaintColor = Color.TRANSPARENT;
        } else {
            mDrawPaint.setXfermode(null);
            mPaintColor = Color.YELLOW;
        }
    }

    /**
     * Strokes not yet passed to saveHighlight leave newHighLights but stay painted on the bitmap.
     */
    public void setErase(boolean isErase) {
        ReaderActivity.newHighLights = new ArrayList<>();
        applyErase(isErase);
    }

    /**
     * CLEAR makes each pixel under a stroke transparent; mPaintColor changes, but the paint's own
     * color does not.
     */
    private void applyErase(boolean isErase) {
        if (isErase) {
            mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaintColor = getResources().getColor(R.color.transparent);
        } else {
            mDrawPaint.setXfermode(null);
            mPaintColor = getResources().getColor(R.color.yellow);
        }
    }

    //start new drawing
    public void startNew() {
        // Wipes only the bitmap; stored and pending records remain, so draw would paint the stored
        // ones again.
        mDrawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public void fillColor() {
        isFilling = true;
    }

    //flood fill
    private synchronized void FloodFill(Point point) {
        Queue<Point> queue = new LinkedList<Point>();
        queue.add(point);
        int targetPixel = mCanvasBitmap.getPixel(point.x, point.y);
        while (queue.size() > 0) {
            Point pointOnQueue = queue.poll();
            if (mCanvasBitmap.getPixel(pointOnQueue.x, pointOnQueue.y) == targetPixel) {
                Point wpt = new Point(pointOnQueue.x + 1, pointOnQueue.y);
                Point ept = pointOnQueue;
                Point npt = null;
                while ((ept.x > 0) && (mCanvasBitmap.getPixel(ept.x, ept.y) == targetPixel)) {
                    mCanvasBitmap.setPixel(ept.x, ept.y, mPaintColor);
                    if ((ept.y > 0) && (mCanvasBitmap.getPixel(ept.x, ept.y - 1) == targetPixel)) {
                        npt = new Point(ept.x, ept.y - 1);
                        queue.add(npt);
                    }
                    if ((ept.y < (mCanvasBitmap.getHeight() - 1)) && (mCanvasBitmap.getPixel(ept.x, ept.y + 1) == targetPixel)) {
                        npt = new Point(ept.x, ept.y + 1);
                        queue.add(npt);
                    }
                    ept.x--;
                }
                while ((wpt.x < (mCanvasBitmap.getWidth() - 1)) && mCanvasBitmap.getPixel(wpt.x, wpt.y) == targetPixel) {
                    mCanvasBitmap.setPixel(wpt.x, wpt.y, mPaintColor);
                    if ((wpt.y > 0) && (mCanvasBitmap.getPixel(wpt.x, wpt.y - 1) == targetPixel)) {
                        npt = new Point(wpt.x, wpt.y - 1);
                        queue.add(npt);
                    }
                    if ((wpt.y < (mCanvasBitmap.getHeight() - 1)) && (mCanvasBitmap.getPixel(wpt.x, wpt.y + 1) == targetPixel)) {
                        npt = new Point(wpt.x, wpt.y + 1);
                        queue.add(npt);
                    }
                    wpt.x++;
                }
            }
        }
        isFilling = false;
    }

    /**
     * Stamps each pending record with the book id and inserts it; the list is not emptied here,
     * since setErase does that.
     */
    public void saveHighlight() {
        for (int i = 0; i < ReaderActivity.newHighLights.size(); i++) {
            ReaderActivity.newHighLights.get(i).setBookId(ReaderActivity.bookId);
            db.insertHighLight(ReaderActivity.newHighLights.get(i));
        }

    }

    /**
     * Rebuilds the bitmap, canvas, path and paint; the new paint takes the current mPaintColor but
     * has no transfer mode or shader, so an earlier erase mode or pattern is not kept.
     */
    public void clear() {
        mCanvasBitmap = Bitmap.createBitmap(ReaderActivity.width, ReaderActivity.height, Bitmap.Config.ARGB_8888);
        mDrawCanvas = new Canvas(mCanvasBitmap);
        mDrawPath = new Path();
        mDrawPaint = new Paint();
        mDrawPaint.setColor(mPaintColor);
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setStrokeWidth(mBrushSize);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        invalidate();

    }
}
