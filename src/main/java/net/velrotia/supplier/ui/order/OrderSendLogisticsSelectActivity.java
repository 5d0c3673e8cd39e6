/*
 * Lets the user choose a logistics company for the order in the supplierOrderId extra, either from
 * a server list filtered by the search box or by typing a custom name. Every text change calls
 * loadLogistics. Replies that no longer match the box's text are dropped before showLogistics
 * replaces the adapter's list. A choice returns RESULT_OK with the logisticId and logisticName
 * extras, plus logisticIsXiuxiu for list picks. A typed name has an empty logisticId, and the back
 * key returns code 500 with both fields empty.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.SettlementLogisticsSelect;
import net.velrotia.supplier.ui.BaseActivity;

public class OrderSendLogisticsSelectActivity extends BaseActivity {
    private static final String TAG = OrderSendLogisticsSelectActivity.class.getSimpleName();

    private OrderSendLogisticsSelectAdapter adapter;
    private ListView logisticsListView;
    private List<SettlementLogisticsSelect.DataBean.LogisticsListBean> logisticsList;
    private EditText searchEdit;
    private ImageButton cleanBtn; // 清空按钮
    private TextView searchText;
    private TextView noDataText;

    private String supplierOrderId;

    /**
     * Stays true until the first successful reply, so the list is hidden only while the first load
     * runs.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_send_logistics_select);

        // Any exception from setup or from the first request is printed, and the activity stays
        // open.
        try {
            initViews();
            // A null key requests the unfiltered list.
            loadLogistics(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        ImageButton backBtn = (ImageButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText("物流选择");

        supplierOrderId = getIntent().getStringExtra("supplierOrderId");

        logisticsListView = (ListView) findViewById(R.id.settlementLogisticsList);
        logisticsList = new ArrayList<>();
        adapter = new OrderSendLogisticsSelectAdapter(this, logisticsList);
        logisticsListView.setAdapter(adapter);

        logisticsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SettlementLogisticsSelect.DataBean.LogisticsListBean data = adapter.getItem(position);
                Intent intent = new Intent();
                // The numeric id is sent as a string, the same type as the empty id used for typed
                // names.
                intent.putExtra("logisticId", String.valueOf(data.getID()));
                intent.putExtra("logisticName", data.getTEXT());
                intent.putExtra("logisticIsXiuxiu", data.isXiuxiuLogistics());

                setResult(RESULT_OK, intent);
                finish();
            }
        });

        searchText = (TextView) findViewById(R.id.searchText);
        noDataText = (TextView) findViewById(R.id.no_data_show_text);
        searchEdit = (EditText) findViewById(R.id.searchEdit);
        cleanBtn = (ImageButton) findViewById(R.id.cleanBtn);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Each keystroke starts a request; stale replies are filtered out in onSuccess.
                loadLogistics(s.toString());

                if (searchEdit.length() != 0) {
                    cleanBtn.setVisibility(View.VISIBLE);
                } else {
                    cleanBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which reloads the unfiltered list.
                searchEdit.setText("");
                cleanBtn.setVisibility(View.GONE);
            }
        });

        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A typed name must be 1 to 20 characters long; e.g. a 21-character entry only
                // shows a toast.
                if (searchEdit.length() != 0) {
                    if (searchEdit.length() <= 20) {
                        Intent intent = new Intent();
                        // An empty id marks a name that did not come from the list; no
                        // logisticIsXiuxiu extra is set here.
                        intent.putExtra("logisticId", "");
                        intent.putExtra("logisticName", searchEdit.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Toast.makeText(OrderSendLogisticsSelectActivity.this, "最多20个字符", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(OrderSendLogisticsSelectActivity.this, "输入名称不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void loadLogistics(final String searchKey) {
        final String url = "https://www.supplier-shop.example/api/suppliers/orders/delivery/logisticsList.jhtml";
        StringBuilder stringBuilder = new StringBuilder(String.format(url))
                .append("?").append("supplierOrderId").append("=").append(supplierOrderId);
        // With no key, only supplierOrderId is sent; the free-text key is URL-encoded before it is
        // appended.
        if(!TextUtils.isEmpty(searchKey)){
            stringBuilder.append("&").append("searchKey").append("=").append(URLEncoder.encode(searchKey));
        }

        new RestRequest.Builder<SettlementLogisticsSelect>()
                .url(stringBuilder.toString())
                .method(1)
                .clazz(SettlementLogisticsSelect.class)
                .flag(TAG)
                .setContext(this)
                .build()
                .request(new RestCallback() {
                    @Override
                    public void onStart() {
                        // Later searches keep the old rows visible until the new reply arrives.
                        if (firstLoad) {
                            logisticsListView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish(Object... params) {
                        logisticsListView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // Discards replies for an outdated key, treating null as empty. E.g.
                        // typing "a" then "ab" fires two requests; if the reply for "a" comes
                        // after the box reads "ab", it is ignored.
                        if (!TextUtils.equals(searchKey == null ? "" : searchKey, searchEdit.getText().toString())) {
                            return;
                        }
                        handleSelect((SettlementLogisticsSelect) response);
                    }

                    @Override
                    public void onFailure(String message) {
                        Toast.makeText(OrderSendLogisticsSelectActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    private void handleSelect(SettlementLogisticsSelect select) {
                        if (select.isSuccess()) {
                            firstLoad = false;
                            showLogistics(select.getData().getLogisticsList(), searchKey);
                        } else {
                            Toast.makeText(OrderSendLogisticsSelectActivity.this, select.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showLogistics(List<SettlementLogisticsSelect.DataBean.LogisticsListBean> logistics, String searchKey) {
        logisticsList.clear();
        // Clearing and refilling the same list instance keeps the adapter, which holds that
        // reference, in sync.
        logisticsList.addAll(logistics);
        adapter.notifyDataSetChanged();

        // The no-data text shows only for an empty result of a non-empty search; an empty
        // unfiltered list shows nothing.
        if (logisticsList.size() != 0 || TextUtils.isEmpty(searchKey)) {
            noDataText.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns result code 500 with an empty id and name, instead of the default cancel
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("logisticId", "");
            intent.putExtra("logisticName", "");
            setResult(500, intent);
            finish();
        }
        return false;
    }
}
