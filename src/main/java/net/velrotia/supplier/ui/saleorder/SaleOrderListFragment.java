/*
 * Shows a pull-to-refresh, paged list of sale orders for one status, requested with the memberId
 * from the arguments when there is one. onCreateView reads the arguments and takes the list from
 * RefreshListHelper, then onViewCreated installs the adapter and loads page 1. onRefresh resets
 * pageNumber to 1 and onLoadMore advances it, and both call loadOrders. Its callback passes the
 * data to showOrders, which replaces or extends the shared orders list that the adapter and item
 * clicks read. A failed load-more steps pageNumber back so the same page is requested again.
 */
package net.velrotia.supplier.ui.saleorder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.ShopSaleOrderListVO;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.RequestUtil;

public class SaleOrderListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshListHelper.LoadMoreListener {
    private String status;
    /**
     * Read with Bundle.get, so it is whatever type the caller stored, or null when the extras had
     * no memberId.
     */
    private Object memberId;
    private OrderAdapter orderAdapter;
    private ListView listView;
    private RefreshListHelper refreshHelper;
    /**
     * Rows for every page loaded so far; the adapter and the item click index into it by position.
     */
    List<ShopSaleOrderListVO.DataBean.OrderListBean> orders = new ArrayList<>();
    int pageNumber = 1;

    /**
     * Status, and the memberId of the screen's extras when a client's orders are listed, are passed
     * through the arguments bundle because onCreateView reads them back from there.
     * A fragment built without this method has no arguments to read.
     */
    public static SaleOrderListFragment newInstance(String status, Bundle extras) {
        SaleOrderListFragment fragment = new SaleOrderListFragment();
        Bundle args = extras == null ? new Bundle() : new Bundle(extras);
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page 1 clears the list so a refresh replaces it, and later pages append: two pages of ten
     * rows give twenty. A null or empty order list adds nothing, and if the list is still empty
     * the tip text shows instead. setHasMore takes isHasNext so load-more stops after the last
     * page.
     */
    private void showOrders(ShopSaleOrderListVO.DataBean data) {
        refreshHelper.setHasMore(data.isHasNext());
        if (pageNumber == 1) {
            orders.clear();
        }
        if (data.getOrderList() != null && data.getOrderList().size() > 0) {
            orders.addAll(data.getOrderList());
        }
        if (orders.isEmpty()) {
            refreshHelper.showTip("暂无相关订单");
        } else {
            refreshHelper.showList();
        }
        orderAdapter.notifyDataSetChanged();
    }

    private void initListView() {
        listView.setDivider(new ColorDrawable(Color.parseColor("#f0f0f0")));
        listView.setDividerHeight(UI.dip2px(10.0F));
        orderAdapter = new OrderAdapter();
        listView.setAdapter(orderAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into orders, so the tapped row's id goes to the
                // detail screen as orderId.
                UI.startActivity(SaleOrderDetailActivity.class, "orderId", orders.get(position).getId());
            }
        });
    }

    private void loadOrders() {
        String url = RequestUtil.buildUrl("https://www.partsmall.example/api/suppliers/orders/shopOrderList.jhtml", "pageNumber", pageNumber, "status", status, "memberId", memberId);
        // Captured so onFinish can tell whether pageNumber still points to this request.
        final int requestedPage = pageNumber;
        request(url, null, 1, ShopSaleOrderListVO.class, new LoadingRestCallback() {
            // Set only when the server reports success; it stays false for an error response.
            private boolean loaded;

            public void handleResult(ShopSaleOrderListVO resp) {
                if (resp.isSuccess()) {
                    loaded = true;
                    showOrders(resp.getData());
                } else {
                    showToast(resp.getMsg());
                }
            }

            @Override
            public void onSuccess(Object s) {
                handleResult((ShopSaleOrderListVO) s);
            }

            @Override
            public void onFinish(Object... args) {
                super.onFinish(args);
                // On a failed load-more, undo the increment so the next onLoadMore asks for the
                // same page: pageNumber 2 becomes 3, the request fails, and it returns to 2. A
                // refresh that set pageNumber to 1 in the meantime is left alone, because
                // pageNumber no longer equals requestedPage.
                if (!loaded && requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber = requestedPage - 1;
                }
                refreshHelper.hideLoading();
                refreshHelper.stopRefreshing();
            }

            @Override
            public void onStart() {
                // Only the first load into an empty list shows the loading indicator
                if (pageNumber == 1 && orders.isEmpty()) {
                    super.onStart();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; onFinish takes it back if that page fails.
        pageNumber++;
        loadOrders();
    }

    class OrderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A holder is inflated and bound only for a new row; recycled rows carry theirs in the
            // tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_sale_order_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ShopSaleOrderListVO.DataBean.OrderListBean order = orders.get(position);
            holder.tvOrderNumber.setText(order.getSn());
            // The same date argument is used twice, as an ISO date and then as a 24-hour
            // hours:minutes time, so the getter must return a date-like type or a long, or format
            // throws.
            holder.tvDate.setText(String.format("%1$tF %1$tR", order.getCreateDate()));
            holder.tvGarageName.setText(order.getMemberName());
            holder.tvNamePhone.setText(String.format("%s %s", order.getConsignee(), order.getReceiverPhone()));
            // %d needs an integer count, and %,.2f groups thousands with two decimals: 3 items
            // totalling 1234.5 show the count 3 and 1,234.50.
            holder.tvCountTotal.setText(String.format("共%d件 合计:¥%,.2f", order.getProductNum(), order.getTotalPrice()));
            holder.tvOrderState.setText(order.getOrderStatus());
            return convertView;
        }
    }

    static class ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView tvOrderNumber;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_garage_name)
        TextView tvGarageName;
        @Bind(R.id.tv_name_phone)
        TextView tvNamePhone;
        @Bind(R.id.tv_count_total)
        TextView tvCountTotal;
        @Bind(R.id.tv_order_state)
        TextView tvOrderState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        status = getArguments().getString("status");
        memberId = getArguments().get("memberId");
        // The helper owns the root view and the list; its pull-to-refresh goes to onRefresh and
        // its load-more to onLoadMore.
        refreshHelper = new RefreshListHelper(getActivity());
        listView = refreshHelper.getListView();
        refreshHelper.setOnRefreshListener(this);
        refreshHelper.setLoadMoreListener(this);

        return refreshHelper.getRootView();
    }

    @Override
    public void onRefresh() {
        // Back to page 1 so showOrders clears the old rows.
        pageNumber = 1;
        loadOrders();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initListView must run before the first load because showOrders notifies the adapter that
        // initListView creates.
        initListView();
        pageNumber = 1;
        loadOrders();
    }
}
