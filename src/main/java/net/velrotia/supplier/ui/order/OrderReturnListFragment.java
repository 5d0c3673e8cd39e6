/*
 * Shows a paged list of return orders filtered by one status and opens a detail screen for a
 * tapped order. newInstance stores the status in the arguments, and onCreate reads it back. Later,
 * onCreateView builds the list, and initRecyclerView starts the first refresh. Each refresh or
 * load-more calls loadData, which posts the status and the current pageNumber. A successful reply
 * goes to showData, which merges the page into orderList, the same list the adapter draws, and
 * moves pageNumber forward.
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

public class OrderReturnListFragment extends Fragment {
    private static final String TAG = OrderReturnListFragment.class.getSimpleName();
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;

    private String status;
    /**
     * This is the next page to request. While it is 1, the next successful reply replaces the list
     * instead of adding to it.
     */
    private int pageNumber = 1;
    private String param2;

    private View rootView;
    private OrderReturnListAdapter adapter;
    /**
     * This is the same list object given to the adapter, so a row's position is also its index
     * here.
     */
    List<OrderReturnListVO.DataBean.ListBean> orderList = new ArrayList<>();
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param param1 Parameter 1, the order status.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderReturnListFragment.
     */
    public static OrderReturnListFragment newInstance(String param1, String param2) {
        OrderReturnListFragment fragment = new OrderReturnListFragment();
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads back.
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public OrderReturnListFragment() {
        // Required empty public constructor
    }


    /**
     * 初始化列表相关数据
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        adapter = new OrderReturnListAdapter(getActivity(), orderList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index comes from the adapter's row position, and it is valid here because
                // the adapter shows orderList itself. The order id is sent as a string extra.
                Intent intent = new Intent(getActivity(), OrderReturnDetailActivity.class);
                intent.putExtra("orderId", String.valueOf(orderList.get(index).getId()));
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            // refresh: start again from the first page
            @Override
            public void onRefresh() {
                // The reset comes before loadData so that the request asks for page 1 and showData
                // clears the old rows.
                pageNumber = 1;
                loadData();
            }

            // load more: fetch the next page
            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        // Nothing else in this class calls loadData for the first page, so the first request goes
        // through this refresh.
        recyclerview.refresh();
    }

    private void showData(OrderReturnListVO gasServiceListVO) {
        // For example, a refresh that returns 10 entries clears the list, adds those 10 and moves
        // pageNumber to 2.
        if (pageNumber == 1) {
            orderList.clear();
            if (gasServiceListVO.getData() == null || gasServiceListVO.getData().getList().size() == 0) {
                if (tvEmpty != null) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.setVisibility(View.GONE);
                }
            }
        }
        if (gasServiceListVO.getData() != null) {
            orderList.addAll(gasServiceListVO.getData().getList());
        }
        adapter.notifyDataSetChanged();
        // pageNumber only advances when a page has entries. An empty load-more leaves it at 2, so
        // the next load-more asks for page 2 again.
        if (gasServiceListVO.getData() != null && gasServiceListVO.getData().getList().size() != 0) {
            pageNumber++;
        }
        // The null check covers a reply that arrives after onDestroyView has unbound the view
        // fields.
        if (recyclerview != null) {
            if (orderList.size() != 0) {
                recyclerview.setVisibility(View.VISIBLE);
            } else {
                recyclerview.setVisibility(View.GONE);
            }
        }
    }

    private void loadData() {

        // vehicleSearch and the date range are always sent empty. Only status and pageNumber vary
        // between requests.
        Map map = new HashMap();
        map.put("status", status);
        map.put("vehicleSearch", "");
        map.put("startDate", "");
        map.put("endDate", "");
        map.put("pageNumber", pageNumber);

        Logger.i(map.toString());
        RestRequest request = new RestRequest.Builder().clazz(OrderReturnListVO.class).method(3)
                .url("https://www.store.example/api/suppliers/orders/returnOrderList.jhtml").paramJSON(map).flag(TAG).setContext(getActivity())
                .build();

        request.request(new LoadingRestCallback<OrderReturnListVO>() {
            public void handleResponse(OrderReturnListVO gasServiceListVO) {
                // If the reply is not successful, the list and pageNumber stay as they were. A
                // toast appears only while the fragment is attached.
                if (gasServiceListVO.isSuccess()) {
                    showData(gasServiceListVO);
                } else if (getActivity() != null) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onStart() {
                // Each request first hides the empty text and shows the list. showData may hide
                // the list again once the reply arrives.
                tvEmpty.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(OrderReturnListVO gasServiceListVO) {
                handleResponse(gasServiceListVO);
            }

            @Override
            public void onFailure(String error) {
                // An empty error message produces no toast.
                if (!TextUtils.isEmpty(error) && getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... objs) {
                // Both indicators are ended because refresh and load-more share this one callback.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, status stays null and is sent that way in the request.
        if (getArguments() != null) {
            status = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflating and list setup happen only on the first call. Later calls bind again and
        // return the same view.
        if (rootView == null) {
            // Passing attachToRoot as false takes layout params from the container, and the
            // fragment attaches the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_order_return_list, container, false);
            ButterKnife.bind(this, rootView);

            initRecyclerView();
        } else {
            // Binding again is needed because onDestroyView unbinds, which nulls both view fields,
            // while rootView itself is kept.
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this point, recyclerview and tvEmpty are null until onCreateView binds again,
        // which is why the callbacks check them first.
        ButterKnife.unbind(this);
    }
}
