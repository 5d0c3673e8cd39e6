/*
 * Binds logistics entries to list rows that show each entry's name. Entries whose
 * isXiuxiuLogistics() is true get a colored suffix. It reads the list the activity passes in, so
 * the activity's changes to that list appear after notifyDataSetChanged.
 */
package net.velrotia.supplier.ui.order;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.SettlementLogisticsSelect;

public class OrderSendLogisticsSelectAdapter extends BaseAdapter {

    private List<SettlementLogisticsSelect.DataBean.LogisticsListBean> data;
    private Context context;

    public OrderSendLogisticsSelectAdapter(Context context, List<SettlementLogisticsSelect.DataBean.LogisticsListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SettlementLogisticsSelect.DataBean.LogisticsListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions; the activity reads the entry through getItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // New rows are inflated with a ViewHolder stored as the tag; recycled rows reuse it and
        // skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inquiry_brand, parent, false);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.brandNameText);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SettlementLogisticsSelect.DataBean.LogisticsListBean view = data.get(position);
        if (view.isXiuxiuLogistics()) {
            // Html.fromHtml renders the font tag so that only the suffix is colored.
            viewHolder.nameText.setText(Html.fromHtml(view.getTEXT() + "<font color='#e60012'>(统配)</font>"));
        } else {
            viewHolder.nameText.setText(view.getTEXT());
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView nameText;
    }
}
