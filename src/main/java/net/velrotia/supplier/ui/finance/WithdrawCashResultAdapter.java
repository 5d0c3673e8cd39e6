/*
 * Renders withdrawal records as list rows and reports taps back by position. The adapter holds the
 * caller's list rather than a copy, so the owning screen adds or clears rows and then calls
 * notifyDataSetChanged. onCreateViewHolder and onBindViewHolder delegate to createHolder and
 * bindHolder. These inflate the row layout and fill a MyViewHolder from the record at that
 * position.
 */
package net.velrotia.supplier.ui.finance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.callback.OnItemSelectedListener;
import net.velrotia.supplier.model.VO.WithdrawCashResultListVO;
import net.velrotia.supplier.util.DateUtil;

public class WithdrawCashResultAdapter extends RecyclerView.Adapter{
    List<WithdrawCashResultListVO.DataBean.ListBean> items;
    private Context context;
    private OnItemSelectedListener itemClickListener;
    private String priceLabel;

    public WithdrawCashResultAdapter(Context context, List<WithdrawCashResultListVO.DataBean.ListBean> items, OnItemSelectedListener itemSelectedListener) {
        this.items = items;
        this.context = context;
        this.itemClickListener = itemSelectedListener;
        priceLabel = context.getResources().getString(R.string.price);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.weidaozhang_name)
        TextView weidaozhangName;
        @Bind(R.id.weidaozhang_moneny)
        TextView weidaozhangMoneny;
        @Bind(R.id.weidaozhang_date_desc)
        TextView weidaozhangDateDesc;
        @Bind(R.id.weidaozhang_date)
        TextView weidaozhangDate;
        @Bind(R.id.ll_root_view)
        LinearLayout ll_root_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every holder has its fields set before bindHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_with_draw_cash_result_list, null);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }

    public void bindHolder(MyViewHolder holder, final int position) {


        WithdrawCashResultListVO.DataBean.ListBean dataBean = items.get(position);

        // new Date treats createDate as epoch milliseconds, and the formatted result goes into the
        // name view. The apply amount goes into the date view.
        holder.weidaozhangName.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(dataBean.getCreateDate())));
        holder.weidaozhangDate.setText(String.valueOf(dataBean.getApplyMoney()));

        // States 0 to 3 each map to a fixed label. Any other value sets no text on this view.
        if (dataBean.getState() == 0){
            holder.weidaozhangDateDesc.setText("待审核");
        }else if (dataBean.getState() == 1){
            holder.weidaozhangDateDesc.setText("审核通过");
        }else  if (dataBean.getState() == 2){
            holder.weidaozhangDateDesc.setText("审核驳回");
        }else if (dataBean.getState() == 3){
            holder.weidaozhangDateDesc.setText("已打款");
        }

        holder.ll_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and the listener uses it
                // to index the same shared list.
                itemClickListener.onItemSelected(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it includes rows the screen has added
        // since the adapter was created.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
