/*
 * Adapts a list of order maps for a list view. Each row's text views are filled from string values
 * under fixed keys, and an image request is made for rows that carry an imageUrl. Rows are
 * recycled through a ViewHolder kept as the view's tag, so the child lookups run only when a row
 * is first inflated. The adapter keeps the list it was given, not a copy.
 */
package net.velrotia.supplier.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.e_2;

import java.util.List;
import java.util.Map;

import net.velrotia.supplier.R;

public class OrderListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context = null;
    private List<Map<String, Object>> data = null;

    public OrderListAdapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return data.get(position);
    }

    /**
     * 取得ID值
     */
    @Override
    public long getItemId(int position) {
        // String.valueOf is used so a number stored as a double works, e.g. 12.0 becomes "12.0",
        // is cut to "12" and parsed to 12. A missing id gives "null", and Long.valueOf then throws
        // NumberFormatException.
        Map<String, Object> map = getItem(position);
        String temp = String.valueOf(map.get("id"));
        if (temp.contains(".")) {
            temp = temp.substring(0, temp.indexOf("."));
        }
        return Long.valueOf(temp);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means there is no row to reuse, so one is inflated and its child
        // views are cached in a holder on its tag; otherwise the cached holder is taken back.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.item_order_list, null);

            holder.productImage = (ImageView) convertView.findViewById(R.id.product_image);
            holder.orderStatus = (TextView) convertView.findViewById(R.id.order_status);
            holder.orderDate = (TextView) convertView.findViewById(R.id.order_date);
            holder.productName = (TextView) convertView.findViewById(R.id.product_name);
            holder.productPrice = (TextView) convertView.findViewById(R.id.product_price);
            holder.productNum = (TextView) convertView.findViewById(R.id.product_num);
            holder.productTotal = (TextView) convertView.findViewById(R.id.product_total);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Map<String, Object> orderItem = getItem(position);

        // Each value is cast to String, so a number or other non-string under these keys throws
        // ClassCastException; a missing key gives null, which setText shows as empty.
        holder.orderStatus.setText((String) orderItem.get("orderItemStatusName"));

        holder.orderDate.setText((String) orderItem.get("orderItemDate"));

        holder.productName.setText((String) orderItem.get("orderItemName"));
        holder.productPrice.setText((String) orderItem.get("price"));
        holder.productNum.setText((String) orderItem.get("quantity"));
        holder.productTotal.setText((String) orderItem.get("totalAmountTwo"));

        // load image
        String url = (String) orderItem.get("imageUrl");
        // The image chain runs only when imageUrl is present.
        if (url != null) {
            e_2.b(context)
                .a(url)
                .b(R.drawable.img_default_large)
                .a(android.R.anim.fade_in)
                .a(holder.productImage);
        }

        return convertView;
    }

    /**
     * Holds one row's child views so that a recycled row skips findViewById.
     */
    private static class ViewHolder {

        TextView orderStatus, orderDate;
        ImageView productImage;
        TextView productName;
        TextView productPrice;
        TextView productNum;

        TextView productTotal;
    }
}
