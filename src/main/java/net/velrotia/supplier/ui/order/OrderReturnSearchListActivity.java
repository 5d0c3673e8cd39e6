/*
 * Shows the paged results of a return-order search. It reads the criteria passed by the search
 * screen, posts them with a page number to the server, and adds each returned page to a list shown
 * in an XRecyclerView. onCreate binds the views and calls initViews, which stores the criteria and
 * triggers a refresh. The refresh and load-more callbacks both call loadOrders, and a successful
 * response goes to onListLoaded. pageNumber is the state they share: refresh resets it to 1, and
 * onListLoaded clears the list on page 1 and advances the counter only after a non-empty page.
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
import net.velrotia.supplier.model.VO.OrderReturnListVO;
import net.velrotia.supplier.ui.BaseActivity;

public class OrderReturnSearchListActivity extends BaseActivity {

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
    /**
     * The page to request next; it starts at 1 and every refresh resets it there.
     */
    private int pageNumber = 1;
    /**
     * Cleared and refilled in place and never reassigned, so the instance handed to the adapter is
     * always the one being changed.
     */
    List<OrderReturnListVO.DataBean.ListBean> orderList = new ArrayList<>();

    private OrderReturnListAdapter adapter;

    private String searchSn;
    private String searchVin;
    private long beginDate;
    private long endDate;
    private String status;

    private void initViews() {
        context = this;

        searchSn = getIntent().getStringExtra("sn");
        searchVin = getIntent().getStringExtra("vin");
        // 0 is the default when the search screen left a date out, and loadOrders reads 0 as no
        // date.
        beginDate = getIntent().getLongExtra("beginDate", 0);
        endDate = getIntent().getLongExtra("endDate", 0);
        status = getIntent().getStringExtra("status");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        adapter = new OrderReturnListAdapter(context, orderList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent(context, OrderReturnDetailActivity.class);
                // position indexes orderList directly, so it relies on the adapter's row order
                // matching this list.
                intent.putExtra("orderId", String.valueOf(orderList.get(position).getId()));
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes onListLoaded discard the current rows before adding
                // the new ones.
                pageNumber = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore() {
                // Uses the current pageNumber, which onListLoaded has already moved past the last
                // non-empty page.
                loadOrders();
            }
        });
        // Starts the first load through the refresh callback, so page 1 is requested as soon as
        // the screen opens.
        recyclerview.refresh();

    }

    private void onListLoaded(OrderReturnListVO returnVO) {
        // On page 1 the old rows are dropped first, and a missing or empty result switches to the
        // empty-state text.
        if (pageNumber == 1) {
            orderList.clear();
            if (null == returnVO.getData() || returnVO.getData().getList().size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        }
        if (null != returnVO.getData()) {
            orderList.addAll(returnVO.getData().getList());
        }
        adapter.notifyDataSetChanged();
        // The counter advances only after a page with rows. After 10 rows on page 1 it is 2; if
        // page 2 comes back empty it stays 2, so the next load-more asks for page 2 again.
        if (null != returnVO.getData() && returnVO.getData().getList().size() != 0) {
            pageNumber++;
        }

        // Checked again after every load because onStart made the list visible before the request
        // went out.
        if (orderList.size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.GONE);
        }
    }


    private void loadOrders() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Every key is always sent; an unset criterion goes as an empty string rather than being
        // left out.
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
            // The vehicle text is wrapped in percent signs on both sides, so ABC is sent as %ABC%.
            map.put("vehicleSearch", "%" + searchVin + "%");
        } else {
            map.put("vehicleSearch", "");
        }
        if (beginDate != 0) {
            // Dates go out as the millisecond times the search screen built.
            map.put("startDate", beginDate);
        } else {
            map.put("startDate", "");
        }
        if (endDate != 0) {
            map.put("endDate", endDate);
        } else {
            map.put("endDate", "");
        }
        // pageNumber is read when the request is built, so a refresh must reset it before calling
        // this method.
        map.put("pageNumber", pageNumber);

        Logger.i(map.toString());

        new RestRequest.Builder<>().clazz(OrderReturnListVO.class).method(3).url("https://www.partsmall.example/api/suppliers/orders/returnOrderList.jhtml").paramJSON(map).flag(TAG)
                .setContext(context)
                .build()
                .request(new LoadingRestCallback<OrderReturnListVO>() {
                    public void handleResponse(OrderReturnListVO returnVO) {
                        // A response that arrives but reports no success leaves the list and page
                        // counter unchanged and only shows a short load-failure message.
                        if (returnVO.isSuccess()) {
                            onListLoaded(returnVO);
                        } else {
                            Toast.makeText(context, "加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A failure with an empty message shows nothing.
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(Object... result) {
                        // Both indicators are ended, whichever one started the request. The null
                        // check covers the fields having been cleared by unbind.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onStart() {
                        // Hides the empty-state text before each request; onListLoaded shows it
                        // again only for an empty first page.
                        tvEmpty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(OrderReturnListVO returnVO) {
                        // Goes through handleResponse so the success flag is checked before the
                        // list is touched.
                        handleResponse(returnVO);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return_search_list);

        // Must come before initViews, which uses recyclerview straight away.
        ButterKnife.bind(this);

        initViews();

        setTitle("查询结果");
    }
}
