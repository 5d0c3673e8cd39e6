/*
 * Shows one tab of a supplier's order list, loading pages from the server and handling its own
 * pull-to-refresh and load-more through a RefreshListHelper. Refresh, load-more and filterOrders
 * each set pageNumber and then call loadOrders. loadOrders builds the query from orderStatus, the
 * page, and either the start/end range or currentDate. A successful reply goes through
 * handleResponse into showOrders, which turns each entity into a display map, adds it to orders
 * and notifies the adapter; a failure rolls pageNumber back. The OrderActivity fetched in onCreate
 * shows the toasts.
 */
package net.velrotia.supplier.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.OrderListFragmentVO;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.DateUtil;
import net.velrotia.supplier.util.RequestUtil;

/**
 * 本类为每个Fragment单独维护一个下拉刷新组件的实例，在各自的fragment中管理各自的加载更多和下拉刷新
 */
public class OrderListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, RefreshListHelper.LoadMoreListener {
    private final static String TAG = OrderListFragment.class.getSimpleName();

    //自定义的成员变量
    //所有于订单相关的数据
    private OrderListAdapter adapter;
    private List<Map<String, Object>> orders = new LinkedList<>();
    /**
     * 1-based page that the next loadOrders call requests; page 1 replaces the list, and higher
     * pages append to it.
     */
    public int pageNumber = 1;
    public String date;//Fragment的标签，也是tab的标签
    public String orderStatus;
    public String currentDate;//当前tab的日期条件，未设置时为all
    /**
     * When startDate is above zero, the start/end range is sent instead of currentDate.
     */
    long startDate;
    long endDate;

    OrderActivity orderActivity;

