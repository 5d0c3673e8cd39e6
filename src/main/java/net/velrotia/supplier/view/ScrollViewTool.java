/*
 * Stacks two scrolling children so that one gesture can slide from the first to the second and
 * back. Touch handling moves a shared offset between 0 (first child shown, position 0) and
 * -viewHeight (second child shown, position 1). The children's touch listeners report whether each
 * child is at its scroll edge, and onLayout places both children from the offset. On release, a
 * Timer thread posts messages to a Handler, which steps the offset until it reaches an end.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.util.Timer;
import java.util.TimerTask;

import net.velrotia.supplier.application.SupplierApplication;

/**
 * 上下两个ScrollView组成的布局,第一个滚到底部后继续上拉可切换到第二个,第二个在顶部时下拉可切换回第一个
 */

public class ScrollViewTool extends RelativeLayout {
    /**
     * Zero lets the current gesture drag the layout. Any move that cannot drag raises it, so
     * dragging starts only if the gesture's moves qualify from the start; the value -1 after a
     * pointer change skips exactly one move.
     */
    private int ignoredMoves;
    private float offset;
    private boolean initialized = false;
    private float lastY;
    private boolean atBottom, atTop;
    private int state = IDLE;
    private int position = 0;
    private View contentView, footerView;
    private VelocityTracker velocityTracker;
    private static final int SCROLL_UP = 0;
    private static final int SCROLL_DOWN = 1;
    private static final int IDLE = 2;
    private ScrollTimer scroller;
    private int viewHeight;
    private int width;

    public ScrollViewTool(Context context) {
        super(context);
        init();
    }

