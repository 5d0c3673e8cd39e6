/*
 * Shows the results of the advanced inquiry search alongside a list of earlier search texts.
 * onCreate binds the views, then initViews reads the criteria sent as Intent extras into fields
 * and attaches adapters over two lists created in the constructor, and then search runs the query
 * at once. search builds a parameter map from those stored criteria and sends it. On a successful
 * reply it refills the enquiries list in place and refreshes the results. Tapping a result passes
 * its id on, and tapping a history entry moves that entry to the front and searches again.
 */
package net.velrotia.supplier.ui.inquire;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.InquireListVO;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * 通过高级查询得出来的询货单历史记录
 */
public class InquireSearchHistoryActivity extends BaseActivity {

    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;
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
    @Bind(R.id.btn_search)
    TextView btnSearch;
    @Bind(R.id.btn_clear_history)
    TextView btnClearHistory;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.tv_title_sub)
    TextView tvTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.btn_back)
    TextView btnBack;
    /**
     * historyList and enquiries are the backing lists of the two adapters. Change them in place
     * rather than reassigning them, or the adapters will keep showing the old lists.
     */
    List<String> historyList;
    ArrayAdapter<String> historyAdapter;
    InquireListAdapter adapter;
    List<InquireListVO.DataBean.EnquiriesBean> enquiries;
    /**
     *  从高级搜索页面传来的查询条件
     */
    private String searchSn;// 询货单编号
    private long beginDate;// 开始时间
    private long endDate;// 结束日期
    private String status;// 询货单状态

    /**
     * Both lists are created here, before onCreate, so initViews can hand these same instances to
     * the adapters.
     */
    public InquireSearchHistoryActivity() {
        historyList = new ArrayList<>();
        enquiries = new ArrayList<>();
    }

    private void initViews() {
        searchSn = getIntent().getStringExtra("sn");
        // Missing extras fall back to 0 for the dates and null for the strings, and search turns
        // these into empty parameters.
        beginDate = getIntent().getLongExtra("beginDate",0);
        endDate = getIntent().getLongExtra("endDate",0);
        status = getIntent().getStringExtra("status");


        listview.setDivider(new ColorDrawable(Color.parseColor("#f5f0eb")));
        listview.setDividerHeight(UI.dip2px(8));

        //历史记录适配器
        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, historyList);
        listviewHistory.setAdapter(historyAdapter);
        //查询结果列表适配器
        adapter = new InquireListAdapter(this, enquiries, "all");
        listview.setAdapter(adapter);
        listviewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removing the entry and then inserting it at 0 moves the tapped entry to the top
                // of the history. position is still valid here because the list has not changed
                // yet.
                String text = historyList.remove(position);
                historyList.add(0, text);
                searchEdit.setText(text);
                // Places the cursor after the restored text.
                searchEdit.setSelection(text.length());
                search(text);
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes enquiries, the same list the result adapter was built over.
                UI.startActivity(InquireOrderDetailActivity.class, "enquiryId", enquiries.get(position).getId());
            }
        });

        btnClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ArrayAdapter.clear empties the list it was constructed with, so historyList
                // itself is emptied and the list view refreshes.
                historyAdapter.clear();
            }
        });
    }

    private void search(String searchKey) {
        //查询
        layoutHistory.setVisibility(View.GONE);
        // Switches from the history panel to the results panel. The no-results tip stays hidden
        // until a reply arrives.
        layoutContent.setVisibility(View.VISIBLE);
        tvResultTip.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        // Every key is always sent. Absent criteria go as empty strings rather than being left
        // out, and dates go as the millisecond values received in the Intent.
        params.put("isExpired", false);
        if(!TextUtils.isEmpty(status)){
            params.put("status", status);
        } else {
            params.put("status","");
        }

        if(!TextUtils.isEmpty(searchSn)){
            params.put("searchKey",searchSn);
        }else {
            params.put("searchKey","");
        }

        if(beginDate != 0){
            params.put("startDate",beginDate);
        }else {
            params.put("startDate","");
        }

        if(endDate != 0){
            params.put("endDate",endDate);
        }else {
            params.put("endDate","");
        }

        // Only the first page of results is requested.
        params.put("pageNo", 1);
        Logger.i(params.toString());
        request("https://www.parts-supplier.example/api/supplier/enquiry/pageFront.jhtml", params, 3, InquireListVO.class, new LoadingRestCallback<InquireListVO>() {
            public void handleResult(InquireListVO model) {
                if (model.isSuccess()) {
                    // Clearing and refilling the same list keeps the adapter's reference valid. If
                    // the reply has a null enquiry list, the results end up empty.
                    enquiries.clear();
                    if (model.getData().getEnquiryList() != null) {
                        enquiries.addAll(model.getData().getEnquiryList());
                    }
                    adapter.notifyDataSetChanged();
                    // The no-results tip appears only after a successful reply with zero entries.
                    tvResultTip.setVisibility(enquiries.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // On failure, the previous results stay in the list and only the server's
                    // message is shown.
                    showToast(model.getMsg());
                }
            }

            @Override
            public void onSuccess(InquireListVO result) {
                // onSuccess passes the parsed reply to handleResult, which still checks the
                // reply's own success flag.
                handleResult(result);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquire_search_history);
        ButterKnife.bind(this);
        // initViews must run before search, because search reads the criteria fields that
        // initViews fills and updates the adapter it creates.
        initViews();
        search("");
        setTitle("查询结果");
    }

}
