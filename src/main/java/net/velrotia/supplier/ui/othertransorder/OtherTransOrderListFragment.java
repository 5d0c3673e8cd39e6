/*
 * Shows a paged list of orders for the current user inside a RefreshListHelper, which supplies
 * pull-to-refresh and load-more. onCreateView builds the helper, onViewCreated sets up the list
 * and loads page 1, and onActivityCreated hooks the host's right button to open the create screen.
 * Every load goes through loadOrders, which reads the shared pageNumber. Refresh and returning
 * results reset it to 1, load-more increments it, and failures step it back. showOrders then
 * replaces or appends to orderList, which backs the adapter.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.OtherTransOrderListVO;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;

public class OtherTransOrderListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        RefreshListHelper.LoadMoreListener {

    private static final String TAG = OtherTransOrderListFragment.class.getSimpleName();
    private OtherTransOrderListActivity activity;

    private ListView listView;
    private RefreshListHelper refreshHelper;

    /**
     * The page loadOrders asks for. At 1, the list is rebuilt from scratch when the response
     * arrives.
     */
    private int pageNumber = 1;


    private String userId;

    private List<OtherTransOrderListVO.DataBean.OrderListBean> orderList;
    private OtherTransOrderListAdapter adapter;


    private void showOrders(OtherTransOrderListVO vo) {
        // The server's hasNext flag decides whether the helper keeps offering load-more.
        refreshHelper.setHasMore(vo.getData().isHasNext());
        // Page 1 replaces the list, so a refresh drops the old rows instead of adding the same
        // orders twice.
        if (pageNumber == 1) {
            orderList.clear();
        }

        // The tip shows only when nothing is held after this page. For example, a refresh that
        // returns zero orders clears the list first and so shows the tip, while an empty page 3
        // leaves the earlier rows in place.
        if (vo.getData().getOrderList().size() == 0 && orderList.isEmpty()) {
            refreshHelper.showTip("没有数据");
        } else {
            orderList.addAll(vo.getData().getOrderList());
            refreshHelper.showList();
        }
        adapter.notifyDataSetChanged();

    }


    private void setupListView() {
        final Context context = getActivity();
        // Read once here and then reused in every request URL.
        userId = String.valueOf(PreferenceUtil.getInstance().getUserId());
        orderList = new ArrayList<>();
        listView = refreshHelper.getListView();
        adapter = new OtherTransOrderListAdapter(getActivity(), orderList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OtherTransOrderListVO.DataBean.OrderListBean orderListBean = (OtherTransOrderListVO.DataBean.OrderListBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(context, OtherTransOrderDetailsActivity.class);
                intent.putExtra("transportOrderId", String.valueOf(orderListBean.getId()));
                intent.putExtra("status", orderList.get(position).getStatus());
                // only orders still in "created" state report back, so the list is reloaded afterwards
                if (orderList.get(position).getStatus().equals("created")) {
                    startActivityForResult(intent, 101);
                } else {
                    startActivity(intent);
                }

            }
        });
    }

    private void loadOrders() {
        String url = "https://www.host.example/api/supplier/transportOrder/list.jhtml?userId=" + userId + "&pageNumber=" + pageNumber;
        RestRequest request = new RestRequest.Builder<>()
                .clazz(OtherTransOrderListVO.class)
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(getActivity())
                .build();

        request.request(new LoadingRestCallback() {
            @Override
            public void onStart() {
                // The wait box appears only while the list is empty, so later loads show none.
                // onFinish clears it along with the helper's loading and refresh indicators.
                if (orderList.isEmpty()) {
                    UI.showWaitBox("加载中...");
                }
            }

            @Override
            public void onFinish(Object... resultInformation) {
                UI.removeWaitBox();
                refreshHelper.hideLoading();
                refreshHelper.stopRefreshing();
            }

            @Override
            public void onSuccess(Object response) {
                OtherTransOrderListVO resp = (OtherTransOrderListVO) response;
                handleResponse(resp);

            }

            @Override
            public void onFailure(String errMsg) {
                activity.showToast("网络请求失败");
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again. For example, a failed page 2 puts pageNumber back to 1.
                pageNumber--;
            }

            public void handleResponse(OtherTransOrderListVO resp) {
                if (resp.isSuccess()) {
                    showOrders(resp);
                } else {
                    // The server answered but reported failure; the page is stepped back just as
                    // for a network failure.
                    pageNumber--;
                    activity.showToast("加载失败：" + resp.getMsg());
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request is sent, which is why the callbacks step it back when the
        // page does not arrive.
        pageNumber++;
        loadOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 comes back from the details screen of a created order, and 102 from the create
        // screen opened by the right button. Either one, with RESULT_OK, reloads from page 1.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            pageNumber = 1;
            loadOrders();
        }

        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            pageNumber = 1;
            loadOrders();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be OtherTransOrderListActivity, or this cast throws ClassCastException.
        // Its right button exists only once its onCreate has run, also when this is restored.
        activity = (OtherTransOrderListActivity) getActivity();
        activity.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreateOtherTransOrderActivity.class);
                startActivityForResult(intent, 102);
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The helper must exist before onViewCreated, which takes its ListView in setupListView.
        refreshHelper = new RefreshListHelper(getActivity());
        refreshHelper.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) OtherTransOrderListFragment.this);
        refreshHelper.setLoadMoreListener((RefreshListHelper.LoadMoreListener) OtherTransOrderListFragment.this);

        return refreshHelper.getRootView();
    }

    @Override
    public void onRefresh() {
        pageNumber = 1;
        loadOrders();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupListView creates orderList and the adapter, so it must run before loadOrders, whose
        // callbacks use both.
        setupListView();
        loadOrders();
    }
}
