/*
 * Stand-in for the page-curl library's view (an OpenGL page-turn renderer that no registry here
 * serves). It is a plain view with the members its callers use: it shows the front of the current
 * page that the PageProvider fills, in one or two page mode, without the curl animation.
 */
package curl_page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class CurlView extends View {
    public static final int SHOW_ONE_PAGE = 1;
    public static final int SHOW_TWO_PAGES = 2;

    public interface PageProvider {
        int getPageCount();

        void updatePage(CurlPage page, int width, int height, int index);
    }

    public interface SizeChangedObserver {
        void onSizeChanged(int width, int height);
    }

    public interface OnPageChangeListener {
        void onCurlPageSelected(int index);

        void onCurlPageScrollStateChanged();
    }

    public OnPageChangeListener onPageChangeListener;
    private PageProvider pageProvider;
    private SizeChangedObserver sizeChangedObserver;
    private int currentIndex;
    private int viewMode = SHOW_ONE_PAGE;

    public CurlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageProvider(PageProvider pageProvider) {
        this.pageProvider = pageProvider;
        invalidate();
    }

    public void setSizeChangedObserver(SizeChangedObserver observer) {
        sizeChangedObserver = observer;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
        invalidate();
    }

    public void setCurrentIndex(int index) {
        if (pageProvider != null)
            index = Math.max(0, Math.min(index, pageProvider.getPageCount() - 1));
        currentIndex = index;
        invalidate();
        if (onPageChangeListener != null)
            onPageChangeListener.onCurlPageSelected(index);
    }

    /**
     * Does nothing, while the library's view, a GLSurfaceView, pauses its render thread here; this
     * plain view has no such thread.
     */
    public void onPause() {
    }

    /**
     * Also does nothing, where the library's view restarts its render thread.
     */
    public void onResume() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedObserver != null)
            sizeChangedObserver.onSizeChanged(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageProvider == null || getWidth() == 0)
            return;
        int pages = viewMode == SHOW_TWO_PAGES ? 2 : 1;
        int width = getWidth() / pages;
        for (int i = 0; i < pages && currentIndex + i < pageProvider.getPageCount(); i++) {
            CurlPage page = new CurlPage();
            pageProvider.updatePage(page, width, getHeight(), currentIndex + i);
            Rect area = new Rect(i * width, 0, (i + 1) * width, getHeight());
            if (page.front != null) {
                canvas.drawBitmap(page.front, null, area, null);
            } else {
                canvas.save();
                canvas.clipRect(area);
                canvas.drawColor(page.frontColor);
                canvas.restore();
            }
        }
    }
}
