/*
 * A list adapter that draws the item lines of one order. Each row shows the item's name, a status
 * text coloured by the status code, a reserve or stock label, the quantity, a two-decimal price,
 * part number, brand and quality, warranty and vehicle. When an item has a package order number,
 * the row also shows a logistics block whose number opens the send-detail screen. Rows are
 * recycled through a ViewHolder kept in the view's tag. The checkbox selection is stored as a flag
 * on the item objects of the caller's list, not in the adapter.
 */
package net.velrotia.supplier.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.List;

import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.OrderNormalDetailVO;

public class OrderNormalDetailAdapter extends BaseAdapter {
    private LayoutInflater mInflater;//得到一个LayoutInfalter对象用来导入布局
    private List<OrderNormalDetailVO.DataBean.OrderItemListBean> data;
    private Context context = null;
    /**
     * Always gives two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat twoformat = new DecimalFormat("0.00");
    /**
     * A format pattern read once from R.string.price. getView fills it with a single string
     * argument, the formatted price.
     */
    private String priceStr;

    /**
     * The caller's list reference is kept, not copied. Later edits to that list only show after
     * notifyDataSetChanged, and data must not be null because getCount reads its size.
     */
    public OrderNormalDetailAdapter(Context context, List<OrderNormalDetailVO.DataBean.OrderItemListBean> data) {
        this.context = context;
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
        this.priceStr = context.getResources().getString(R.string.price);
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public OrderNormalDetailVO.DataBean.OrderItemListBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout_ attributes from the item
            // layout are not applied.
            convertView = mInflater.inflate(R.layout.item_order_normal_detal, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OrderNormalDetailVO.DataBean.OrderItemListBean bean = data.get(position);
        viewHolder.tvProductName.setText(bean.getName());
        // TextUtils.equals is null-safe, so a null status falls to the grey default. "unconfirmed"
        // gets the red colour and "deliveried" gets corbluehassend.
        if (TextUtils.equals("unconfirmed", bean.getOrderItemStatus())) {
            viewHolder.tvProductStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else if (TextUtils.equals("deliveried", bean.getOrderItemStatus())) {
            viewHolder.tvProductStatus.setTextColor(context.getResources().getColor(R.color.corbluehassend));
        } else {
            viewHolder.tvProductStatus.setTextColor(context.getResources().getColor(R.color.color666));
        }
        viewHolder.tvProductStatus.setText(bean.getStatusName());
        // The reserve flag picks one of two fixed labels.
        viewHolder.tvProductIsYuding.setText(bean.isIsReserve() ?"预定" : "现货");
        // A quantity of 3 shows as "x3".
        viewHolder.tvProductNum.setText("x" + bean.getQuantity());
        // A price of 12.5 is formatted to "12.50" and then inserted into the priceStr pattern.
        viewHolder.tvProductPrice.setText(String.format(priceStr, twoformat.format(bean.getPrice())));
        // getExtend() must not be null; both this line and the next read from it.
        viewHolder.tvProductOem.setText(bean.getExtend().getPartNo());
        viewHolder.tvProductQuality.setText(bean.getExtend().getBrandName() + "/" + bean.getExtend().getQuality());
        viewHolder.tvProductWarranty.setText(bean.getWarrantyName());
        // A vehicle name with VIN "ABC" shows as the name, three spaces, then "ABC". An empty or
        // null VIN leaves only the trailing spaces. With no vehicle name, a fixed label is shown
        // instead.
        if (!TextUtils.isEmpty(bean.getVehicleName())) {
            viewHolder.tvProductVehicle.setText(bean.getVehicleName() + "   " + (TextUtils.isEmpty(bean.getVin()) ? "" : bean.getVin()));
        } else {
            viewHolder.tvProductVehicle.setText("暂无车型");
        }
        // Clears any checked-change listener left on a recycled box before setChecked, so
        // restoring this row's state cannot fire a stale callback.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setChecked(bean.isSelect());
        // Only deliverable items can be selected. INVISIBLE keeps the box's space in the row, and
        // the click listener is removed so a recycled row cannot toggle another item.
        if (bean.isCanDelivery()) {
            viewHolder.selectCheckBox.setVisibility(View.VISIBLE);
            viewHolder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the item at the position captured when this row was bound.
                    // The full refresh then redraws every row, so each checkbox shows its item's
                    // flag again.
                    data.get(position).setSelect(!data.get(position).isSelect());
                    OrderNormalDetailAdapter.this.notifyDataSetChanged();
                    Logger.i("notifyDataSetChanged");
                }
            });
        } else {
            viewHolder.selectCheckBox.setVisibility(View.INVISIBLE);
            viewHolder.selectCheckBox.setOnClickListener(null);
        }

        // The logistics block depends only on a non-empty package order number. GONE removes its
        // space entirely.
        if (!TextUtils.isEmpty(bean.getPackageOrderSn())) {
            viewHolder.llWuliu.setVisibility(View.VISIBLE);
            viewHolder.tvProductWuliuSn.setText(bean.getPackageOrderSn());
            // getShipLogisticsInfo() must not be null here. Gift items get the logistics name plus
            // a red HTML suffix in a single view, and the second name view is emptied. This
            // matters because a recycled row may still hold old text there.
            if (bean.isIsGift()) {
                viewHolder.tvProductWuliuNameXiuxiu.setText(Html.fromHtml(bean.getShipLogisticsInfo().getSoleLogisticsName() + "<font color=\'#e60012\'>(统配)</font>"));
                viewHolder.tvProductWuliuName.setText("");
            } else {
                viewHolder.tvProductWuliuNameXiuxiu.setText(bean.getShipLogisticsInfo().getLogisticsNo());
                viewHolder.tvProductWuliuName.setText(bean.getShipLogisticsInfo().getSoleLogisticsName());
            }
            // Underlines the number, which the listener below makes tappable.
            viewHolder.tvProductWuliuSn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.tvProductWuliuSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the send-detail screen for this row's bean. The supplier order id is
                    // passed as a string built with String.valueOf.
                    Intent intent = new Intent(context, OrderNormalSendDetailActivity.class);
                    intent.putExtra("shipOrderSn", bean.getPackageOrderSn());
                    intent.putExtra("supplierOrderId", String.valueOf(bean.getSupplierOrderId()));
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.llWuliu.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The fields are package-private so the binder class in the same package can assign them. The
     * constructor binds them all at once from the given row view.
     */
    static class ViewHolder {
        @Bind(R.id.selectCheckBox)
        CheckBox selectCheckBox;
        @Bind(R.id.tv_product_vehicle)
        TextView tvProductVehicle;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_product_status)
        TextView tvProductStatus;
        @Bind(R.id.tv_product_num)
        TextView tvProductNum;
        @Bind(R.id.tv_product_price)
        TextView tvProductPrice;
        @Bind(R.id.tv_product_is_yuding)
        TextView tvProductIsYuding;
        @Bind(R.id.tv_product_wuliu_name_xiuxiu)
        TextView tvProductWuliuNameXiuxiu;
        @Bind(R.id.tv_product_wuliu_name)
        TextView tvProductWuliuName;
        @Bind(R.id.tv_product_wuliu_sn)
        TextView tvProductWuliuSn;
        @Bind(R.id.ll_wuliu)
        LinearLayout llWuliu;
        @Bind(R.id.tv_product_oem)
        TextView tvProductOem;
        @Bind(R.id.tv_product_quality)
        TextView tvProductQuality;
        @Bind(R.id.tv_product_warranty)
        TextView tvProductWarranty;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
