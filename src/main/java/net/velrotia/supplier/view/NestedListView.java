/*
 * A ListView meant to sit inside another list. It measures with a huge AT_MOST height so it sizes
 * to all its rows, then stores that height in its own layout params.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * ListView嵌套ListView处理：
 * 原理： MeasureSpec.makeMeasureSpec(0x1fff_ffff, MeasureSpec.AT_MOST)
 */
public class NestedListView extends ListView {

    public NestedListView(Context context) {
        this(context, null);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming spec is always discarded, whether the parent sent UNSPECIFIED or a tight
        // size. 0x1fff_ffff (536870911) fits the size bits of a MeasureSpec, so the rows are
        // measured in full.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(0x1fff_ffff, MeasureSpec.AT_MOST);
        //计算测算高度(当前ListView有多高)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //重新设置自己的高度
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // This is the summed height of the rows, capped by the bound above.
        int measuredHeight = getMeasuredHeight();

        // Assumes the layout params are non-null. The new height is not applied until a later
        // layout pass.
        layoutParams.height = measuredHeight;
    }

}
