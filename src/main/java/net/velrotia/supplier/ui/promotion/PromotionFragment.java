/*
 * Shows the supplier's promotions in a pull-to-refresh list and filters them locally as the user
 * types. loadPromotions fetches the list, caches a successful response and falls back to that
 * cache on failure, and showPromotions copies the data into dataList, which listAdapter wraps.
 * Typed text fills searchResults from dataList, and a second ListView shows them while the full
 * list is hidden; emptying the text swaps the lists back. onUpdate patches titles or names that
 * arrive on the event bus, and it receives events only between registration in onViewCreated and
 * unregistration in onDestroyView. Lists and adapters are fields, so they outlive a destroyed view
 * and initView reuses them.
 */
package net.velrotia.supplier.ui.promotion;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.model.VO.PromotionListVO;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class PromotionFragment extends BaseFragment {
    /**
     * Also passed as the request flag in loadPromotions.
     */
    public static final String TAG = PromotionFragment.class.getSimpleName();

    //全部促销数据 对应数据模型：PromotionListVO
    List<PromotionListVO.DataBean> dataList = new ArrayList<>();

    /**
     * searchAdapter holds this exact list instance, so it is cleared and refilled rather than
     * replaced.
     */
    List<PromotionListVO.DataBean> searchResults = new ArrayList<>();

    /**
     * Created only once data arrives, and it wraps dataList itself, so changes to dataList reach
     * it after notifyDataSetChanged.
     */
    PromotionListAdapter listAdapter; //原始列表，显示所有数据
    PromotionListAdapter searchAdapter; //结果列表，显示搜索到的数据

    String searchKey;
    boolean searchActive;

    @Bind(R.id.searchEdit)
    EditText searchEdit; //搜索框
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn; //清除搜索框的按钮

    @Bind(R.id.listview)
    ListView listview; //原始列表

    @Bind(R.id.listview_search)
    ListView listviewSearch; //结果列表

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.text_tip)
    TextView textTip;

    /**
     * Setting the text to empty also fires onTextChanged with empty text, which repeats the same
     * hiding and swapping.
     */
    @OnClick(R.id.cleanBtn)
    public void onClick() {
        cleanBtn.setVisibility(View.GONE);
        searchActive = false;
        searchEdit.setText("");
        listviewSearch.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);

        UI.hideKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion, container, false);
        // Must run before onViewCreated calls initView, because initView uses every bound field.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        setTitle("促销");

        BusProvider2.getBus().register(this);
    }

    private void initView() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's own list, and the selected bean goes to the
                // detail screen under the key "item".
                PromotionListVO.DataBean item = (PromotionListVO.DataBean) listAdapter.getItem(position);

                UI.startActivity(PromotionDetailActivity.class, "item", item);
            }
        });

        listviewSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PromotionListVO.DataBean item = (PromotionListVO.DataBean) searchAdapter.getItem(position);

                UI.startActivity(PromotionDetailActivity.class, "item", item);
            }
        });


        // 和按钮的事件绑定
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done, Search and Go all run a search with gotoByInput true, so only these
                // actions show a toast when nothing matches; returning true consumes the action,
                // and false leaves other keys to default handling.
                if(actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_GO) {
                    searchResults.clear();
                    search(true);

                    return true;
                }
                return false;
            }
        });
        // 和具体输入框的事件绑定
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to non-empty text filters without a toast. Text made only of spaces
                // has length above zero but trims to empty, so search leaves the previous results
                // in place while the results list is shown.
                if(s.toString().length() > 0){
                    cleanBtn.setVisibility(View.VISIBLE);

                    search(false);

                    listview.setVisibility(View.GONE);
                    listviewSearch.setVisibility(View.VISIBLE);
                }
                else{
                    // Reached when the last character is deleted or the clean button empties the
                    // field.
                    searchActive = false;

                    cleanBtn.setVisibility(View.GONE);
                    listviewSearch.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);

                    UI.hideKeyboard();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Kept across view recreation; only the new ListView needs the adapter attached again.
        if(searchAdapter == null){
            searchAdapter = new PromotionListAdapter(searchResults, getActivity());
        }
        listviewSearch.setAdapter(searchAdapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPromotions();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // A non-empty dataList means an earlier view already loaded data, so the list is shown
        // again without a network request.
        if(dataList.isEmpty()){
            loadPromotions();
        }
        else{
            if(listAdapter == null){
                listAdapter = new PromotionListAdapter(dataList, getActivity());

                listview.setAdapter(listAdapter);
            }
            else{
                // The adapter already exists but the ListView is new, so it is attached again.
                listview.setAdapter(listAdapter);
                listAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showPromotions(PromotionListVO result) {
        // textTip is null once onDestroyView has unbound the fields, so a response that arrives
        // after the view is gone changes nothing.
        if (textTip != null) {
            if (result.getData().size() > 0) {
                textTip.setVisibility(View.GONE);
                // Clearing and refilling keeps the same list that listAdapter wraps, so a notify
                // is enough to redraw it.
                dataList.clear();
                dataList.addAll(result.getData());

                if (listAdapter == null) {
                    listAdapter = new PromotionListAdapter(dataList, getActivity());
                    listview.setAdapter(listAdapter);
                } else {
                    listAdapter.notifyDataSetChanged();
                }
            } else {
                // An empty response shows the tip and leaves dataList and the list as they were.
                textTip.setVisibility(View.VISIBLE);
                textTip.setText("暂无促销活动");
            }
        }
    }

    //searchKey不为空时，先按标题、再按名称检索，检索后的结果添加到结果列表
    private void search(boolean gotoByInput){
        // Example: with key "sale", an item titled "Spring sale" matches on its title, and its
        // name is not checked; the else-if adds each item at most once.
        searchKey = searchEdit.getText().toString().trim();

        if(!TextUtils.isEmpty(searchKey)){

            // The adapter uses the key to color the matching text in each row.
            searchAdapter.setSearchKey(searchKey);
            searchAdapter.setSearchMode(true);

            searchResults.clear();

            PromotionListVO.DataBean tempCustomer;
            for(PromotionListVO.DataBean res : dataList){
                tempCustomer = res;
                if(res.getTitle().contains(searchKey)){
                    searchResults.add(tempCustomer);
                }
                else if(res.getName().contains(searchKey)){
                    searchResults.add(tempCustomer);
                }
            }

            if(searchResults.size() > 0) {
                searchAdapter.notifyDataSetChanged();
            }
            else{
                if(gotoByInput){
                    UI.showToast("老板，未找到该条件下促销信息~");
                }
                // Clearing and notifying on no match removes rows left over from an earlier,
                // longer key.
                searchResults.clear();
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    private void loadPromotions() {
        String baseUrl = "https://api.shop.example/api/supplier/promotion/list.jhtml";

        // Falls back to 0 when no supplier id has been stored.
        Long supplierId = PreferenceUtil.getInstance().get().getLong("supplierId", 0L);
        String url = RequestUtil.buildUrl(baseUrl, "supplierId", supplierId);

        new RestRequest.Builder<PromotionListVO>()
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(getActivity())
                .clazz(PromotionListVO.class)
                .build()
                .request(new LoadingRestCallback() {
                    // A successful result is shown and saved as a whole; otherwise the server's
                    // message is shown and the list is left unchanged.
                    public void handleResult(PromotionListVO result) {
                        if(result.isSuccess()){
                            showPromotions(result);

                            // This saved copy is what onFailure reads back.
                            PreferenceUtil.saveObjects(getActivity(), result);
                        }
                        else{
                            UI.showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleResult((PromotionListVO) o);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);

                        // 载入缓存数据
                        PromotionListVO result = PreferenceUtil.readObjects(getActivity(), PromotionListVO.class);
                        if(result != null){
                            showPromotions(result);
                        }
                    }

                    @Override
                    public void onFinish(Object... args) {
                        // Stops the pull-to-refresh spinner on any outcome; the null check covers
                        // a view destroyed during the request.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    @Subscribe
    public void onUpdate(PromotionChangedEvent event){
        String title = event.which;
        Object value = event.value;
        int promotionId = event.promotionId;

        if(title.equals("title") || title.equals("name")){
            for(int i = 0; i < dataList.size(); i++){
                PromotionListVO.DataBean tempPromotion = dataList.get(i);
                if(tempPromotion.getId() == promotionId){
                    if(title.equals("title")){
                        tempPromotion.setTitle((String) value);
                    }
                    else if(title.equals("name")){
                        tempPromotion.setName((String) value);
                    }

                    listAdapter.notifyDataSetChanged();

                    return;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the view fields, which the null checks in showPromotions and onFinish
        // rely on.
        ButterKnife.unbind(this);

        BusProvider2.getBus().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
