/*
 * Stand-in for com.handmark.pulltorefresh.library.PullToRefreshBase (a layout that wraps a
 * scrolling view and refreshes when it is pulled past its start or end), with the members this
 * app calls. A header line shows while a refresh runs, with the last-updated label.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private static final int PULL_DISTANCE = 100;

    private final T refreshableView;
    private final TextView header;
    private final ILoadingLayout loadingLayout;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    private boolean footerShown;
    private float downY = -1;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new TextView(context);
        header.setVisibility(GONE);
        super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loadingLayout = new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                header.setText(label);
            }
        };
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Children given in a layout go into the wrapped view, when it holds children. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return loadingLayout;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
    }

    /**
     * The flag is ignored in this stub. In the library it lets overscrolling past either end start
     * a pull.
     */
    public final void setPullToRefreshOverScrollEnabled(boolean enabled) {
    }

    /** Whether the running refresh came from a pull past the end. */
    public final boolean isFooterShown() {
        return refreshing && footerShown;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    private void refresh(boolean fromEnd) {
        refreshing = true;
        footerShown = fromEnd;
        header.setVisibility(fromEnd ? GONE : VISIBLE);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (fromEnd) {
                onRefreshListener2.onPullUpToRefresh(this);
            } else {
                onRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP && downY >= 0 && !refreshing) {
            float dy = e.getY() - downY;
            // A refresh starts only when the finger lifts after moving more than 100 pixels while
            // the view is at that edge, and nothing is dragged along meanwhile. The library moves
            // its loading layout with the finger and refreshes on release once the pull passes the
            // layout's size.
            if (dy > PULL_DISTANCE && mode.allowsStart() && !refreshableView.canScrollVertically(-1)) {
                refresh(false);
            } else if (dy < -PULL_DISTANCE && mode.allowsEnd() && !refreshableView.canScrollVertically(1)) {
                refresh(true);
            }
            downY = -1;
        }
        return super.dispatchTouchEvent(e);
    }
}
