/*
 * Shows a page-by-page list of supplier orders, filtered by an order status taken from the
 * fragment arguments. Pull-to-refresh, load-more and a bus event all call loadOrders, which posts
 * the status and the shared pageNumber counter. showOrders then clears or extends the shared
 * orderList, and advances the counter only when a page came back non-empty. Tapping a row opens
 * the order detail screen with that order's id. The layout is inflated once and kept, so its views
 * are bound on every view creation and unbound on each view destruction.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.callback.OnItemSelectedListener;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ContactStub;
import net.velrotia.supplier.model.VO.OrderNormalListVO;

public class OrderNormalListFragment extends Fragment {

    private static final String TAG = OrderNormalListFragment.class.getSimpleName();
    private String orderStatus;

    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    @Bind(R.id.iv_empty)
    ImageView ivEmpty;

    private View rootView;
    private String extraParam;
    private OrderNormalListAdapter adapter;
    private int pageNumber = 1;
    List<OrderNormalListVO.DataBean.OrderListBean> orderList = new ArrayList<>();

    OrderNormalActivity activity;


    /**
     * param1 becomes the order status sent with every request and param2 is kept as extraParam;
     * onCreate reads both back from the arguments.
     */
    public static OrderNormalListFragment newInstance(String param1, String param2) {
        OrderNormalListFragment fragment = new OrderNormalListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Runs only on the first view creation. It wires the adapter to orderList, maps refresh to a
     * reset to page one and load-more to a fetch of the current page, then calls refresh to start
     * the first load.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        adapter = new OrderNormalListAdapter(getActivity(), orderList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent(getActivity(), OrderNormalDetailActivity.class);
                // The position indexes orderList, the same list the adapter displays, so the
                // tapped row and the order id stay in step.
                intent.putExtra("orderId", String.valueOf(orderList.get(position).getSupplierOrderId()));
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore() {
                loadOrders();
            }
        });
        recyclerview.refresh();
    }


    /**
     * Example: page 1 returns 10 orders, so the list is cleared, 10 are added and pageNumber
     * becomes 2, and a later load-more asks for page 2. An empty page leaves pageNumber unchanged,
     * so the next load-more asks for the same page again.
     */
    private void showOrders(OrderNormalListVO response) {
        if (pageNumber == 1) {
            orderList.clear();
        }
        if (response.getData() != null) {
            orderList.addAll(response.getData().getOrderList());
        }
        adapter.notifyDataSetChanged();

        if (response.getData() != null && response.getData().getOrderList().size() != 0) {
            pageNumber++;
        }

        // recyclerview is null after unbinding, and a response can arrive after the view is gone.
        // An empty result hides the list.
        if (recyclerview != null) {
            if (orderList.size() == 0)
                recyclerview.setVisibility(View.GONE);
            else
                recyclerview.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every filter except status is sent empty. The page sent is the current pageNumber, which
     * showOrders advances after a non-empty page.
     */
    private void loadOrders() {
        Map map = new HashMap();
        map.put("status", orderStatus);
        map.put("searchKey", "");
        map.put("vehicleSearch", "");
        map.put("paymentMethod", "");
        map.put("startDate", "");
        map.put("endDate", "");
        map.put("pageNumber", pageNumber);
        Logger.i(map.toString());
        RestRequest<OrderNormalListVO> request = new RestRequest.Builder<OrderNormalListVO>()
                .clazz(OrderNormalListVO.class)
                .method(3)
                .url("https://www.supplier-shop.example/api/suppliers/orders/findSupplierOrderList.jhtml")
                .paramJSON(map)
                .flag(TAG)
                .setContext(getActivity())
                .build();

        request.request(new LoadingRestCallback() {
            @Override
            public void onStart() {

            }

            public void handleResponse(OrderNormalListVO response) {
                if (response.isSuccess()) {
                    showOrders(response);
                } else if (getActivity() != null) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String error) {
                if (!TextUtils.isEmpty(error) && getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... objects) {
                // Stops both the refresh and the load-more indicators whatever the outcome, so
                // neither spinner stays up after a failure.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onSuccess(Object result) {
                // Only a response whose success flag is set reaches showOrders; any other response
                // shows a short toast while an activity is attached.
                handleResponse((OrderNormalListVO) result);
            }

        });
    }

    public OrderNormalListFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays registered from onCreate until onDestroy, so bus events reach this fragment even
        // while its view is destroyed.
        BusProvider2.getBus().register(this);

        activity=(OrderNormalActivity)SupplierApplication.getInstance().getCurrentActivity();

        if (getArguments() != null) {
            orderStatus = getArguments().getString("param1");
            extraParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_normal_list, container, false);
            // Binding has to come before initRecyclerView, because that method uses recyclerview.
            ButterKnife.bind(this, rootView);
            initRecyclerView();
        } else {
            // A kept rootView still needs rebinding because onDestroyView nulled the bound fields.
            // initRecyclerView is skipped, so the list and the page count survive.
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void onOrderSendSuccess(ContactStub stub){
        pageNumber=1;
        loadOrders();
    };

}
