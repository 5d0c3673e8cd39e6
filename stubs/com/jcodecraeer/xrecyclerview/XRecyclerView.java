/*
 * Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (a RecyclerView with pull to refresh
 * and load more), with the members this app calls. refresh() starts a refresh, refreshComplete()
 * ends it, loadMoreComplete() ends a load more; pulling down at the top refreshes and scrolling to
 * the last row loads more.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int PULL_DISTANCE = 100;

    private LoadingListener loadingListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE) {
                    loadMoreAtEnd();
                }
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Starts a refresh, as a pull down does. */
    public void refresh() {
        if (refreshing || loadingListener == null) {
            return;
        }
        refreshing = true;
        loadingListener.onRefresh();
    }

    /** The refresh has finished. */
    public void refreshComplete() {
        refreshing = false;
    }

    /** The load of more rows has finished. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    private void loadMoreAtEnd() {
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (loadingMore || refreshing || loadingListener == null || adapter == null
                || !(manager instanceof LinearLayoutManager) || adapter.getItemCount() == 0
                || ((LinearLayoutManager) manager).findLastVisibleItemPosition() < adapter.getItemCount() - 1) {
            return;
        }
        loadingMore = true;
        loadingListener.onLoadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY >= 0 && e.getY() - downY > PULL_DISTANCE && !canScrollVertically(-1)) {
                    refresh();
                }
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
