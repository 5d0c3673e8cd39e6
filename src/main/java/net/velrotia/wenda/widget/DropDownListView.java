/*
 * Turns reaching the end of the list into loading the next page. A non-selectable footer TextView
 * shows the load state. onBottom runs on either of two events: a scroll coming to rest with the
 * footer in view, or a tap on the footer. It calls the listener only while more pages exist and no
 * load is running. It then holds a loading flag until the caller calls onBottomComplete.
 * setHasMore(false) stops all further loads.
 */
package net.velrotia.wenda.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a footer that loads the next page: a scroll that stops at the bottom, or a tap on
 * the footer, calls the bottom listener once while more pages exist, until onBottomComplete.
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {

    private final TextView footer;
    private View.OnClickListener onBottomListener;
    private boolean hasMore = true;
    private boolean loading;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottom();
            }
        });
        // Added as non-selectable, so it never counts as a list item click, while its own click
        // listener still handles taps.
        addFooterView(footer, null, false);
        setOnScrollListener(this);
        updateFooter();
    }

    public void setOnBottomListener(View.OnClickListener listener) {
        onBottomListener = listener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        updateFooter();
    }

    /** Ends the load that the bottom listener started. */
    public void onBottomComplete() {
        loading = false;
        updateFooter();
    }

    private void onBottom() {
        if (hasMore && !loading && onBottomListener != null) {
            // Set before the listener runs, so another scroll or tap during the load is ignored.
            // It stays set until onBottomComplete, so a caller that never calls that blocks every
            // later page.
            loading = true;
            updateFooter();
            // The footer is handed to the listener as the clicked view.
            onBottomListener.onClick(footer);
        }
    }

    private void updateFooter() {
        // Loading takes priority; with no more pages and no load running, the footer says nothing
        // more exists.
        footer.setText(loading ? "加载中..." : hasMore ? "加载更多" : "没有更多了");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Needs at least one real row besides headers and footer, so an empty list never triggers
        // a load. The last visible position equals count - 1 only when the footer is on screen.
        // With 1 header, 10 rows and the footer, count is 12, and this fires once position 11
        // shows.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1) {
            onBottom();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
