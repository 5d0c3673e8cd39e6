/*
 * Shows one rejected order's details. On creation it reads the order id from the launching intent,
 * requests the detail record over HTTP and, if the response reports success, copies each value
 * into the bound views. onCreate fixes the order of steps: the layout is set, views are bound,
 * initData loads the id and the price pattern, and only then is the request sent. The response
 * callback shows a wait box around the request and shows a toast on failure. showOrderDetail also
 * attaches the call and chat actions that use the loaded record.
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
import net.velrotia.supplier.model.VO.OrderRejectDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;

public class OrderRejectDetailActivity extends BaseActivity {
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
    @Bind(R.id.tv_order_return_date_audi_remark_show)
    TextView tvOrderReturnDateAudiRemarkShow;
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
    @Bind(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @Bind(R.id.tv_order_service)
    TextView tvOrderService;
    @Bind(R.id.activity_order_reject_detail)
    LinearLayout activityOrderRejectDetail;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_product_vehicle)
    TextView tv_product_vehicle;
    /**
     * Every amount is rendered with exactly two decimals before it goes into priceFormat, so 12.5
     * becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.00");
    /**
     * Price pattern from the string resources; String.format applies it to the already formatted
     * amount string. Set in initData.
     */
    private String priceFormat;
    /**
     * Identifier from the intent extra "orderId". It is null when the caller omits the extra, and
     * String.format then puts the text "null" into the request URL.
     */
    private String orderId;

    /**
     * Must run before requestOrderDetail, which reads orderId, and before any response is shown,
     * because showOrderDetail needs priceFormat.
     */
    private void initData() {
        priceFormat = getResources().getString(R.string.price);
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * Reached only from handleDetail after isSuccess() returned true. Every value is read through
     * getData() and written straight into its view.
     */
    private void showOrderDetail(final OrderRejectDetailVO orderRejectDetailVO) {
        tvOrderSn.setText(orderRejectDetailVO.getData().getSn());   //订单编号
        // A creation time of 0 is treated as missing and shows empty text. Any other value is
        // taken as epoch milliseconds for java.util.Date and formatted with DateUtil's shared
        // pattern.
        if (orderRejectDetailVO.getData().getOrderCreateDate() != 0L) {
            tvOrderDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(orderRejectDetailVO.getData().getOrderCreateDate())));
        } else {
            tvOrderDate.setText("");    //下单时间
        }
        tvGarageName.setText(orderRejectDetailVO.getData().getMemberName());
        tvGarageUserName.setText(orderRejectDetailVO.getData().getMemberUser());
        // The listener captures the whole record, so the phone number is read when the icon is
        // tapped, not when the listener is set up.
        ivGarageCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialPhone(orderRejectDetailVO.getData().getMobile());
            }
        });
        // Opens the in-app chat with the IM user name taken from the record.
        ivGarageChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //IM
                MyChatActivity.startChat(OrderRejectDetailActivity.this, orderRejectDetailVO.getData().getHornImUserName());
            }
        });
        // Applies the same zero-means-missing rule as the order date, here to the rejection time.
        if(orderRejectDetailVO.getData().getReturnCreate()!=0){
            tvOrderReturnDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(orderRejectDetailVO.getData().getReturnCreate())));
        }else{
            tvOrderReturnDate.setText("");  //拒收时间
        }
        tvOrderReturnReason.setText(orderRejectDetailVO.getData().getReason()); //拒收原因
        tvOrderReturnAudiStaff.setText(orderRejectDetailVO.getData().getAuditorName());    //审核人
        tvOrderReturnDateAudiRemark.setText(orderRejectDetailVO.getData().getAuditInfo());  //审核意见

        tvOrderReturnFinishStaff.setText(orderRejectDetailVO.getData().getCompleteName());      //完成人
        if (orderRejectDetailVO.getData().getCompleteDate() != 0L) {
            tvOrderReturnFinishDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(orderRejectDetailVO.getData().getCompleteDate())));
        } else {
            tvOrderReturnFinishDate.setText("");        //完成时间
        }

        tvProductName.setText(orderRejectDetailVO.getData().getProductName());
        // The product status line is cleared rather than filled from the record.
        tvProductStatus.setText("");
        // For example, a price of 45 becomes "45.00", which is then substituted into the price
        // pattern.
        tvProductPrice.setText(String.format(priceFormat,decimalFormat.format(orderRejectDetailVO.getData().getPrice())));
        // The reserve flag picks between two fixed labels: true gives the reserved label and false
        // the in-stock label.
        tvProductIsYuding.setText(orderRejectDetailVO.getData().isIsReserve()?"预定":"现货");
        // Brand and quality are joined with a slash, so brand A and quality B show as "A/B"; a
        // null part shows as the text "null" through string concatenation.
        tvProductQuality.setText(orderRejectDetailVO.getData().getBrand()+"/"+orderRejectDetailVO.getData().getQuality());
        tvProductWarranty.setText(orderRejectDetailVO.getData().getWarrantyName());
        // The returned quantity is prefixed with "x", so 3 shows as "x3".
        tvProductNum.setText("x" + orderRejectDetailVO.getData().getReturnQuantity());
        tvProductOem.setText(orderRejectDetailVO.getData().getSpProductNo());

        tvOrderPayType.setText(orderRejectDetailVO.getData().getPaymentMethod());   //支付方式
        // The return amount and the resolved amount use the same two-decimal rule and price
        // pattern as the unit price.
        tvOrderApply.setText(String.format(priceFormat,decimalFormat.format(orderRejectDetailVO.getData().getReturnAmount())));
        tvOrderCustomer.setText(String.format(priceFormat,decimalFormat.format(orderRejectDetailVO.getData().getResolveAmount())));
        // A null or empty vehicle name falls back to the fixed no-vehicle text, because
        // TextUtils.isEmpty treats both the same.
        if (!TextUtils.isEmpty(orderRejectDetailVO.getData().getVehicleName())) {
            tv_product_vehicle.setText(orderRejectDetailVO.getData().getVehicleName());
        } else {
            tv_product_vehicle.setText("暂无车型");
        }
        // Maps the status key to a badge image. Each branch calls equals on the returned string,
        // so the status must be non-null. A key that matches none of the seven branches leaves
        // whatever image the layout set.
        if(orderRejectDetailVO.getData().getStatusX().equals("appealed")){
            ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yishensu);

        }else if(orderRejectDetailVO.getData().getStatusX().equals("waitAudit")){
            ivOrderStatus.setImageResource(R.drawable.tuihuodan_pic_daishenhe);

        }else if(orderRejectDetailVO.getData().getStatusX().equals("audited")){
            ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yishenhe);

        }else if(orderRejectDetailVO.getData().getStatusX().equals("cancelled")){
            ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yichexiao);

        }else if(orderRejectDetailVO.getData().getStatusX().equals("completed")){
            ivOrderStatus.setImageResource(R.drawable.icon_dingdan_pic_yiwancheng);

        }else if(orderRejectDetailVO.getData().getStatusX().equals("garageConfirmed")){
            ivOrderStatus.setImageResource(R.drawable.dingdan_pic_qixiuzhan_yiqueren);

        }else if(orderRejectDetailVO.getData().getStatusX().equals("confirmed")){
            ivOrderStatus.setImageResource(R.drawable.tuihuodan_pic_daishouhuo);

        }


    }

    /**
     * Builds the detail URL with orderId as the id query parameter and sends it through
     * RestRequest, tagged with TAG and tied to this activity. The result arrives only through the
     * callback below.
     */
    private void requestOrderDetail() {
        String url = String.format("https://www.supplier-api.example/api/suppliers/orders/rejectOrderDetailList.jhtml?id=%1$s",
                orderId);
        new RestRequest.Builder<OrderRejectDetailVO>()
                .clazz(OrderRejectDetailVO.class)
                .method(1)
                .url(url)
                .flag(TAG)
                .setContext(OrderRejectDetailActivity.this)
                .build()
                .request(new LoadingRestCallback(){
                    // On a successful flag the data is shown; otherwise the server message is
                    // appended to the load-failure toast.
                    public void handleDetail(OrderRejectDetailVO responseInfo) {
                        if(responseInfo.isSuccess()){
                            showOrderDetail(responseInfo);
                        }else {
                            showToast("加载失败：" + responseInfo.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(String errorInfo) {
                        // On a failed request the error text is not shown, only a generic
                        // load-failure toast.
                        showToast("加载失败");
                    }
                    @Override
                    public void onFinish(Object... objects) {
                        UI.removeWaitBox();
                    }
                    @Override
                    public void onStart() {
                        UI.showWaitBox("加载中...");
                    }
                    @Override
                    public void onSuccess(Object responseInfo) {
                        // The callback delivers an Object, so it is cast to the class given to
                        // clazz() above before being handled.
                        handleDetail((OrderRejectDetailVO) responseInfo);
                    }
                });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call. A null number becomes "tel:null" through concatenation.
     */
    void dialPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Order matters here: the layout must exist before ButterKnife.bind, and the fields must be
     * bound and orderId loaded before the request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_reject_detail);
        ButterKnife.bind(this);
        initData();
        requestOrderDetail();
        setTitle("拒收单详情");
    }
}
