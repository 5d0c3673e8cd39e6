/*
 * Adapts a list of ChangyongyuModel items into list rows that show each item's content text and
 * send taps on its delete and edit buttons to one shared listener. getView inflates a row once,
 * caches its subviews in a ChangyongyuViewHolder stored as the row's tag, and on every bind writes
 * the row position into both buttons' tags. OnItemButtonClickListener reads that tag back and
 * passes the position to myOnClick.
 */
package net.velrotia.chaim.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.velrotia.chaim.AppResources;
import net.velrotia.chaim.model.ChangyongyuModel;

/**
 * 常用语列表适配器
 */
public class ChangyongyuListAdapter extends BaseAdapter {

	private Context context;

	/**
	 * Backing list, kept by reference as passed in; changes to it show on screen only after the
	 * owner calls notifyDataSetChanged.
	 */
	private List<ChangyongyuModel> data;

	private OnItemButtonClickListener changyongyuClickListener;

	public ChangyongyuListAdapter(Context context, List<ChangyongyuModel> data, OnItemButtonClickListener changyongyuClickListener) {
		this.context = context;
		this.data = data;
		this.changyongyuClickListener = changyongyuClickListener;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public ChangyongyuModel getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id, so ids do not stay with an item when entries are
		// inserted or removed before it.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ChangyongyuViewHolder changyongyuViewHolder;
		// A null convertView means no recycled row is available, so one is inflated and its
		// subviews are cached so later binds skip findViewById.
		if (convertView == null) {
			changyongyuViewHolder = new ChangyongyuViewHolder();
			convertView = LayoutInflater.from(context).inflate(AppResources.Layout.item_changyongyu_list, parent, false);
			changyongyuViewHolder.contentView = (TextView) convertView.findViewById(AppResources.Id.tv_content);
			changyongyuViewHolder.setTopView = (TextView) convertView.findViewById(AppResources.Id.tv_set_top);
			changyongyuViewHolder.hasSetTopView = (TextView) convertView.findViewById(AppResources.Id.tv_has_set_top);
			changyongyuViewHolder.deleteView = (TextView) convertView.findViewById(AppResources.Id.tv_delete);
			changyongyuViewHolder.editView = (TextView) convertView.findViewById(AppResources.Id.tv_edit);
			convertView.setTag(changyongyuViewHolder);
		} else {
			changyongyuViewHolder = (ChangyongyuViewHolder) convertView.getTag();
		}

		ChangyongyuModel model = data.get(position);
		changyongyuViewHolder.contentView.setText(model.getContent());
		// The position is rewritten on every bind because a recycled row may have shown another
		// item; e.g. a row first bound at 0 and reused at 7 must report 7 when tapped.
		changyongyuViewHolder.deleteView.setTag(position);
		changyongyuViewHolder.deleteView.setOnClickListener(changyongyuClickListener);
		changyongyuViewHolder.editView.setTag(position);
		changyongyuViewHolder.editView.setOnClickListener(changyongyuClickListener);

		return convertView;
	}

	static class ChangyongyuViewHolder {
		TextView contentView;
		TextView setTopView;
		TextView hasSetTopView;
		TextView deleteView;
		TextView editView;
	}

	public static abstract class OnItemButtonClickListener implements View.OnClickListener {

		public abstract void myOnClick(int position, View v);

		@Override
		public void onClick(View v) {
			// The tag must be the Integer set by getView; a clicked view without one fails the
			// cast or unboxing.
			myOnClick((Integer) v.getTag(), v);
		}

	}

}
