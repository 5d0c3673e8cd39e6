/*
 * Places its children side by side in one row and scrolls the row sideways to show or hide the
 * last child. onMeasure stretches the first child to the row's width and onLayout lines the rest
 * up after it. The touch methods share downX to turn a sideways drag into a scroll.
 */
package net.velrotia.supplier.view.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row whose last child is a menu hidden off its right edge: a swipe left opens it, a swipe
 * right or closeMenu() closes it. The first child fills the row's width.
 */
public class SwipeMenuLayout extends LinearLayout {
    private float downX;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The first child is re-measured at the row's full width and height, so the children
            // after it start beyond the visible edge.
            content.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), b - t);
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 20) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            // Only the release decides: down at 300 and up at 250 gives -50 and opens; within 20
            // px either way nothing changes.
            if (dx < -20) {
                openMenu();
            } else if (dx > 20) {
                closeMenu();
            }
        }
        return true;
    }

    private void openMenu() {
        if (getChildCount() > 1) {
            // Scrolling by the last child's width shows exactly that child at the right edge.
            scrollTo(getChildAt(getChildCount() - 1).getMeasuredWidth(), 0);
        }
    }

    public void closeMenu() {
        scrollTo(0, 0);
    }
}
