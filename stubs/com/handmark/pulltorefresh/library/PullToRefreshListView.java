/*
 * Stand-in for com.handmark.pulltorefresh.library.PullToRefreshListView: a ListView that
 * refreshes when pulled (see PullToRefreshBase) and tells when its last row comes into view.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnLastItemVisibleListener(final OnLastItemVisibleListener listener) {
        getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // This fires on every scroll callback while the last row is in view. The library
                // fires only when scrolling stops with the last row visible.
                if (listener != null && total > 0 && first + visible >= total) {
                    listener.onLastItemVisible();
                }
            }
        });
    }
}
