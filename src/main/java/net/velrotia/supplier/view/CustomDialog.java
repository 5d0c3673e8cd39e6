/*
 * Builds a confirm-style dialog in steps. The builder stores the message, the button texts and the
 * listeners, and create() turns them into a CustomDialog by inflating one layout and filling or
 * hiding its views. The fields are read only inside create(), so setters called after it do not
 * affect a dialog already built.
 */
package net.velrotia.supplier.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import net.velrotia.supplier.R;

/**
 * 自定义dialog样式
 *
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class CustomDialogBuilder {

		private Context context;
		private String message;
		private String positiveText, negativeText;
		private DialogInterface.OnClickListener positiveListener, negativeListener;
		/**
		 * No builder method changes this, so every created dialog can be cancelled with the back
		 * key.
		 */
		private boolean cancelable = true;

		public CustomDialogBuilder(Context context) {
			this.context = context;
		}

		public CustomDialogBuilder setMessage(String message) {
			this.message = message;
			return this;
		}

		public CustomDialogBuilder setPositiveButton(String positiveText, DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveListener = listener;
			return this;
		}

		public CustomDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Declared final so the click listeners below can hand this same instance to the
			// caller's listener.
			final CustomDialog dialog = new CustomDialog(context, 0);
			View layout = inflater.inflate(R.layout.layout_custom_my_dialog, null);

			// 设置按钮
			if (positiveText != null) {
				((TextView) layout.findViewById(R.id.tv_confire)).setText(positiveText);//设置按钮文字
				// A listener is attached only when both the text and the listener are set. The
				// click only forwards to it and does not dismiss the dialog, so dismissing is left
				// to the listener.
				if (positiveListener != null) {
					((TextView) layout.findViewById(R.id.tv_confire)).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
						}
					});
				}
			} else {

				// A null text hides the button entirely, even if a listener was given.
				layout.findViewById(R.id.tv_confire).setVisibility(View.GONE);
			}

			if (negativeText != null) {
				((TextView) layout.findViewById(R.id.tv_cancel)).setText(negativeText);
				if (negativeListener != null) {
					((TextView) layout.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
						}
					});
				}
			} else {
				layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
			}
			// 设置内容
			if (message != null) {
				((TextView) layout.findViewById(R.id.tv_content)).setText(Html.fromHtml(message));
			} else {
				((TextView) layout.findViewById(R.id.tv_content)).setVisibility(View.GONE);
			}

			// Must come before setContentView, because Android rejects window feature requests
			// once content has been set.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(layout);
			dialog.setCancelable(cancelable);
			return dialog;
		}

		public CustomDialogBuilder setNegativeButton(String negativeText, DialogInterface.OnClickListener listener) {
			this.negativeText = negativeText;
			this.negativeListener = listener;
			return this;
		}
	}
}
