/*
 * Shows a paged list of withdrawal records for the current supplier user and opens a detail screen
 * when a record is tapped. onCreate binds the views and calls initRecyclerView, which wires the
 * adapter to withdrawList and triggers the first refresh. Each refresh or load-more runs
 * loadWithdrawList, and its callback passes a successful response on to handleListResult.
 * pageNumber and withdrawList are shared between these steps. The request sends the current page,
 * and the result handler clears the list only for page 1 and moves pageNumber forward only when a
 * non-empty page comes back.
 */
package net.velrotia.supplier.ui.finance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.callback.OnItemSelectedListener;
import net.velrotia.supplier.model.VO.WithdrawCashResultListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;

public class WithdrawCashResultActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    @Bind(R.id.activity_unexpire)
    LinearLayout activityUnexpire;
    private WithdrawCashResultAdapter adapter;
    /**
     * The page to request next. It starts at 1, a refresh resets it to 1, and it is incremented
     * only after a non-empty page arrives.
     */
    private int pageNumber = 1;

    /**
     * The adapter reads this same list instance, so the list is changed in place and never
     * reassigned.
     */
    private List<WithdrawCashResultListVO.DataBean.ListBean> withdrawList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash_result);
        // Binding must happen before initRecyclerView, which uses recyclerview and starts a load.
        ButterKnife.bind(this);
        initRecyclerView();
        tvTitle.setText("提现结果");
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);

        adapter = new WithdrawCashResultAdapter(this, withdrawList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // position indexes withdrawList directly, because the adapter renders that list
                // row by row.
                UI.startActivity(WithdrawCashResultDetailActivity.class,"item",withdrawList.get(position));
            }
        });

        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            // reload from the first page
            @Override
            public void onRefresh() {
                pageNumber = 1;
                loadWithdrawList();
            }

            // load the next page
            @Override
            public void onLoadMore() {
                loadWithdrawList();
            }
        });
        // The first load comes from this refresh, not from onCreate, so the first request goes out
        // with pageNumber 1.
        recyclerview.refresh();
    }

    private void handleListResult(WithdrawCashResultListVO vo) {
        // Example: after pages 1 and 2 have loaded, the list holds both pages. A pull-to-refresh
        // resets pageNumber to 1, so the old rows are dropped here before page 1 is added again.
        if(pageNumber == 1){
            withdrawList.clear();
        }
        if (vo.getData() != null) {
            withdrawList.addAll(vo.getData().getList());
        }
        adapter.notifyDataSetChanged();

        // An empty or missing page leaves pageNumber unchanged, so the next load-more asks for the
        // same page again.
        if (vo.getData() != null && vo.getData().getList().size() != 0) {
            pageNumber++;
        }

        // The list view is hidden whenever no rows remain.
        if (withdrawList.size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.GONE);
        }

    }
    private void loadWithdrawList(){

        Map<String,Object> map = new HashMap<>();
        // The request body carries the page to fetch and the user id from preferences. The map is
        // logged before it is sent.
        map.put("pageNumber",pageNumber);
        map.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        Logger.i(map.toString());
        // The request is tagged with TAG and this activity as its context. The raw result reaches
        // onSuccess, which forwards it to handleResult.
        new RestRequest.Builder()
                .clazz(WithdrawCashResultListVO.class)
                .method(3)
                .url("https://www.supplier.example/api/suppliers/finances/drawMoney/page.jhtml")
                .paramJSON(map)
                .flag(TAG).setContext(WithdrawCashResultActivity.this).build()
                .request(new LoadingRestCallback() {
                    public void handleResult(WithdrawCashResultListVO result) {
                        // Only successful responses reach handleListResult. Otherwise the server
                        // message is shown in a toast and the list stays unchanged.
                        if (result.isSuccess()){
                            handleListResult(result);

                        }else{
                            showToast("加载失败："+ result.getMsg());
                        }

                    }

                    @Override
                    public void onFinish(Object... args) {
                        // Both the refresh and the load-more indicators are stopped, because the
                        // callback does not track which one started the load. The null check skips
                        // this once recyclerview has been cleared.
                        if (recyclerview!=null){
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showToast(error);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // The cast relies on the class passed to clazz when the request was built.
                        handleResult((WithdrawCashResultListVO) result);
                    }
                });
    }
}
