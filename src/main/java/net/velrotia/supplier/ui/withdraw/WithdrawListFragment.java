/*
 * Loads one status tab of withdrawal applications from the server page by page and shows them in a
 * list with pull-to-refresh and load-more. onCreateView builds the refresh helper and its two
 * listeners, and onViewCreated puts an adapter over the items list and starts the first load. The
 * refresh listener resets page to 1 and the load-more listener raises it before calling loadData.
 * loadData's callback either hands the page to appendList or steps page back. appendList replaces
 * items on page 1 and appends on later pages, then refreshes the adapter and tells the helper
 * whether more pages exist.
 */
package net.velrotia.supplier.ui.withdraw;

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

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.WithDrawFragmentVO;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

/**
 * One tab of withdrawal applications, for one status, loaded page by page.
 */
public class WithdrawListFragment extends Fragment {
    private static final String TAG = WithdrawListFragment.class.getSimpleName();

    /**
     * status is read by WithdrawPagerAdapter as the tab title; only type goes into the request.
     */
    public String status;
    public String type;
    /**
     * One-based page to request next; raised before a load-more and lowered again if that load
     * fails.
     */
    public int page = 1;

    RefreshListHelper refreshHelper;
    ListView listView;
    private WithdrawAdapter adapter;
    private List<Map<String, Object>> items = new LinkedList<>();

    public static WithdrawListFragment newInstance(String status, String type) {
        WithdrawListFragment fragment = new WithdrawListFragment();
        fragment.status = status;
        fragment.type = type;
        return fragment;
    }

    private void loadData() {
        // supplierId falls back to 0 when none is stored; RequestUtil drops null parameters, so a
        // null type leaves type out of the query.
        String url = RequestUtil.buildUrl("https://www.supplier-api.example/api/suppliers/finances/draw/list.jhtml",
                "supplierId", PreferenceUtil.getInstance().get().getLong("supplierId", 0),
                "type", type, "pageNumber", page);
        new RestRequest.Builder<WithDrawFragmentVO>().method(1).url(url).flag(TAG)
                .setContext(getActivity()).clazz(WithDrawFragmentVO.class).build()
                .request(new LoadingRestCallback<WithDrawFragmentVO>() {
                    // Set by onSuccess so that onFinish can tell a request that got no response;
                    // this relies on onSuccess, when it runs, coming before onFinish.
                    private boolean answered;

                    @Override
                    public void onSuccess(WithDrawFragmentVO vo) {
                        answered = true;
                        if (vo.isSuccess()) {
                            appendList(vo.getData().getFcList(), vo.getData().isHasNext());
                        } else {
                            UI.showToast(vo.getMsg());
                            // Stepping back makes the next load-more ask for the same page again:
                            // page 3 refused returns page to 2, and the next pull up requests 3
                            // once more.
                            if (page > 1) page--;
                        }
                    }

                    @Override
                    public void onFinish(Object... obj) {
                        super.onFinish(obj);
                        // page 1 is never lowered, so a failed refresh leaves page at 1.
                        if (!answered && page > 1) page--;
                        refreshHelper.hideLoading();
                        refreshHelper.stopRefreshing();
                    }
                });
    }

    private void appendList(List<WithDrawFragmentVO.DataEntity.FcListEntity> list, boolean hasNext) {
        // Page 1 replaces the rows, so a refresh drops what earlier pages loaded; a null list adds
        // nothing.
        if (page == 1) {
            items.clear();
        }
        if (list != null) {
            for (WithDrawFragmentVO.DataEntity.FcListEntity entity : list) {
                Map<String, Object> map = new HashMap<>();
                map.put("applyId", entity.getApplyId());
                map.put("state", entity.getState());
                map.put("applyMoney", entity.getApplyMoney());
                map.put("applyDate", entity.getApplyDate());
                map.put("auditDate", entity.getAuditDate());
                map.put("payDate", entity.getPayDate());
                items.add(map);
            }
        }
        if (items.isEmpty()) {
            refreshHelper.showTip("无提现记录");
        } else {
            refreshHelper.showList();
        }
        // The adapter holds this same items list, so notifying it is enough to show the change.
        adapter.notifyDataSetChanged();
        refreshHelper.setHasMore(hasNext);
    }

    /**
     * Sets the page to go on from and selects the row the person had reached, when it is loaded.
     */
    public void restorePosition(int page, int position) {
        this.page = page;
        // The row is selected only when that many rows are already loaded; otherwise only page
        // changes, and the next load continues from it.
        if (listView != null && items.size() > position) {
            listView.setSelection(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        refreshHelper = new RefreshListHelper(getActivity());
        refreshHelper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        refreshHelper.setLoadMoreListener(new RefreshListHelper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadData();
            }
        });
        return refreshHelper.getRootView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = refreshHelper.getListView();
        adapter = new WithdrawAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keys are those appendList puts; a missing value reaches the detail screen as
                // the text "null".
                Map<String, Object> item = (Map<String, Object>) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), WithdrawDetailActivity.class);
                intent.putExtra("applyId", String.valueOf(item.get("applyId")));
                intent.putExtra("money", String.valueOf(item.get("applyMoney")));
                startActivity(intent);
            }
        });
        loadData();
    }
}
