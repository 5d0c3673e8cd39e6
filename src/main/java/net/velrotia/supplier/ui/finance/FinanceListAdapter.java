/*
 * Adapts a list of maps, one per finance record, to rows of item_finance_list. Rows are recycled
 * through a ViewHolder stored in each view's tag. Each row shows the subject name, the date, the
 * incoming status text and a signed, colored amount.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import net.velrotia.supplier.R;

public class FinanceListAdapter extends BaseAdapter {

    private Context context = null;
    private List<Map<String, Object>> data = null;
    private String type;

    private LayoutInflater mInflater;

    public FinanceListAdapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        this.data = data;
        mInflater = LayoutInflater.from(context);
    }


    public int getCount() {
        return data.size();
    }

    public Map<String, Object> getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        // Parses the "financeId" value through its string form. A missing value becomes "null" and
        // makes Long.valueOf throw NumberFormatException.
        return Long.valueOf(String.valueOf(getItem(position).get("financeId")));
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_finance_list, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.finance_name);
            holder.moneyText = (TextView) convertView.findViewById(R.id.finance_moneny);
            holder.dateText = (TextView) convertView.findViewById(R.id.finance_date);
            holder.descText = (TextView) convertView.findViewById(R.id.product_desc);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses its holder, so every field below must be set each time to
            // overwrite the previous record.
            holder = (ViewHolder) convertView.getTag();
        }

        Map<String, Object> item = getItem(position);
        holder.nameText.setText((String) item.get("subjectName"));
        holder.dateText.setText((String) item.get("fcDate"));
        //小点说明为空
        String cinStatus = (String) item.get("cinStatus");
        // An empty or null status clears the text so a recycled row does not keep an older status.
        if(TextUtils.isEmpty(cinStatus)) {
            holder.descText.setText("");
        }else {
            holder.descText.setText(cinStatus);
        }
        // The sign depends on canoutDate, not on the amount. A value whose string form is "0"
        // gives a red "-amount". Anything else gives a green "+amount", including a missing value,
        // which prints as "null", and a 0.0 value, which prints as "0.0".
        if (String.valueOf(item.get("canoutDate")).equals("0") == false) {
            holder.moneyText.setText("+" + item.get("amount"));
            holder.moneyText.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else {
            holder.moneyText.setText("-" + item.get("amount"));
            holder.moneyText.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView nameText, moneyText, dateText, descText;
    }
}
