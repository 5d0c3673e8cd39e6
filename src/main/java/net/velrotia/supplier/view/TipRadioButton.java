/*
 * Draws a count mark on a radio button while it is unchecked, on top of the normal button drawing.
 * With tipType 0xa the mark is a red circle with the count in white; with the default 0x375 it is
 * a smaller plain red dot.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;

/**
 * 带提示标记的Tab按钮
 * 
 */
public class TipRadioButton extends RadioButton {
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private int tipType = 0x375;
	private int count;

	public TipRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public TipRadioButton(Context context) {
		super(context);
		initPaint();
	};

	private void initPaint() {
		 int markColor = getContext().getResources().getColor(R.color.
		 message_tip_red_color);
		paint.setColor(markColor);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		float p = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
		paint.setTextSize(p);
	}

	private void drawTip(Canvas canvas) {
		canvas.save();
		// Set on every draw because the numbered style leaves the paint white.
		paint.setColor(count > 0 ? Color.RED : Color.TRANSPARENT);
		int contentWidth = getWidth();
		if (count > 0) {
			if (tipType == 0xa) {
				int d = UI.dip2px(7f);
				// Here d is UI.dip2px(7f); a d of 14 puts the center 16 px down with a radius of
				// 12.
				canvas.drawCircle(contentWidth * 0.8f, d + 2, d - 2, paint); // 圆心x,y,半径
				paint.setColor(Color.WHITE);// 文字是白色
				Rect rect = new Rect();
				String s = String.valueOf(count);
				paint.getTextBounds(s, 0, s.length(), rect);
				// Adding half the text height to the baseline roughly centers the digits on the
				// circle's center.
				canvas.drawText(s, contentWidth * 0.8f, d + 2 + rect.height() / 2f, paint);
			} else
				canvas.drawCircle(contentWidth * 0.85f, UI.dip2px(5.5f), UI.dip2px(4.5f), paint);
		}

		canvas.restore();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!isChecked())
			drawTip(canvas);
	}

	public void setTipType(int t) {
		// Any other value is ignored and the current type is kept.
		if (t == 0x375 || t == 0xa) {
			this.tipType = t;
		}
	}

}
