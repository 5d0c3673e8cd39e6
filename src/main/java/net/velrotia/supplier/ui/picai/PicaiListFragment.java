/*
 * Shows a paged, pull-to-refresh list of bulk-order items for one status passed in the fragment
 * arguments, with optional search, category and quote-status filters. onViewCreated builds the
 * list and calls requestList, whose callback feeds onDataLoaded; that method adds the page to
 * bulkOrderList, chooses between an empty-result tip and the list, and fills the summary header.
 * onRefresh, onLoadMore and applyFilter each change pageNumber, refreshing or the filter fields
 * and then call requestList, and a failed request rolls those changes back in onFinish. A filter
 * passed to setPendingFilter waits until onResume applies it. In "current" mode the list has a
 * header row, which shifts click positions by one and switches rows to the quote display.
 */
package net.velrotia.supplier.ui.picai;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.a.a.e_2;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.PicaiListVO;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.RequestUtil;

public class PicaiListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshListHelper.LoadMoreListener {
    /**
     * Query type sent to the server; read from the arguments in onCreate and compared with
     * "current" in initList, onDataLoaded and getView, so it must be set before any of them run.
     */
    private String picaiStatus;
    private String productSearch;
    private String quoteStatus;
    private String categoryType;
    private String filterLabel;

    RefreshListHelper listHelper;
    ListView listView;
    PicaiListAdapter adapter;
    View headerView;

    /**
     * True only when the latest applyFilter call changed at least one filter value; it makes page
     * 1 replace the list instead of adding to it, and selects the filter-specific empty tips.
     */
    private boolean filtering;
    /**
     * 是否没有筛选条件
     */
    private boolean unfiltered;

    /**
     * Set by onRefresh and cleared when the refresh response succeeds or fails, so the success
     * handler knows to drop the old rows before adding page 1.
     */
    boolean refreshing;
    List<PicaiListVO.DataBean.BulkOrderAggregationListBean> bulkOrderList = new ArrayList<>();
    /**
     * 1-based page to request; incremented for load-more and reset to 1 for refreshes and new
     * filters.
     */
    int pageNumber = 1;

    public PicaiListFragment() {
    }

