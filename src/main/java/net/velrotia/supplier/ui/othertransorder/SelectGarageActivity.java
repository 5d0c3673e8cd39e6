/*
 * Lets the user look up customers by a phone keyword of at least 11 characters and returns the
 * chosen one to the calling screen as an activity result. onCreate binds views, initViews wires
 * the listeners, and loadHistory fills the panel of recently searched phones. Text changes switch
 * between the history panel (empty input) and the result panel, and start searchGarages once the
 * input reaches 11 characters. searchGarages records the keyword, calls the member-list endpoint,
 * and fills garageList, which CustomerListAdapter renders. When nothing matches, a dialog offers
 * CreateGarageActivity, and onActivityResult forwards that screen's result with an isNewCreated
 * flag.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import net.velrotia.supplier.bean.SearchCustomerRecord;
import net.velrotia.supplier.model.VO.CreatGarageVO;
import net.velrotia.supplier.model.VO.GarageInfoVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.RequestUtil;

public class SelectGarageActivity extends BaseActivity {
    @Bind(R.id.searchEdit)
    EditText searchEdit;
    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;
    @Bind(R.id.searchText)
    TextView btnSearch;
    @Bind(R.id.layout_xcr_listview)
    FrameLayout layoutXcrListview;
    @Bind(R.id.btn_clear_history)
    TextView btnClearHistory;
    @Bind(R.id.listview_history)
    ListView listviewHistory;
    @Bind(R.id.layout_history)
    LinearLayout layoutHistory;


    /**
     * Wraps layoutXcrListview, supplies resultListView, and switches that area between a tip text
     * and the list.
     */
    RefreshListHelper listController;
    ArrayAdapter<String> historyAdapter;
    /**
     * Backing list of historyAdapter; loadHistory fills it with at most ten stored phones.
     */
    List<String> historyList = new ArrayList<>();
    ListView resultListView;
    CustomerListAdapter customerAdapter;
    /**
     * Shared by CustomerListAdapter and the result click handler, so a row position is a direct
     * index into this list.
     */
    List<GarageInfoVO.DataBean> garageList = new ArrayList<>();

    private void initViews() {
        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,historyList);
        listviewHistory.setAdapter(historyAdapter);
        listviewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Moves the tapped phone to the front, e.g. [A, B, C] with index 2 tapped becomes
                // [C, A, B], and records the search again.
                String selectedPhone = historyList.remove(i);
                historyList.add(0,selectedPhone);
                SearchCustomerRecord.add(selectedPhone);
                // setText fires afterTextChanged, so a phone of exactly 11 characters starts
                // searchGarages from there.
                searchEdit.setText(selectedPhone);
                searchEdit.setSelection(selectedPhone.length());
                layoutHistory.setVisibility(View.GONE);
                layoutXcrListview.setVisibility(View.VISIBLE);

            }
        });

        btnClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored search records as well as the adapter, so loadHistory will not
                // bring the phones back.
                SearchCustomerRecord.deleteAll();
                historyAdapter.clear();
            }
        });




        // The helper builds its list inside layoutXcrListview, so it must be created before
        // resultListView is read from it.
        listController = new RefreshListHelper(layoutXcrListview);
        resultListView = listController.getListView();

        customerAdapter = new CustomerListAdapter();
        resultListView.setAdapter(customerAdapter);
        listController.showTip("请输入客户电话查询客户信息");

        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Copies seven fields of the chosen row into a CreatGarageVO.DataBean. The "user"
                // extra then has the same type as the one onActivityResult forwards from the
                // create screen.
                GarageInfoVO.DataBean garageInfo = garageList.get(position);
                CreatGarageVO.DataBean creaGarageInfo = new CreatGarageVO.DataBean();
                creaGarageInfo.setLegalName(garageInfo.getLegalName());
                creaGarageInfo.setMemberName(garageInfo.getMemberName());
                creaGarageInfo.setLegalPhone(garageInfo.getLegalPhone());
                creaGarageInfo.setReceiverAddress(garageInfo.getReceiverAddress());
                creaGarageInfo.setReceivers(garageInfo.getReceivers());
                creaGarageInfo.setReceiverId(garageInfo.getReceiverId());
                creaGarageInfo.setMemberId(garageInfo.getMemberId());
                intent.putExtra("user", creaGarageInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        });



        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchGarages();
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
                cleanBtn.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Three cases: exactly 11 characters searches, empty input reloads history, and
                // any other length shows the result panel and hides history.
                if (s.length()==11){
                    searchGarages();
                }else if (s.length()==0){
                    loadHistory();
                }else {
                        layoutXcrListview.setVisibility(View.VISIBLE);
                        layoutHistory.setVisibility(View.GONE);
                }

            }
        });


        cleanBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // setText(null) fires afterTextChanged with length 0, which calls loadHistory.
                searchEdit.setText(null);
                cleanBtn.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fills the history panel from stored records and shows it in place of results; with a null or
     * empty record list it changes neither the panels nor historyList.
     */
    private void loadHistory(){
        List<SearchCustomerRecord> searchCustomerRecords = SearchCustomerRecord.getList();
        if(null != searchCustomerRecords && !searchCustomerRecords.isEmpty()){
            layoutHistory.setVisibility(View.VISIBLE);
            layoutXcrListview.setVisibility(View.GONE);
            // The stored list is reversed before copying, so its last entries come first in the
            // history panel.
            Collections.reverse(searchCustomerRecords);
            historyList.clear();
            for (int i = 0; i < searchCustomerRecords.size(); i++) {
                // Caps the history at ten entries, e.g. 15 records copy only indices 0 to 9 of the
                // reversed list.
                if(i==10){
                    break;
                }
                historyList.add(searchCustomerRecords.get(i).getPhone());
            }
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void searchGarages() {
        String keyword = searchEdit.getText().toString();
        // Empty input does nothing, and fewer than 11 characters shows a toast and stops before
        // any request.
        if (!TextUtils.isEmpty(keyword)) {
            if (keyword.length()<11){
                showToast("手机号码长度不够");
                return;
            }
            // The keyword is recorded before the request is sent, so it enters the history even if
            // the request fails.
            SearchCustomerRecord.add(keyword);
            String url = RequestUtil.buildUrl("https://www.shop.example/api/supplier/transportOrder/listMembers.jhtml",
                    "keyword", keyword);
            request(url, null,1, GarageInfoVO.class, new LoadingRestCallback() {
                @Override
                public void onSuccess(Object object) {
                    handleGarages((GarageInfoVO) object);
                }

                private void handleGarages(GarageInfoVO garageInfoVO) {
                    // Success with data replaces garageList and shows the list. Success with no
                    // data shows the server message, a tip, and the create dialog. Failure shows
                    // only the message and keeps earlier results on screen.
                    if (garageInfoVO.isSuccess()) {
                        if (garageInfoVO.getData() != null && garageInfoVO.getData().size() > 0) {
                            garageList.clear();
                            garageList.addAll(garageInfoVO.getData());
                            listController.showList();
                            customerAdapter.notifyDataSetChanged();
                        } else {
                            showToast(garageInfoVO.getMsg());
                            listController.showTip("没有查询到相关客户");
                            showCreateGarageDialog();
                        }
                    } else {
                        showToast(garageInfoVO.getMsg());
                    }
                }
            });
        }
    }

    private void showCreateGarageDialog() {
        // The phone is read once when the dialog is built and captured for the Runnable, so the
        // create screen gets the number that was searched.
        final String phone = searchEdit.getText().toString();
        showDialogMessage("提示", String.format("没有查询到手机号为%s的汽修站客户，是否新建一个汽修站客户？", phone), "是", "否", false,
                new Runnable() {
                    @Override
                    public void run() {
                        // Request code 1 is the code onActivityResult checks for.
                        UI.startActivityForResult(CreateGarageActivity.class, 1, "phoneNum", phone);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request code 1 is forwarded. isNewCreated=true lets the caller
        // tell a newly created customer from one picked from the list.
        if (requestCode==1&&resultCode==RESULT_OK){
            CreatGarageVO.DataBean user = (CreatGarageVO.DataBean) data.getSerializableExtra("user");
            Intent intent = new Intent();
            intent.putExtra("user", user);
            intent.putExtra("isNewCreated", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_quote_customer);
        // Binding must come before initViews, which attaches listeners to the bound fields.
        // loadHistory runs last because it needs historyAdapter.
        ButterKnife.bind(this);
        initViews();
        loadHistory();
    }

    /**
     * Renders garageList directly; callers must call notifyDataSetChanged after changing that
     * list.
     */
    class CustomerListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return garageList.size();
        }

        @Override
        public Object getItem(int position) {
            return garageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, which matches how the click handler indexes garageList.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated and its ViewHolder is stored as the tag; a recycled row reuses
            // the holder from its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectGarageActivity.this).inflate(R.layout.item_quote_select_customer_list,
                        parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            GarageInfoVO.DataBean garageInfoVO = garageList.get(position);
            viewHolder.tvGarageName.setText(garageInfoVO.getMemberName());
            // Name and phone are joined with one space, e.g. "Li 13800000000"; itemRole is left as
            // the layout sets it.
            viewHolder.itemNameAndPhone.setText(String.format("%s %s", garageInfoVO.getName(),
                    garageInfoVO.getPhone()));
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_garage_name)
            TextView tvGarageName;
            @Bind(R.id.item_name_and_phone)
            TextView itemNameAndPhone;
            @Bind(R.id.item_role)
            TextView itemRole;

            ViewHolder(View view) {
                // Fills the three fields through the generated ViewHolder binder.
                ButterKnife.bind(this, view);
            }
        }
    }
}
