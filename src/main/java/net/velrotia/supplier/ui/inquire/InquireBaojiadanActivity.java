/*
 * Lists the quotations submitted for one enquiry, whose id arrives in the "enquiryId" extra, and
 * opens a quotation's detail screen when its row is tapped. The request runs on creation and again
 * on each pull-to-refresh. A successful response refills the shared quotations list in place and
 * notifies the adapter. The refresh indicator is stopped when the request finishes.
 */
package net.velrotia.supplier.ui.inquire;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.QuotedOrderListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.baojiadan.BaojiadanDetailActivity;
import net.velrotia.supplier.ui.baojiadan.BaojiadanListAdapter;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class InquireBaojiadanActivity extends BaseActivity {
    RefreshListHelper refreshHelper;
    ListView listView;
    BaojiadanListAdapter adapter ;

    long enquiryId;

    /**
     * Passed to the adapter at creation; showQuotations changes its contents in place, and the
     * click handler indexes it by row position.
     */
    List<QuotedOrderListVO.DataBean.QuotationsBean> quotations = new ArrayList<>();

    private void initViews(){
        refreshHelper = new RefreshListHelper(findViewById(R.id.layout_xcr_listview));
        listView = refreshHelper.getListView();

        //设置列表项之间的分隔条
        listView.setDivider(new ColorDrawable(Color.parseColor("#f0f0f0")));
        listView.setDividerHeight(UI.dip2px(10.0F));

        adapter = new BaojiadanListAdapter(this,quotations);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position indexes quotations directly, and that quotation's id
                // goes to the detail screen as "quotationId".
                UI.startActivity(BaojiadanDetailActivity.class, "quotationId", quotations.get(position).getId());
            }
        });

        refreshHelper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadQuotations();
            }
        });
    }



    private void showQuotations(QuotedOrderListVO.DataBean data){
        // Clearing first means a response with a null or empty quotations list leaves the screen
        // empty instead of showing stale rows.
        quotations.clear();
        if (data.getQuotations()!=null && data.getQuotations().size()>0) {
            quotations.addAll(data.getQuotations());
        }
        adapter.notifyDataSetChanged();
    }

    private void loadQuotations(){
        // With enquiryId 42 the path becomes .../enquiry/42/quotations.jhtml. The supplier user id
        // from preferences is then added as the supplierUserId parameter.
        String url = String.format("https://www.parts-shop.example/api/supplier/enquiry/%d/quotations.jhtml",enquiryId);
        url = RequestUtil.buildUrl(url,"supplierUserId",PreferenceUtil.getInstance().getUserId());
        request(url, null, 1, QuotedOrderListVO.class, new LoadingRestCallback() {
            public void handleResult(QuotedOrderListVO quotedOrderListVO) {
                if (quotedOrderListVO.isSuccess()) {
                    showQuotations(quotedOrderListVO.getData());
                } else {
                    showToast(quotedOrderListVO.getMsg());
                }
            }

            @Override
            public void onFinish(Object... params) {
                super.onFinish(params);
                // Stopping the swipe indicator here, rather than in handleResult, ties it to the
                // end of the request instead of to one outcome.
                refreshHelper.stopRefreshing();
            }

            @Override
            public void onStart() {
                // Show the loading state only when there is nothing on screen yet
                if (quotations.isEmpty()){
                    super.onStart();
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleResult((QuotedOrderListVO) o);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquire_baojiadan);
        setTitle("询货报价列表");
        // Without the extra the id defaults to 0, and the request is still made with that value.
        enquiryId = getIntent().getLongExtra("enquiryId",0);
        initViews();
        // initViews runs first so the adapter and refresh helper exist when the callback uses
        // them.
        loadQuotations();
    }
}
