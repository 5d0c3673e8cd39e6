/*
 * Renders the goods lines of one transport order in the details screen's list. It holds the
 * caller's list by reference, so the owner changes that list and calls notifyDataSetChanged to
 * refresh. getView inflates a row only when no recycled view is given and caches its four text
 * views in an ItemViewHolder stored as the view's tag.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.OtherTransOrderDetailsVO;

public class OtherTransOrderDetailsAdapter extends BaseAdapter {

    private List<OtherTransOrderDetailsVO.DataBean.ItemListBean> mItemListBean;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * The list must be non-null, since getCount reads its size directly.
     */
    public OtherTransOrderDetailsAdapter(List<OtherTransOrderDetailsVO.DataBean.ItemListBean> itemListBean, Context con) {
        mItemListBean = itemListBean;
        mContext = con;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return mItemListBean.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemListBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_other_trans_details_list, null);
            viewHolder = new ItemViewHolder();
            viewHolder.nameText = (TextView) view.findViewById(R.id.goodsNameText);
            viewHolder.amountText = (TextView) view.findViewById(R.id.goodsAmount);
            viewHolder.statusText = (TextView) view.findViewById(R.id.orderStatusText);
            viewHolder.remarkText = (TextView) view.findViewById(R.id.goodsRemark);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) view.getTag();
        }
        viewHolder.nameText.setText(mItemListBean.get(position).getName());
        // The quantity is prefixed with x, so a quantity of 3 shows as x3.
        viewHolder.amountText.setText("x" + mItemListBean.get(position).getQuantity());
        viewHolder.statusText.setText(mItemListBean.get(position).getStatusName());
        // An empty or null remark shows a fixed placeholder.
        if (TextUtils.isEmpty(mItemListBean.get(position).getRemark())) {
            viewHolder.remarkText.setText("无");
        } else {
            viewHolder.remarkText.setText(mItemListBean.get(position).getRemark());
        }
        // Each branch sets the colour, so a recycled row keeps no colour from an earlier position.
        // equals is called on the status name, so that name must be non-null.
        if (mItemListBean.get(position).getStatusName().equals("交易完成")) {
            viewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.cor2));
        } else {
            viewHolder.statusText.setTextColor(mContext.getResources().getColor(R.color.cor1));
        }
        return view;
    }

    /**
     * Caches the row's views so findViewById runs only once per inflated row.
     */
    static class ItemViewHolder {
        TextView nameText;
        TextView amountText;
        TextView statusText;
        TextView remarkText;
    }
}
