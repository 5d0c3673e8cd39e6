/*
 * Shows one paged list of quotations, filtered by the status string passed to newInstance.
 * onViewCreated sets up the list and loads page 1. Pull-to-refresh resets pageNo to 1, load-more
 * raises it, and both then call loadQuotations, whose callback passes a successful response to
 * bindData. bindData rewrites the shared quotations list, which the adapter and the item click
 * handler both read. markForRefresh only sets a flag, and the next onResume uses it to reload from
 * page 1.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.QuotedOrderListVO;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class QuotationListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshListHelper.LoadMoreListener {

    private RefreshListHelper listHelper;
    private ListView listView;
    private BaojiadanListAdapter adapter;
    /**
     * bindData changes this list in place and then notifies the adapter built over it; the click
     * handler indexes it by list position.
     */
    private List<QuotedOrderListVO.DataBean.QuotationsBean> quotations = new ArrayList<>();
    /**
     * Set by markForRefresh and cleared by the first onResume that sees it.
     */
    private boolean needRefresh;
    /**
     * The 1-based page being requested. onLoadMore raises it before the request, and onFinish
     * lowers it again when that page was not bound.
     */
    private int pageNo = 1;
    /**
     * Read from the arguments in onCreateView and sent as the quotationStatus query parameter.
     */
    private String status;

    /**
     * Stores status under the "status" key that onCreateView reads back, so the fragment should be
     * created through this method.
     */
    public static QuotationListFragment newInstance(String status) {
        QuotationListFragment fragment = new QuotationListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Page 1 replaces the list and later pages append to it. Any non-empty page keeps load-more
     * enabled, so the end is only found when an empty page arrives; for example, an empty page 3
     * turns off load-more and leaves pages 1 and 2 on screen.
     */
    private void bindData(QuotedOrderListVO.DataBean data) {
        if (pageNo == 1) {
            quotations.clear();
        }
        if (data.getQuotations() != null && data.getQuotations().size() > 0) {
            listHelper.setHasMore(true);
            quotations.addAll(data.getQuotations());
        } else {
            listHelper.setHasMore(false);
        }

        // The tip shows only when nothing is loaded at all, as when page 1 comes back empty.
        if (quotations.isEmpty()) {
            listHelper.showTip("暂无相关报价单");
        } else {
            listHelper.showList();
        }

        adapter.notifyDataSetChanged();

    }

    /**
     * Must run before the first loadQuotations, because bindData notifies the adapter created
     * here.
     */
    private void initListView() {
        listView.setDivider(new ColorDrawable(Color.parseColor("#f0f0f0")));
        listView.setDividerHeight(UI.dip2px(10.0F));

        adapter = new BaojiadanListAdapter(getActivity(), quotations);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly onto the quotations list, so the tapped row's id is
                // sent to the detail screen under "quotationId".
                UI.startActivity(BaojiadanDetailActivity.class, "quotationId", quotations.get(position).getId());
            }
        });

    }


    /**
     * Sends the user id, status and pageNo. The anonymous callback also controls the loading
     * display and rolls back pageNo for a page that was not bound.
     */
    private void loadQuotations() {
        String url;
        url = RequestUtil.buildUrl("https://www.parts-supply.example/api/supplier/quotation/page.jhtml", "supplierUserId", PreferenceUtil.getInstance().getUserId(), "quotationStatus", status, "pageNo", pageNo);
        request(url, null, 1, QuotedOrderListVO.class, new LoadingRestCallback<QuotedOrderListVO>() {
            // Per-request flag, set only when a successful response has been bound.
            private boolean bound;

            @Override
            public void onFinish(Object... args) {
                super.onFinish(args);
                listHelper.hideLoading();
                listHelper.stopRefreshing();
                // A page that was not bound is requested again by the next load-more.
                if (!bound && pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onStart() {
                // Only the first page shows the initial loading from super.onStart; load-more
                // pages skip it.
                if (pageNo != 1) {
                    //只在第一页显示初始loading
                    return;
                } else {
                    super.onStart();
                }
            }

            @Override
            public void onSuccess(QuotedOrderListVO response) {
                // An unsuccessful response only shows its message and leaves bound false, so
                // onFinish steps pageNo back.
                if (response.isSuccess()) {
                    bound = true;
                    bindData(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }

        });

    }

    @Override
    public void onLoadMore() {
        // Raised before the request so that loadQuotations asks for the next page.
        pageNo++;
        loadQuotations();
    }

    /**
     * Defers the reload until the fragment resumes instead of loading now.
     */
    public void markForRefresh() {
        needRefresh = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assumes the fragment was built by newInstance; without arguments getArguments() returns
        // null.
        status = getArguments().getString("status");

        listHelper = new RefreshListHelper(getContext());
        listHelper.setLoadMoreListener(this);
        listHelper.setOnRefreshListener(this);
        listView = listHelper.getListView();

        return listHelper.getRootView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes bindData clear the old rows before adding new ones.
        pageNo = 1;
        loadQuotations();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // Cleared first so that each mark causes exactly one reload.
            needRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the first request can bind its result.
        initListView();
        loadQuotations();
    }

}
