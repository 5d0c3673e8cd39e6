/*
 * A RelativeLayout kept square: it takes the width its parent allows, then measures itself and its
 * children with that size as the exact width and height.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形布局：高度和宽度相等(以宽度为准)
 */
public class PhotoView extends RelativeLayout {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) returns the spec size for AT_MOST and EXACTLY, and 0 for
        // UNSPECIFIED. So under an unbounded width the layout becomes 0 by 0.
        this.setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidtSize = getMeasuredWidth();
        //高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidtSize, MeasureSpec.EXACTLY);
        // Both specs are now EXACTLY the width. For example, a width spec of AT_MOST 720 gives 720
        // by 720, whatever the height spec was.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