    /**
     * Writes the header title as the batch label followed by a count sentence whose two numbers
     * are red. Span indexes come from digit lengths: for itemNum 12 and productNum 340 the text is
     * "共12种340件商品", the first span covers [1,3) after the single leading character and the second
     * covers [4,7), skipping the one character between the numbers.
     */
    private void showSummary(String batchNo, int itemNum, int productNum) {
        String text = String.format("共%d种%d件商品", itemNum, productNum);

        int secondStart = 1;
        int secondEnd = secondStart + String.valueOf(itemNum).length();


        int fourthStart = secondEnd + 1;
        int fourthEnd = fourthStart + String.valueOf(productNum).length();

        SpannableStringBuilder stylePart1 = new SpannableStringBuilder(text);
        ForegroundColorSpan fcs_s = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_light));
        ForegroundColorSpan fcs_e = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_light));

        stylePart1.setSpan(fcs_s, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stylePart1.setSpan(fcs_e, fourthStart, fourthEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_picai_title);
        // setText then append keeps the batch label uncolored and adds the styled count after it,
        // separated by the trailing full-width space.
        tvTitle.setText("批次" +batchNo+ "　");
        tvTitle.append(stylePart1);
    }

    /**
     * Adds one page to bulkOrderList and updates the view state. With a filter active, page 1
     * clears the list first so old rows don't mix with filtered ones; refreshes are cleared
     * earlier, in handleResult. A null page list adds nothing, so an empty first page leads to the
     * tip branch.
     */
    private void onDataLoaded(PicaiListVO.DataBean data) {
        listHelper.setHasMore(data.isHasNext());

        if (filtering && pageNumber == 1) {
            bulkOrderList.clear();
        }
        if (data.getBulkOrderAggregationList() != null) {
            bulkOrderList.addAll(data.getBulkOrderAggregationList());
        }

        if (bulkOrderList.isEmpty()) {
            if (filtering) {
                if (TextUtils.isEmpty(filterLabel)) {
                    listHelper.showTip("没有筛选到相关结果");
                } else {
                    String format = String.format("没有筛选到%s的相关结果", filterLabel);

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
                    // 5 is the length of the fixed text before %s, so the span covers exactly the
                    // inserted label; for the label "abc" it spans [5,8).
                    int start = 5;
                    int end = start + filterLabel.length();
                    ForegroundColorSpan fcs_s = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));

                    spannableStringBuilder.setSpan(fcs_s, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    listHelper.showTip(spannableStringBuilder);
                }
            } else {
                listHelper.showTip("暂无批采订单");
            }
        } else {
            listHelper.showList();
            if (picaiStatus.equals("current")) {
                // The summary is hidden only while a filter with at least one value narrows the
                // list; after a filter is cleared to all-empty values the summary shows again.
                if (filtering && !unfiltered) {
                    headerView.findViewById(R.id.list_header_view).setVisibility(View.GONE);
                } else {
                    headerView.findViewById(R.id.list_header_view).setVisibility(View.VISIBLE);
                    PicaiListVO.DataBean.AggregationSummaryInfo summaryInfo = data.getAggregationSummaryInfo();
                    // Falls back to the first row's batch number when the summary carries none.
                    String batchNo = summaryInfo.getBatchNo() == null ? bulkOrderList.get(0).getBatchNo() : summaryInfo.getBatchNo();
                    showSummary(batchNo, summaryInfo.getItemNum(), summaryInfo.getProductNum());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Null-aware equality: two nulls are equal, one null and one non-null are not, and otherwise
     * equals decides. For ("a", null) the outer test passes but the inner one fails, reaching
     * false; for (null, "a") the outer test fails. Null and the empty string count as different
     * here.
     */
    private boolean isSameValue(String value1, String value2) {
        if (value1 == null && value2 == null) {
            return true;
        }

        if (value1 != null || value2 == null) {
            if (value1 == null || value2 != null) {
                return value1.equals(value2);
            }
        }
        return false;
    }

    /**
     * Must run after onCreateView has set listView. The header is always inflated so that
     * showSummary and onDataLoaded can look up its children, but it is added to the list only in
     * "current" mode.
     */
    private void initList() {
        listView.setHeaderDividersEnabled(true);
        headerView = UI.inflateView(getContext(), R.layout.item_picai_layout_header);
        if (picaiStatus.equals("current")) {
            listView.addHeaderView(headerView);
        }
        adapter = new PicaiListAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PicaiListVO.DataBean.BulkOrderAggregationListBean item;
                // In "current" mode position 0 is the header, so data row n sits at list position
                // n+1 and clicks on the header are ignored.
                if (picaiStatus.equals("current")) {
                    if (position == 0) {
                        return;
                    }
                    item = bulkOrderList.get(position - 1);
                } else {
                    item = bulkOrderList.get(position);
                }
                UI.startActivity(PicaiDetailActivity.class, "item", item, "status", picaiStatus);
            }
        });
    }

    /**
     * Stores the new filter and requests page 1 only when at least one of the three values differs
     * from the stored one by isSameValue; an unchanged filter sends no request and leaves
     * filtering false. categoryLabel feeds only the display label, not the comparison.
     */
    private void applyFilter(String productSearch, String quoteStatus, String categoryType, String categoryLabel) {
        filtering = false;

        // Records whether the new filter is entirely empty; onDataLoaded uses this to keep the
        // summary header visible after a filter is cleared.
        unfiltered = TextUtils.isEmpty(productSearch) && TextUtils.isEmpty(quoteStatus) && TextUtils.isEmpty(categoryType);

        if (!isSameValue(this.productSearch, productSearch)) {
            filtering = true;
        }
        if (!isSameValue(this.quoteStatus, quoteStatus)) {
            filtering = true;
        }
        if (!isSameValue(this.categoryType, categoryType)) {
            filtering = true;
        }
        this.productSearch = productSearch;
        this.quoteStatus = quoteStatus;
        this.categoryType = categoryType;

        if (filtering) {
            // Builds the label for the empty-result tip by joining the non-empty parts with "|" in
            // the order search, category, quote status. For example, search "x", a category and
            // quoteStatus "bidding" give "x|" plus categoryLabel plus "|待报价". Any quoteStatus
            // other than "bidding" is shown as quoted.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(productSearch)) {
                builder.append(productSearch);
            }
            if (!TextUtils.isEmpty(categoryType)) {
                if (builder.length() > 0) {
                    builder.append("|");
                }
                builder.append(categoryLabel);
            }
            if (!TextUtils.isEmpty(quoteStatus)) {
                if (builder.length() > 0) {
                    builder.append("|");
                }
                builder.append(quoteStatus.equals("bidding") ? "待报价" : "已报价");
            }
            filterLabel = builder.toString();
            pageNumber = 1;
            requestList();
        }
    }

    /**
     * Sends the list query for the current page and filters. The page and the refresh flag are
     * captured at call time so that onFinish undoes only this request's changes, even if the
     * fields have changed before it completes.
     */
    private void requestList() {
        String url = RequestUtil.buildUrl("https://www.supplier-api.example/api/suppliers/bulkOrder/aggregation/page.jhtml", "queryType", picaiStatus, "pageNumber", pageNumber, "productSearch", productSearch, "categoryType", categoryType, "quoteStatus", quoteStatus);
        final int requestedPage = pageNumber;
        final boolean refreshRequest = refreshing;
        new RestRequest.Builder()
                .clazz(PicaiListVO.class)
                .setContext(getActivity())
                .url(url)
                .build()
                .request(new LoadingRestCallback() {
                    // Set only when the server reports success; onFinish uses it to tell success
                    // from every failure path.
                    boolean loaded;

                    @Override
                    public void onStart() {
                        // The base callback's loading indicator is shown only while nothing is on
                        // screen; load-more and refresh keep the existing rows visible.
                        if (bulkOrderList.isEmpty()) {
                            super.onStart();
                        }
                    }

                    public void handleResult(PicaiListVO result) {
                        if (result.isSuccess()) {
                            loaded = true;
                            // A refresh replaces the list: rows are cleared here, before
                            // onDataLoaded adds the new page 1.
                            if (refreshing) {
                                showToast("刷新成功");
                                bulkOrderList.clear();
                                refreshing = false;
                            }
                            onDataLoaded(result.getData());
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleResult((PicaiListVO) o);
                    }

                    @Override
                    public void onFinish(Object... e) {
                        super.onFinish(e);
                        // On failure the state is rolled back: a failed refresh clears the flag,
                        // and a failed load-more steps pageNumber back so that the same page is
                        // requested again. For example, if page 3 fails, pageNumber returns to 2
                        // and the next onLoadMore asks for 3. Page 1 is never decremented, and the
                        // rollback is skipped if pageNumber has changed since the request.
                        if (!loaded) {
                            if (refreshRequest) {
                                refreshing = false;
                            }
                            if (requestedPage > 1 && pageNumber == requestedPage) {
                                pageNumber--;
                            }
                        }
                        // The loading and refresh indicators are stopped after both success and
                        // failure.
                        listHelper.hideLoading();
                        listHelper.stopRefreshing();
                    }

                });
    }

    /**
     * Increments before requesting; onFinish decrements again if the request fails.
     */
    @Override
    public void onLoadMore() {
        pageNumber++;
        requestList();
    }

    /**
     * Filter given before the fragment resumes; kept here and applied once in onResume.
     */
    boolean hasPendingFilter;
    String pendingProductSearch, pendingQuoteStatus, pendingCategoryType, pendingLabel;

    public void setPendingFilter(String pendingProductSearch, String pendingQuoteStatus, String pendingCategoryType, String pendingLabel) {
        hasPendingFilter = true;
        this.pendingProductSearch = pendingProductSearch;
        this.pendingQuoteStatus = pendingQuoteStatus;
        this.pendingCategoryType = pendingCategoryType;
        this.pendingLabel = pendingLabel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry "picaiStatus", since later code calls equals on it directly.
        picaiStatus = getArguments().getString("picaiStatus");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The helper supplies the root view and the ListView, and reports pull-to-refresh and
        // load-more back to this fragment.
        listHelper = new RefreshListHelper(getActivity());
        listView = listHelper.getListView();
        listHelper.setOnRefreshListener(this);
        listHelper.setLoadMoreListener(this);
        ButterKnife.bind(this, listHelper.getRootView());
        return listHelper.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        pageNumber = 1;
        requestList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before applying, so a later resume does not apply the same filter
        // again.
        if (hasPendingFilter) {
            hasPendingFilter = false;
            applyFilter(pendingProductSearch, pendingQuoteStatus, pendingCategoryType, pendingLabel);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list and adapter must exist before the first result reaches onDataLoaded.
        initList();
        requestList();
    }

    /**
     * Adapter over bulkOrderList; its positions are data indexes, without the header offset that
     * ListView adds.
     */
    class PicaiListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bulkOrderList.size();
        }

        @Override
        public Object getItem(int position) {
            return bulkOrderList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the row and its ViewHolder through the view tag. The image is reset to the
         * placeholder first, so a recycled row does not keep the previous item's picture when the
         * new item has none.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_picai_goods, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PicaiListVO.DataBean.BulkOrderAggregationListBean data = bulkOrderList.get(position);
            holder.image.setImageResource(R.drawable.img_default_normal);
            if (data.getProductImage() != null) {
                e_2.a(PicaiListFragment.this)
                        .a(data.getProductImage())
                        .b(R.drawable.img_default_normal)
                        .c()
                        .a(holder.image);
            }

            holder.tvName.setText(data.getProductName());
            holder.tvOemNumber.setText(data.getProductSn());
            holder.tvPicaiCount.setText(data.getBulkQuantity() + "");

            // Two decimals with grouping separators; for example 1234.5 becomes "¥1,234.50".
            holder.tvPrice.setText(String.format("¥%,.2f", data.getPartShopPrice()));

            // Only "quoted", "bidding" and "outStock" set the status text; for "outStock" the text
            // comes from the server.
            switch (data.getQuoteStatus()) {
                case "quoted":
                    holder.tvPriceStatus.setText("已报价");
                    holder.tvPriceStatus.setTextColor(Color.parseColor("#333333"));
                    break;
                case "bidding":
                    holder.tvPriceStatus.setVisibility(View.VISIBLE);
                    holder.tvPriceStatus.setText("待报价");
                    holder.tvPriceStatus.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    break;
                case "outStock":
                    holder.tvPriceStatus.setText(data.getQuoteStatusText());
                    holder.tvPriceStatus.setTextColor(Color.parseColor("#333333"));
                    break;
            }
            // In "current" mode the batch-price fields are hidden and tvPiciNum shows the quote
            // instead, or nothing when the base price is not positive. The red span starts at 3,
            // the length of the "报价：" prefix, and runs to the end, so it covers the currency sign
            // and the amount.
            if (picaiStatus.equals("current")) {
                holder.tvLabelPicaiPrice.setVisibility(View.GONE);
                holder.tvPicaiPrice.setVisibility(View.GONE);
                if (data.getBasePrice() <=0) {
                    holder.tvPiciNum.setText("");
                } else {
                    String text = "报价：" + "¥" + data.getBasePrice();

                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
                    int start = 3;
                    int end = text.length();
                    ForegroundColorSpan fcs_s = new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_light));

                    spannableStringBuilder.setSpan(fcs_s, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.tvPiciNum.setText(spannableStringBuilder);
                }
            } else {
                // Other modes show the batch number, hide the status, and show the base price, or
                // "无" when it is exactly zero.
                holder.tvPiciNum.setText("批次：" + data.getBatchNo());
                holder.tvPriceStatus.setVisibility(View.GONE);
                holder.tvPicaiPrice.setText(data.getBasePrice() ==0 ? "无" : String.format("¥%,.2f", data.getBasePrice()));
            }

            return convertView;
        }

        /**
         * ButterKnife.bind fills these fields from the inflated row, so each id must exist in the
         * row layout.
         */
        class ViewHolder {
            @Bind(R.id.image)
            ImageView image;
            @Bind(R.id.tv_name)
            TextView tvName;
            @Bind(R.id.tv_oem_number)
            TextView tvOemNumber;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.tv_picai_price)
            TextView tvPicaiPrice;
            @Bind(R.id.ll_price)
            LinearLayout llPrice;
            @Bind(R.id.tv_picai_count)
            TextView tvPicaiCount;
            @Bind(R.id.tv_pici_num)
            TextView tvPiciNum;
            @Bind(R.id.tv_price_status)
            TextView tvPriceStatus;
            @Bind(R.id.label_picai_price)
            TextView tvLabelPicaiPrice;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
