/*
 * Turns pages on its own using a main-thread Handler. startAutoScroll posts a runnable to run
 * after interval milliseconds; each run moves one page forward, wraps from the last page to the
 * first, and posts itself again. stopAutoScroll clears the flag and removes any pending run, which
 * breaks the chain.
 */
package net.velrotia.wenda.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A ViewPager that moves to the next page (wrapping to the first) every interval milliseconds. */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 3000;
    private boolean scrolling;
    private final Handler handler = new Handler();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // Ends the chain when scrolling is off, there is no adapter, or there are fewer than
            // two pages. Once it ends here, only startAutoScroll restarts it. With 3 pages on page
            // 2, the next page is (2+1)%3 = 0.
            if (!scrolling || adapter == null || adapter.getCount() < 2) return;
            setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only later posts use the new value; a run already queued keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        // Removes any queued run first, so calling start twice never leaves two chains advancing
        // the pager at double speed.
        stopAutoScroll();
        scrolling = true;
        handler.postDelayed(next, interval);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(next);
    }
}
