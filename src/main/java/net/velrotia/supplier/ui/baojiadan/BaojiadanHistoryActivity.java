/*
 * Searches quotations by keyword, with stored search history and paged results. The screen
 * switches between a history panel (layoutHistory) and a result panel (layoutContent).
 * refreshHistory shows up to ten stored keywords in reversed stored order. loadQuotations fetches
 * one page for the current pageNo. Typing a query, tapping a history item or the search button all
 * reset paging to page 1 and then load. Scrolling to the bottom loads the next page. pageNo,
 * noMoreData, requestSeq and pendingPage are shared between the scroll listener and the request
 * callback, so that stale responses are dropped and a page that did not succeed is requested
 * again.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.bean.SearchBaojiaDanRecord;
import net.velrotia.supplier.model.VO.QuotedOrderListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

/**
 * 报价单历史搜索页面
 */
public class BaojiadanHistoryActivity extends BaseActivity {

    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;
    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.listview_history)
    ListView listviewHistory;
    @Bind(R.id.layout_history)
    LinearLayout layoutHistory;
    @Bind(R.id.tv_result_tip)
    TextView tvResultTip;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    @Bind(R.id.btn_clear_history)
    TextView btnClearHistory;

    ArrayAdapter<String> historyAdapter;
    BaojiadanListAdapter listAdapter;
    /**
     * Backing list of historyAdapter; it is edited in place and then the adapter is notified.
     */
    List<String> historyKeywords = new ArrayList<>();
    /**
     * Backing list of listAdapter; item positions in listview index directly into it.
     */
    List<QuotedOrderListVO.DataBean.QuotationsBean> quotations = new ArrayList<>();


    private void setupViews() {

        listview.setDivider(new ColorDrawable(Color.parseColor("#f5f0eb")));
        listview.setDividerHeight(UI.dip2px(8.0F));

        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, historyKeywords);
        listviewHistory.setAdapter(historyAdapter);

        listAdapter = new BaojiadanListAdapter(this, quotations);
        listview.setAdapter(listAdapter);

        listviewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the tapped keyword to the top of the visible history and records it again
                // in the stored history.
                String keyword = historyKeywords.remove(position);
                historyKeywords.add(0, keyword);
                SearchBaojiaDanRecord.add(keyword);

                searchEdit.setText(keyword);
                searchEdit.setSelection(keyword.length());

                // A history tap starts a fresh search, so paging restarts at page 1.
                pageNo = 1;
                noMoreData = false;
                loadQuotations(keyword);
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UI.startActivity(BaojiadanDetailActivity.class,"quotationId",quotations.get(position).getId());
            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads only when scrolling has stopped, the last row is visible and the previous
                // page did not come back empty.
                if (scrollState != SCROLL_STATE_IDLE || view.getLastVisiblePosition() != view.getCount() - 1 || noMoreData)
                    return;

                // 滑到底部时加载下一页
                if (pendingPage != pageNo)
                    pageNo++;
                loadQuotations(searchEdit.getText().toString());
            }

            @Override
            public void onScroll(
                    AbsListView view,
                    int firstVisibleItem,
                    int visibleItemCount,
                    int totalItemCount) {

            }
        });

        btnClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every stored record; historyAdapter.clear also empties historyKeywords,
                // since it is the adapter's list.
                SearchBaojiaDanRecord.deleteAll();
                historyAdapter.clear();
            }
        });

        setupSearchListeners();
    }

    private void search(String keyword) {
        // An empty keyword does nothing: no record, no reset and no request.
        if (!keyword.isEmpty()) {
            SearchBaojiaDanRecord.add(keyword);
            noMoreData = false;
            pageNo = 1;
            loadQuotations(keyword);
        }
    }

    private void setupSearchListeners() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the done, search and go actions even when the box is empty; other
                // actions return false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
                    String s = searchEdit.getText().toString();
                    if (s.length() > 0) {
                        // 隐藏输入软键盘
                        UI.hideKeyboard();
                        search(s);
                    }
                    return true;
                }
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box switches back to the history panel through refreshHistory.
                if (s.toString().length() > 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                } else {
                    cleanBtn.setVisibility(View.GONE);
                    refreshHistory();
                }
            }
        });

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText(null);
                cleanBtn.setVisibility(View.GONE);
                refreshHistory();
                noMoreData = false;
                pageNo = 1;
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = searchEdit.getText().toString();
                search(s);
            }
        });
    }

    /**
     * pageNo is the next page to request. noMoreData blocks scroll loading after a page comes back
     * empty or null. requestSeq numbers each request. pendingPage is the page of the latest
     * request not yet successful, or 0 when none is pending.
     */
    int pageNo = 1;
    boolean noMoreData;
    int requestSeq;
    int pendingPage;


    private void loadQuotations(String keyword) {
        layoutHistory.setVisibility(View.GONE);
        layoutContent.setVisibility(View.VISIBLE);
        tvResultTip.setVisibility(View.GONE);
        String url = RequestUtil.buildUrl("https://www.parts-supplier.example/api/supplier/quotation/page.jhtml"
                , "supplierUserId", PreferenceUtil.getInstance().getUserId()
                , "pageNo", pageNo
                , "keyword", keyword
        );
        final int page = pageNo;
        // Captures this request's sequence number; a response for any older request fails the
        // check in onQuotationsLoaded and is ignored.
        final int seq = ++requestSeq;
        pendingPage = page;
        request(url, null, 1, QuotedOrderListVO.class, new LoadingRestCallback() {

            public void onQuotationsLoaded(QuotedOrderListVO result) {
                if (seq != requestSeq)
                    return;
                if (result.isSuccess()) {
                    pendingPage = 0;
                    // Page 1 replaces the results; later pages append to them.
                    if (page == 1)
                        quotations.clear();
                    List<QuotedOrderListVO.DataBean.QuotationsBean> data = result.getData().getQuotations();
                    if (data != null) {
                        quotations.addAll(data);
                        listAdapter.notifyDataSetChanged();
                    }

                    // The tip appears only when no results are held at all, not when a later page
                    // is merely empty.
                    tvResultTip.setVisibility(quotations.isEmpty() ? View.VISIBLE : View.GONE);

                    // An empty or null page ends paging and resets pageNo to 1, so the next search
                    // starts from the first page.
                    if (data == null || data.isEmpty()) {
                        pageNo = 1;
                        noMoreData = true;
                    }
                } else
                    showToast(result.getMsg());
            }

            @Override
            public void onSuccess(Object result) {
                onQuotationsLoaded((QuotedOrderListVO) result);
            }
        });
    }

    /**
     * Rebuilds the visible history from storage. When storage is empty, it changes neither the
     * list nor which panel is shown.
     */
    private void refreshHistory() {
        List<SearchBaojiaDanRecord> list = SearchBaojiaDanRecord.getList();
        if (list != null && !list.isEmpty()) {
            layoutHistory.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);

            // Reverses the stored records, and the loop then keeps at most the first 10. For
            // example, with 15 records, list items 0 to 9 are shown.
            Collections.reverse(list);
            historyKeywords.clear();
            // 最多显示10条搜索记录
            for (int i = 0; i < list.size(); i++) {
                if (i == 10)
                    break;
                historyKeywords.add(list.get(i).getName());
            }
            historyAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baojiadan_history);
        ButterKnife.bind(this);

        // setupViews creates historyAdapter, which refreshHistory then notifies, so this order is
        // required.
        setupViews();
        refreshHistory();
    }
}
