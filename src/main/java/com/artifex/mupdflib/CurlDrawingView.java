/*
 * Lets the user drag a finger over a page to draw highlight strokes into an offscreen bitmap that
 * onDraw paints over the view, or to clear pixels when erase mode is on. Each gesture becomes a
 * HighLight holding its start point and a list of Line points, and is appended to the static
 * ReaderActivity.newHighLights list. saveHighlight writes that list through DatabaseHandler, and
 * draw(page) reads a page's stored strokes back and replays them. The view shares static state
 * with ReaderActivity (zoom, isErase_, width, height, currentPage, bookId). onSizeChanged must run
 * first, because it creates the bitmap and canvas that drawing and clearing use.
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
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class CurlDrawingView extends ImageView
{
    //drawing path
    private Path mDrawPath;
    //drawing and canvas paint
    private static Paint mDrawPaint;
    private Paint mCanvasPaint;
    //initial drawing color
    private int mPaintColor = getResources().getColor(R.color.yellow);
    //brush sizes
    private float mBrushSize, mLastBrushSize;
    //canvas
    private Canvas mDrawCanvas;
    //canvas bitmap
    private Bitmap mCanvasBitmap;

    private boolean isFilling = false;
    private boolean isEnabled = false;
    int currentPage = 0;

    float x, y;
    ArrayList<Line> lines;
    /**
     * Static and reassigned by each constructor, so all instances use the handler of the view
     * created most recently.
     */
    static DatabaseHandler db;
    HighLight highLight;
    private float startX;
    private float startY;
    /**
     * When true, a tap-sized release clears this flag instead of calling onPress.
     */
    boolean isLongPressMode = false;


    public CurlDrawingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupDrawing();
    }
    private void setupDrawing()
    {
        db = new DatabaseHandler(getContext());
        mBrushSize = 20;
        mLastBrushSize = 20;
        mDrawPath = new Path();
        mDrawPaint = new Paint();
        mDrawPaint.setColor(mPaintColor);
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setStrokeWidth(mBrushSize);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        mCanvasPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bitmap and the size passed to super come from ReaderActivity.width and height, not
        // from the w and h given here. Stored strokes for currentPage are then replayed onto the
        // new canvas.
        super.onSizeChanged(ReaderActivity.width, ReaderActivity.height, oldw, oldh);
        mCanvasBitmap = Bitmap.createBitmap(ReaderActivity.width,ReaderActivity.height,Bitmap.Config.ARGB_8888);
        mDrawCanvas = new Canvas(mCanvasBitmap);
        draw(currentPage);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The committed bitmap is drawn first and the live stroke on top. In erase mode the live
        // stroke is skipped, because ACTION_MOVE already writes it into the bitmap.
        canvas.drawBitmap(mCanvasBitmap, 0, 0, mCanvasPaint);
        if (!ReaderActivity.isErase_)
            canvas.drawPath(mDrawPath, mDrawPaint);
    }

    public interface LongPressListener
    {
        public void onLongPress(float X,float Y);
        public void onPress();
    }

    public static LongPressListener longPressListener;
    /**
     * A tap means the finger moved at most 5 px on each axis. For example, start (100,100) and end
     * (104,97) give 4 and 3, which counts as a click, while end (106,100) gives 6 on x and does
     * not.
     */
    private boolean isAClick(float startX, float endX, float startY, float endY)
    {
        float differenceX = Math.abs(startX - endX);
        float differenceY = Math.abs(startY - endY);
        if (differenceX > 5 || differenceY > 5)
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event)
    {
        return super.onFilterTouchEventForSecurity(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        final float touchX = event.getX();
        final float touchY = event.getY();
        x = touchX;
        y = touchY;

        // Tap detection runs whether or not the page is zoomed.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    break;

                case MotionEvent.ACTION_UP:
                    float endX = event.getX();
                    float endY = event.getY();
                    if (isAClick(startX, endX, startY, endY) && !isLongPressMode)
                    {
                        if (longPressListener != null)
                            longPressListener.onPress();
                    }
                    else
                    {
                        isLongPressMode = false;
                    }
                    break;
            }
        }
        // Strokes are recorded only when not zoomed. When zoomed, every action reaches invalidate
        // and returns true; when not zoomed, actions other than down, move and up return false
        // without redrawing.
        if (!ReaderActivity.zoom)
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    // ACTION_MOVE and ACTION_UP use the list and HighLight created here, so a
                    // gesture must begin with ACTION_DOWN.
                    lines = new ArrayList<>();
                    highLight = new HighLight();
                    highLight.setMoveX(touchX);
                    highLight.setMoveY(touchY);
                    mDrawPath.moveTo(touchX, touchY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    mDrawPath.lineTo(touchX, touchY);
                    com.artifex.mupdflib.Line line = new Line();
                    line.setXLine(touchX);
                    line.setYLine(touchY);
                    lines.add(line);
                    // The path is not reset between moves, so in erase mode the whole path so far
                    // is cleared again on each move, making the erasing show at once.
                    if (ReaderActivity.isErase_)
                    {
                        mDrawCanvas.drawPath(mDrawPath, mDrawPaint);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On release, the stroke is committed to the bitmap and the path is reset for
                    // the next gesture. It is stored with erase flag 1 or 0 and
                    // ReaderActivity.currentPage, not this view's currentPage field.
                    mDrawCanvas.drawPath(mDrawPath, mDrawPaint);
                    mDrawPath.reset();
                    highLight.setLines(lines);
                    if (ReaderActivity.isErase_)
                    {
                        highLight.setErase(1);
                    }
                    else
                    {
                        highLight.setErase(0);
                    }
                    highLight.setPageNumber(ReaderActivity.currentPage);
                    ReaderActivity.newHighLights.add(highLight);

                    break;
                default:
                    return false;
            }
        }

        invalidate();
        return true;
    }

    /**
     * Sets the page that onSizeChanged replays.
     */
    public void currentPage(int page)
    {
        currentPage = page;
    }

    /**
     * Replays only after onSizeChanged has created the canvas, and only while ReaderActivity.zoom
     * is true. Each stored highlight is rebuilt as a path from its move point through its Line
     * points. Each setErase call here also replaces ReaderActivity.newHighLights with an empty
     * list, so unsaved strokes are dropped during a replay.
     */
    public void draw(int page)
    {
        if(mDrawCanvas != null)
        {
            if(ReaderActivity.zoom)
            {
                ReaderActivity.oldHighLights=new ArrayList<>();
                ReaderActivity.oldHighLights = db.getAllHighLights(page,ReaderActivity.bookId);
                for (int i = 0; i < ReaderActivity.oldHighLights.size(); i++)
                {
                    mDrawPath = new Path();
                    mDrawPath.moveTo(ReaderActivity.oldHighLights.get(i).getMoveX(), ReaderActivity.oldHighLights.get(i).getMoveY());
                    for (int j = 0; j < ReaderActivity.oldHighLights.get(i).getLines().size(); j++)
                    {
                        mDrawPath.lineTo(((Line) ReaderActivity.oldHighLights.get(i).getLines().get(j)).getXLine(), ((Line) ReaderActivity.oldHighLights.get(i).getLines().get(j)).getYLine());
                    }
                    if (ReaderActivity.oldHighLights.get(i).isErase() == 1)
                    {
                        setErase(true);
                    } else
                    {
                        setErase(false);
                    }
                    mDrawCanvas.drawPath(mDrawPath, mDrawPaint);
                    mDrawPath.reset();
                }
                invalidate();

            }


        }
    }
    //update color
    public void setColor(String newColor)
    {
        //set color
        invalidate();
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot read. Clearing the shader lets a solid color
        // replace any pattern.
        mPaintColor = Color.parseColor(newColor);
        mDrawPaint.setColor(mPaintColor);
        mDrawPaint.setShader(null);
    }

    public void setPattern(String imageName)
    {
        invalidate();
        // getIdentifier returns 0 when no drawable has this name.
        int id = getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());
        Bitmap bmp1 = BitmapFactory.decodeResource(getResources(), id);
        BitmapShader fillBMPshader = new BitmapShader(bmp1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // Opaque white keeps the paint's alpha from fading the tiled bitmap.
        mDrawPaint.setColor(Color.WHITE);
        mDrawPaint.setShader(fillBMPshader);
    }

    //set brush size
    public void setBrushSize(float newSize)
    {
        // Converts dp to pixels; for example, 10 dp at a display density of 2.0 gives a 20 px
        // stroke.
        mBrushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize, getResources().getDisplayMetrics());
        mDrawPaint.setStrokeWidth(mBrushSize);
    }

    //get and set last brush size
    public void setLastBrushSize(float lastSize)
    {
        // Only stores the value; the paint's stroke width is unchanged.
        mLastBrushSize = lastSize;
    }

    public float getLastBrushSize()
    {
        return mLastBrushSize;
    }

    /**
     * The CLEAR mode makes strokes wipe bitmap pixels to transparent. mPaintColor is used by
     * FloodFill; the paint's own color is set only in setupDrawing and setColor.
     */
    public void setErase()
    {
        ReaderActivity.newHighLights = new ArrayList<>();
        if (ReaderActivity.isErase_)
        {
            mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaintColor = Color.TRANSPARENT;
        } else
        {
            mDrawPaint.setXfermode(null);
            mPaintColor = Color.YELLOW;
        }
    }
    public void setErase(boolean boo)
    {
        ReaderActivity.newHighLights = new ArrayList<>();
        if (boo)
        {
            mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaintColor = getResources().getColor(R.color.transparent);
        } else
        {
            mDrawPaint.setXfermode(null);
            mPaintColor = getResources().getColor(R.color.yellow);
        }
    }

    public void startNew()
    {
        // Needs mDrawCanvas, which exists only after onSizeChanged has run.
        mDrawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public void fillColor()
    {
        // FloodFill sets this flag back to false when it finishes.
        isFilling = true;
    }

    /**
     * A scanline fill: the target color is read at the seed, each queued point already recolored
     * is skipped, and the span is painted west from the point and then east from x+1. Each painted
     * pixel queues its neighbours above and below if they still match. w is the same object as n,
     * so walking west moves the queued point itself.
     */
    private synchronized void FloodFill(Point p)
    {
        Queue<Point> q = new LinkedList<Point>();
        q.add(p);
        int clr = mCanvasBitmap.getPixel(p.x, p.y);
        while (q.size() > 0)
        {
            Point n = q.poll();
            if (mCanvasBitmap.getPixel(n.x, n.y) != clr)
            {
                continue;
            }

            Point w = n, e = new Point(n.x + 1, n.y);
            while ((w.x > 0) && mCanvasBitmap.getPixel(w.x, w.y) == clr)
            {
                mCanvasBitmap.setPixel(w.x, w.y, mPaintColor);
                if (w.y > 0 && mCanvasBitmap.getPixel(w.x, w.y - 1) == clr)
                {
                    q.add(new Point(w.x, w.y - 1));
                }

                if (w.y < mCanvasBitmap.getHeight() - 1
                        && mCanvasBitmap.getPixel(w.x, w.y + 1) == clr)
                {
                    q.add(new Point(w.x, w.y + 1));
                }
                w.x--;
            }
            while ((e.x < mCanvasBitmap.getWidth() - 1)
                    && mCanvasBitmap.getPixel(e.x, e.y) == clr)
            {
                mCanvasBitmap.setPixel(e.x, e.y, mPaintColor);
                if (e.y > 0 && mCanvasBitmap.getPixel(e.x, e.y - 1) == clr)
                {
                    q.add(new Point(e.x, e.y - 1));
                }

                if (e.y < mCanvasBitmap.getHeight() - 1
                        && mCanvasBitmap.getPixel(e.x, e.y + 1) == clr)
                {
                    q.add(new Point(e.x, e.y + 1));

                }
                e.x++;
            }
        }
        isFilling = false;

    }

    public void saveHighlight()
    {
        // Inserts every pending stroke; the list is not cleared here, only replaced by the
        // setErase calls.
        for (int i = 0; i < ReaderActivity.newHighLights.size(); i++)
        {
            db.insertHighLight(ReaderActivity.newHighLights.get(i));
        }
    }


}
