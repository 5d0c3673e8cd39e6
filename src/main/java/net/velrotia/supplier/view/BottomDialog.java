/*
 * Builds full-width dialogs that slide in at the bottom of the screen, or at the top when position
 * is 1. Every constructor sets the content and then calls applyWindowParams, which sets the
 * window's gravity, size and animation from that one position value.
 */
package net.velrotia.supplier.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;

/**
 * 底部或顶部弹出Dialog
 * 
 */
public class BottomDialog extends Dialog {
	public BottomDialog(Context context, int layoutId) {
		this(context, layoutId, 0);
	}

	// position: 1为顶部弹出,其他为底部弹出
	public BottomDialog(Context context, int layoutId, int position) {
		super(context, R.style.XcrDialogStyle);
		setCanceledOnTouchOutside(true);
		this.setContentView(layoutId);
		applyWindowParams(position);
	}

	public BottomDialog(Context context, View view, int position) {
		super(context, R.style.XcrDialogStyle);
		setCanceledOnTouchOutside(true);
		this.setContentView(view);
		applyWindowParams(position);
	}

	/**
	 * Uses the activity the application reports as current instead of a caller-supplied context,
	 * and always docks at the bottom.
	 */
	public static BottomDialog fromView(View view) {
		Activity activity = SupplierApplication.getInstance().getCurrentActivity();
		BottomDialog dialog = new BottomDialog(activity, view, 0);
		return dialog;
	}

	private void applyWindowParams(int position) {
		Window window = this.getWindow();
		// Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
		window.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams params = window.getAttributes();
		int anim = R.style.BottomDialogWindowAnim;
		int gravity2 = Gravity.BOTTOM;
		if (position == 1) {
			anim = R.style.TopDialogWindowAnim;
			gravity2 = Gravity.TOP;
		}
		params.windowAnimations = anim;
		params.gravity = gravity2;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
	}

}
