/*
 * Lets the user find a garage customer by phone number and returns the chosen customer to the
 * caller as the "user" extra with RESULT_OK. Typing 11 characters or tapping search starts
 * searchCustomers, and an empty box shows up to ten recent numbers from SearchCustomerRecord. If a
 * search finds nobody, a dialog offers CreateGarageCustomerActivity, and the customer it returns
 * is passed on with isNewCreated set. The history panel and the result panel are switched so that
 * only one of them is visible.
 */
package net.velrotia.supplier.ui.baojiadan;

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
import net.velrotia.supplier.model.VO.GarageUserListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.RequestUtil;

/**
 * 报价单--选择车修客
 */
public class SelectQuoteCustomerActivity extends BaseActivity {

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
     * Comes from the RefreshListHelper built over layoutXcrListview rather than from binding.
     */
    ListView customerListView;

    // 历史纪录列表
    List<String> historyList = new ArrayList<>();
    /**
     * Wraps historyList, so loadHistory refills that list and then notifies this adapter.
     */
    ArrayAdapter<String> historyAdapter;

    /**
     * Backs customerAdapter and is replaced only when a search returns at least one customer.
     */
    List<GarageUserListVO.DataBean.CustomersBean> customers = new ArrayList<>();
    RefreshListHelper listHelper;
    CustomerListAdapter customerAdapter;

    /**
     * Depends on the fields set by ButterKnife.bind in onCreate, so it must run after that call.
     */
    private void initViews() {

        historyAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,historyList);
        listviewHistory.setAdapter(historyAdapter);
        listviewHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the tapped number to the top; for example, tapping C in [A, B, C] gives
                // [C, A, B]. setText then fires the text watcher, which searches right away when
                // the number has 11 characters.
                String phone = historyList.remove(position);
                historyList.add(0,phone);

                searchEdit.setText(phone);
                searchEdit.setSelection(phone.length());
                layoutHistory.setVisibility(View.GONE);
                layoutXcrListview.setVisibility(View.VISIBLE);
            }
        });
        btnClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchCustomerRecord.deleteAll();
                // ArrayAdapter wraps historyList, so this empties historyList too, in step with
                // the stored records.
                historyAdapter.clear();
            }
        });

        // The helper puts its own list and tip display inside the result panel.
        listHelper = new RefreshListHelper(layoutXcrListview);
        customerListView = listHelper.getListView();

        customerAdapter = new CustomerListAdapter();
        customerListView.setAdapter(customerAdapter);
        // A tip shows until the first search result arrives.
        listHelper.showTip("请输入客户电话查询客户信息");

        customerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller reads this under "user", the same key used when a newly created
                // customer is passed on.
                intent.putExtra("user", customers.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCustomers();
            }
        });

        // 客户电话输入框监听函数
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only shows the button; it is hidden again only by its own click handler.
                if (s.length() > 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                }
                // Exactly 11 characters starts a search, an empty box shows history, and any other
                // length shows the result panel. For example, typing the 11th digit searches, but
                // pasting 12 characters does not.
                if (s.length() == 11) {
                    searchCustomers();
                } else if(s.length() == 0){
                    loadHistory();
                } else {
                    layoutXcrListview.setVisibility(View.VISIBLE);
                    layoutHistory.setVisibility(View.GONE);
                }
            }
        });

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box fires afterTextChanged with length 0, which loads the history.
                searchEdit.setText(null);
                cleanBtn.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns early when there are no records, leaving both panels as they were. Otherwise it
     * reverses the stored order and keeps at most the first ten numbers; for example, 15 records
     * give the last 10 in reverse order.
     */
    private void loadHistory() {
        List<SearchCustomerRecord> searchCustomerRecords = SearchCustomerRecord.getList();
        if(searchCustomerRecords == null || searchCustomerRecords.isEmpty()){
            return;
        }
        layoutHistory.setVisibility(View.VISIBLE);
        layoutXcrListview.setVisibility(View.GONE);
        Collections.reverse(searchCustomerRecords);
        historyList.clear();
        for(int i = 0; i < searchCustomerRecords.size() && i != 10 ; i++){
                historyList.add(searchCustomerRecords.get(i).getPhone());
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * An empty box returns silently, and fewer than 11 characters only shows a toast. Longer input
     * is still sent.
     */
    private void searchCustomers() {
        final String phone = searchEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (phone.length() < 11) {
            showToast("手机号码长度不够");
            return;
        }
        String url = RequestUtil.buildUrl("https://www.parts-supply.example/api/supplier/customers/searchGarage.jhtml", "telephone", phone);
        request(url, null, 1, GarageUserListVO.class, new LoadingRestCallback<GarageUserListVO>() {

            @Override
            public void onSuccess(GarageUserListVO response) {
                if (response.isSuccess()) {
                    // When the result is empty or null, customers keeps its old rows, but the tip
                    // takes the place of the list, and the user is offered to create the customer.
                    if (response.getData().getCustomers() != null && response.getData().getCustomers().size() > 0) {
                        customers.clear();
                        customers.addAll(response.getData().getCustomers());
                        listHelper.showList();
                        customerAdapter.notifyDataSetChanged();
                    } else {
                        showToast(response.getMsg());
                        listHelper.showTip("没有查询到相关客户");
                        promptCreateCustomer();
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Reads the phone number from the box again when prompting. The Runnable opens the create
     * screen with request code 1, which onActivityResult matches.
     */
    private void promptCreateCustomer() {
        final String phone = searchEdit.getText().toString();
        showDialogMessage("提示", String.format("没有查询到手机号为%s的汽修站客户，是否新建一个汽修站客户？", phone), "是", "否", false, new Runnable() {
            @Override
            public void run() {
                UI.startActivityForResult(CreateGarageCustomerActivity.class, 1, "phoneNum", phone);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes only from promptCreateCustomer. The new customer is passed straight
        // back with isNewCreated set to true, so the caller can tell it apart from one picked off
        // the list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            GarageUserListVO.DataBean.CustomersBean user = (GarageUserListVO.DataBean.CustomersBean) data.getSerializableExtra("user");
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
        // The layout must be set before ButterKnife.bind can find the views that initViews uses.
        setContentView(R.layout.activity_select_quote_customer);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Reads the activity's customers list directly, so changes to it show after
     * notifyDataSetChanged.
     */
    class CustomerListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return customers.size();
        }

        @Override
        public Object getItem(int position) {
            return customers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the list position as the id because the rows carry no separate key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; a recycled row reuses the
            // ViewHolder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(SelectQuoteCustomerActivity.this).inflate(R.layout.item_quote_select_customer_list, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            GarageUserListVO.DataBean.CustomersBean bean = customers.get(position);
            holder.tvGarageName.setText(bean.getGarageName());
            // Shows the user name and the phone number separated by one space.
            holder.itemNameAndPhone.setText(String.format("%s %s",bean.getUserName(),bean.getTelephone()));
            holder.itemRole.setText(bean.getUserType());
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_garage_name)
            TextView tvGarageName;
            @Bind(R.id.item_role)
            TextView itemRole;
            @Bind(R.id.item_name_and_phone)
            TextView itemNameAndPhone;

            /**
             * Fills the three TextViews through the matching ViewHolder binder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
