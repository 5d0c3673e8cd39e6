/*
 * Shows one row per reject order in a RecyclerView. The list passed to the constructor is read
 * directly on every bind, so the owner changes that list and then calls notifyDataSetChanged. Each
 * row is inflated from item_order_return_list and its views are found through the ButterKnife
 * holder. bindViewHolder fills them with names, order number, formatted date, payment method,
 * quantity, amount and a status image. A tap anywhere on the row root reports the row index to the
 * supplied OnItemSelectedListener, which decides what happens next.
 */
package net.velrotia.supplier.ui.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.callback.OnItemSelectedListener;
import net.velrotia.supplier.model.VO.OrderRejectListVO;
import net.velrotia.supplier.util.DateUtil;

public class OrderRejectListAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference, not copied, so any additions or clears the owner makes show up here;
     * getItemCount and bindViewHolder both read it.
     */
    List<OrderRejectListVO.DataBean.ListBean> items;
    private Context context;
    private OnItemSelectedListener listener;
    private String priceFormat;

    public OrderRejectListAdapter(Context context, List<OrderRejectListVO.DataBean.ListBean> items, OnItemSelectedListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        // Read once from the price string resource and later used as a String.format pattern that
        // receives the amount as text.
        priceFormat = context.getResources().getString(R.string.price);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the parent is null, the root element's layout parameters from the XML are not
        // applied when the row is inflated.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_return_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((MyViewHolder) holder, i);
    }

    /**
     * The position is captured in the click listener below, so the index reported on a tap is the
     * one the row had when it was last bound.
     */
    public void bindViewHolder(final MyViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final OrderRejectListVO.DataBean.ListBean bean = items.get(position);
        holder.tvGarageName.setText(bean.getExtend().getMemberName());
        holder.tvGarageUserName.setText(bean.getOrder().getMemberUserName());
        holder.tvOrderSn.setText(bean.getOrderSn());
        // getCreateDate is treated as milliseconds since the epoch, which is what the Date(long)
        // constructor expects.
        holder.tvOrderDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(bean.getCreateDate())));
        holder.tvPaytype.setText(bean.getOrder().getPaymentMethodName());
        // For a reject quantity of 3 this shows 共3件.
        holder.tvOrderNum.setText("共" + bean.getRejectQuantity() + "件");
        // For a reject amount of 12.5 the pattern receives the text "12.5" in place of its
        // placeholder.
        holder.tvPayPrice.setText(String.format(priceFormat, String.valueOf(bean.getRejectAmount())));

        // Each of the seven known resolve status strings picks its own drawable, using an exact,
        // case-sensitive comparison; a status that matches none of them sets no image in this
        // call.
        if (bean.getResolveStatus().equals("appealed")) {
            holder.ivStatus.setImageResource(R.drawable.dingdan_pic_yishensu);
        } else if (bean.getResolveStatus().equals("waitAudit")) {
            holder.ivStatus.setImageResource(R.drawable.tuihuodan_pic_daishenhe);
        } else if (bean.getResolveStatus().equals("audited")) {
            holder.ivStatus.setImageResource(R.drawable.dingdan_pic_yishenhe);
        } else if (bean.getResolveStatus().equals("cancelled")) {
            holder.ivStatus.setImageResource(R.drawable.dingdan_pic_yichexiao);
        } else if (bean.getResolveStatus().equals("completed")) {
            holder.ivStatus.setImageResource(R.drawable.icon_dingdan_pic_yiwancheng);
        } else if (bean.getResolveStatus().equals("garageConfirmed")) {
            holder.ivStatus.setImageResource(R.drawable.dingdan_pic_qixiuzhan_yiqueren);
        } else if (bean.getResolveStatus().equals("confirmed")) {
            holder.ivStatus.setImageResource(R.drawable.tuihuodan_pic_daishouhuo);
        }

        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(position);
            }
        });
        // The vehicle block is hidden for every row, whatever the data contains.
        holder.llVehicleInfo.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static, so it holds no reference to the adapter; its fields stay package-private because the
     * binder in this package assigns them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_garage_name)
        TextView tvGarageName;
        @Bind(R.id.tv_garage_user_name)
        TextView tvGarageUserName;
        @Bind(R.id.ll_garage_info)
        LinearLayout llGarageInfo;
        @Bind(R.id.tv_order_sn)
        TextView tvOrderSn;
        @Bind(R.id.tv_order_date)
        TextView tvOrderDate;
        @Bind(R.id.ll_order_info)
        LinearLayout llOrderInfo;
        @Bind(R.id.tv_vehicle_name)
        TextView tvVehicleName;
        @Bind(R.id.ll_vehicle_info)
        LinearLayout llVehicleInfo;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.tv_paytype)
        TextView tvPaytype;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_pay_price)
        TextView tvPayPrice;
        @Bind(R.id.ll_pay_info)
        RelativeLayout llPayInfo;
        @Bind(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @Bind(R.id.iv_status)
        ImageView ivStatus;

        public MyViewHolder(View v) {
            super(v);
            // Fills every @Bind field from this row's view through the matching ViewBinder.
            ButterKnife.bind(this, v);
        }
    }


}
