/*
 * Shows the supplier's client list in pages, and a separate search list served by the same
 * endpoint. Each list has its own rows, page counter, end flag and adapter. Both call loadClients,
 * where an empty key means the main list and any other key a search, and each reply is routed back
 * by the key it was sent with. Scrolling to the last row asks for the next page until an empty
 * page sets the end flag, and a failed page lowers the counter so it is asked for again. Typing or
 * the keyboard action starts a search at page one. Emptying the box returns to the main list, and
 * a successful add-customer result reloads the main list.
 */
package net.velrotia.supplier.ui.boutique;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.BoutiqueListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class BoutiqueListActivity extends BaseActivity {
    public static final String requestFlag = BoutiqueListActivity.class.getSimpleName(); // 请求标志
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.listview_search)
    ListView listviewSearch;
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;
    @Bind(R.id.text_tip)
    TextView tvTip;

    /**
     * Each adapter is created by the first non-empty page and holds clients or searchClients
     * itself. Later pages therefore only need notifyDataSetChanged.
     */
    BoutiqueListAdapter adapter;
    BoutiqueListAdapter searchAdapter;
    List<BoutiqueListVO.DataBean.ClientListBean> clients = new ArrayList<>(); // 列表集合
    List<BoutiqueListVO.DataBean.ClientListBean> searchClients = new ArrayList<>(); // 搜索数据列表集合
    boolean listEnd; // 列表到达末尾
    boolean searchListEnd; // 搜索列表到达末尾
    boolean isSearching; // 是否正在搜索过程中
    String searchKey; // 搜索key
    /**
     * Both counters start at 1. The scroll listeners raise them before the request, and retryPage
     * lowers them again when that page fails.
     */
    int pageNumber = 1; // 页码
    int searchPageNumber = 1; // 搜索结果页码
    /**
     * Only the keyboard action sets this. So the not-found toast appears for submitted searches,
     * and not for searches started while typing.
     */
    boolean searchSubmitted; // 搜索输入是否提交
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boutique_list);
        ButterKnife.bind(this);
        setTitle("客户");
        setRightBtnText("新增");
        setupListeners();
    }

    private void setupListeners() {
        // The first page of the unfiltered list is requested here. The empty key marks the reply
        // as belonging to the main list.
        loadClients("",pageNumber);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into clients, the same list the main adapter
                // shows. The tapped row is passed on under the key "item".
                UI.startActivity(BoutiqueDetailActivity.class,"item",clients.get(position));
            }
        });
        listviewSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same as above, but indexing searchClients, which backs the search adapter.
                UI.startActivity(BoutiqueDetailActivity.class,"item",searchClients.get(position));
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the done, search and go actions submit. Any other action returns false, so
                // the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
                    // 隐藏软键盘
                    UI.hideKeyboard();
                    // This is set before startSearch, so an empty first page for this search shows
                    // the not-found toast.
                    searchSubmitted = true;
                    startSearch();
                    handled = true;
                }
                return handled;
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
                String key = s.toString();
                if (key.length() > 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                    // Because && binds tighter than ||, a search starts when the text is exactly
                    // 11 digits, or when it is anything other than 1 to 10 digits. For example,
                    // "123" waits, while "12345678901", "abc" and a 12-digit string all search.
                    // Text of only spaces also gets here; startSearch trims it and shows the
                    // empty-key toast.
                    if (key.matches("\\d{11}") || !key.matches("^\\d{1,10}$") && key.length() > 0) {
                        startSearch();
                    }
                    // The search list is shown as soon as the box has text, even when no search
                    // started. Until a new search clears it, it shows the previous results.
                    listview.setVisibility(View.GONE);
                    listviewSearch.setVisibility(View.VISIBLE);
                } else {
                    // Clearing isSearching makes handleResult drop any search reply still in
                    // flight. searchClients and searchKey are left as they are.
                    isSearching = false;
                    cleanBtn.setVisibility(View.GONE);
                    listviewSearch.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                }
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A page loads only when scrolling stops with the last row visible and the end is
                // not reached. pageNumber is raised first, so the first scroll to the bottom asks
                // for page 2.
                if(scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !listEnd) {
                    loadClients("", ++pageNumber);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        listviewSearch.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next search page only once scrolling stops on the last row, until
                // searchListEnd is set.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && !searchListEnd) {
                    // searchKey here is the field, that is, the key of the current search.
                    loadClients(searchKey, ++searchPageNumber);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * The parameters shadow the fields of the same name. Inside the callback, the bare names are
     * the values this request was sent with, and BoutiqueListActivity.this reaches the current
     * fields. The user id is read from preferences on every call.
     */
    private void loadClients(final String searchKey, final int pageNumber) {
        String url = RequestUtil.buildUrl("https://www.supplier.example/api/suppliers/client/list.jhtml",
                "supplierUserId", PreferenceUtil.getInstance().getUserId(), "searchKey", searchKey, "pageNumber", pageNumber);
        new RestRequest.Builder<BoutiqueListVO>()
                .clazz(BoutiqueListVO.class)
                .method(1)
                .url(url)
                .flag(requestFlag)
                .setContext(this).build().request(new LoadingRestCallback() {
            @Override
            public void onStart() {
                // The wait box appears only while the main list has no rows. That covers the first
                // load and the reload after adding a customer, but not later pages.
                if(clients.isEmpty()){
                    UI.showWaitBox("加载中...");
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleResult((BoutiqueListVO) result);
            }

            public void handleResult(BoutiqueListVO result) {
                if (result.isSuccess()) {
                    // The reply is routed by the key it was sent with. A search reply is kept only
                    // while that key is still the current search.
                    if (TextUtils.isEmpty(searchKey)) {
                        showClients(result.getData());
                    } else if (isSearching && searchKey.equals(BoutiqueListActivity.this.searchKey)) {
                        // For example, a reply for "ab" that arrives after the box changed to
                        // "abc" fails the equals check and is dropped. So is any search reply that
                        // arrives after isSearching was cleared.
                        showSearchResults(result.getData());
                    }
                } else {
                    // A reply without success shows its message and is treated like a failed page.
                    showToast(result.getMsg());
                    retryPage();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                retryPage();
            }

            // A page that failed is asked for again by the next scroll to the bottom.
            void retryPage() {
                // Trace: a scroll raises pageNumber from 2 to 3, and page 3 fails. pageNumber is
                // still 3, so it drops to 2 and the next scroll asks for 3 again. A failed first
                // page drops it to 0, so the next scroll asks for page 1. If the counter has moved
                // on, or the search key changed, nothing is lowered.
                if (TextUtils.isEmpty(searchKey) && BoutiqueListActivity.this.pageNumber == pageNumber) {
                    BoutiqueListActivity.this.pageNumber--;
                } else if (!TextUtils.isEmpty(searchKey) && searchKey.equals(BoutiqueListActivity.this.searchKey) && searchPageNumber == pageNumber) {
                    searchPageNumber--;
                }
            }
        });

    }

    private void showClients(BoutiqueListVO.DataBean data) {
        // A non-empty page is appended to clients. The adapter is built on the first page, and
        // later pages only notify it.
        if (data.getClientList().size() > 0) {
            clients.addAll(data.getClientList());
            if (adapter == null) {
                adapter = new BoutiqueListAdapter(clients, this);
                listview.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // An empty page ends paging. With no rows at all, the tip text is shown. The no-more
            // toast appears only when more than 10 rows are loaded, so a single short page of 8
            // ends without it.
            if(clients.isEmpty()){
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setText("暂无客户信息");
            }else {
                if(clients.size() > 10){
                    showToast("没有更多数据");
                }
            }
            listEnd = true;
        }
    }

    /**
     * 搜索客户
     */
    private void startSearch() {
        // The trimmed key goes into the field first, since handleResult and the search scroll
        // listener compare against it.
        searchKey = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(searchKey)) {
            showToast("请输入搜索关键字");
        } else {
            // Old results are cleared and the adapter notified before the request, so stale rows
            // vanish at once. The adapter's highlight key then follows the new key.
            searchClients.clear();
            if (null != searchAdapter) {
                searchAdapter.notifyDataSetChanged();
                searchAdapter.setSearchKey(searchKey);
            }
            // Resetting the end flag and the page lets the new search page from 1. isSearching
            // lets its replies be accepted.
            searchListEnd = false;
            isSearching = true;
            searchPageNumber = 1;
            loadClients(searchKey, searchPageNumber);
        }
    }

    private void showSearchResults(BoutiqueListVO.DataBean data) {
        if (data.getClientList().size() > 0) {
            searchClients.addAll(data.getClientList());
            listview.setVisibility(View.GONE);
            listviewSearch.setVisibility(View.VISIBLE);
            // The search adapter is built once, with the highlight key and search mode on. Later
            // pages and later searches reuse it.
            if (null == searchAdapter) {
                searchAdapter = new BoutiqueListAdapter(searchClients, this);
                searchAdapter.setSearchKey(searchKey);
                searchAdapter.setSearchMode(true);
                listviewSearch.setAdapter(searchAdapter);
            } else {
                searchAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty page after earlier results means the end. An empty first page shows
            // not-found only for a submitted search, and then clears searchSubmitted so the toast
            // is not repeated.
            if (searchClients.size() > 0) {
                showToast("没有更多数据");
            } else if (searchClients.size() == 0 && searchSubmitted) {
                showToast("老板，未找到该条件下客户信息~");
                searchSubmitted = false;
            }
            searchListEnd = true;
        }
    }

    @OnClick({R.id.cleanBtn, R.id.btn_back,R.id.right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cleanBtn:{
                cleanBtn.setVisibility(View.GONE);
                // isSearching is cleared before the text is emptied, so search replies in flight
                // are dropped. setText then runs afterTextChanged with an empty key, which repeats
                // these visibility changes.
                isSearching = false;
                searchEdit.setText("");
                listviewSearch.setVisibility(View.GONE);
                listview.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.right_btn:
                // Request code 1 is the one onActivityResult checks before reloading the list.
                UI.startActivityForResult(AddCustomerActivity.class,1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a customer is added, the main list restarts from page 1. Clearing clients and
        // notifying the adapter first makes the wait box show, and keeps the new page from being
        // appended to old rows.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                pageNumber = 1;
                listEnd = false;
                clients.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadClients("", pageNumber);
            }
        }
    }
}
