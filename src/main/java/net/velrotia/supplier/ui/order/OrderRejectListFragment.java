/*
 * Lists the supplier's reject orders for one status in a pull-to-refresh, load-more list, and
 * opens a detail screen for the order that is tapped. onCreateView inflates the layout once, binds
 * the views and sets up the list. The first refresh, and every later pull or scroll to the end,
 * calls loadData, which posts the status and current page number and hands a successful response
 * to handleData. handleData clears the shared rejects list on page 1, appends the page's items,
 * advances pageNumber only when items came back, and switches between the list and the empty text.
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
import net.velrotia.supplier.model.VO.OrderRejectListVO;

public class OrderRejectListFragment extends Fragment {
    private static final String TAG = OrderRejectListFragment.class.getSimpleName();


    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * The page to request next: it starts at 1, is reset to 1 on refresh, and goes up by one after
     * each non-empty page.
     */
    private int pageNumber = 1;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the first argument in onCreate and sent as the status filter on every request.
     */
    private String status;
    private String extraParam;

    private OrderRejectListAdapter adapter;

    private View rootView;
    /**
     * The same list object the adapter reads, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<OrderRejectListVO.DataBean.ListBean> rejects = new ArrayList<>();

    public OrderRejectListFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OrderRejectListFragment.
     */
    public static OrderRejectListFragment newInstance(String param1, String param2) {
        // The arguments go into a Bundle so that getArguments returns them in onCreate, including
        // when the framework recreates the fragment.
        OrderRejectListFragment fragment = new OrderRejectListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);

        // The tapped row index is looked up in rejects to get the order id, which is passed to the
        // detail screen as text under the extra key orderId.
        adapter = new OrderRejectListAdapter(getActivity(), rejects, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent(getActivity(), OrderRejectDetailActivity.class);
                intent.putExtra("orderId",String.valueOf(rejects.get(position).getId()));
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);

        // A refresh restarts at page 1; load more keeps pageNumber, which handleData has already
        // moved past the last non-empty page.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });
        // Starts the first load through the same onRefresh path that a user pull takes.
        recyclerview.refresh();
    }

    /**
     * Trace: page 1 returns 10 items, so rejects is cleared, gets 10 entries and pageNumber
     * becomes 2. A later load more that returns 0 items adds nothing, pageNumber stays at 2, and
     * the list stays visible because rejects still holds 10.
     */
    private void handleData(OrderRejectListVO listVO) {
        if (pageNumber == 1) {
            rejects.clear();
            // Only a first page with no data shows the empty text; an empty later page keeps
            // whatever is already listed.
            if (listVO.getData() == null || listVO.getData().getList().size() == 0) {
                if (tvEmpty != null) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.setVisibility(View.GONE);
                }
            }
        }
        if (listVO.getData() != null) {
            rejects.addAll(listVO.getData().getList());
        }
        // Runs for every page, empty ones included, so the adapter redraws even after page 1 has
        // only cleared the list.
        adapter.notifyDataSetChanged();

        if (listVO.getData() != null && listVO.getData().getList().size() != 0) {
            pageNumber++;
        }

        // The views may already be unbound if the response arrives after onDestroyView, which is
        // why they are checked for null here.
        if (recyclerview != null) {
            if (rejects.size() != 0) {
                recyclerview.setVisibility(View.VISIBLE);
            } else {
                recyclerview.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Only status and pageNumber vary; the vehicle, order number and date filters are always sent
     * as empty strings.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("status", status);
        params.put("vehicleSearch", "");
        params.put("sn", "");
        params.put("startDate", "");
        params.put("endDate", "");
        params.put("pageNumber", pageNumber);

        Logger.i(params.toString());
        RestRequest<OrderRejectListVO> request = new RestRequest.Builder<OrderRejectListVO>().
                clazz(OrderRejectListVO.class).method(3).
                url("https://www.shop.example/api/suppliers/orders/rejectOrderList.jhtml").
                paramJSON(params).
                flag(TAG).
                setContext(getActivity()).
                build();
        // onSuccess hands the body to handleResult, which passes it to handleData only when the
        // response reports success and otherwise shows a short failure toast.
        request.request(new LoadingRestCallback() {
            public void handleResult(OrderRejectListVO reultdata) {
                if (reultdata.isSuccess()) {
                    handleData(reultdata);
                } else if (getActivity() != null) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onStart() {
                // Hides the empty text so a reload starts from the list view; handleData shows it
                // again if page 1 comes back empty.
                tvEmpty.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish(Object... result) {
                // Stops both the refresh and the load-more indicators, since either gesture may
                // have started this request.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String error) {
                // An empty error message shows nothing, and nothing is shown once the fragment is
                // no longer attached to its activity.
                if(!TextUtils.isEmpty(error) && getActivity() != null){
                    Toast.makeText(getActivity(),error,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleResult((OrderRejectListVO) o);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // status and extraParam stay null when no arguments were set.
        if (getArguments() != null) {
            status = getArguments().getString(ARG_PARAM1);
            extraParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_reject_list, container, false);
            ButterKnife.bind(this, rootView);
            initRecyclerView();
        } else {
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recyclerview and tvEmpty to null, which is why the response handlers check them
        // before using them.
        ButterKnife.unbind(this);
    }




}
