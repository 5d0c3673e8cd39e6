/*
 * Fills the rows of an inquiry list from a list of enquiry beans supplied at construction. getView
 * reuses a recycled row when one is given, reading its holder back from the tag; otherwise it
 * inflates the row layout and lets ButterKnife bind a new holder. Each call then rewrites every
 * varying part of the row from the bean at that position: texts, colours, visibility and the claim
 * button's listener. This keeps state from an enquiry shown earlier in a recycled row from leaking
 * into the next one. The claim button does not act itself; it posts a StatusMessage with the row
 * position and the adapter's type string on the shared event bus.
 */
package net.velrotia.supplier.ui.inquire;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.StatusMessage;
import net.velrotia.supplier.model.VO.InquireListVO;
import net.velrotia.supplier.util.TimeSpan;

public class InquireListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so the caller's later changes appear on the next getView.
     * getCount reads its size directly, so it must not be null.
     */
    private List<InquireListVO.DataBean.EnquiriesBean> data;
    /**
     * Passed unchanged into every StatusMessage this adapter posts.
     */
    private String type;

    InquireListAdapter(Context context, List<InquireListVO.DataBean.EnquiriesBean> data, String type) {
        this.context = context;
        this.data = data;
        this.type = type;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row ID.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means no row is available for reuse. The new holder is stored in the
        // tag so later reuses of this row skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inquire_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        InquireListVO.DataBean.EnquiriesBean enquiryBean = data.get(position);

        holder.tvOrderNumber.setText(enquiryBean.getSn());
        // Maps the enquiry type to a prefix shown before the vehicle name. "part" and any
        // unrecognised type get no prefix; quickEnquiry and quotationEnquiry each get their
        // bracketed tag. For example, type quickEnquiry with vehicle name X shows "[快速询货]X".
        String order_tag = "";
        if (TextUtils.equals(enquiryBean.getType(), "part")) {
            order_tag = "";
        } else if (TextUtils.equals(enquiryBean.getType(), "quickEnquiry")) {
            order_tag = "[快速询货]";
        } else if (TextUtils.equals(enquiryBean.getType(), "quotationEnquiry")) {
            order_tag = "[主动报价]";
        }

        holder.tvGoodsName.setText(order_tag + enquiryBean.getVehicleName());
        // A count of 3 gives "3项配件".
        holder.tvPeijianNum.setText(String.format("%d项配件", enquiryBean.getItemCount()));
        // When the shield flag is set, only the first character of the garage name and the contact
        // name is shown, followed by "***". For example, a garage named "Hill Motors" appears as
        // "H***".
        if (enquiryBean.isShiledFlag()) {
            holder.tvGarageName.setText(enquiryBean.getGarageName().substring(0, 1) + "***");
            holder.tvInquiryCustomerName.setText("询货人:" + enquiryBean.getContactUser().substring(0, 1) + "***");
        } else {
            holder.tvGarageName.setText(enquiryBean.getGarageName());
            holder.tvInquiryCustomerName.setText("询货人:" + enquiryBean.getContactUser());
        }
        // Both conversions reuse argument 1: %tF prints year-month-day and %tR prints the 24-hour
        // hour:minute. The notify date must therefore be a date or time type the formatter
        // accepts.
        holder.tvDate.setText(String.format("%1$tF %1$tR", enquiryBean.getNotifyDate()));

        // An expired flag of exactly 1 replaces the status name with a grey "已过期". Otherwise the
        // server's status name is shown, in cor1 before a quote exists and in the primary colour
        // after.
        if (enquiryBean.getIsExpired() == 1) {
            holder.tvBaojiaState.setText("已过期");
            holder.tvBaojiaState.setTextColor(context.getResources().getColor(R.color.color999));
        } else {
            holder.tvBaojiaState.setText(enquiryBean.getStatusName());
            if (!enquiryBean.isQuoted()) {
                holder.tvBaojiaState.setTextColor(context.getResources().getColor(R.color.cor1));
            } else {
                holder.tvBaojiaState.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }

        if (enquiryBean.getExpireSeconds() > 0) {
            // Converts seconds to milliseconds for TimeSpan, so 90 becomes 90000. The 1000L keeps
            // the multiplication in long even if the seconds value is an int.
            long time = enquiryBean.getExpireSeconds() * 1000L;
            TimeSpan ts = new TimeSpan(time);

            holder.labelEndTime.setVisibility(View.VISIBLE);
            holder.layoutEndTime.setVisibility(View.VISIBLE);
            // %02d pads each part to two digits, so 5 shows as "05".
            holder.itemHour.setText(String.format("%02d", ts.getHourPart()));
            holder.itemMinute.setText(String.format("%02d", ts.getMinutePart()));
            holder.tvOrderStatus.setVisibility(View.GONE);
        } else {
            // With no time left, the countdown label and block are hidden. tvOrderStatus is hidden
            // in both branches.
            holder.labelEndTime.setVisibility(View.GONE);
            holder.layoutEndTime.setVisibility(View.GONE);
            holder.tvOrderStatus.setVisibility(View.GONE);
            holder.tvOrderStatus.setText("已过期");
        }

        // Three cases decide the claim area, and a null or 0 quoteAdminId both count as unclaimed.
        // If time is over and the enquiry is unclaimed, both the button and the claimer name are
        // hidden. If it is claimed, the claimer name shows whatever the time. If it is unclaimed
        // with time left, the claim button shows. Listeners are cleared in the cases without a
        // button, because a recycled row may still carry one bound to an earlier position.
        if (enquiryBean.getExpireSeconds() <= 0 && (enquiryBean.getQuoteAdminId() == null || enquiryBean.getQuoteAdminId() == 0)) {
            holder.btnClaim.setVisibility(View.GONE);
            holder.tvBaojiaName.setVisibility(View.GONE);
            holder.btnClaim.setOnClickListener(null);
        } else {
            if (enquiryBean.getQuoteAdminId() != null && enquiryBean.getQuoteAdminId() != 0) {
                holder.tvBaojiaName.setVisibility(View.VISIBLE);
                holder.btnClaim.setVisibility(View.GONE);
                holder.tvBaojiaName.setText("认领人：" + enquiryBean.getQuotedPerson());
                holder.btnClaim.setOnClickListener(null);
            } else {
                holder.btnClaim.setVisibility(View.VISIBLE);
                holder.tvBaojiaName.setVisibility(View.GONE);
                holder.btnClaim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the final parameter captured when this row was filled, so
                        // the message names the position the row had at that bind.
                        BusProvider2.getBus().post(new StatusMessage(position, type));
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * Holds a row's views so getView can update them without searching the view hierarchy again.
     * The fields are package-private so the binder can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_peijian_num)
        TextView tvPeijianNum;
        @Bind(R.id.label_end_time)
        TextView labelEndTime;
        @Bind(R.id.item_hour)
        TextView itemHour;
        @Bind(R.id.item_minute)
        TextView itemMinute;
        @Bind(R.id.layout_end_time)
        LinearLayout layoutEndTime;
        @Bind(R.id.tv_order_status)
        TextView tvOrderStatus;
        @Bind(R.id.tv_garage_name)
        TextView tvGarageName;
        @Bind(R.id.tv_baojia_state)
        TextView tvBaojiaState;
        @Bind(R.id.tv_inquiry_customer_name)
        TextView tvInquiryCustomerName;
        @Bind(R.id.tv_baojia_name)
        TextView tvBaojiaName;
        @Bind(R.id.btn_claim)
        Button btnClaim;

        /**
         * Fills every annotated field at once, so all fourteen IDs must be present in the view
         * passed in.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
