/*
 * Shows the details of one return order. onCreate inflates the layout, binds the view fields,
 * reads the order id and the price pattern, then starts a request whose successful result fills
 * every view. The request callback shows a wait box when it starts and removes it when it
 * finishes. A parsed OrderReturnDetailVO goes to showDetail when it reports success and to a toast
 * otherwise. initFromIntent must run before loadDetail, because the URL embeds orderId.
 * priceFormat must be set before any response arrives, because showDetail formats every amount
 * with it.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.DecimalFormat;
import java.util.Date;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.OrderReturnDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;

public class OrderReturnDetailActivity extends BaseActivity {


    /**
     * Always gives two decimals and at least one integer digit: 5 becomes "5.00", 12.3 becomes
     * "12.30", 0.456 becomes "0.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * The bound fields are left package-private so the view binder in this package can assign and
     * clear them directly.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.tv_order_fapiao)
    TextView tvOrderFapiao;
    @Bind(R.id.ll_order_sn)
    LinearLayout llOrderSn;
    @Bind(R.id.tv_order_date)
    TextView tvOrderDate;
    @Bind(R.id.ll_order_date)
    LinearLayout llOrderDate;
    @Bind(R.id.tv_garage_name)
    TextView tvGarageName;
    @Bind(R.id.tv_garage_user_name)
    TextView tvGarageUserName;
    @Bind(R.id.iv_garage_call)
    ImageView ivGarageCall;
    @Bind(R.id.iv_garage_chat)
    ImageView ivGarageChat;
    @Bind(R.id.ll_garage_info)
    RelativeLayout llGarageInfo;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_order_return_date)
    TextView tvOrderReturnDate;
    @Bind(R.id.tv_order_return_reason)
    TextView tvOrderReturnReason;
    @Bind(R.id.tv_order_return_audi_staff)
    TextView tvOrderReturnAudiStaff;
    @Bind(R.id.tv_order_return_date_audi_remark)
    TextView tvOrderReturnDateAudiRemark;
    @Bind(R.id.tv_order_return_finish_staff)
    TextView tvOrderReturnFinishStaff;
    @Bind(R.id.tv_order_return_finish_date)
    TextView tvOrderReturnFinishDate;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_product_status)
    TextView tvProductStatus;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    @Bind(R.id.tv_product_price)
    TextView tvProductPrice;
    @Bind(R.id.tv_product_is_yuding)
    TextView tvProductIsYuding;
    @Bind(R.id.tv_product_oem)
    TextView tvProductOem;
    @Bind(R.id.tv_product_quality)
    TextView tvProductQuality;
    @Bind(R.id.tv_product_warranty)
    TextView tvProductWarranty;
    @Bind(R.id.tv_order_pay_type)
    TextView tvOrderPayType;
    @Bind(R.id.tv_order_apply)
    TextView tvOrderApply;
    @Bind(R.id.tv_order_submit)
    TextView tvOrderSubmit;
    @Bind(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @Bind(R.id.tv_order_service)
    TextView tvOrderService;
    @Bind(R.id.activity_order_normal_detail)
    LinearLayout activityOrderNormalDetail;
    @Bind(R.id.tv_order_submit_return_num)
    TextView tvOrderSubmitReturnNum;
    @Bind(R.id.tv_product_vehicle)
    TextView tv_product_vehicle;

    /**
     * Taken from the "orderId" intent extra. If the extra is absent this is null, and
     * String.format writes the text null into the query.
     */
    private String orderId;
    /**
     * A string resource used as a format pattern; the two-decimal amount string is passed as its
     * first argument.
     */
    private String priceFormat;

    private void initFromIntent() {
        priceFormat = getResources().getString(R.string.price);
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * Reads every value from detail.getData() and is reached only from the success path of
     * loadDetail. Each timestamp is passed to new Date, so it is treated as epoch milliseconds.
     */
    private void showDetail(final OrderReturnDetailVO detail) {

        tvOrderSn.setText(detail.getData().getSn());
        String dateStr = DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(detail.getData().getOrderCreateDate()));
        tvOrderDate.setText(dateStr);

        tvGarageName.setText(detail.getData().getMemberName());
        tvGarageUserName.setText(detail.getData().getMemberUser());

        // Both listeners capture the final detail, so a click dials the mobile number or opens a
        // chat with the IM user name from this same response.
        ivGarageCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone(detail.getData().getMobile());
            }
        });
        ivGarageChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyChatActivity.startChat(OrderReturnDetailActivity.this, detail.getData().getHornImUserName());
            }
        });

        tvOrderReturnDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(detail.getData().getReturnCreate())));
        tvOrderReturnReason.setText(detail.getData().getReason());
        tvOrderReturnAudiStaff.setText(detail.getData().getAuditorName());
        tvOrderReturnDateAudiRemark.setText(detail.getData().getAuditInfo());
        tvOrderReturnFinishStaff.setText(detail.getData().getCompleteName());
        // A completion date of 0 is taken to mean not completed yet and shows "-" instead of a
        // formatted date.
        if (detail.getData().getCompleteDate() != 0) {
            tvOrderReturnFinishDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(detail.getData().getCompleteDate())));
        } else {
            tvOrderReturnFinishDate.setText("-");
        }
        tvProductName.setText(detail.getData().getProductName());
        tvProductStatus.setText("");
        // For example, a price of 12.5 becomes "12.50", which is then placed into the priceFormat
        // pattern. The applied and settled amounts below are formatted the same way.
        tvProductPrice.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getPrice())));
        // The reserve flag picks between two fixed labels; the text does not come from the
        // response.
        tvProductIsYuding.setText(detail.getData().isIsReserve() ? "预定" : "现货");
        // String concatenation turns a null brand or quality into the text "null" on either side
        // of the slash.
        tvProductQuality.setText(detail.getData().getBrand() + "/" + detail.getData().getQuality());
        tvProductWarranty.setText(detail.getData().getWarrantyName());
        // A return quantity of 3 shows as "x3".
        tvProductNum.setText("x" + detail.getData().getReturnQuantity());
        tvProductOem.setText(detail.getData().getSpProductNo());

        tvOrderPayType.setText(detail.getData().getPaymentMethod());
        tvOrderApply.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getReturnAmount())));
        tvOrderSubmit.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getResolveAmount())));
        // A confirmed quantity of 0 shows an empty field rather than "0".
        if (detail.getData().getConfirmReturnQuantity() != 0) {
            tvOrderSubmitReturnNum.setText(String.valueOf(detail.getData().getConfirmReturnQuantity()));
        } else {
            tvOrderSubmitReturnNum.setText("");
        }
        // Compares the status against six fixed values. Any other value leaves the image view
        // unchanged.
        if (detail.getData().getStatusX().equals("appealed")) {
            ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yishensu);
        } else if (detail.getData().getStatusX().equals("waitAudit")) {
            ivOrderStatus.setImageResource(R.drawable.tuihuodan_pic_daishenhe);
        } else if (detail.getData().getStatusX().equals("audited")) {
            ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yishenhe);
        } else if (detail.getData().getStatusX().equals("cancelled")) {
            ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yichexiao);
        } else if (detail.getData().getStatusX().equals("completed")) {
            ivOrderStatus.setImageResource(R.drawable.icon_dingdan_pic_yiwancheng);
        } else if (detail.getData().getStatusX().equals("garageConfirmed")) {
            ivOrderStatus.setImageResource(R.drawable.dingdan_pic_qixiuzhan_yiqueren);
        }
        // TextUtils.isEmpty covers both null and "", so either case shows the fixed no-vehicle
        // text.
        if (!TextUtils.isEmpty(detail.getData().getVehicleName())) {
            tv_product_vehicle.setText(detail.getData().getVehicleName());
        } else {
            tv_product_vehicle.setText("暂无车型");
        }


    }

    /**
     * Builds a request typed to OrderReturnDetailVO, so the response is parsed into that class.
     * The order id fills the %1$s placeholder in the query string.
     */
    private void loadDetail() {
        String url = String.format("https://www.supplier.example/api/suppliers/orders/returnOrderDetailList.jhtml?id=%1$s", orderId);
        RestRequest<OrderReturnDetailVO> restRequest = new RestRequest.Builder<OrderReturnDetailVO>()
                .clazz(OrderReturnDetailVO.class)
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .build();
        restRequest.request(new LoadingRestCallback() {
            // A helper inside the callback, reached only through onSuccess. A parsed response that
            // reports failure shows the server's message in a toast.
            public void onDetailLoaded(OrderReturnDetailVO detail) {
                if (detail.isSuccess()) {
                    showDetail(detail);
                } else {
                    showToast("加载失败：" + detail.getMsg());
                }
            }

            // The failure message is not shown; the user sees only the fixed text.
            @Override
            public void onFailure(final String message) {
                showToast("加载失败");
            }

            // Removes the wait box that onStart opened, so it closes on both the success path and
            // the failure path.
            @Override
            public void onFinish(Object... objects) {
                UI.removeWaitBox();
            }

            @Override
            public void onStart() {
                UI.showWaitBox("加载中...");
            }

            // The cast relies on the class passed to clazz in the builder; the response arrives as
            // Object.
            @Override
            public void onSuccess(Object detail) {
                onDetailLoaded((OrderReturnDetailVO) detail);
            }
        });
    }


    /**
     * 拨号
     */
    void dialPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call. A null
        // number becomes "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return_detail);
        // Must come after setContentView, because the binder's required lookups need the inflated
        // views and throw if any id is missing.
        ButterKnife.bind(this);

        // Sets orderId and priceFormat before loadDetail builds the URL and before any response
        // needs the price pattern.
        initFromIntent();
        loadDetail();
        setTitle("退货单详情");
    }
}
