/*
 * Shows one paged list of finance flow records from the checkFinancePage endpoint, filtered by the
 * public type and sn fields, which the creator sets before the view is built. onViewCreated runs
 * initViews and then the first loadData. Pull-to-refresh resets page to 1, and load-more
 * increments it, before calling loadData again. A successful response goes through handleResult,
 * which stores the page in pendingFlowList, and then through appendList, which merges it into
 * flowList. When type is "in", the response totals are also posted on the event bus as a
 * PriceInfo.
 */
package net.velrotia.supplier.ui.finance;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.PriceInfo;
import net.velrotia.supplier.model.VO.CheckFinanceListVO;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;

public class CheckFinanceFragment extends Fragment {
    private static final String TAG = CheckFinanceFragment.class.getSimpleName();
    public String title;
    public String type;
    public String sn;
    public int page = 1;
    private long userId;
    /**
     * Backing list shared with the adapter. It is cleared and extended in place, never reassigned,
     * so notifyDataSetChanged shows the new rows.
     */
    private List<CheckFinanceListVO.DataBean.FlowListBean> flowList = new ArrayList<>();
    private List<CheckFinanceListVO.DataBean.FlowListBean> pendingFlowList = new ArrayList<>();

    RefreshListHelper refreshHelper;
    ListView listView;
    private CheckFinanceListAdapter adapter;
    View rootView;

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            loadData();
        }
    };
    RefreshListHelper.LoadMoreListener loadMoreListener = new RefreshListHelper.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            page ++;
            loadData();
        }
    };

    private void initViews() {
        // Read here rather than in loadData, so loadData must not run before initViews, or
        // supplierUserId would be sent as the field's default 0.
        userId = PreferenceUtil.getInstance().getUserId();
        listView = refreshHelper.getListView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);//取消边缘阴影

        adapter = new CheckFinanceListAdapter(getActivity(), flowList);
        listView.setAdapter(adapter);
    }

    private void handleResult(CheckFinanceListVO vo) {
        boolean hasNext = vo.getData().isHasNext();
        // Kept in a field because appendList reads pendingFlowList, so it must be set before
        // appendList is called.
        pendingFlowList = vo.getData().getFlowList();
        // Maps cinSum to finalPrice, coutSum to basePrice and drawMoneyAmount to discountPrice.
        PriceInfo priceInfo = new PriceInfo();
        priceInfo.setFinalPrice(vo.getData().getCinSum());
        priceInfo.setBasePrice(vo.getData().getCoutSum());
        priceInfo.setDiscountPrice(vo.getData().getDrawMoneyAmount());//从服务端获取可提现金额
        // type must be non-null here, since equals is called on it. A fragment of any type other
        // than "in" never posts the totals.
        if(type.equals("in")) {
            BusProvider2.getBus().post(priceInfo);
        }
        appendList(pendingFlowList, hasNext);
    }

    private void loadData() {
        String url = "https://www.supplier.example/api/suppliers/finances/checkFinancePage.jhtml" + "?type=" + type + "&sn=" + sn + "&supplierUserId=" + userId + "&pageNumber=" + page;
        new RestRequest.Builder<CheckFinanceListVO>().
                method(1).
                url(url).
                flag(TAG).
                setContext(getActivity()).
                clazz(CheckFinanceListVO.class).
                build().
                request(new LoadingRestCallback<CheckFinanceListVO>() {

                    @Override
                    public void onSuccess(CheckFinanceListVO vo) {
                        if (vo.isSuccess()) {
                            handleResult(vo);
                        } else {
                            UI.showToast(vo.getMsg());
                            // Undoes the increment made by load-more, so after a failed request
                            // for page 3 the next load-more asks for page 3 again.
                            page--;
                        }
                    }

                    @Override
                    public void onStart() {
                        // The blocking wait box appears only while the list is empty, that is, on
                        // the first load; later pages rely on the refresh helper's indicators.
                        if (flowList.isEmpty()) {
                            UI.showWaitBox("加载中...");
                        }
                    }

                    @Override
                    public void onFinish(Object... obj) {
                        UI.removeWaitBox();
                        refreshHelper.hideLoading();
                        refreshHelper.stopRefreshing();
                    }
                });
    }



    public void appendList(List<CheckFinanceListVO.DataBean.FlowListBean> list, boolean hasNext) {
        // Page 1 comes from the first load or a refresh, so old rows are dropped before the new
        // page is added.
        if (page == 1) {
            flowList.clear();
        }
        flowList.addAll(pendingFlowList);

        if (flowList != null && flowList.size() > 0) {
            refreshHelper.showList();
        } else if (flowList.isEmpty()) {
            refreshHelper.showTip("无数据");
        }
        adapter.notifyDataSetChanged();
        refreshHelper.setHasMore(hasNext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The helper supplies the root view and the ListView used by initViews, so it must exist
        // before onViewCreated runs.
        refreshHelper = new RefreshListHelper(getActivity());
        refreshHelper.setOnRefreshListener(refreshListener);
        refreshHelper.setLoadMoreListener(loadMoreListener);

        rootView = refreshHelper.getRootView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // initViews must come first, because loadData's callbacks use the adapter and userId it
        // sets up.
        initViews();
        loadData();
    }
}
