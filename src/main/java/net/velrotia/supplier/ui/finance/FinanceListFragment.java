/*
 * Shows a paged list of finance records for one type and date, and opens FinanceDetailActivity for
 * a tapped row. onViewCreated runs initViews and the first loadData. Refresh resets page to 1,
 * load-more increments it, and setDate restarts from page 1 for a new date. appendList flattens
 * each successful page into string-keyed maps held in items, the list the adapter displays.
 * restoreState lets a host reapply a saved page, date and scroll position.
 */
package net.velrotia.supplier.ui.finance;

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

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.FinanceListVO;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.DateUtil;
import net.velrotia.supplier.util.RequestUtil;

public class FinanceListFragment extends Fragment {
    private static final String TAG = FinanceListFragment.class.getSimpleName();

    public int page = 1;
    public String title;
    public String type;
    public String date;
    /**
     * Date of the most recently issued request. It is set as soon as loadData sends the request,
     * not when the request succeeds.
     */
    public String lastDate;


    View rootView;
    ListView listView;
    private FinanceListAdapter adapter;
    RefreshListHelper refreshHelper;

    /**
     * One map per row, keyed as filled in appendList. It is shared with the adapter and modified
     * in place.
     */
    private List<Map<String, Object>> items = new LinkedList<>();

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
            page++;
            loadData();
        }
    };

    private void initViews() {
        Context context = getActivity();
        listView = refreshHelper.getListView();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ListView listView = (ListView) parent;
                Map<String, Object> item = (Map<String, Object>) listView.getItemAtPosition(position);
                Intent intent = new Intent(context, FinanceDetailActivity.class);
                intent.putExtra("id", id);
                // The row map is copied into a HashMap so it can travel as a Serializable extra;
                // the row's adapter id goes separately under "id".
                Map<String, Object> orderInfo = new HashMap<String, Object>();
                for (String key : item.keySet()) {
                    orderInfo.put(key, item.get(key));
                }
                intent.putExtra("orderInfo", (Serializable) orderInfo);
                startActivityForResult(intent, 1);
            }

        });

        adapter = new FinanceListAdapter(getActivity(), items);
        listView.setAdapter(adapter);
    }


    private void handleResult(FinanceListVO vo) {
        boolean hasNext = vo.getData().isHasNext();

        appendList(vo.getData().getFcList(), hasNext);


    }

    private void loadData() {
        String url = RequestUtil.buildUrl("https://www.supplier.example/api/suppliers/finances/list.jhtml", "type", type, "pageNumber", page, "date", date);
        new RestRequest.Builder<FinanceListVO>().
                method(1).
                url(url).
                flag(TAG).
                setContext(getActivity()).
                clazz(FinanceListVO.class).
                build().
                request(new LoadingRestCallback<FinanceListVO>() {

                    @Override
                    public void onSuccess(FinanceListVO vo) {
                        if (vo.isSuccess()) {
                            handleResult(vo);
                        } else {
                            UI.showToast(vo.getMsg());
                            // Reverts load-more's increment, so a failed page 2 is asked for again
                            // on the next load-more.
                            page--;
                        }
                    }

                    @Override
                    public void onStart() {
                        // The blocking wait box appears only on an empty list; later pages use the
                        // refresh helper's indicators.
                        if (items.isEmpty()) {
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
        // Runs right after the request is issued, so a later setDate with the same date is ignored
        // even if this request fails.
        lastDate = date;

    }

    public void restoreState(int page, int position, String date) {
        this.page = page;
        this.date = date;
        this.lastDate = date;
        // listView is set in initViews, so this needs the view created. It scrolls only to a row
        // that is already loaded: with 3 rows, position 3 is skipped because the valid indexes are
        // 0 to 2.
        if (items.size() > position) {
            listView.setSelection(position);
        }
    }

    public void setDate(String date) {
        // Ignores null, a repeat of lastDate, and any call made before initViews has created the
        // adapter. In that last case the date is not stored either.
        if (date != null && !date.equals(lastDate) && adapter != null) {
            this.date = date;
            // Old rows are cleared and the adapter is notified before the reload, so rows of the
            // previous date are not shown while the new page loads.
            this.items.clear();
            adapter.notifyDataSetChanged();
            refreshHelper.showList();
            this.page = 1;
            loadData();
        }
    }

    public void appendList(List<FinanceListVO.DataEntity.FcListEntity> list, boolean hasNext) {
        // Page 1 comes from the first load, a refresh or a new date, so existing rows are dropped
        // first.
        if (page == 1) {
            items.clear();
        }
        if (list != null && list.size() > 0) {
            for (FinanceListVO.DataEntity.FcListEntity entity : list) {
                Map<String, Object> map = new HashMap<>();
                // fcDate is formatted by DateUtil.toDateStr; the other fields are stored as
                // returned.
                map.put("fcDate", DateUtil.toDateStr(entity.getFcDate()));
                map.put("canoutDate", entity.getCanoutDate());
                map.put("financeId", entity.getFinanceId());
                map.put("subjectName", entity.getSubjectName());
                map.put("amount", entity.getAmount());
                map.put("isCanout", entity.isIsCanout());
                map.put("cinStatus", entity.getCinStatus());


                items.add(map);
            }

            refreshHelper.showList();
        } else if (items.isEmpty()) {
            refreshHelper.showTip("无财务数据");
        }
        adapter.notifyDataSetChanged();
        refreshHelper.setHasMore(hasNext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        refreshHelper = new RefreshListHelper(getActivity());
        refreshHelper.setOnRefreshListener(refreshListener);
        refreshHelper.setLoadMoreListener(loadMoreListener);

        rootView = refreshHelper.getRootView();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run before loadData, because the callbacks use the adapter and refresh
        // helper it wires up.
        initViews();
        loadData();
    }
}
