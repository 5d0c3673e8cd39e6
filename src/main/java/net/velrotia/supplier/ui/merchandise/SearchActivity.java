/*
 * Runs the product search screen: a text box with live server suggestions, a stored search history
 * and a horizontal hot-keyword strip. A chosen term is forwarded to MerchandiseListActivity.
 * Typing hides the history and hot keywords, shows the suggestion list and requests suggestions
 * for the current text; clearing the box shows the history again when there is any. Submitting
 * through the keyboard search action, the search text view, a history row or a suggestion row
 * moves the term to the top of the history and opens the list screen, bringing it forward if it
 * already exists. Two broadcast receivers close this screen: one registered in onCreate and one
 * re-registered on every onStart.
 */
package net.velrotia.supplier.ui.merchandise;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.bean.BannerNVO;
import net.velrotia.supplier.bean.GoodsListParcelable;
import net.velrotia.supplier.config.BannerHolder;
import net.velrotia.supplier.model.VO.SearchRequestVO;
import net.velrotia.supplier.ui.BaseActivity;

public class SearchActivity extends BaseActivity {

    private static final String TAG = SearchActivity.class.getSimpleName();
    private static final Gson gson = new Gson();
    /**
     * Read from the shared BannerHolder in onCreate; a non-empty banner name prefills the search
     * box.
     */
    private BannerNVO selectedBanner;
    private HotSearchAdapter hotKeywordAdapter;
    private RecyclerView hotKeywordGrid;
    private List<BannerNVO> hotKeywords;

    private List<String> suggestions;

    private ProductSearchAdapter suggestionAdapter;

    private ListView historyList;

    private View historyHeader;
    /**
     * The history adapter holds and changes this same instance, so history row clicks index it
     * directly. onCreate replaces it with the stored history before the adapter is created.
     */
    List<String> history = new LinkedList<>();
    private SearchHistoryAdapter historyAdapter;

    private ListView suggestionList;

    private EditText searchInput;

    private ImageButton clearButton;

    private InputMethodManager inputMethodManager;

    /**
     * Registered in onCreate for the "ACTION_FINISH" action and unregistered in onDestroy.
     */
    private FinishReceiver finishReceiver = new FinishReceiver();
    /**
     * Created on each onStart, replacing and unregistering the previous one, and unregistered in
     * onDestroy.
     */
    private SearchCancelBroadcastReciever cancelReceiver;


    // keeps the text watcher from reacting while the text is set from code
    private boolean suppressWatch = false;
    private TextView searchText;
    private View historyFooter;
    /**
     * Taken from the launching intent and passed to the hot-keyword adapter and, when non-null, to
     * the list screen.
     */
    private String questionType;

    /**
     * Posts the term as "keyWord" and, on success, passes the returned association words to
     * suggestionAdapter.addAll. Every non-empty text change calls it, so one request goes out per
     * edit.
     */
    private void loadSuggestions(String term) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", term);

