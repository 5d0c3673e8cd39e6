/*
 * Feeds return-order rows to a RecyclerView. Each row shows one entry's member name and user,
 * order number, creation time, payment method, returned quantity and amount, vehicle name and a
 * status image. The list is kept by reference rather than copied, so the owner changes that same
 * list and then calls notifyDataSetChanged. A tap anywhere on a row's root layout sends the row's
 * position to the listener given at construction.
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
import net.velrotia.supplier.model.VO.OrderReturnListVO;
import net.velrotia.supplier.util.DateUtil;

public class OrderReturnListAdapter extends RecyclerView.Adapter {
    private OnItemSelectedListener listener;
    /**
     * This is the caller's own list object. getItemCount reads its size, so it must not be null.
     */
    List<OrderReturnListVO.DataBean.ListBean> items;
    private Context context;
    private String priceFormat;

    public OrderReturnListAdapter(Context context,List<OrderReturnListVO.DataBean.ListBean> items, OnItemSelectedListener listener) {
        this.items = items;
        this.context = context;
        this.listener=listener;
        // The price pattern is read from resources once here and is then used as the format string
        // for every row's amount.
        priceFormat=context.getResources().getString(R.string.price);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the inflated row is not attached to the parent and takes no layout
        // params from it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_return_list, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        OrderReturnListVO.DataBean.ListBean bean = items.get(position);
        viewHolder.tvGarageName.setText(bean.getMemberName());
        viewHolder.tvGarageUserName.setText(bean.getMemberUser());
        viewHolder.tvOrderSn.setText(bean.getSn());
        // The Date constructor treats the value as milliseconds since the epoch, and the shared
        // formatter in DateUtil turns that into the displayed text.
        viewHolder.tvOrderDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(bean.getCreate())));
        viewHolder.tvPaytype.setText(bean.getPaymentMethod());
        // The quantity sits between fixed text on both sides, so a quantity of 3 appears with 3
        // between the two pieces.
        viewHolder.tvOrderNum.setText("共"+bean.getReturnQuantity()+"件");
        // The amount is turned into a string before formatting, so the pattern receives a string
        // argument. For example, 12.5 is passed as "12.5".
        viewHolder.tvPayPrice.setText(String.format(priceFormat,String.valueOf(bean.getReturnAmount())));
        // There are six known status strings, and each one maps to its own drawable. Any other
        // value sets no image here, and a null status would throw on equals.
        if(bean.getStatusX().equals("appealed")){
            viewHolder.ivStatus.setImageResource(R.drawable.dingdan_pic_yishensu);
        }else if(bean.getStatusX().equals("waitAudit")){
            viewHolder.ivStatus.setImageResource(R.drawable.tuihuodan_pic_daishenhe);
        }else if(bean.getStatusX().equals("audited")){
            viewHolder.ivStatus.setImageResource(R.drawable.dingdan_pic_yishenhe);
        }else if(bean.getStatusX().equals("cancelled")){
            viewHolder.ivStatus.setImageResource(R.drawable.dingdan_pic_yichexiao);
        }else if(bean.getStatusX().equals("completed")){
            viewHolder.ivStatus.setImageResource(R.drawable.icon_dingdan_pic_yiwancheng);
        }else if(bean.getStatusX().equals("garageConfirmed")){
            viewHolder.ivStatus.setImageResource(R.drawable.dingdan_pic_qixiuzhan_yiqueren);
        }
        viewHolder.tvVehicleName.setText(bean.getVehicleName());

        // A new listener is set on each bind and replaces the old one. It reports the position
        // this row had when it was bound.
        viewHolder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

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

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills all the @Bind fields through the generated binder, so the fields are set
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);

        }
    }


}
