/*
 * Fills the item_withdraw_list row layout from a list of withdrawal records, each a map of field
 * names to values. getView reuses a recycled row through the ViewHolder kept in its tag, then
 * fills the status, date, amount and remark views from that row's map. The state code picks both
 * the status text and which date field is shown.
 */
package net.velrotia.supplier.ui.withdraw;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import net.velrotia.supplier.R;
import net.velrotia.supplier.util.DateUtil;

/**
 * 提现记录列表的adapter
 */
public class WithdrawAdapter extends BaseAdapter {

    private Context context = null;
    private List<Map<String, Object>> data = null;
    private LayoutInflater mInflater;

    public WithdrawAdapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Turns whatever object is stored under applyId into a string and parses it as a long, so
        // a number and a numeric string both work; for example, 1024 and "1024" both give 1024L.
        return Long.valueOf(String.valueOf(getItem(position).get("applyId")));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_withdraw_list, null);
            viewHolder.resultText = (TextView) convertView.findViewById(R.id.resultText);
            viewHolder.applyMoneyText = (TextView) convertView.findViewById(R.id.applyMoneyText);
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.dateText);
            viewHolder.remarkText = (TextView) convertView.findViewById(R.id.remarkText);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Map<String, Object> item = getItem(position);
        // state must be stored as an Integer. Codes 0 to 3 each choose a label and a date key:
        // applyDate for 0, auditDate for 1 and 2, payDate for 3. Any other code leaves both views
        // as the recycled row had them.
        Integer state = (Integer)item.get("state");
        switch (state) {
            case 0:
                viewHolder.resultText.setText("待审核");
                viewHolder.dateText.setText("申请日期:"+ DateUtil.toDateStr(item.get("applyDate")));
                break;
            case 1:
                viewHolder.resultText.setText("审核通过");
                viewHolder.dateText.setText("审核日期:"+DateUtil.toDateStr(item.get("auditDate")));
                break;
            case 2:
                viewHolder.resultText.setText("审核驳回");
                viewHolder.dateText.setText("审核日期:"+DateUtil.toDateStr(item.get("auditDate")));
                break;
            case 3:
                viewHolder.resultText.setText("已打款");
                viewHolder.dateText.setText("打款日期:"+DateUtil.toDateStr(item.get("payDate")));
                break;
        }
        // The remark is cleared on every bind so a reused row never shows old text. The amount is
        // the raw applyMoney value after a yuan sign.
        viewHolder.remarkText.setText("");
        viewHolder.applyMoneyText.setText("￥"+item.get("applyMoney"));
        return convertView;
    }

    private static class ViewHolder {
        TextView resultText;
        TextView applyMoneyText;
        TextView dateText;
        TextView remarkText;
    }
}
