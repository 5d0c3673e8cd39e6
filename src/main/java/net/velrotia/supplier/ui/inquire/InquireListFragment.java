/*
 * Shows one paged list of supplier enquiries, narrowed by the status string the fragment was
 * created with, and lets a row be claimed. The first page loads when the view is created,
 * swipe-to-refresh resets to page 1, and load-more advances pageNo. Every successful response goes
 * through handleListResult, which clears the shared enquiries list on page 1 and appends to it
 * otherwise, and the adapter reads that same list. Bus events either reload from page 1 or claim
 * one row, and a reload can also be deferred to the next resume through markPendingRefresh.
 */
package net.velrotia.supplier.ui.inquire;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.StatusMessage;
import net.velrotia.supplier.event.InquiryCountEvent;
import net.velrotia.supplier.event.EnquiryStub;
import net.velrotia.supplier.model.VO.InquireListVO;
import net.velrotia.supplier.model.VO.InquiryClaimVO;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.ui.common.RefreshListHelper;

public class InquireListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshListHelper.LoadMoreListener {
    /**
     * Supplies the list view and the refresh and load-more wiring; it is created only once,
     * together with the cached root view.
     */
    RefreshListHelper listHelper;
    ListView listView;
    InquireListAdapter adapter;

    private View rootView;
    /**
     * Status key read from the arguments; it picks the request's filter parameters, decides which
     * claim messages this fragment answers, and is handed to the adapter.
     */
    private String statusFilter;
    /**
     * Set by markPendingRefresh and consumed once by the next onResume.
     */
    private boolean pendingRefresh;

    /**
     * Backing list shared with the adapter; page-1 loads replace its contents and later pages
     * append to it.
     */
    List<InquireListVO.DataBean.EnquiriesBean> enquiries = new ArrayList<>();

    /**
     * 1-based page to request next; it is stepped back when a later page fails, so that page is
     * asked for again.
     */
    int pageNo = 1;