    public ScrollViewTool(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollViewTool(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        scroller = new ScrollTimer(handler);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping the task and cancelling the Timer ends its background thread; start() creates a
        // new Timer if this one has been cleared.
        scroller.stop();
        if (scroller.timer != null) {
            scroller.timer.cancel();
            scroller.timer = null;
        }
    }

    /**
     * Created on the constructing thread's looper, so the steps below run on that thread and not
     * on the Timer's thread. Each message moves the offset 6.5 px toward its target and clamps it
     * there. For example, with viewHeight 1000, SCROLL_UP from -600 reaches -1000 after 62 steps
     * and then sets IDLE and position 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (offset != 0)
                if (state == SCROLL_UP)// 向上滚动到-viewHeight
                {
                    offset = offset - 6.5f;
                    if (offset <= -viewHeight) {
                        offset = -viewHeight;
                        state = IDLE;
                        position = 1;
                    }
                } else if (state == SCROLL_DOWN)// 向下滚动回到0
                {
                    offset = offset + 6.5f;
                    if (offset >= 0) {
                        offset = 0;
                        state = IDLE;
                        position = 0;
                    }
                } else
                    scroller.stop();
            requestLayout();
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                lastY = ev.getY();
                velocityTracker.addMovement(ev);
                ignoredMoves = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Another pointer shifts getY, so the next move is skipped to reset lastY without
                // a jump.
                ignoredMoves = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(ev);
                if (atBottom && position == 0 && ignoredMoves == 0) {
                    float diff = ev.getY() - lastY;
                    offset += diff;
                    if (offset > 0) {
                        offset = 0;
                        position = 0;
                    } else if (offset < -viewHeight) {
                        offset = -viewHeight;
                        position = 1;
                    }

                    // After more than 8 px of drag, the child receives a cancel instead of the
                    // move, so it stops scrolling its own content while the layout slides.
                    if (offset < -8) {
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                } else if (atTop && position == 1 && ignoredMoves == 0) {
                    float diff = ev.getY() - lastY;
                    offset += diff;
                    if (offset < -viewHeight) {
                        offset = -viewHeight;
                        position = 1;
                    } else if (offset > 0) {
                        offset = 0;
                        position = 0;
                    }
                    if (offset > 8 - viewHeight) {
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                    }
                } else {
                    ignoredMoves++;
                }
                lastY = ev.getY();
                this.requestLayout();
                break;
            case MotionEvent.ACTION_UP:
                lastY = ev.getY();
                velocityTracker.addMovement(ev);
                // Velocity is in pixels per 700 ms. A slow release (under 500) snaps to the nearer
                // end, and the midpoint counts as up, so viewHeight 1000 with offset -500 gives
                // SCROLL_UP. A fast release follows its direction, where a negative value means
                // the finger moved up. Nothing animates when the offset already sits at either
                // end.
                velocityTracker.computeCurrentVelocity(700);
                float yVelocity = velocityTracker.getYVelocity();
                if (offset != 0 && offset != -viewHeight) {
                    if (Math.abs(yVelocity) < 500) {
                        if (offset <= -viewHeight / 2) {
                            this.state = SCROLL_UP;
                        } else if (offset > -viewHeight / 2) {
                            this.state = SCROLL_DOWN;
                        }
                    } else if (yVelocity < 0) {
                        this.state = SCROLL_UP;
                    } else {
                        state = SCROLL_DOWN;
                    }
                    scroller.start(2);
                }
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(ev);
        // Always claims the event, after the children have seen it, so this layout keeps receiving
        // the rest of the gesture.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float scale = SupplierApplication.getInstance().getResources().getDisplayMetrics().density; // 屏幕密度
        // This is 48 dp converted to pixels and rounded, so density 2 gives 96. The second child
        // is placed this far below the first child's bottom.
        int tab_height = (int)(48 * scale + 0.5f);

        contentView.layout(0, (int) offset, width, contentView.getMeasuredHeight() + (int) offset);
        if(contentView.getMeasuredHeight() + (int) offset < 0)
            footerView.layout(0, tab_height , width, footerView.getMeasuredHeight());
        else
            footerView.layout(0, tab_height + (contentView.getMeasuredHeight() + (int) offset), width, contentView.getMeasuredHeight() + (int) offset + footerView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs once and caches the size and the first two children here. The layout therefore
        // needs at least two children, both ScrollViews because the listeners cast to ScrollView,
        // and it must be measured before any touch or layout uses them.
        if (!initialized) {
            initialized = true;
            viewHeight = getMeasuredHeight();
            width = getMeasuredWidth();
            contentView = getChildAt(0);
            footerView = getChildAt(1);
            footerView.setOnTouchListener(footerTouchListener);
            contentView.setOnTouchListener(contentTouchListener);
        }
    }

    private android.view.View.OnTouchListener contentTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            ScrollView x = ((ScrollView) v);
            int y = x.getScrollY();//滚动位置的y坐标
            int yy = x.getChildAt(0).getMeasuredHeight();
            int ha = x.getMeasuredHeight();
            // True only when the first child is scrolled fully to its end, where scrollY equals
            // the child height minus the visible height, and only while that child is showing.
            // Returning false leaves the ScrollView's own scrolling working.
            if (y == yy - ha && position == 0) {
                atBottom = true;
            } else
                atBottom = false;
            return false;
        }
    };
    private android.view.View.OnTouchListener footerTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (((ScrollView) v).getScrollY() <= 0&& position == 1)
                atTop = true;
            else
                atTop = false;
            return false;
        }
    };

    class ScrollTimer {
        private Timer timer;
        private ScrollTimer.ScrollTask task;
        private Handler handler;

        public ScrollTimer(Handler handler) {
            this.handler = handler;
            this.timer = new Timer();
        }

        public void stop() {
            if (this.task != null) {
                this.task.cancel();
                this.task = null;
            }
        }

        /**
         * Cancels any running task first so that start() never leaves two stepping tasks
         * scheduled. The first message is sent at once, then one every period milliseconds.
         */
        public void start(long period) {
            if (this.task != null) {
                this.task.cancel();
                this.task = null;
            }
            this.task = new ScrollTimer.ScrollTask(this.handler);
            if (this.timer == null) {
                this.timer = new Timer();
            }
            this.timer.schedule(this.task, 0L, period);
        }

        class ScrollTask extends TimerTask
        {
            private Handler handler;

            public ScrollTask(Handler handler)
            {
                this.handler = handler;
            }

            @Override
            public void run()
            {
                this.handler.obtainMessage().sendToTarget();
            }
        }
    }
}
