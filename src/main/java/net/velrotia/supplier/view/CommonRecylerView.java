/*
 * Makes a RecyclerView measure to the full height of its items inside a scrolling parent. It also
 * turns off its own nested scrolling, so only the parent scrolls.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CommonRecylerView extends RecyclerView {
    public CommonRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonRecylerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 显示为了在scrollView中嵌入RecyclerView,
     * 需要给它指定最大的高度值, 这样它才会显示出全部的子条目
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        //代表RecyclerView的高度为一个很大的值,让它自动显示填充满子条目
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911 (0x1fffffff). This fits within the 30 size bits of a
        // MeasureSpec, so the AT_MOST mode bits stay intact and the items are measured without a
        // real limit.
        super.onMeasure(widthSpec, heightSpec);

        //再设置RecyclerView的高度为实际测量的高度, 否则高度值还是最大值,上下就会有大片空白了
        getLayoutParams().height = getMeasuredHeight();
        //禁用这个功能，只有上层的scrollView自动滚动
        setNestedScrollingEnabled(false);
    }


}
