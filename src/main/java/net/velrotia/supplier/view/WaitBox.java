/*
 * An overlay that shows a message and an optional spinning progress bar from its own inflated
 * layout. It consumes touches so that views behind it cannot be used while it is shown.
 */
package net.velrotia.supplier.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.velrotia.supplier.R;

/**
 * 带进度的等待框
 * 
 */
public class WaitBox extends FrameLayout {
	private ProgressBar progressBar;
	private TextView messageView;

	public WaitBox(Context context) {
		super(context);
		this.init();
	}

	public WaitBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init();
	}

	private void init() {
		((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_wait_box, this);
		messageView = (TextView) findViewById(R.id.messageTextView);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
	}

	public void showProgress() {
		// Indeterminate mode spins without a value; hideProgress turns this off as well as hiding
		// the bar.
		progressBar.setIndeterminate(true);
		progressBar.setVisibility(View.VISIBLE);
	}

	public void hideProgress() {
		progressBar.setIndeterminate(false);
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consuming every touch that reaches it keeps the touch from falling through to views
		// underneath.
		return true;
	}

	/**
	 * True gives a fully transparent background with a fixed text color; false gives a white
	 * background with black text. A later setTextColor call overrides either.
	 */
	public void setIsTransparent(boolean toBlack) {
		if (toBlack) {
			this.setBackgroundColor(Color.argb(0, 0, 0, 0));
			messageView.setTextColor(Color.parseColor("#aaaaaa"));
		} else {
			this.setBackgroundColor(Color.WHITE);
			messageView.setTextColor(Color.BLACK);
		}
	}

	public void setMessage(String text) {
		messageView.setText(text);
	}

	public void setTextColor(int color) {
		messageView.setTextColor(color);
	}
}
