/*
 * Builds a dialog that the user cannot cancel, filled from a BussinessChangeShowVO, and reports
 * link taps to one OnRangeChangedListener. A phone tap sends (0, 0) and the other link sends (1,
 * 1). The constructor applies the dialog style, then setupDialog inflates the layout, binds the
 * ViewHolder, writes the phone text, wires both listeners and sets the content view last. Neither
 * tap dismisses the dialog, so the listener or other code must close it.
 */
package net.velrotia.supplier.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.DecimalFormat;

import net.velrotia.supplier.R;
import net.velrotia.supplier.callback.OnRangeChangedListener;
import net.velrotia.supplier.model.VO.BussinessChangeShowVO;

public class BussinessChangeShowDialog extends Dialog {

	DecimalFormat decimalFormat = new DecimalFormat("#0.00");
	private Context context;
	private ViewHolder viewHolder;

	public BussinessChangeShowDialog(Context context,
									 BussinessChangeShowVO vo,
									 OnRangeChangedListener listener) {
		super(context, R.style.VinResultDialogStyle);
		setupDialog(context, vo, listener, "", "", "", false, null);
	}



	private void setupDialog(final Context context, BussinessChangeShowVO vo,
							 final OnRangeChangedListener listener,
							 String title, String confirmStr, String cancelStr, boolean goKuaizhunTvVisiable,
							 final OnRangeChangedListener listenerCancel) {
		this.context = context;
		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bussiness_change_show_dialog, null);
		viewHolder = new ViewHolder(contentView);


		// vo and vo.getData() must be non-null, or this line throws before the dialog has any
		// content.
		viewHolder.tvPhone.setText(vo.getData().getServicePhone());

		viewHolder.tvPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener must be non-null. It is final so the anonymous class can capture
				// it.
				listener.onRangeChanged(0, 0);

			}
		});

		// setFlags replaces all paint flags with only the underline flag, which clears
		// anti-aliasing. The next line sets it again, so it must follow this one.
		viewHolder.tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		viewHolder.tvPhone.getPaint().setAntiAlias(true);//抗锯齿

		viewHolder.tvGotoKuaizhun.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// (1, 1) lets the same listener tell this link apart from the phone tap.
				listener.onRangeChanged(1, 1);
			}
		});

		viewHolder.tvGotoKuaizhun.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		viewHolder.tvGotoKuaizhun.getPaint().setAntiAlias(true);//抗锯齿

		// The back key and touches outside cannot close the dialog. It stays open until code calls
		// dismiss.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		setContentView(contentView);
	}

	@Override
	public void show() {
		super.show();
	}

	/**
	 * Holds the layout's views found by id. ButterKnife.bind fills the annotated fields through
	 * the generated ViewBinder.
	 */
	static class ViewHolder {
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_goto_kuaizhun)
		TextView tvGotoKuaizhun;
		@Bind(R.id.tv_content)
		TextView tvContent;
		@Bind(R.id.tv_phone)
		TextView tvPhone;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}



}
