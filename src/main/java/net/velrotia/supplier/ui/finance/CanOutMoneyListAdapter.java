/*
 * Shows CanoutListVO list entries in a RecyclerView, one row per entry, and reports a tap on a row
 * by its position to an OnItemSelectedListener. onCreateViewHolder inflates the row layout into a
 * MyViewHolder whose views ButterKnife fills. onBindViewHolder hands every bind to bindItem, which
 * writes the garage name, subject, finance day and a signed, coloured amount. The adapter keeps
 * the caller's list object itself and reads its size on every getItemCount, so whoever changes
 * that list must notify the adapter.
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

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.callback.OnItemSelectedListener;
import net.velrotia.supplier.model.VO.CanoutListVO;

public class CanOutMoneyListAdapter extends RecyclerView.Adapter<CanOutMoneyListAdapter.MyViewHolder> {

    private String priceLabel;
    private Context context;

    /**
     * Same list object the constructor received; rows index straight into it.
     */
    List<CanoutListVO.DataBean.ListBean> items;
    private OnItemSelectedListener itemClickListener;// item的点击事件

    /**
     * itemClickListener must be non-null before any row is tapped, because the click handler calls
     * it without a check.
     */
    public CanOutMoneyListAdapter(Context context, List<CanoutListVO.DataBean.ListBean> items, OnItemSelectedListener itemClickListener) {
        this.items = items;
        this.context = context;
        this.itemClickListener = itemClickListener;
        priceLabel = context.getResources().getString(R.string.price);
    }


    @Override
    public CanOutMoneyListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_can_out_money_list, null);
        return new CanOutMoneyListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CanOutMoneyListAdapter.MyViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(final CanOutMoneyListAdapter.MyViewHolder holder, final int position) {
        CanoutListVO.DataBean.ListBean bean = items.get(position);

        holder.weidaozhangName.setText(bean.getGarageName());

        holder.weidaozhangDate.setText(bean.getSubjectName());

        holder.weidaozhangDateDesc.setText(bean.getFinanceDay());

        // Income wins when positive, for example cin 120 shows "120" in cor10. Otherwise a
        // positive expense shows with a minus, so cout 25 shows "-25" in colorblueDark. When
        // neither is positive the row shows "0" in cor10. When both are positive only the income
        // is shown.
        if (bean.getCinAmount() > 0) {
            holder.weidaozhangMoneny.setText(String.valueOf(bean.getCinAmount()));
            holder.weidaozhangMoneny.setTextColor(context.getResources().getColor(R.color.cor10));
        } else if (bean.getCoutAmount() > 0) {
            holder.weidaozhangMoneny.setText("-" + String.valueOf(bean.getCoutAmount()));
            holder.weidaozhangMoneny.setTextColor(context.getResources().getColor(R.color.colorblueDark));
        } else {
            holder.weidaozhangMoneny.setText("0");
            holder.weidaozhangMoneny.setTextColor(context.getResources().getColor(R.color.cor10));
        }

        // A fresh listener replaces the old one on every bind, so a recycled row always reports
        // the position it was last bound to.
        holder.ll_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemSelected(position);
            }
        });

    }

    /**
     * Fields stay package-visible so the binder in this package can assign and clear them.
     */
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
