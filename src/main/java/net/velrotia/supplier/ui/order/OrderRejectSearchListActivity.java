/*
 * Shows a paged list of reject orders that match the criteria passed in by the search screen.
 * initViews reads the intent extras into fields, sets up the adapter over rejectList and starts a
 * refresh. Pull-to-refresh resets pageNumber to 1, while load-more reuses the current value; both
 * go through loadList. A successful response reaches onListLoaded, which replaces or appends rows,
 * advances the page counter and switches between the list and the empty message. Tapping a row
 * opens OrderRejectDetailActivity for that order's id.
 */
package net.velrotia.supplier.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import net.velrotia.supplier.model.VO.OrderRejectListVO;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * 拒收单列表搜索
 */

public class OrderRejectSearchListActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.tv_title_sub)
    TextView tvTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    private Context context;

    private OrderRejectListAdapter adapter;
    /**
     * This is the page the next request asks for. It only moves past a page that returned at least
     * one row.
     */
    private int pageNumber = 1;
    private String searchSn;
    private String searchVin;
    private long beginTime;
    private long endTime;
    private String statusFilter;

    /**
     * The adapter and the row click listener both use this list. It grows by one page per
     * non-empty load and is cleared when page one arrives.
     */
    List<OrderRejectListVO.DataBean.ListBean> rejectList = new ArrayList<>();

    private void initViews() {
        context = this;
        searchSn = getIntent().getStringExtra("sn");
        searchVin = getIntent().getStringExtra("vin");
        // A missing date comes back as 0, which matches the search screen's rule of leaving a date
        // out rather than sending 0.
        beginTime = getIntent().getLongExtra("beginDate", 0);
        endTime = getIntent().getLongExtra("endDate", 0);
        statusFilter = getIntent().getStringExtra("status");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        adapter = new OrderRejectListAdapter(context, rejectList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent(context, OrderRejectDetailActivity.class);
                // The clicked position is used as an index into rejectList, and the order's id is
                // passed on as a string extra.
                intent.putExtra("orderId", String.valueOf(rejectList.get(position).getId()));
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            // pull to refresh: start again from the first page
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadList();
            }

            // load the next page
            @Override
            public void onLoadMore() {
                loadList();
            }
        });
        // This starts the first load through the refresh listener above, so the first request asks
        // for page one.
        recyclerview.refresh();
    }

    private void onListLoaded(OrderRejectListVO rejectListVO) {
        // Page one replaces the list rather than appending to it. An empty or missing payload
        // swaps the list for the empty message.
        if (pageNumber == 1) {
            rejectList.clear();
            if (rejectListVO.getData() == null || rejectListVO.getData().getList().size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        }

        if (rejectListVO.getData() != null) {
            rejectList.addAll(rejectListVO.getData().getList());
        }
        adapter.notifyDataSetChanged();
        // Worked case: page one returns ten rows, so pageNumber becomes 2. A load-more that then
        // returns none leaves it at 2, so the next load-more asks for page 2 again.
        if (rejectListVO.getData() != null && rejectListVO.getData().getList().size() != 0) {
            pageNumber++;
        }
        // After a load-more that brings nothing new, the earlier rows keep the list visible.
        if (rejectList.size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.GONE);
        }
    }

    private void loadList() {
        Map<String, Object> params = new HashMap<>();
        // Every key goes into the map on each request, with an empty string standing in for a
        // missing criterion, so the params always hold the same six keys.
        if (!TextUtils.isEmpty(statusFilter)) {
            params.put("status", statusFilter);
        } else {
            params.put("status", "");
        }
        if (!TextUtils.isEmpty(searchSn)) {
            params.put("searchKey", searchSn);
        } else {
            params.put("searchKey", "");
        }
        if (!TextUtils.isEmpty(searchVin)) {
            params.put("vehicleSearch", searchVin);
        } else {
            params.put("vehicleSearch", "");
        }
        if (beginTime != 0) {
            // The dates are sent as the epoch-millisecond values chosen on the search screen.
            params.put("startDate", beginTime);
        } else {
            params.put("startDate", "");
        }
        if (endTime != 0) {
            params.put("endDate", endTime);
        } else {
            params.put("endDate", "");
        }
        params.put("pageNumber", pageNumber);
        Logger.i(params.toString());
        RestRequest request = new RestRequest.Builder().clazz(OrderRejectListVO.class)
                .method(3)
                .url("https://www.supplier-shop.example/api/suppliers/orders/rejectOrderList.jhtml")
                .paramJSON(params)
                .flag(TAG)
                .setContext(this).build();
        request.request(new LoadingRestCallback() {
            public void handleResult(OrderRejectListVO result) {
                // A reply that arrives but reports failure shows a short failure toast and leaves
                // both the list and the page counter unchanged.
                if (result.isSuccess()) {
                    onListLoaded(result);
                } else {
                    Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(String errMsg) {
                // An empty error message shows no toast at all.
                if (!TextUtils.isEmpty(errMsg)) {
                    Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... finishParam) {
                // Both indicators are ended whichever action started the request, because the same
                // callback serves refresh and load-more.
                if (null != recyclerview) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onStart() {
                // Each request first hides the empty message and shows the list; onListLoaded then
                // decides what stays visible.
                tvEmpty.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Object entity) {
                // The entity is cast to OrderRejectListVO, the class given to the request builder.
                handleResult((OrderRejectListVO) entity);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initViews, because initViews uses the recycler view straight
        // away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_reject_search_list);
        ButterKnife.bind(this);
        initViews();
        setTitle("查询结果");
    }
}