        new RestRequest.Builder<SearchRequestVO>().url("https://www.supplier-shop.example/api/products/associationWord.jhtml")
                .method(2)
                .params(params)
                .clazz(SearchRequestVO.class).flag(TAG)
                .setContext(this).build().request(new LoadingRestCallback() {
            @Override
            public void onSuccess(Object obj) {
                handleResult((SearchRequestVO) obj);
            }

            public void handleResult(SearchRequestVO obj) {
                // An unsuccessful response is ignored and leaves the current suggestions on
                // screen.
                if (obj.isSuccess()) {
                    suggestionAdapter.addAll(obj.getData().getAssociationInfo());
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(Object... code) {
            }
        });
    }

    private void updateHistoryVisibility() {

        if (history != null && history.size() > 0) {
            historyList.setVisibility(View.VISIBLE);
        } else {
            historyList.setVisibility(View.GONE);
        }
    }

    /**
     * The key goes both inside a GoodsListParcelable, whose other fields are null, and as a plain
     * "key" extra, because MerchandiseListActivity reads "key" in onCreate but the parcel's key in
     * onNewIntent. REORDER_TO_FRONT reuses an existing list screen, so a second search reaches its
     * onNewIntent.
     */
    private void openProductList(String key) {
        GoodsListParcelable goodsListAction;
        goodsListAction = new GoodsListParcelable(null, null, null, key);
        Intent intent = new Intent(SearchActivity.this, MerchandiseListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("goodsList", goodsListAction);
        intent.putExtra("key",key);
        if (questionType != null) {
            intent.putExtra("questionType", questionType);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // This extra is a plain String holding the search key, which
        // MerchandiseListActivity.openSearch puts under this name.
        String presetQuery = this.getIntent().getStringExtra("goodsList");
        questionType = getIntent().getStringExtra("questionType");
        clearButton = (ImageButton) findViewById(R.id.cleanBtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setText("");

            }
        });

        searchText = (TextView) findViewById(R.id.searchText);
        searchInput = (EditText) findViewById(R.id.searchEdit);
        inputMethodManager = (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard to be visible when the window opens, then toggles the soft input
        // as well.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        selectedBanner = BannerHolder.banner;

        if (selectedBanner != null && !TextUtils.isEmpty(selectedBanner.getName())) {
            searchInput.setText(selectedBanner.getName());
            searchInput.setSelection(selectedBanner.getName().length());
            clearButton.setVisibility(View.VISIBLE);
        }

        // This runs after the banner name, so a preset query replaces it. Both setText calls
        // happen before the TextWatcher is attached, so neither one requests suggestions.
        if (presetQuery != null) {
            searchInput.setText(presetQuery);
        }

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (suppressWatch) {
                    return;
                }


                if (!s.toString().isEmpty()) {
                    historyList.setVisibility(View.GONE);
                    hotKeywordGrid.setVisibility(View.GONE);
                    suggestionList.setVisibility(View.VISIBLE);
                    loadSuggestions(s.toString());

                } else {
                    // With the box empty, the suggestion list is hidden, and the history shows
                    // only when it has entries.
                    updateHotKeywordVisibility();
                    if (history == null || history.size() == 0) {
                        historyList.setVisibility(View.GONE);
                        suggestionList.setVisibility(View.GONE);
                    } else {
                        historyList.setVisibility(View.VISIBLE);
                        suggestionList.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged does not check suppressWatch, so the clear button still follows
                // the text when a history row fills the box.
                if (s.toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }

            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStrin = SearchActivity.this.searchInput.getText().toString();
                    if (searchStrin != null && searchStrin.length() > 0) {
                        historyAdapter.addToHistory(searchStrin);
                        openProductList(searchStrin);
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }


                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        // The header and footer are added before the adapter is set, and passing false makes them
        // unselectable. Because the header sits at position 0, history clicks subtract one.
        historyHeader = LayoutInflater.from(this).inflate(R.layout.layout_search_head, null);
        historyFooter = LayoutInflater.from(this).inflate(R.layout.layout_search_foot, null);

        Button button = (Button) historyFooter.findViewById(R.id.clearHistoryBtn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clearHistory empties the shared history list and the store, so the list is
                // hidden right away.
                historyAdapter.clearHistory();
                historyList.setVisibility(View.GONE);
            }
        });

        historyList = (ListView) findViewById(R.id.searchListHistoryView);
        historyList.addHeaderView(historyHeader, null, false);

        historyList.addFooterView(historyFooter, null, false);

        // The stored history replaces the empty default only when the store returns a list. The
        // adapter is built afterwards so that it wraps the same instance.
        List<String> historyRead = SearchHistoryStore.getInstance().loadHistory();
        if (historyRead != null) {
            history = historyRead;
        }

        historyAdapter = new SearchHistoryAdapter(this, history);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the header view
                String history = SearchActivity.this.history.get(position - 1);
                // Re-adding moves the tapped term to the top. That reorders the list, which is why
                // the term was read before this call.
                SearchActivity.this.historyAdapter.addToHistory(history);
                openProductList(history);
                // The suppressWatch flag wraps setText so the watcher neither hides the history
                // nor fetches suggestions for the term being filled in.
                suppressWatch = true;
                searchInput.setText(history);
                searchInput.setSelection(history.length());
                suppressWatch = false;

            }
        });

        hotKeywordGrid = (RecyclerView) findViewById(R.id.hotKeywordGrid);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Hot keywords scroll in one horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


        hotKeywordGrid.setLayoutManager(layoutManager);


        hotKeywordAdapter = new HotSearchAdapter(this, hotKeywords, questionType);
        hotKeywordGrid.setAdapter(hotKeywordAdapter);
        // Hides the strip when the hot-keyword list is null or empty.
        updateHotKeywordVisibility();


        suggestions = new ArrayList<>();

        suggestionList = (ListView) findViewById(R.id.searchListView);

        suggestionAdapter = new ProductSearchAdapter(this, suggestions);

