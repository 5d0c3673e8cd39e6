/*
 * Renders one row per transport order in the order list: status, item count, freight, order
 * number, creation date, garage, cash-on-delivery amount and freight payment type. It shares the
 * caller's list by reference and recycles rows through an OrderViewHolder kept in each view's tag.
 * Amounts get a currency sign and two decimals, and tapping the underlined order number opens the
 * barcode screen for that order.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.OtherTransOrderListVO;

public class OtherTransOrderListAdapter extends BaseAdapter {

    private List<OtherTransOrderListVO.DataBean.OrderListBean> mList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Formats createDate epoch milliseconds as date and time in the default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Always two decimals: 12.5 becomes 12.50 and 3 becomes 3.00, so a freight of 12.5 shows as
     * the freight label followed by ¥12.50.
     */
    private DecimalFormat twoformat;
    private String priceStr;

    public OtherTransOrderListAdapter(Context mContext, List<OtherTransOrderListVO.DataBean.OrderListBean> list) {
        context = mContext;
        mList = list;
        inflater = LayoutInflater.from(context);
        priceStr = "¥";
        twoformat = new DecimalFormat("0.00");
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_other_trans_order_list, null);
            viewHolder = new OrderViewHolder();

            viewHolder.statusText = (TextView) convertView.findViewById(R.id.orderStatusText);
            viewHolder.productNumText = (TextView) convertView.findViewById(R.id.productNumText);
            viewHolder.freightText = (TextView) convertView.findViewById(R.id.freightText);
            viewHolder.dateText = (TextView) convertView.findViewById(R.id.dateText);
            viewHolder.garageNameText = (TextView) convertView.findViewById(R.id.garageNameText);
            viewHolder.collectionText = (TextView) convertView.findViewById(R.id.collectionText);
            viewHolder.snText = (TextView) convertView.findViewById(R.id.snText);
            viewHolder.payTypeText=(TextView)convertView.findViewById(R.id.freightPayType);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (OrderViewHolder) convertView.getTag();
        }

        OtherTransOrderListVO.DataBean.OrderListBean bean = mList.get(position);
        // The colour here keys on the status code, with completed giving cor2 and everything else
        // cor1, while the details screens compare the display name; getStatus must be non-null.
        if (bean.getStatus().equals("completed")) {
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.cor2));
        } else {
            viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.cor1));
        }
        // A new listener is set on every bind, so a recycled row opens the barcode for the order
        // it now shows and not for the one it first held.
        final String sn = bean.getSn();
        viewHolder.statusText.setText(bean.getStatusName());
        viewHolder.productNumText.setText("商品数量：" + bean.getItemQuantity() + "件");
        viewHolder.freightText.setText("运费：" + priceStr + twoformat.format(bean.getTotalFreight()));
        viewHolder.snText.setText(sn);
        viewHolder.snText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //打开运输单二维码
        viewHolder.snText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BarcodeActivity.class);
                intent.putExtra("sn", sn);
                context.startActivity(intent);
            }
        });

        viewHolder.dateText.setText(simpleDateFormat.format(new Date(bean.getCreateDate())));
        viewHolder.garageNameText.setText(bean.getGarageName());
        // Cash on delivery uses the same sign and two-decimal format as the freight.
        viewHolder.collectionText.setText("代收货款：" + priceStr + twoformat.format(bean.getTotalAmount()));
        viewHolder.payTypeText.setText(bean.getFreightPayTypeInfo());
        return convertView;
    }

    /**
     * Holds the row's eight text views, looked up once when the row is inflated.
     */
    static class OrderViewHolder {
        TextView statusText;
        TextView productNumText;
        TextView freightText;
        TextView dateText;
        TextView garageNameText;
        TextView collectionText;
        TextView snText;
        TextView payTypeText;
    }
}
