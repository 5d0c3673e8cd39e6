/*
 * Feeds finance flow records to a ListView, one row per record. getView reuses recycled rows
 * through a ViewHolder kept in each row's tag. It fills the subject, a formatted date, the
 * business serial and an amount signed by direction. The adapter keeps the caller's list object
 * itself, so changes to that list show after the owning list view refreshes.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.CheckFinanceListVO;

public class CheckFinanceListAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater mInflater;
    private List<CheckFinanceListVO.DataBean.FlowListBean> data = null;
    /**
     * One formatter serves every row; it renders dates such as 2020-05-01 14:03:09 in the device
     * time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public CheckFinanceListAdapter(Context context, List<CheckFinanceListVO.DataBean.FlowListBean> data) {
        super();
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CheckFinanceListVO.DataBean.FlowListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row: inflate it and cache its four TextViews in the tag.
        // A recycled row gets its holder back from the tag instead.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_check_finance_list, null);
            holder.descText = (TextView) convertView.findViewById(R.id.check_finance_desc);
            holder.dateText = (TextView) convertView.findViewById(R.id.check_finance_date);
            holder.snText = (TextView) convertView.findViewById(R.id.check_finance_sn);
            holder.moneyText = (TextView) convertView.findViewById(R.id.check_finance_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.descText.setText(data.get(position).getSubjectName());
        // getCanoutDate is used as milliseconds since the epoch through Date(long).
        holder.dateText.setText(simpleDateFormat.format(new Date(data.get(position).getCanoutDate())));
        holder.snText.setText(data.get(position).getBusinessSn());
        // Only inOutType 1 counts as income, shown as "+" in green, for example cin 30 gives
        // "+30". Any other type gives "-30" in red.
        if (data.get(position).getInOutType() == 1) {
            holder.moneyText.setText("+" + data.get(position).getCin());
            holder.moneyText.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else {
            holder.moneyText.setText("-" + data.get(position).getCin());
            holder.moneyText.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView dateText;
        TextView snText;
        TextView descText;
        TextView moneyText;
    }
}
