/*
 * Shows the results of an order search as a paged list with pull-to-refresh. The search filters
 * arrive once in the launching intent and are kept in fields. Each refresh or load-more posts
 * those filters with the current page number, and a successful reply is merged into orderList, the
 * same list the adapter displays. pageNumber is the shared cursor: refresh resets it to 1, and
 * each non-empty page moves it forward. Tapping a row opens the detail screen for that order.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.callback.OnItemSelectedListener;
import net.velrotia.supplier.model.VO.OrderNormalListVO;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * 订单查询结果列表
 */
public class OrderNormalSearchListActivity extends BaseActivity {
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    private OrderNormalListAdapter adapter;

    /**
     * These filters come from the launching intent. A null or empty string is sent as an empty
     * value.
     */
    private String searchSn;
    private String searchVin;
    /**
     * A date of 0 is the intent default and means no date was given.
     */
    private long beginDate;
    private long endDate;
    private String payType;
    private String status;
    /**
     * Holds the page to request next. It starts at 1 and only moves forward after a page that has
     * at least one order.
     */
    private int pageNumber = 1;
    /**
     * The adapter is given this same list instance, so the list must be changed in place rather
     * than replaced.
     */
    List<OrderNormalListVO.DataBean.OrderListBean> orderList = new ArrayList<>();


    private void initView() {
        searchSn = getIntent().getStringExtra("sn");
        searchVin = getIntent().getStringExtra("vin");
        beginDate = getIntent().getLongExtra("beginDate", 0);
        endDate = getIntent().getLongExtra("endDate", 0);
        payType = getIntent().getStringExtra("payType");
        status = getIntent().getStringExtra("status");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        adapter = new OrderNormalListAdapter(this, orderList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent(OrderNormalSearchListActivity.this, OrderNormalDetailActivity.class);
                // The row's supplier order id is passed to the detail screen as a string extra.
                intent.putExtra("orderId", String.valueOf(orderList.get(position).getSupplierOrderId()));
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from the first page, and onOrdersLoaded then clears the old
                // rows before adding the new ones.
                pageNumber = 1;
                fetchOrders();
            }

            @Override
            public void onLoadMore() {
                // Load-more uses pageNumber as the last non-empty page left it, so after an empty
                // page the same page number is requested again.
                fetchOrders();
            }
        });
        // Starts the first load through the refresh path, so page 1 is requested.
        recyclerview.refresh();
    }

    /**
     * Runs only for replies that report success. On page 1 the old rows are dropped first, and an
     * empty first page shows the empty text.
     */
    private void onOrdersLoaded(OrderNormalListVO vo) {
        if (pageNumber == 1) {
            orderList.clear();
            if (vo.getData() == null || vo.getData().getOrderList() == null || vo.getData().getOrderList().size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        }
        if (vo.getData() != null && vo.getData().getOrderList() != null) {
            orderList.addAll(vo.getData().getOrderList());
        }
        adapter.notifyDataSetChanged();

        // For example, page 2 returning 10 orders moves the cursor to 3, while an empty page 2
        // leaves it at 2.
        if (vo.getData() != null && vo.getData().getOrderList() != null && vo.getData().getOrderList().size() != 0) {
            pageNumber++;
        }

        // The list stays hidden while it has no rows; onStart shows it again for the next request.
        if (orderList.size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Sends every filter key on each call. Unset filters go as empty strings, and dates are sent
     * as numbers only when they are non-zero.
     */
    private void fetchOrders() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        } else {
            map.put("status", "");
        }

        if (!TextUtils.isEmpty(searchSn)) {
            map.put("searchKey", searchSn);
        } else {
            map.put("searchKey", "");
        }
        if (!TextUtils.isEmpty(searchVin)) {
            map.put("vehicleSearch", searchVin);
        } else {
            map.put("vehicleSearch", "");
        }
        if (!TextUtils.isEmpty(payType)) {
            map.put("paymentMethod", payType);
        } else {
            map.put("paymentMethod", "");
        }
        if (beginDate != 0) {
            map.put("startDate", beginDate);
        } else {
            map.put("startDate", "");
        }
        if (endDate != 0) {
            map.put("endDate", endDate);
        } else {
            map.put("endDate", "");
        }

        map.put("pageNumber", pageNumber);
        Logger.i(map.toString());

        new RestRequest.Builder<OrderNormalListVO>()
                .clazz(OrderNormalListVO.class)
                .method(3)
                .url("https://www.supplier-shop.example/api/suppliers/orders/findSupplierOrderList.jhtml")
                .paramJSON(map)
                .flag(TAG)
                .setContext(this)
                .build()
                .request(new LoadingRestCallback<OrderNormalListVO>() {
                    @Override
                    public void onStart() {
                        // Each request first hides the empty text and shows the list;
                        // onOrdersLoaded decides again once data arrives.
                        tvEmpty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(OrderNormalListVO ordersListVO) {
                        handleResponse(ordersListVO);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failure with an empty message shows nothing.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onFinish(Object... objects) {
                        // The binder's unbind sets this field to null, so the check skips views
                        // that are no longer bound. Both completions are called because one fetch
                        // serves both refresh and load-more.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    private void handleResponse(OrderNormalListVO vo) {
                        // A reply that reports failure leaves orderList and pageNumber unchanged.
                        if (vo.isSuccess()) {
                            onOrdersLoaded(vo);
                        } else {
                            showToast("加载失败");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView runs, because initView uses the bound
        // views.
        setContentView(R.layout.activity_order_normal_search_list);
        ButterKnife.bind(this);
        initView();
        setTitle("查询结果");
    }
}
