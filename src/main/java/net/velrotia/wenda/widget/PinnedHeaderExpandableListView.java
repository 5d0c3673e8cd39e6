/*
 * Keeps a header view, supplied by the listener, pinned over the top of the list. On every scroll
 * it finds the group of the first visible row and lets the listener rebind the header for that
 * group. It then measures the header to the list's width and places it at the top. dispatchDraw
 * paints it after the rows so it covers them. The header is never added as a child; it is only
 * measured, laid out and drawn.
 */
package net.velrotia.wenda.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/** An ExpandableListView that draws the header of the group at its top over the list. */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        View getHeaderView();

        void updateHeader(int groupId);
    }

    private OnHeaderUpdateListener headerUpdateListener;
    private View header;

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        // The header view is fetched once, here; using a different view means setting a listener
        // again. Passing null stops the pinning.
        header = listener == null ? null : listener.getHeaderView();
        updatePinnedHeader();
        requestLayout();
    }

    private void updatePinnedHeader() {
        if (header == null || getExpandableListAdapter() == null || getExpandableListAdapter().getGroupCount() == 0) return;
        // Converts the first visible flat position to a packed position, then to its group. A
        // negative group skips the rebind, but the header is still measured and laid out.
        int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
        if (group >= 0) headerUpdateListener.updateHeader(group);
        // Gives the header the list's exact width and an unbounded height, so it takes its natural
        // height.
        measureChild(header, MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the rows, so it lies on top of them. It is skipped while the list has no
        // child rows.
        if (header != null && getChildCount() > 0) drawChild(canvas, header, getDrawingTime());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        updatePinnedHeader();
    }
}
