/*
 * Shows a two-button dialog from the caller's title, styled message and button labels. The
 * constructor applies the dialog style and hands everything to setupDialog. setupDialog inflates
 * the layout, binds the ViewHolder, wires both buttons, fills the texts and sets the content view
 * last. Each button dismisses the dialog before calling its listener with (0, 0). The cancel
 * listener may be null, but the confirm listener must not be.
 */
package net.velrotia.supplier.view;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.callback.OnRangeChangedListener;

public class NormalShowDialog extends Dialog {

	private Context context;
	private ViewHolder viewHolder;

	public NormalShowDialog(Context context,
							SpannableStringBuilder showInfoText,
							String title,
							String confirmStr,
							String cancelStr,
							boolean goKuaizhunTvVisiable,
							OnRangeChangedListener listenerConfirm,
							OnRangeChangedListener listenerCancel) {
		super(context, R.style.VinResultDialogStyle);
		setupDialog(context, showInfoText, listenerConfirm, title, confirmStr, cancelStr, goKuaizhunTvVisiable, listenerCancel);
	}



	private void setupDialog(final Context context, SpannableStringBuilder showInfoText,
							 final OnRangeChangedListener listener,
							 String title, String confirmStr, String cancelStr, boolean goKuaizhunTvVisiable,
							 final OnRangeChangedListener listenerCancel) {
		this.context = context;
		// With a null parent, the root's layout_ attributes are not turned into layout params.
		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_collect_in_submit_dialog, null);
		viewHolder = new ViewHolder(contentView);

		viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//1. 隐藏对话框
				dismiss();

				//2. 通知取消监听器
				if (listenerCancel != null) {
					// Both buttons send (0, 0), so separate listeners are the only way to tell
					// them apart.
					listenerCancel.onRangeChanged(0, 0);
				}
			}
		});
		viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before the listener runs, so a listener that opens another
				// dialog does not stack on this one.
				dismiss();
				// Unlike cancel, there is no null check here, so a null confirm listener throws on
				// tap.
				listener.onRangeChanged(0, 0);
			}
		});



		viewHolder.tvContent.setText(showInfoText);
		// LinkMovementMethod makes clickable spans in the message react to taps. Without it they
		// show but do nothing.
		viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
		viewHolder.tvTitle.setText(title);
		viewHolder.tvConfire.setText(confirmStr);
		// Only the confirm label gets the primary color. The cancel label keeps the layout's
		// color.
		viewHolder.tvConfire.setTextColor(context.getResources().getColor(R.color.colorPrimary));
		viewHolder.tvCancel.setText(cancelStr);

		setContentView(contentView);
	}

	@Override
	public void show() {
		super.show();
	}

	static class ViewHolder {
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_content)
		TextView tvContent;
		@Bind(R.id.tv_cancel)
		TextView tvCancel;
		@Bind(R.id.tv_confire)
		TextView tvConfire;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}



}
