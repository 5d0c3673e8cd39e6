/*
 * Shows a supplier's withdrawable balance above a paged, pull-to-refresh list of the account
 * records behind it. onCreate binds the views and calls initView, which wires the list and starts
 * the first refresh. Every refresh or load-more runs loadData, which posts the shared pageNumber
 * and hands each successful response to showList. showList replaces or extends the items list that
 * the adapter reads, and advances pageNumber only when a page brought rows. Tapping a row opens
 * its detail screen, and the title icon opens a further finance screen with the balance.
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
import net.velrotia.supplier.model.VO.CanoutListVO;
import net.velrotia.supplier.ui.BaseActivity;

public class CanOutMoneyActivity extends BaseActivity {


    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    @Bind(R.id.activity_unexpire)
    LinearLayout activityUnexpire;
    @Bind(R.id.tv_ketixian_price)
    TextView tvKetixianPrice;
    /**
     * Looked up by hand in initView rather than bound, so unbind does not clear it.
     */
    ImageView ivTitleSub;
    /**
     * Next page to request; reset to 1 on refresh and raised by showList after each page that
     * returned rows.
     */
    private int pageNumber = 1;
    /**
     * Shared with the adapter, which renders it, and with the row click handler, which indexes
     * into it by position.
     */
    private List<CanoutListVO.DataBean.ListBean> items = new ArrayList<CanoutListVO.DataBean.ListBean>();
    private CanOutMoneyListAdapter adapter;
    private double canOutMoney;

    private void initView(){
        // Falls back to 0.0 when the caller passed no balance, which then shows as "0.0".
        canOutMoney = getIntent().getDoubleExtra("canoutMoney",0.0d);
        tvKetixianPrice.setText(String.valueOf(canOutMoney));
        ivTitleSub = (ImageView) findViewById(R.id.iv_title_sub);
            ivTitleSub.setImageResource(R.drawable.abc_ic_menu_moreoverflow);
        ivTitleSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UI.startActivity(FinanceSkipActivity.class,"canoutMoney",canOutMoney,"type","0");
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);

         adapter = new CanOutMoneyListAdapter(this, items, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The row's record is passed under the key "item", which the detail screen reads
                // back.
                UI.startActivity(CanOutMoneyDetailActivity.class, "item", items.get(position));
            }
        });
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes showList clear the old rows before adding the new
                // ones.
                pageNumber = 1;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // Uses pageNumber as the last showList left it, so after an empty page the same
                // page is requested again rather than skipped.
                loadData();
            }
        });
        // Starts the first load through the refresh listener, so the listener must be set before
        // this call.
        recyclerview.refresh();
    }
    private void showList(CanoutListVO vo){
        // Example: a refresh gets 10 rows and sets pageNumber to 2; load-more then appends page 2
        // to those 10 rows instead of clearing them.
        if(pageNumber ==1){
            items.clear();
        }
        if (vo.getData() != null) {
            items.addAll(vo.getData().getList());
        }
        adapter.notifyDataSetChanged();

        if(vo.getData()==null||vo.getData().getList().size()==0){
        }else{
            pageNumber++;
        }
        // Hides the list whenever no rows are held, for example after a refresh that returned
        // none.
        if (items.size() != 0) {
            recyclerview.setVisibility(View.VISIBLE);
        }else{
            recyclerview.setVisibility(View.GONE);
        }
    }
    private void loadData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pageNumber",pageNumber);
        Logger.i(map.toString());
        new RestRequest.Builder<CanoutListVO>().clazz(CanoutListVO.class)
                .method(3)
                .url("https://www.parts-supplier.example/api/suppliers/finances/goodsAccount/group/page.jhtml")
                .paramJSON(map)
                .flag(TAG)
                .setContext(this).build()
                .request(new LoadingRestCallback<CanoutListVO>(){

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(CanoutListVO canoutListVO) {
                        onResult(canoutListVO);
                    }

                    public void onResult(CanoutListVO canoutListVO) {
                        // A response that arrives but reports failure leaves items and pageNumber
                        // untouched and only shows its message.
                        if (canoutListVO.isSuccess()) {
                            showList(canoutListVO);
                        } else {
                            showToast("加载失败：" + canoutListVO.getMsg());
                        }
                    }

                    @Override
                    public void onFinish(Object... obj) {
                        // unbind sets recyclerview to null, so a response that finishes after that
                        // must not touch it. The two complete calls stop whichever indicator,
                        // refresh or load-more, is spinning.
                        if(recyclerview!=null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                    }
                });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_can_out_money);

        // Must follow setContentView, because binding looks the views up in that layout, and must
        // come before initView, which uses them.
        ButterKnife.bind(this);
        initView();
        tvTitle.setText("可提现金额");


    }
}
