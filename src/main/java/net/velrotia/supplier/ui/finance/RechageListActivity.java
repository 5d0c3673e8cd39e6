/*
 * Shows a paged list of recharge-account records, with the balance passed in by the caller and a
 * link to move payment money into that account. initView wires the XRecyclerView so
 * pull-to-refresh resets pageNumber to 1 while load-more keeps the current value. Both call
 * loadRechargeList, whose success path feeds showList, which replaces or appends rows and advances
 * the page. The activity also listens on the event bus and closes itself when a WarrantyStub event
 * is posted.
 */
package net.velrotia.supplier.ui.finance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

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
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.WarrantyStub;
import net.velrotia.supplier.model.VO.CanoutListVO;
import net.velrotia.supplier.ui.BaseActivity;

public class RechageListActivity extends BaseActivity {

    @Bind(R.id.activity_unexpire)
    LinearLayout activityUnexpire;
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    @Bind(R.id.tv_ketixian_price)
    TextView tvKetixianPrice;
    @Bind(R.id.tv_title_sub)
    TextView tv_title_sub;

    /**
     * Both amounts come from intent extras and default to 0.0 when the caller omits them;
     * canoutMoney is only forwarded to the transfer screen.
     */
    private double canoutMoney;
    private double rechargeAccount;
    /**
     * Next page to request, starting at 1; it only advances after a page that returned rows, so an
     * empty page is asked for again on the next load-more.
     */
    private int pageNumber = 1;
    private CanOutMoneyListAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is changed in place with clear and addAll,
     * followed by notifyDataSetChanged, rather than replaced.
     */
    private List<CanoutListVO.DataBean.ListBean> items = new ArrayList<>();

    private void initView() {
        canoutMoney = getIntent().getDoubleExtra("canoutMoney", 0.00);
        rechargeAccount = getIntent().getDoubleExtra("rechargeAccount", 0.00);
        // String.valueOf on a double prints values such as 100.0 or 12.5, not a fixed two-decimal
        // amount.
        tvKetixianPrice.setText(String.valueOf(rechargeAccount));
        tv_title_sub.setVisibility(View.VISIBLE);
        tv_title_sub.setText("货款转充值");
        tv_title_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(PaymentGoodsTransferActivity.class, "canoutMoney", canoutMoney);
            }
        });
        LinearLayoutManager layoutParams = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutParams);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        adapter = new CanOutMoneyListAdapter(this, items, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                UI.startActivity(RechageDetailActivity.class, "item", items.get(position));
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;//下拉刷新默认为加载第一页
                loadRechargeList();
            }

            @Override
            public void onLoadMore() {
                //加载下一页
                loadRechargeList();
            }
        });
        // Starts the first load: refresh goes through onRefresh above, which sets pageNumber to 1
        // before requesting.
        recyclerview.refresh();
    }



    private void showList(CanoutListVO response) {
        // Example: after a refresh pageNumber is 1, so old rows are cleared, a 10-row reply fills
        // items and pageNumber becomes 2; a later load-more appends page 2 and moves it to 3.
        if (pageNumber == 1) {//如果刷新了,清除以前的数据
            items.clear();
        }
        if (response.getData() != null) {
            items.addAll(response.getData().getList());
        }
        adapter.notifyDataSetChanged();
        if (response.getData() != null && response.getData().getList().size() != 0) {
            pageNumber++;
        }
        if (items.size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.GONE);
        }
    }

    private void loadRechargeList() {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("pageNumber", pageNumber);
        Logger.i(param.toString());

        // The request body carries only pageNumber; TAG is passed as the request flag and this
        // activity as context.
        new RestRequest.Builder().clazz(CanoutListVO.class)
                .method(3).url("https://www.supplier-portal.example/api/suppliers/finances/rechargeAccount/group/page.jhtml")
                .paramJSON(param).flag(TAG).setContext(this).build()
                .request(new LoadingRestCallback() {
                    public void handleSuccess(CanoutListVO response) {
                        if (response.isSuccess()) {
                            showList(response);
                        } else {
                            showToast("加载失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish(Object... t) {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The callback delivers an untyped object, which is cast to CanoutListVO
                        // (the class given to clazz above) and then checked for the server's
                        // success flag.
                        handleSuccess((CanoutListVO) o);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechage_list);
        // Registered here and unregistered in onDestroy so the bus stops delivering events to a
        // finished activity.
        BusProvider2.getBus().register(this);
        ButterKnife.bind(this);
        initView();
        tvTitle.setText("充值账户余额");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }

    /**
     * Called by the bus for each posted WarrantyStub; it ends this screen whatever the event
     * contains.
     */
    @Subscribe
    public void onWithdrawCashSuccess(WarrantyStub warrantyStub) {//提现成功后，关闭当前activity
        finish();
    }
}
