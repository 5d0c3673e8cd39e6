/*
 * A RecyclerView adapter for the order list. Each row shows the member and user names, order
 * number, date, payment method, item count, paid total and a status icon. A tap anywhere on the
 * row root sends the bound position to the OnItemSelectedListener given at construction. The
 * adapter reads from the caller's list without copying it, so getItemCount and binding reflect
 * whatever that list holds.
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
import net.velrotia.supplier.model.VO.OrderNormalListVO;
import net.velrotia.supplier.util.DateUtil;

public class OrderNormalListAdapter extends RecyclerView.Adapter<OrderNormalListAdapter.MyViewHolder> {
    /**
     * The caller's list itself; it must not be null because getItemCount reads its size.
     */
    List<OrderNormalListVO.DataBean.OrderListBean> orderList;
    private String priceStr;
    private Context context;
    private OnItemSelectedListener clickListener;

    public OrderNormalListAdapter(Context context, List<OrderNormalListVO.DataBean.OrderListBean> orderListVO, OnItemSelectedListener clickListener) {
        this.orderList = orderListVO;
        this.context = context;
        this.clickListener = clickListener;
        // The same R.string.price pattern the detail adapter uses, filled with one string
        // argument.
        priceStr = context.getResources().getString(R.string.price);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the row's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_normal_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        OrderNormalListVO.DataBean.OrderListBean bean = orderList.get(position);

        holder.tvGarageName.setText(bean.getMemberName());//修车厂名称
        holder.tvGarageUserName.setText(bean.getOrderUserName());//修车厂昵称

        holder.tvOrderSn.setText(bean.getSn());//订单号
        // new Date(long) reads the value as milliseconds since the epoch before formatting.
        holder.tvOrderDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(bean.getOrderDate())));//下单日期

        holder.tvPaytype.setText(bean.getPaymentMethodName());
        // The item count is placed between two fixed characters; 4 gives the count "4" with those
        // characters around it.
        holder.tvOrderNum.setText("共" + bean.getOrderItemNum() + "种");
        // The shown total is the paid amount plus the balance discount, printed with
        // String.valueOf and not fixed to two decimals. If both are doubles, 100.0 and 5.5 give
        // "105.5".
        holder.tvPayPrice.setText(String.format(priceStr, String.valueOf(bean.getActualPayAmount() + bean.getBalanceDiscount())));

        // equals is called on the status, so a null status throws a NullPointerException. Five
        // known codes each get their own icon, and any other code gets the default icon.
        if (bean.getSpOrderStatus().equals("completed")) {
            holder.ivStatus.setImageResource(R.drawable.icon_dingdan_pic_yiwancheng);
        } else if (bean.getSpOrderStatus().equals("confirmed")) {
            holder.ivStatus.setImageResource(R.drawable.icon_dingdan_pic_daifahuo);
        } else if (bean.getSpOrderStatus().equals("deliveried")) {
            holder.ivStatus.setImageResource(R.drawable.dingdan_pic_yifahuo);
        } else if (bean.getSpOrderStatus().equals("cancelled")) {
            holder.ivStatus.setImageResource(R.drawable.dingdan_pic_yiquxiao);
        } else if (bean.getSpOrderStatus().equals("rejected")) {
            holder.ivStatus.setImageResource(R.drawable.dingdan_pic_yijushou);
        } else {
            holder.ivStatus.setImageResource(R.drawable.dingdan_pic_qixiuzhan_yiqueren);
        }

        // A new listener is set on every bind, replacing the one from the row's previous item.
        // clickListener must not be null.
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


    /**
     * The fields are package-private so the binder class can assign them. llPayInfo is a
     * RelativeLayout despite its prefix.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_garage_info)
        LinearLayout llGarageInfo;
        @Bind(R.id.ll_order_info)
        LinearLayout llOrderInfo;
        @Bind(R.id.ll_vehicle_info)
        LinearLayout llVehicleInfo;
        @Bind(R.id.ll_pay_info)
        RelativeLayout llPayInfo;
        @Bind(R.id.view_line)
        View viewLine;
        @Bind(R.id.tv_garage_name)
        TextView tvGarageName;
        @Bind(R.id.tv_garage_user_name)
        TextView tvGarageUserName;
        @Bind(R.id.tv_order_sn)
        TextView tvOrderSn;
        @Bind(R.id.tv_order_date)
        TextView tvOrderDate;
        @Bind(R.id.tv_vehicle_name)
        TextView tvVehicleName;
        @Bind(R.id.tv_paytype)
        TextView tvPaytype;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_pay_price)
        TextView tvPayPrice;
        @Bind(R.id.rl_root_view)
        RelativeLayout rlRootView;
        @Bind(R.id.iv_status)
        ImageView ivStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds every annotated field from the row view. After the super call, itemView is
            // stored by the ViewHolder base class as well.
            ButterKnife.bind(this, itemView);
        }
    }
}
