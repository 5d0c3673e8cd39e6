/*
 * Shows one supplier order: it reads the order id from the launching intent, fetches the order
 * detail over the network and fills a list. The list's header holds order and customer details,
 * its rows hold the order items, and its footer holds the price breakdown. Tapping a deliverable
 * row toggles its selection in the shared item list, and the send button, shown only for confirmed
 * orders, collects the selected items and opens the send screen with the order's data. A bus event
 * reloads the detail, and onCreate must bind views and build the list before the first load so the
 * holders are ready to fill.
 */
package net.velrotia.supplier.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ContactStub;
import net.velrotia.supplier.model.VO.OrderNormalDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;

public class OrderNormalDetailActivity extends BaseActivity {
    private static final String TAG = OrderNormalDetailActivity.class.getSimpleName();
    /**
     * Created once in initViews; every showOrderDetail call refills the holders' views.
     */
    private ViewHolderHeader headerHolder;
    private ViewHolderFooter footerHolder;

    /**
     * Format string from resources. Each footer amount is passed to it as the argument after
     * decimalFormat has rendered the number.
     */
    private String priceFormat;
    private String orderId;
    private OrderNormalDetailAdapter adapter;

    /**
     * The most recently loaded detail. onViewClicked reads it to fill the send screen's extras, so
     * it stays null until the first successful load.
     */
    private OrderNormalDetailVO orderDetail;
    /**
     * Renders amounts with exactly two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * This same list instance is handed to the adapter, so change it in place and then call
     * notifyDataSetChanged. Reassigning the field would leave the adapter showing the old list.
     */
    private List<OrderNormalDetailVO.DataBean.OrderItemListBean> orderItems = new ArrayList<>();
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.activity_order_normal_detail)
    LinearLayout activityOrderNormalDetail;
    @Bind(R.id.tv_send_goods)
    TextView tvSendGoods;
    @Bind(R.id.lv_order_detal)
    ListView lvOrderDetal;


    static class ViewHolderHeader {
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
        @Bind(R.id.tv_order_user)
        TextView tvOrderUser;
        @Bind(R.id.tv_order_address)
        TextView tvOrderAddress;
        @Bind(R.id.tv_order_note)
        TextView tvOrderNote;

        ViewHolderHeader(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderFooter {
        @Bind(R.id.tv_order_pay_type)
        TextView tvOrderPayType;
        @Bind(R.id.tv_order_total_price)
        TextView tvOrderTotalPrice;
        @Bind(R.id.tv_order_promotion_discount)
        TextView tvOrderPromotionDiscount;
        @Bind(R.id.tv_order_coupon)
        TextView tvOrderCoupon;
        @Bind(R.id.tv_order_balance)
        TextView tvOrderBalance;
        @Bind(R.id.tv_order_online)
        TextView tvOrderOnline;
        @Bind(R.id.tv_order_yunfei_show)
        TextView tvOrderYunfeiShow;
        @Bind(R.id.tv_order_ac_price)
        TextView tvOrderAcPrice;
        @Bind(R.id.tv_order_show_price)
        TextView tvOrderShowPrice;
        @Bind(R.id.tv_num)
        TextView tvNum;

        ViewHolderFooter(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void initViews() {

        priceFormat = getResources().getString(R.string.price);

        orderId = getIntent().getStringExtra("orderId");

        View headerView = getLayoutInflater().inflate(R.layout.layout_order_normal_detail_header, null);
        headerHolder = new ViewHolderHeader(headerView);
        View footerView = getLayoutInflater().inflate(R.layout.layout_order_normal_detail_footer, null);
        footerHolder = new ViewHolderFooter(footerView);
        // The header and footer are added before setAdapter and as non-selectable rows, so item
        // clicks never land on them. Positions of item rows are shifted by one because of the
        // header.
        lvOrderDetal.addHeaderView(headerView, null, false);
        lvOrderDetal.addFooterView(footerView, null, false);
        adapter = new OrderNormalDetailAdapter(this, orderItems);
        lvOrderDetal.setAdapter(adapter);

        lvOrderDetal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position counts the header view
                if (orderItems.get(position - 1).isCanDelivery()) {
                    orderItems.get(position - 1).setSelect(!orderItems.get(position - 1).isSelect());
                    // Flipping select only changes the shared list, so the adapter has to be told
                    // to redraw before the row shows its new state.
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void showOrderDetail(final OrderNormalDetailVO detail) {

        orderDetail = detail;
        headerHolder.tvOrderSn.setText(detail.getData().getSn());
        // An empty or missing invoice title is replaced by a fixed placeholder text, and in both
        // cases the value is wrapped in square brackets.
        headerHolder.tvOrderFapiao.setText("[" + (TextUtils.isEmpty(detail.getData().getInvoiceTitle()) ?
                "不要发票" : detail.getData().getInvoiceTitle()) + "]");
        // The Date constructor takes getOrderDate as epoch milliseconds, and the shared full date
        // format prints it.
        headerHolder.tvOrderDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(detail.getData().getOrderDate())));

        headerHolder.tvGarageName.setText(detail.getData().getMemberName());
        headerHolder.tvGarageUserName.setText(detail.getData().getOrderUserName());
        headerHolder.tvOrderUser.setText(detail.getData().getGarageConsignee());
        headerHolder.tvOrderAddress.setText(detail.getData().getGarageAreaName() + " " + detail.getData().getGarageAddress());
        headerHolder.tvOrderNote.setText(detail.getData().getMemo());

        footerHolder.tvOrderPayType.setText(detail.getData().getPaymentMethodName());
        // Each amount goes through decimalFormat and then priceFormat; for example, 128 becomes
        // "128.00" before it is placed into the price string.
        footerHolder.tvOrderTotalPrice.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getTotalAmount())));
        footerHolder.tvOrderPromotionDiscount.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getPromotionDiscount())));
        footerHolder.tvOrderCoupon.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getCouponDiscount())));
        footerHolder.tvOrderBalance.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getBalanceDiscount())));
        footerHolder.tvOrderOnline.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getOnlinePayDiscount())));
        footerHolder.tvOrderAcPrice.setText(String.format(priceFormat, decimalFormat.format(detail.getData().getActualPayAmount())));
        // Shows the count of distinct order lines (the list size) next to the total product count,
        // for example 3 lines and 10 pieces.
        footerHolder.tvNum.setText("共" + detail.getData().getOrderItemList().size() + "种  " + detail.getData().getTotalPrdNum() + "个");

        // These listeners are recreated on each load and capture this detail, so after a reload
        // they dial and chat with the newest data.
        headerHolder.ivGarageCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone(detail.getData().getGaragePhone());
            }
        });
        headerHolder.ivGarageChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到聊天界面
                MyChatActivity.startChat(OrderNormalDetailActivity.this, detail.getData().getHornImUsername());
            }
        });

        orderItems.clear();
        orderItems.addAll(detail.getData().getOrderItemList());
        adapter.notifyDataSetChanged();

        // Status strings are matched exactly and case-sensitively. Any value not listed here falls
        // through to the last image.
        if (detail.getData().getStatusX().equals("completed")) {
            headerHolder.ivOrderStatus.setImageResource(R.drawable.icon_dingdan_pic_yiwancheng);
        } else if (detail.getData().getStatusX().equals("confirmed")) {
            headerHolder.ivOrderStatus.setImageResource(R.drawable.icon_dingdan_pic_daifahuo);
        } else if (detail.getData().getStatusX().equals("deliveried")) {
            headerHolder.ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yifahuo);
        } else if (detail.getData().getStatusX().equals("cancelled")) {
            headerHolder.ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yiquxiao);
        } else if (detail.getData().getStatusX().equals("rejected")) {
            headerHolder.ivOrderStatus.setImageResource(R.drawable.dingdan_pic_yijushou);
        } else {
            headerHolder.ivOrderStatus.setImageResource(R.drawable.dingdan_pic_qixiuzhan_yiqueren);
        }

        // Only confirmed orders can be shipped from this screen, so the send button is visible for
        // that status and gone for every other.
        if (detail.getData().getStatusX().equals("confirmed")) {
            tvSendGoods.setVisibility(View.VISIBLE);
        } else {
            tvSendGoods.setVisibility(View.GONE);
        }
    }

    private void loadOrderDetail() {

        String url = String.format("https://www.parts-platform.example/api/suppliers/orders/supplierOrderDetail.jhtml?supplierOrderId=%1$s", orderId);
        final RestRequest request = new RestRequest.Builder().clazz(OrderNormalDetailVO.class)
                .method(1)
                .url(url).flag(TAG).setContext(this).build();
        request.request(new LoadingRestCallback() {

            // Called from onSuccess. A response that parsed but reports failure shows the server's
            // message and leaves the screen unchanged, so the previously shown data stays visible.
            public void handleDetail(OrderNormalDetailVO vo) {

                if (vo.isSuccess()) {
                    showOrderDetail(vo);
                } else {
                    showToast("加载失败：" + vo.getMsg());
                }
            }

            @Override
            public void onFailure(String errorMessage) {

                // Failures reported by the request show only a generic message and leave the
                // screen as it was.
                showToast("加载失败");
            }

            @Override
            public void onFinish(Object... params) {

                UI.removeWaitBox();
            }

            @Override
            public void onStart() {
                UI.showWaitBox("加载中...");
            }

            @Override
            public void onSuccess(Object obj) {
                // This cast depends on the request having been built with OrderNormalDetailVO as
                // its class.
                OrderNormalDetailVO vo = (OrderNormalDetailVO) obj;
                handleDetail(vo);
            }
        });

    }

    void dialPhone(String phoneNum) {

        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout is set before binding so the ids exist, and binding comes
        // before initViews, which uses lvOrderDetal. initViews in turn reads orderId and builds
        // the holders that the load's result fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_normal_detail);
        BusProvider2.getBus().register(this);
        ButterKnife.bind(this);
        initViews();
        loadOrderDetail();

        setTitle("订单详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }

    /**
     * Any ContactStub posted on this bus while the activity is registered triggers a full reload.
     * The reload refreshes the status image, the send button's visibility and the items.
     */
    @Subscribe
    public void onOrderSendSuccess(ContactStub stub) {
        loadOrderDetail();
    }

    @OnClick(R.id.tv_send_goods)
    public void onViewClicked() {

        // 选择的产品ids
        String idsVal = "";
        // 代收金额的总和
        double acPrice = 0;
        // 产品数量的总和
        int num = 0;

        // Only selected rows count here. Their ids are joined with trailing commas and their
        // quantities are summed, while actual pay amounts are summed only for cash-on-delivery
        // items.
        for (int i = 0; i < orderItems.size(); i++) {
            if (orderItems.get(i).isSelect()) {

                idsVal += orderItems.get(i).getId() + ",";
                num += orderItems.get(i).getQuantity();
                // Example: selecting id 7 (quantity 2, cash on delivery, 50.0) and id 9 (quantity
                // 1, other payment) gives idsVal "7,9,", num 3 and acPrice 50.0.
                if (TextUtils.equals(orderItems.get(i).getOrderInfo().getPaymentMethod(), "CashOnDelivery")) {
                    acPrice += orderItems.get(i).getActualPayAmount();
                }
            }
        }

        // idsVal is empty only when no row is selected, since each selected row appends at least a
        // comma.
        if (TextUtils.isEmpty(idsVal)) {
            showToast("请选择发货的商品");
            return;
        }

        // Drops the final comma, turning "7,9," into "7,9".
        String ids = idsVal.substring(0, idsVal.length() - 1);
        Intent intent = new Intent(OrderNormalDetailActivity.this, OrderNormalDetailSendActivity.class);
        intent.putExtra("sn", orderDetail.getData().getSn());
        intent.putExtra("invoiceType", orderDetail.getData().getInvoiceTitle());
        intent.putExtra("date", orderDetail.getData().getOrderDate());
        intent.putExtra("membername", orderDetail.getData().getMemberName());
        intent.putExtra("username", orderDetail.getData().getOrderUserName());
        intent.putExtra("cosignee", orderDetail.getData().getGarageConsignee());
        intent.putExtra("areaname", orderDetail.getData().getGarageAreaName());
        intent.putExtra("address", orderDetail.getData().getGarageAddress());
        intent.putExtra("memo", orderDetail.getData().getMemo());
        intent.putExtra("garagephone", orderDetail.getData().getGaragePhone());
        intent.putExtra("imusername", orderDetail.getData().getHornImUsername());
        intent.putExtra("imusername", orderDetail.getData().getHornImUsername());
        intent.putExtra("supplierOrderId", orderId);
        intent.putExtra("ids", ids);
        intent.putExtra("acprice", acPrice);
        intent.putExtra("num", num);
        intent.putExtra("isXiuxiuLogistics", orderDetail.getData().isXiuxiuLogistics());
        intent.putExtra("logisticsFirmName", orderDetail.getData().getLogisticsFirmName());
        // The firm id is sent as a string while acprice is a double and num an int, so the
        // receiver must read each extra with the matching type.
        intent.putExtra("logisticsFirmId", String.valueOf(orderDetail.getData().getLogisticsFirmId()));

        startActivity(intent);
    }
}
