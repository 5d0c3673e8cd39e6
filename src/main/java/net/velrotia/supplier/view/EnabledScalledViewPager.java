/*
 * A ViewPager whose swipe paging can be switched off. While pagingEnabled is false it neither
 * intercepts nor handles touches, so they stay with its children or go unhandled.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以关闭滑动翻页的ViewPager
 */
public class EnabledScalledViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public EnabledScalledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so super is not called when paging is disabled and the pager
        // never starts a drag.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    /**
     * Takes effect from the next touch event.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
