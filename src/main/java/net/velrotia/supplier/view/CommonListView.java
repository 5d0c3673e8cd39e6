/*
 * Replaces the parent's height spec with a very large AT_MOST bound, so the list measures every
 * row and reports their total height instead of being clipped. That measured height is then copied
 * into its layout params.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * 高度随全部条目展开的ListView，用于嵌套在scrollView中
 */
public class CommonListView extends ListView {
    public CommonListView(Context context) {
        super(context);
    }

    public CommonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //假设CommonListView高度为0x1fff_ffff
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(0x1fff_ffff, MeasureSpec.AT_MOST);
        // With AT_MOST, ListView measures its rows and sums their heights, capped by the bound.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Assumes the view already has layout params. The height is written there without
        // requesting a new layout.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        //将重新计算的高度(measuredHeight)设置给CommonListView
        layoutParams.height = getMeasuredHeight();
    }
}
