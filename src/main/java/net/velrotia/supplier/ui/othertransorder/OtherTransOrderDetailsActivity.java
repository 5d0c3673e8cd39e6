/*
 * Shows one transport order's details, fetched from the server by the order id passed in the
 * launching intent, and lets an order still in the created state be deleted or edited. onCreate
 * inflates the layout, initViews binds the widgets and reads the extras, then loadDetails requests
 * the order. On success the data bean is kept in orderDetail and bindData fills the text views and
 * appends the goods lines to itemList, a list shared with the adapter. Editing opens the create
 * screen with orderDetail under request code 101, and an OK reply clears itemList and reloads.
 * Deletion asks for confirmation first, and both deleting and leaving by the back key return
 * RESULT_OK to the caller.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.BaojiadanDetailVO;
import net.velrotia.supplier.model.VO.OtherTransOrderDetailsVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.view.CommonListView;

public class OtherTransOrderDetailsActivity extends BaseActivity {
    private static final String TAG = OtherTransOrderDetailsActivity.class.getSimpleName();

    private String transportOrderId;

    private String userId;

    /**
     * Data bean from the last successful load; it is null until loadDetails succeeds and is passed
     * on unchanged to the edit screen.
     */
    private OtherTransOrderDetailsVO.DataBean orderDetail;
    /**
     * Backing list handed to the adapter by reference, so rows appear by filling this list and
     * calling notifyDataSetChanged; bindData only appends, so the list must be cleared before a
     * reload.
     */
    private List<OtherTransOrderDetailsVO.DataBean.ItemListBean> itemList;
    private OtherTransOrderDetailsAdapter adapter;
    /**
     * Formats epoch-millisecond dates as year-month-day hours:minutes:seconds in the device's
     * default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private TextView delivererNameText;

    private TextView delivererUserText;

    private TextView delivererTelText;

    private TextView delivererStationText;

    private TextView receiverNameText;

    private TextView receiverUserText;

    private TextView receiverTelText;

    private TextView receiverStationText;

    private TextView freightText;

    private TextView cashOnDeliveryText;

    private TextView snText;

    private TextView dateText;

    private TextView quantityText;

    private TextView transferMoneyText;
    private ScrollView scrollView;
    private TextView remarkText;
    private TextView statusText;
    private TextView payTypeText;

    private CommonListView itemListView;

    private TextView backButton;
    private TextView deleteButton;

    private TextView editButton;

    /**
     * Read from the intent, defaulting to 1 when the extra is absent.
     */
    private int position;
    /**
     * Status code from the launching intent; only "created" makes the delete and edit buttons
     * visible.
     */
    private String status;

    private RestRequest restRequest;

    private void initViews() {
        delivererNameText = (TextView) findViewById(R.id.deliverer_name);
        delivererUserText = (TextView) findViewById(R.id.deliverer_user);
        delivererTelText = (TextView) findViewById(R.id.deliverer_tel);
        delivererStationText = (TextView) findViewById(R.id.deliverer_station);
        receiverNameText = (TextView) findViewById(R.id.receiver_name);
        receiverUserText = (TextView) findViewById(R.id.receiver_user);
        receiverTelText = (TextView) findViewById(R.id.receiver_tel);
        receiverStationText = (TextView) findViewById(R.id.receiver_station);
        freightText = (TextView) findViewById(R.id.otherTrans_details_yunfei);
        cashOnDeliveryText = (TextView) findViewById(R.id.otherTrans_details_daishou);
        snText = (TextView) findViewById(R.id.otherTrans_details_no);
        dateText = (TextView) findViewById(R.id.otherTrans_details_date);
        quantityText = (TextView) findViewById(R.id.otherTrans_details_sum);
        remarkText = (TextView) findViewById(R.id.otherTrans_details_remark);
        statusText = (TextView) findViewById(R.id.orderTrans_details_status_tv);
        payTypeText = (TextView) findViewById(R.id.otherTrans_details_paytype);
        transferMoneyText = (TextView) findViewById(R.id.transferMoney);
        scrollView = (ScrollView) findViewById(R.id.transport_details_scroll);
        backButton = (TextView) findViewById(R.id.btn_back);
        deleteButton = (TextView) findViewById(R.id.btn_delete);
        editButton = (TextView) findViewById(R.id.btn_edit);
        itemListView = (CommonListView) findViewById(R.id.otherTrans_details_lv);
        setTitle("运输单详情");
        scrollView.scrollTo(0, 0);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 1);
        status = intent.getStringExtra("status");
        // The back button gets a handler that reports RESULT_OK and closes the screen only for a
        // created order.
        if (status.equals("created")) {
            deleteButton.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }

        // The order id and the stored user id together form the query of the details request, and
        // the order id alone identifies the order to delete.
        transportOrderId = intent.getStringExtra("transportOrderId");
        userId = String.valueOf(PreferenceUtil.getInstance().getUserId());
        // Created empty and filled only after the details load; this empty state is also what
        // makes loadDetails show its wait box.
        itemList = new ArrayList<OtherTransOrderDetailsVO.DataBean.ItemListBean>();
        adapter = new OtherTransOrderDetailsAdapter(itemList, this);
        itemListView.setAdapter(adapter);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion runs only on the positive answer; the negative answer just closes the
                // dialog.
                new AlertDialog.Builder(OtherTransOrderDetailsActivity.this).setTitle("您确定要删除该运输单吗？").setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteOrder();
                    }
                }).show();
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the loaded bean under "transDetails", which is null if the details have
                // not loaded yet; request code 101 is the one onActivityResult checks before
                // reloading.
                Intent intent = new Intent(OtherTransOrderDetailsActivity.this, CreateOtherTransOrderActivity.class);
                intent.putExtra("transDetails", orderDetail);
                startActivityForResult(intent, 101);
            }
        });

    }

    /**
     * Copies the loaded order into the header views, then appends its items to the shared list and
     * notifies the adapter; it never clears itemList, so calling it twice without a clear shows
     * every item twice.
     */
    private void bindData(OtherTransOrderDetailsVO otherTransOrderDetailsVO) {
        delivererNameText.setText(otherTransOrderDetailsVO.getData().getDelivererSupplierName());
        delivererUserText.setText(otherTransOrderDetailsVO.getData().getDelivererName());
        delivererTelText.setText(otherTransOrderDetailsVO.getData().getDelivererPhone());
        delivererStationText.setText(otherTransOrderDetailsVO.getData().getStartStationName());

        receiverNameText.setText(otherTransOrderDetailsVO.getData().getReceiverName());
        receiverUserText.setText(otherTransOrderDetailsVO.getData().getReceiverConsignee());
        receiverTelText.setText(otherTransOrderDetailsVO.getData().getReceiverMobileNo());
        receiverStationText.setText(otherTransOrderDetailsVO.getData().getAddress());

        // Captured as final so the click listener below opens the barcode screen for this order's
        // number.
        final String sn = otherTransOrderDetailsVO.getData().getSn();
        freightText.setText(otherTransOrderDetailsVO.getData().getTotalFreightStr());
        cashOnDeliveryText.setText(otherTransOrderDetailsVO.getData().getTotalAmountStr());
        snText.setText(otherTransOrderDetailsVO.getData().getSn());
        quantityText.setText(otherTransOrderDetailsVO.getData().getItemQuantity() + "");
        dateText.setText(dateFormat.format(new Date(otherTransOrderDetailsVO.getData().getOrderDate())));
        payTypeText.setText(otherTransOrderDetailsVO.getData().getFreightPayTypeName());
        transferMoneyText.setText(otherTransOrderDetailsVO.getData().getTransferMoneyInfo());
        // An empty or null remark shows a fixed placeholder instead of a blank field.
        if (TextUtils.isEmpty(otherTransOrderDetailsVO.getData().getRemark())) {
            remarkText.setText("无");
        } else {
            remarkText.setText(otherTransOrderDetailsVO.getData().getRemark());
        }
        statusText.setText(otherTransOrderDetailsVO.getData().getStatusName());
        // The status colour keys on the display name: the completed-trade name gets cor2 and every
        // other name gets cor1. The comparison starts from the literal, so a null name falls
        // through to cor1.
        if ("交易完成".equals(otherTransOrderDetailsVO.getData().getStatusName())) {
            statusText.setTextColor(getResources().getColor(R.color.cor2));
        } else {
            statusText.setTextColor(getResources().getColor(R.color.cor1));
        }
        // Underlines the order number to mark it as tappable.
        snText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //打开运输单二维码
        snText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OtherTransOrderDetailsActivity.this, BarcodeActivity.class);
                intent.putExtra("sn", sn);
                startActivity(intent);
            }
        });

        itemList.addAll(otherTransOrderDetailsVO.getData().getItemList());
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the order id through the base class request helper. A successful reply reports
     * RESULT_OK and closes the screen; a rejected reply shows the server message as a toast, and a
     * failed request shows the error text.
     */
    private void deleteOrder() {
        Map<String, Object> tempMap = new HashMap<>();
        tempMap.put("id", transportOrderId);
        request("https://www.supplier.example/api/supplier/transportOrder/delete.jhtml", tempMap, 2, BaojiadanDetailVO.class, new RestCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object object) {
                BaojiadanDetailVO vo = (BaojiadanDetailVO) object;
                if (vo.isSuccess()) {
                    showToast("删除成功");
                    Intent mintent = new Intent();
                    OtherTransOrderDetailsActivity.this.setResult(RESULT_OK, mintent);
                    finish();
                } else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }

            @Override
            public void onFinish(Object... objects) {
                // Stops the progress indicator once the request finishes.
                stopProgress();
            }
        });
    }

    /**
     * Builds the info request with the user id and order id as query parameters and has the reply
     * parsed into OtherTransOrderDetailsVO; a reply marked successful goes to bindData, and any
     * other reply shows the server message.
     */
    private void loadDetails() {
        String fullUrl = "https://www.supplier.example/api/supplier/transportOrder/info.jhtml?userId=" + userId + "&transportOrderId=" + transportOrderId;
        // The request is tagged with this class's simple name and bound to this activity as its
        // context.
        restRequest = new RestRequest.Builder().method(1).url(fullUrl)
                .flag(TAG).setContext(this).clazz(OtherTransOrderDetailsVO.class).build();

        restRequest.request(new LoadingRestCallback() {
            @Override
            public void onStart() {
                // only show the wait box when nothing is displayed yet
                if (itemList.isEmpty()) {
                    UI.showWaitBox("加载中...");
                }
            }

            @Override
            public void onSuccess(Object object) {
                OtherTransOrderDetailsVO otherTransOrderDetailsVO = (OtherTransOrderDetailsVO) object;
                if (otherTransOrderDetailsVO.isSuccess()) {
                    // Kept for the edit button, which hands it to the create screen.
                    orderDetail = otherTransOrderDetailsVO.getData();
                    bindData(otherTransOrderDetailsVO);
                } else {
                    showToast("加载失败：" + otherTransOrderDetailsVO.getMsg());
                }
            }

            @Override
            public void onFailure(String error) {
                showToast("网络请求失败");
            }

            @Override
            public void onFinish(Object... objects) {
                // Removes the wait box when the request finishes, even when onStart did not show
                // one.
                UI.removeWaitBox();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 101, the edit screen, triggers a reload; the list is
        // cleared first because bindData appends, and the empty list also brings back the wait
        // box.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 101) {
                    itemList.clear();
                    loadDetails();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving by the back key always reports RESULT_OK, so the caller sees the same result
        // whether or not anything changed.
        Intent mintent = new Intent();
        OtherTransOrderDetailsActivity.this.setResult(RESULT_OK, mintent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_trans_order_details);
        initViews();
        loadDetails();
    }
}
