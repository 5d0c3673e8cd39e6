/*
 * Turns a list of promotion beans into item_promotion rows and stores a ViewHolder in each row's
 * tag, so recycled rows are not looked up again. With search mode on and a non-empty key, the
 * first occurrence of the key in the title and in the name is colored. The list is held by
 * reference, so callers change it and then call notifyDataSetChanged.
 */
package net.velrotia.supplier.ui.promotion;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import net.velrotia.supplier.model.VO.PromotionListVO;

public class PromotionListAdapter extends BaseAdapter {
    Context context;
    /**
     * The list passed to the constructor, not a copy, so count and rows follow the caller's
     * changes.
     */
    List<PromotionListVO.DataBean> items;

    private boolean searchMode; //是否为结果列表
    private String searchKey; //搜索的关键词

    public PromotionListAdapter(List<PromotionListVO.DataBean> items, Context context) {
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
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    public String getSearchKey() {
        return searchKey;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no row can be reused: one is inflated and its holder stored in
        // the tag; otherwise the stored holder is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_promotion, parent, false);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PromotionListVO.DataBean item = items.get(position);

        if (isSearchMode() && !TextUtils.isEmpty(searchKey)) {
            //对搜索关键字标注颜色，是否为titile中的关键词，还是summary中的关键词
            int index1 = item.getTitle().indexOf(searchKey);
            if (index1 > -1) {
                int searchIndexEnd = index1 + searchKey.length();
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getTitle());
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#55bb58"));
                builder.setSpan(redSpan, index1, searchIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.promotionItemTitle.setText(builder);
            } else {
                // Setting plain text in this branch clears any span a recycled row kept from an
                // earlier item.
                holder.promotionItemTitle.setText(item.getTitle());
            }

            int index2 = item.getName().indexOf(searchKey);
            if (index2 > -1) {
                int searchIndexEnd = index2 + searchKey.length();
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getName());
                ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#55bb58"));
                builder.setSpan(redSpan, index2, searchIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.promotionItemSummary.setText(builder);
            } else {
                holder.promotionItemSummary.setText(item.getName());
            }
        } else {
            holder.promotionItemTitle.setText(item.getTitle());
            holder.promotionItemSummary.setText(item.getName());
        }

        // %tF formats the date as a four-digit year, month and day joined by hyphens.
        holder.promotionItemDate.setText(String.format("%tF", item.getCreateDate()));

        return convertView;
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Holds a row's text views, bound once when the row is inflated and then reused through the
     * row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.promotion_item_title)
        TextView promotionItemTitle;
        @Bind(R.id.promotion_item_date)
        TextView promotionItemDate;
        @Bind(R.id.promotion_item_summary)
        TextView promotionItemSummary;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
