/*
 * Binds each quotation in the caller's list to a row of item_baojiadan_list. getCount and getView
 * read that list live, so the adapter never holds a copy.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.QuotedOrderListVO;

/**
 * Rows of quotations over a list owned by the caller; changes to it show after
 * notifyDataSetChanged.
 */
public class BaojiadanListAdapter extends BaseAdapter {
    private Context context;
    private List<QuotedOrderListVO.DataBean.QuotationsBean> quotations;

    public BaojiadanListAdapter(Context context, List<QuotedOrderListVO.DataBean.QuotationsBean> quotations) {
        this.context = context;
        this.quotations = quotations;
    }

    @Override
    public int getCount() {
        return quotations.size();
    }

    @Override
    public Object getItem(int position) {
        return quotations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes and are not tied to
        // any one quotation.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; every text below is rewritten, so nothing from
        // the row's previous quotation stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_baojiadan_list, parent, false);
        }
        QuotedOrderListVO.DataBean.QuotationsBean quotation = quotations.get(position);
        setText(convertView, R.id.tv_order_number, quotation.getSn());
        setText(convertView, R.id.tv_order_status, quotation.getStatusText());
        setText(convertView, R.id.tv_garage_name, quotation.getGarageName());
        // Name and phone are joined by one space; %s prints "null" for either value when it is
        // missing.
        setText(convertView, R.id.tv_username_and_phone, String.format("%s %s", quotation.getGarageUserName(), quotation.getGarageTel()));
        setText(convertView, R.id.tv_vehicle_name, quotation.getVehicleName());
        // Puts the item count and the total part quantity into the fixed text, so 3 and 5 give
        // "3项5个配件"; %d needs integer values.
        setText(convertView, R.id.tv_total_items_count, String.format("%d项%d个配件", quotation.getItemCount(), quotation.getTotalQuantity()));
        // %s uses the value's toString, so the amount keeps whatever decimals that gives rather
        // than a fixed two.
        setText(convertView, R.id.tv_total_amount, String.format("¥%s", quotation.getTotalPrice()));
        // Both %1$tF and %1$tR read the first argument, giving the ISO date, a space, then 24-hour
        // hours:minutes in the default time zone. The value must be a long, Date or Calendar.
        setText(convertView, R.id.tv_create_date, String.format("%1$tF %1$tR", quotation.getCreateDate()));
        return convertView;
    }

    /**
     * Assumes each id names a TextView in the row layout; any other view type there throws
     * ClassCastException.
     */
    private static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text);
    }
}
