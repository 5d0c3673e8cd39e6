/*
 * Adapts a list of client rows to a ListView. Each recycled row is filled with the garage name,
 * the manager's name and phone, the order count and amount, and the city. The list is held by
 * reference, so its owner adds or clears items and then calls notifyDataSetChanged. In search
 * mode, the first match of the search key in the name and in the manager line is coloured green.
 */
package net.velrotia.supplier.ui.boutique;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.BoutiqueListVO;

public class BoutiqueListAdapter extends BaseAdapter {
    /**
     * This is the caller's list itself, so getCount and getView always read its current contents.
     */
    List<BoutiqueListVO.DataBean.ClientListBean> items;
    Context context;
    private String searchKey;
    private boolean searchMode;

    public BoutiqueListAdapter(List<BoutiqueListVO.DataBean.ClientListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply the positions.
        return position;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * 搜索模式字体颜色改变
     * @param name
     * @param ownerName
     */
    private void setSearchModeText(TextView name, TextView ownerName) {
        String nameStr = name.getText().toString();
        // Only the first match is coloured, and the comparison is case-sensitive. For example, the
        // name "Alpha Autos" with the key "Auto" gives index 6 and end 10, so characters 6 to 9
        // turn green. No match leaves the text plain.
        int indexName = nameStr.indexOf(searchKey);
        if (indexName > -1) {
            int end = indexName + searchKey.length();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(nameStr);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
            // edge of the match.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#55bb58")), indexName, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            name.setText(spannableStringBuilder);
        }
        String ownerNameStr = ownerName.getText().toString();
        int indexOwnerName = ownerNameStr.indexOf(searchKey);
        if (indexOwnerName > -1) {
            int end = indexOwnerName + searchKey.length();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ownerNameStr);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#55bb58")), indexOwnerName, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ownerName.setText(spannableStringBuilder);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled through the holder kept in the view tag. Every field is set again
        // below, so no text carries over from a previous row, and the highlight is redone on fresh
        // plain text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boutique_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BoutiqueListVO.DataBean.ClientListBean item = items.get(position);
        holder.itemBoutiqueName.setText(item.getGarageName());
        // Name and phone are joined with a space, and the highlight searches this combined string.
        holder.itemOwnerNameAndPhone.setText(String.format("%s %s", item.getBusinessManager(), item.getBusinessManagerPhone()));
        if(isSearchMode()){
            setSearchModeText(holder.itemBoutiqueName, holder.itemOwnerNameAndPhone);
        }
        // Amounts up to 10000 show whole units, so 9876.5 becomes "¥ 9877". Larger amounts are
        // divided by 10000 and shown with one decimal plus 万, so 12345 becomes "¥ 1.2万". Exactly
        // 10000 stays in the first form.
        String countAndMoney = String.format("单数 %d | ¥ %.0f", item.getOrderNum(), item.getOrderAmount());
        if (item.getOrderAmount() > 10000.00) {
            countAndMoney = String.format("单数 %d | ¥ %.1f万", item.getOrderNum(), item.getOrderAmount() / 10000.00);
        }
        holder.itemCountAndMoney.setText(countAndMoney);
        holder.itemAddress.setText(item.getCityName());
        return convertView;
    }

    /**
     * Holds a row's four text views, bound once per inflated row.
     */
    static class ViewHolder {

        @Bind(R.id.item_boutique_name)
        TextView itemBoutiqueName;
        @Bind(R.id.item_count_and_money)
        TextView itemCountAndMoney;
        @Bind(R.id.item_owner_name_and_phone)
        TextView itemOwnerNameAndPhone;
        @Bind(R.id.item_address)
        TextView itemAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