        suggestionList.setAdapter(suggestionAdapter);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The suggestion list has no header, so the position maps straight to its item.
                String product = (String) suggestionList.getItemAtPosition(position);
                openProductList(product);
                historyAdapter.addToHistory(product);
            }
        });


        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while reading the box or starting the list screen is printed and
                // swallowed, and this screen stays open.
                try {
                    String searchStrin = SearchActivity.this.searchInput.getText().toString();

                    if (searchStrin != null && searchStrin.length() > 0) {
                        historyAdapter.addToHistory(searchStrin);
                        openProductList(searchStrin);
                    } else {
                        Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        // Registered only here, so it stays active until onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter("ACTION_FINISH");
        this.registerReceiver(finishReceiver, intentFilter);
        // Sets the history list's starting visibility from whatever was loaded from the store.
        updateHistoryVisibility();
    }

    public void updateHotKeywordVisibility() {

        if (hotKeywords != null && hotKeywords.size() > 0) {
            hotKeywordGrid.setVisibility(View.VISIBLE);
        } else {
            hotKeywordGrid.setVisibility(View.GONE);
        }
    }


    public class SearchCancelBroadcastReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            SearchActivity.this.finish();
        }
    }

    private class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context thisContext, Intent i) {
            SearchActivity.this.finish();
        }
    }

    @Override
    public void onDestroy() {
        if (cancelReceiver != null) {
            unregisterReceiver(cancelReceiver);
        }
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }

        super.onDestroy();
    }

    /**
     * Reached when the list screen brings this instance forward. Unlike in onCreate, setText here
     * runs with the TextWatcher attached, so a non-empty key briefly shows suggestions and
     * requests them. The visibility calls after it then restore the idle layout: suggestions
     * hidden, and history and hot keywords shown only when they have items.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        String presetQuery = intent.getStringExtra("goodsList");

        if (presetQuery != null) {
            searchInput.setText(presetQuery);
            clearButton.setVisibility(View.VISIBLE);
            searchInput.setSelection(presetQuery.length());
        } else {
            searchInput.setText("");
            clearButton.setVisibility(View.GONE);
        }
        suggestionList.setVisibility(View.GONE);
        updateHistoryVisibility();
        updateHotKeywordVisibility();
        searchInput.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen; the call still falls through to the
            // superclass.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // onStart runs again after returning to this screen; drop the receiver registered before
        if (cancelReceiver != null) {
            unregisterReceiver(cancelReceiver);
        }
        cancelReceiver = new SearchCancelBroadcastReciever();

        IntentFilter filter = new IntentFilter();
        filter.addAction("velrotia.xmall.wenda.add.product");

        registerReceiver(cancelReceiver, filter);

        super.onStart();
    }

    /**
     * Wraps the given list without copying it, so changes made through addToHistory and
     * clearHistory show up in the activity's history field. Each change is also written to
     * SearchHistoryStore.
     */
    private static class SearchHistoryAdapter extends BaseAdapter {


        private List<String> items = null;

        private Context context = null;

        public SearchHistoryAdapter(Context context, List<String> products) {
            this.context = context;
            this.items = products;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        public String getItemAt(int position) {
            // Returns null when there is no list; otherwise the list's get rules apply to the
            // position.
            return items != null ? items.get(position) : null;
        }

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Clears the shared list in place, clears the stored copy, then refreshes the rows.
         */
        public void clearHistory() {
            items.clear();
            SearchHistoryStore.getInstance().clearHistory();
            notifyDataSetChanged();
        }

        /**
         * Moves an existing term to the front instead of adding it twice. For example, [b, a] plus
         * a gives [a, b], and plus c gives [c, b, a]. Terms are compared with String.equals, so
         * case differences make separate entries, and this method sets no size limit.
         */
        public void addToHistory(String s) {
            if (items.contains(s)) {
                items.remove(s);
            }
            items.add(0, s);
            notifyDataSetChanged();

            // The whole reordered list is saved after each addition.
            SearchHistoryStore.getInstance().saveHistory(items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            HistoryViewHolder holder;

            // A row is inflated only when there is no recycled view; a recycled row reuses the
            // holder stored in its tag instead of calling findViewById again.
            if (convertView == null) {

                holder = new HistoryViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
                holder.titleView = (TextView) convertView.findViewById(R.id.title);
                convertView.setTag(holder);
            } else {
                holder = (HistoryViewHolder) convertView.getTag();
            }

            String product = this.getItemAt(position);
            holder.titleView.setText(product);

            return convertView;
        }

        private static class HistoryViewHolder {
            TextView titleView;
        }
    }


}
