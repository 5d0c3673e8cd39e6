/*
 * Adapts a list of finance records to RecyclerView rows, each showing a name, a subject, a date
 * and a signed amount. onCreateViewHolder and onBindViewHolder hand off to buildViewHolder and
 * fillViewHolder. The holder binds its TextViews with ButterKnife when it is constructed.
 */
package net.velrotia.supplier.ui.finance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.CanoutListVO;

public class RechageListAdapter extends RecyclerView.Adapter<RechageListAdapter.MyViewHolder> {


    /**
     * Read by getItemCount and fillViewHolder, so it must hold a list before the RecyclerView asks
     * for a count.
     */
    List<CanoutListVO.DataBean.ListBean> items;



    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.weidaozhang_name)
        TextView weidaozhangName;
        @Bind(R.id.weidaozhang_moneny)
        TextView weidaozhangMoneny;
        @Bind(R.id.weidaozhang_date_desc)
        TextView weidaozhangDateDesc;
        @Bind(R.id.weidaozhang_date)
        TextView weidaozhangDate;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MyViewHolder buildViewHolder(ViewGroup parent, int viewType) {

        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_can_out_money_list, null);

        return new MyViewHolder(item);
    }

    public void fillViewHolder(MyViewHolder holder, int position) {
        // position comes straight from the RecyclerView and indexes items as-is.
        CanoutListVO.DataBean.ListBean item = items.get(position);
        holder.weidaozhangName.setText(item.getGarageName());
        holder.weidaozhangDate.setText(item.getSubjectName());
        holder.weidaozhangDateDesc.setText(item.getFinanceDay());
        // Income takes priority over outflow: cin 50.0 shows "50.0"; cin 0 with cout 30.0 shows
        // "-30.0"; neither positive shows "0". A row with both amounts positive shows only the
        // income.
        if (item.getCinAmount() > 0) {
            holder.weidaozhangMoneny.setText(String.valueOf(item.getCinAmount()));
        } else if (item.getCoutAmount() > 0) {
            holder.weidaozhangMoneny.setText("-"+String.valueOf(item.getCoutAmount()));
        } else {
            holder.weidaozhangMoneny.setText("0");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        fillViewHolder(holder, position);


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return buildViewHolder(parent, viewType);
    }
}