    //自定义的UI组件
    RefreshListHelper refreshHelper;
    ListView listView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        refreshHelper = new RefreshListHelper(getActivity());
        refreshHelper.setOnRefreshListener(this);
        refreshHelper.setLoadMoreListener(this);
        return refreshHelper.getRootView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before loadOrders, since showOrders notifies it when the reply
        // arrives.
        initListView();
        loadOrders();//初始化订单加载
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the current activity to be an OrderActivity; it is used for toasts in
        // the request callbacks.
        orderActivity = (OrderActivity) SupplierApplication.getInstance().getCurrentActivity();
    }
    @Override
    public void onRefresh() {
        // Going back to page 1 makes showOrders drop the existing rows before adding the fresh
        // result.
        pageNumber = 1;
        loadOrders();
    }

    /**
     * 初始化下拉刷新ListView
     */
    private void initListView() {
        final Context context = getActivity();
        listView = refreshHelper.getListView();
        listView.setDivider(getResources().getDrawable(R.color.main_bg));
        listView.setDividerHeight(UI.dip2px(9.0F));
        adapter = new OrderListAdapter(getActivity(), orders);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("orderId", id);
                intent.putExtra("pageNum", pageNumber);
                intent.putExtra("currentDate", currentDate);
                intent.putExtra("status", orderStatus);
                ListView args = (ListView) parent;
                Map<String, Object> order = (Map<String, Object>) args.getItemAtPosition(position);
                // Copying into a HashMap gives putExtra a Serializable type; it is sent along with
                // the position, page and filter.
                HashMap map = new HashMap();
                for (String s : order.keySet()) {
                    map.put(s, order.get(s));
                }
                intent.putExtra("orderInfo", map);
                startActivityForResult(intent, 1003);
            }
        });
    }

    private void loadOrders() {
        Map<String, Object> data = new HashMap();
        data.put("status", orderStatus);
        data.put("pageNumber", pageNumber);
        // A date range takes precedence; otherwise a missing currentDate defaults to "all", which
        // is also stored back into the field.
        if (startDate > 0) {
            data.put("startDate", startDate);
            data.put("endDate", endDate);
        } else {
            if (currentDate == null) {
                currentDate = "all";
            }
            data.put("date", currentDate);
        }
        String url = RequestUtil.buildUrl("https://www.supplier-shop.example/api/suppliers/orders/list.jhtml", data);
        Log.i("orders", url);
        new RestRequest.Builder<OrderListFragmentVO>()
                .clazz(OrderListFragmentVO.class).method(1).url(url).flag(TAG)
                .setContext(getActivity()).build().request(new LoadingRestCallback() {
            @Override
            public void onStart() {
                // The blocking wait box appears only when nothing is listed yet, as on the first
                // load or after filterOrders cleared the rows; paging and refresh use the helper's
                // own indicators.
                if (orders.isEmpty()) {
                    UI.showWaitBox("加载中...");
                }
            }

            @Override
            public void onFinish(Object... params) {
                // Clears the wait box and both helper indicators, whichever of them were shown.
                UI.removeWaitBox();
                refreshHelper.hideLoading();
                refreshHelper.stopRefreshing();
            }

            @Override
            public void onSuccess(Object response) {
                handleSuccess((OrderListFragmentVO) response);
            }

            @Override
            public void onFailure(String message) {
                orderActivity.showToast("网络请求失败");
                // Undoes the increment from onLoadMore so the same page is asked for again; e.g. a
                // failed page 3 leaves pageNumber at 2, and the next load-more requests 3 again.
                pageNumber--;
            }

            public void handleSuccess(OrderListFragmentVO response) {
                if (response.isSuccess()) {
                    handleResponse(response);
                } else {
                    // Same rollback as onFailure, for when the server answers but reports failure.
                    pageNumber--;
                    orderActivity.showToast("加载失败：" + response.getMsg());
                }
            }
        });
    }

    private void handleResponse(OrderListFragmentVO response) {
        boolean hasNext = response.getData().isHasNext();
        // hasNext tells the helper whether load-more may fire again.
        refreshHelper.setHasMore(hasNext);
        this.showOrders(response.getData().getOrderList(), hasNext);
    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        loadOrders();
    }

    public void restoreState(int pageNumber, int lastPosition, String currentDate) {
        this.pageNumber = pageNumber;
        this.currentDate = currentDate;
        // Scrolls only to a row that is already loaded: with 20 orders, lastPosition 25 leaves the
        // list where it is. Page and date are set without reloading.
        if (orders.size() > lastPosition) {
            listView.setSelection(lastPosition);
        }
    }

    public void filterOrders(String date, long startDate, long endDate) {
        boolean filter = false;
        // A reload is needed when a non-null date differs from currentDate, or when either range
        // bound changed; a null date alone never triggers one.
        if (date != null) {
            if (!date.equals(currentDate)) {
                filter = true;
            }
        }

        if (this.startDate != startDate || this.endDate != endDate) {
            filter = true;
        }

        if (filter) {
            // A null date is stored as well; with startDate 0, loadOrders then falls back to
            // "all", e.g. filterOrders(null, 0, 0) after a range filter lists all dates.
            this.currentDate = date;
            this.startDate = startDate;
            this.endDate = endDate;
            // Emptying the list first makes onStart show the wait box, and page 1 starts from no
            // rows.
            orders.clear();
            // The adapter stays null until initListView runs.
            if (adapter != null)
                adapter.notifyDataSetChanged();
            refreshHelper.showList();
            pageNumber = 1;
            loadOrders();
        }
    }

    /**
     * 展示订单，本方法先获得订单列表中的每一个项目，对每个项目进行转换，然后加到orders中去
     * @param orderList,每个项目都是一个OrderListEntity，然后对每个项目进行转换，放入到一个Map<String,Object>中去
     */
    public void showOrders(List<OrderListFragmentVO.DataEntity.OrderListEntity> orderList, boolean hasNext) {
        // Page 1 replaces the rows, as after a refresh or filter; later pages append.
        if (pageNumber == 1) {
            orders.clear();
        }
        if (orderList != null && orderList.size() > 0) {
            for (OrderListFragmentVO.DataEntity.OrderListEntity entity : orderList) {
                Map<String, Object> map = new HashMap();
                map.put("orderItemDate", DateUtil.toDateStrNoSecond(entity.getOrderItemDate()));
                map.put("totalAmountTwo", "共计：￥"+entity.getTotalAmount());
                map.put("totalAmount",  "￥"+entity.getTotalAmount());
                map.put("price",  "￥"+entity.getPrice());
                map.put("quantity",    " x "+entity.getQuantity());
                map.put("orderItemStatusName", entity.getOrderItemStatusName());
                map.put("orderItemName", entity.getOrderItemName());
                String imageUrl = entity.getImageUrl();
                // A null or empty image URL is stored as an empty string.
                if(TextUtils.isEmpty(imageUrl)){
                    map.put("imageUrl", "");
                }else{
                    map.put("imageUrl", entity.getImageUrl());
                }
                map.put("id", entity.getId());
                map.put("sn", entity.getSn());
                orders.add(map);
            }
            refreshHelper.showList();
        } else if (orders.isEmpty()) {
            refreshHelper.showTip("无订单数据");
        }
        adapter.notifyDataSetChanged();
    }
}
