/*
 * Lets a supplier find a garage customer by phone number and add it to their own customers. A
 * search sends the entered number to the server and refills the shared customers list that
 * CustomerListAdapter displays. Tapping a row asks for confirmation and then posts the add
 * request, which on success closes the screen with RESULT_OK. When a search finds no customers,
 * the user is offered a screen to create one, and the customer returned from it under request code
 * 1 is added the same way.
 */
package net.velrotia.supplier.ui.boutique;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.GarageUserListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.baojiadan.CreateGarageCustomerActivity;
import net.velrotia.supplier.ui.common.RefreshListHelper;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class AddCustomerActivity extends BaseActivity {
    @Bind(R.id.searchEdit)
    EditText searchEdit;

    @Bind(R.id.cleanBtn)
    ImageButton cleanBtn;

    @Bind(R.id.searchText)
    TextView btnSearch;

    @Bind(R.id.layout_xcr_listview)
    FrameLayout layoutXcrListview;

    RefreshListHelper listHelper;
    ListView listView;

    CustomerListAdapter adapter;
    /**
     * Backing list for the adapter; a successful search refills it in place, so the adapter keeps
     * the same reference.
     */
    List<GarageUserListVO.DataBean.CustomersBean> customers = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);
        // Binding has to come before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // RefreshListHelper supplies the ListView inside layoutXcrListview and toggles between a
        // tip text and that list.
        listHelper = new RefreshListHelper(layoutXcrListview);
        listView = listHelper.getListView();

        adapter = new CustomerListAdapter();
        listView.setAdapter(adapter);

        // Until a search succeeds, the container shows this prompt to enter a phone number instead
        // of the list.
        listHelper.showTip("请输入客户电话查询客户信息");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The row position indexes customers directly; the Runnable holds the add step for
                // the confirmation dialog.
                showDialogMessage("提示", "是否添加 " + customers.get(position).getGarageName() + " 为我的客户？", "是", "否", false, new Runnable() {
                    @Override
                    public void run() {
                        addCustomer(customers.get(position).getGarageId());
                    }
                });
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCustomer();
            }
        });

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only empties the field and hides the button; the current results stay
                // listed.
                searchEdit.setText(null);
                cleanBtn.setVisibility(View.GONE);
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the IME search action, so other editor actions keep their
                // default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchCustomer();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Adds an existing garage to the logged-in supplier's customers, with the user id taken from
     * PreferenceUtil. On success it returns RESULT_OK and finishes; otherwise it shows the server
     * message and the screen stays open.
     */
    private void addCustomer(int garageId) {
        String url = RequestUtil.buildUrl("https://www.supplier-app.example/api/suppliers/client/addExist.jhtml",
                "supplierUserId", PreferenceUtil.getInstance().getUserId(),
                "garageId", garageId);
        request(url, null, 1, BaseVO.class, new LoadingRestCallback() {

            // handleResult is reached only through onSuccess, which casts the result to BaseVO.
            public void handleResult(BaseVO vo) {
                if (vo.isSuccess()) {
                    showToast("已添加");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleResult((BaseVO) result);
            }
        });
    }


    /**
     * Empty input is ignored without a message and input under 11 characters gets a toast;
     * "1380013" (7 characters) stops at the length check. Longer input is sent unchanged.
     */
    private void searchCustomer() {
        String telephone = searchEdit.getText().toString();
        if (TextUtils.isEmpty(telephone))
            return;

        if (telephone.length() < 11) {
            showToast("手机号码长度不够");
            return;
        }

        String url = RequestUtil.buildUrl("https://www.supplier-app.example/api/supplier/customers/searchGarage.jhtml",
                "telephone", telephone);

        request(url, null, 1, GarageUserListVO.class, new LoadingRestCallback() {
            @Override
            public void onSuccess(Object result) {
                handleResult((GarageUserListVO) result);
            }

            public void handleResult(GarageUserListVO vo) {
                if (vo.isSuccess()) {
                    // A null or empty customers list counts as no match; in that branch customers
                    // keeps its previous rows while the tip is shown.
                    if (vo.getData().getCustomers() != null && vo.getData().getCustomers().size() > 0) {
                        customers.clear();
                        customers.addAll(vo.getData().getCustomers());
                        // Switches the container back to the list before the adapter redraws the
                        // new rows.
                        listHelper.showList();
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast(vo.getMsg());
                        listHelper.showTip("没有查询到相关客户");
                        promptCreateCustomer();
                    }
                } else {
                    showToast(vo.getMsg());
                }
            }
        });
    }

    /**
     * 确认创建客户
     */
    private void promptCreateCustomer(){
        // The phone number is read when the prompt is shown and passed to
        // CreateGarageCustomerActivity as "phoneNum" under request code 1, which onActivityResult
        // matches.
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
        // Only request code 1 with RESULT_OK is handled; cancelling the create screen leaves this
        // one open.
        if(requestCode==1 && resultCode==RESULT_OK){
            // Expects the created customer as a serializable CustomersBean under the "user" extra;
            // its garageId is then added.
            GarageUserListVO.DataBean.CustomersBean customersBean = (GarageUserListVO.DataBean.CustomersBean) data.getSerializableExtra("user");
            addCustomer(customersBean.getGarageId());
            // setResult and finish run as soon as addCustomer returns, whatever the outcome of
            // that add request.
            setResult(RESULT_OK);
            finish();
        }
    }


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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflates against the parent without attaching, so the row's layout params apply;
                // the holder is then cached in the tag.
                convertView = LayoutInflater.from(AddCustomerActivity.this).inflate(R.layout.item_quote_select_customer_list, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            GarageUserListVO.DataBean.CustomersBean customer = customers.get(position);
            viewHolder.tvGarageName.setText(customer.getGarageName());
            // User name and telephone are joined by one space on a single line.
            viewHolder.itemNameAndPhone.setText(String.format("%s %s", customer.getUserName(), customer.getTelephone()));
            viewHolder.itemRole.setText(customer.getUserType());
            return convertView;
        }

        /**
         * Holder whose fields ButterKnife fills from the row view in its constructor.
         */
        class ViewHolder {
            @Bind(R.id.tv_garage_name)
            TextView tvGarageName;
            @Bind(R.id.item_name_and_phone)
            TextView itemNameAndPhone;
            @Bind(R.id.item_role)
            TextView itemRole;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