    /**
     * Stores the status under the "status" argument key that onCreateView reads back.
     */
    public static InquireListFragment newInstance(String status) {
        InquireListFragment fragment = new InquireListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so the helper, list view and filter are
        // set up only the first time and the same view is returned afterwards.
        if (rootView == null) {
            statusFilter = getArguments().getString("status");

            listHelper = new RefreshListHelper(getActivity());
            listView = listHelper.getListView();
            listHelper.setOnRefreshListener(this);
            listHelper.setLoadMoreListener(this);
            listHelper.getRootView().setBackgroundColor(Color.parseColor("#f5f0eb"));
            rootView = listHelper.getRootView();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView, so bus events arrive only
        // while a view exists.
        BusProvider2.getBus().register(this);
        setupList();
        // Each new view starts again from the first page.
        pageNo = 1;
        loadEnquiries();
    }

    @Override
    public void onDestroyView() {
        BusProvider2.getBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadEnquiries();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so one markPendingRefresh call leads to at most
        // one reload.
        if (pendingRefresh) {
            pendingRefresh = false;
            onRefresh();
        }
    }

    @Subscribe
    public void onClaimDetail(EnquiryStub event) {
        onRefresh();
    }

    @Subscribe
    public void onClaimInquiry(StatusMessage message) {
        // Only the fragment whose filter equals the message text claims; the message code is used
        // as a row position in enquiries.
        if (TextUtils.equals(statusFilter, message.message)) {
            claimEnquiry(message.code);
        }
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request is sent; onFinish steps it back if that page fails.
        pageNo++;
        loadEnquiries();
    }

    private void setupList() {
        listView.setDivider(new ColorDrawable(Color.parseColor("#00000000")));
        listView.setDividerHeight(UI.dip2px(10));

        // The adapter is given the same enquiries list, so later loads only need
        // notifyDataSetChanged.
        adapter = new InquireListAdapter(getContext(), enquiries, statusFilter);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen with the tapped row's id under the "enquiryId" key.
                UI.startActivity(InquireOrderDetailActivity.class, "enquiryId", enquiries.get(position).getId());
            }
        });
    }

    private void loadEnquiries() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // "all" sends only pageNo; each of the three known filters adds isExpired false and a
        // server status, and any other filter also sends only pageNo.
        if (!TextUtils.equals(statusFilter, "all")) {
            if (TextUtils.equals(statusFilter, "quoteNone")) {
                params.put("isExpired", false);
                params.put("status", "unQuote");
            } else if (TextUtils.equals(statusFilter, "quoted")) {
                params.put("isExpired", false);
                params.put("status", "quoted");
            } else if (TextUtils.equals(statusFilter, "closed")) {
                params.put("isExpired", false);
                params.put("status", "unClaim");
            }
        }

        Logger.i(params.toString());

        // Captures the page this request is for, since pageNo can move again before the response
        // arrives.
        final int requestPage = pageNo;
        request("https://www.parts-supplier.example/api/supplier/enquiry/pageFront.jhtml", params, 3, InquireListVO.class, new LoadingRestCallback() {
            // Set only when the server reports success, so onFinish can tell a kept page from a
            // failed one.
            boolean pageKept;

            @Override
            public void onSuccess(Object o) {
                InquireListVO vo = (InquireListVO) o;
                if (vo.isSuccess()) {
                    pageKept = true;
                    handleListResult(vo);
                } else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onStart() {
                // only the first page uses the default start behaviour
                if (pageNo == 1)
                    super.onStart();
            }

            @Override
            public void onFinish(Object... objects) {
                super.onFinish(objects);
                // Example: a request for page 3 fails while pageNo is still 3, so pageNo drops to
                // 2 and the next load-more asks for 3 again; if a refresh has meanwhile reset
                // pageNo to 1, it is left alone.
                listHelper.hideLoading();
                listHelper.stopRefreshing();
                // A later page that failed is asked for again by the next load-more.
                if (!pageKept && requestPage > 1 && pageNo == requestPage)
                    pageNo--;
            }
        });
    }

    private void claimEnquiry(final int position) {
        // position indexes enquiries as they stand when this is called; the row it names is kept
        // for when the response arrives.
        final InquireListVO.DataBean.EnquiriesBean enquiry = enquiries.get(position);
        // The claim URL carries the id of the row captured above.
        String url = String.format("https://www.parts-supplier.example/api/supplier/enquiry/%1$s/claim.jhtml", String.valueOf(enquiry.getId()));
        request(url, null, 1, InquiryClaimVO.class, new LoadingRestCallback() {
            @Override
            public void onSuccess(Object o) {
                InquiryClaimVO vo = (InquiryClaimVO) o;
                if (vo.isSuccess()) {
                    if (vo != null) {
                        // The claimer's name and id are written onto the captured row object, and
                        // the adapter then redraws.
                        enquiry.setQuotedPerson(vo.getData().getSupplierUserName());
                        enquiry.setQuoteAdminId(vo.getData().getSupplierUserId());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(vo.getMsg());
                }
            }
        });
    }

    private void handleListResult(InquireListVO vo) {
        // Only the "closed" fragment posts the three counts, and only from its first page.
        if (TextUtils.equals(statusFilter, "closed") && pageNo == 1 && vo.getData() != null)
            BusProvider2.getBus().post(new InquiryCountEvent(vo.getData().getEnquiryCount().getNotSeeCount(), vo.getData().getEnquiryCount().getNotQuoteCount(), vo.getData().getEnquiryCount().getQuotedCount()));

        // An empty page means nothing further, which stops load-more; for example, a page 4 with
        // no items sets hasMore to false.
        boolean hasMore = vo.getData() != null && !vo.getData().getEnquiryList().isEmpty();
        listHelper.setHasMore(hasMore);

        // This reads the list before the page-1 clear below, so it reflects what was shown before
        // this result arrived.
        if (!enquiries.isEmpty() && enquiries.size() > 10 && !hasMore) {
            showToast("没有更多数据");
        }
        if (pageNo == 1)
            enquiries.clear();
        if (vo.getData() != null) {
            enquiries.addAll(vo.getData().getEnquiryList());
        }
        // The tip is shown only when nothing at all remains after merging.
        if (enquiries.isEmpty()) {
            listHelper.showTip("暂无相关询货单");
        } else {
            listHelper.showList();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Defers a reload until the next onResume instead of loading now.
     */
    public void markPendingRefresh() {
        pendingRefresh = true;
    }
}
