/*
 * Lets the reader turn pages by swiping unless setSwipeable(false) turns paging off. While
 * ReaderActivity.moveToSeeZoom is set, it never intercepts touches, so drags reach the zoomed
 * child view.
 */
package com.artifex.mupdflib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean swipeable = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (ReaderActivity.moveToSeeZoom)
            return false;
        return this.swipeable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With swiping off, touches return false and are left unhandled.
        return this.swipeable && super.onTouchEvent(event);
    }

}
