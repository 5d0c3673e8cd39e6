/*
 * An ImageView that clips its drawing to a rectangle with small rounded corners. onLayout records
 * the current size and onDraw builds the clip path from it before the image is drawn. Below API 18
 * the view uses a software layer, since canvas.clipPath is not hardware accelerated there.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RoundImageView extends ImageView{
	/**
	 * Zero until the first layout, so any draw before layout is not clipped.
	 */
	float viewWidth;
	float viewHeight;
	
	public RoundImageView(Context context) {
		this(context, null);
	}


	public RoundImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
	}
	
	@Override 
    protected void onDraw(Canvas canvas) {
		// Skips clipping when either side is 1 pixel or less, where the corners would overlap.
		if (viewWidth > 1f && viewHeight > 1f) {
			Path clipPath = new Path();
			// Each corner is a quadratic curve using the corner point as its control, cutting 1
			// pixel along each edge. For example, a 100 by 50 view gets straight top and bottom
			// edges from x 1 to 99, and side edges from y 1 to 49.
			clipPath.moveTo(1f, 0f);
			clipPath.lineTo(viewWidth - 1f, 0f);
			clipPath.quadTo(viewWidth, 0f, viewWidth, 1f);
			clipPath.lineTo(viewWidth, viewHeight - 1f);
			clipPath.quadTo(viewWidth, viewHeight, viewWidth - 1f, viewHeight);
			clipPath.lineTo(1f, viewHeight);
			clipPath.quadTo(0f, viewHeight, 0f, viewHeight - 1f);
			clipPath.lineTo(0f, 1f);
			clipPath.quadTo(0f, 0f, 1f, 0f);
			canvas.clipPath(clipPath);
		}
        // The clip is set before super draws, so the image is drawn inside it.
        super.onDraw(canvas); 
    } 

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Stored after super lays out, so the next onDraw uses the current size.
		viewWidth = getWidth();
		viewHeight = getHeight();
	}
}
