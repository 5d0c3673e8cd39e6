/*
 * A ScrollView that passes each change of its vertical scroll offset to one optional listener.
 * Each setOnScrollListener call replaces the previous listener.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 将垂直滚动位置通知给监听器的ScrollView
 */
public class CommonScrollView extends ScrollView {

    /**
     * Stays null until a listener is set. While null, scroll changes are not reported.
     */
    private OnScrollListener scrollListener;

    public CommonScrollView(Context context) {
        this(context, null);
    }

    public CommonScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int computeVerticalScrollRange() {
        // Only delegates to super, so the scroll range is unchanged.
        return super.computeVerticalScrollRange();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so ScrollView's own handling happens before the listener is told. Only
        // t, the new top offset in pixels, is forwarded. The horizontal offsets are ignored.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            //ScrollView当前滚动的距离
            scrollListener.onScroll(t);
        }
    }

    //自定义scroll-view的滚动监听器
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        // Passing null stops notifications.
        this.scrollListener = onScrollListener;
    }

    public interface OnScrollListener {
        //当前的垂直滚动位置
        void onScroll(int y);
    }

}
