/*
 * Displays one finance record of the recharge account by copying its fields into labels. The
 * record is passed in whole as a serializable intent extra under "item". The amount is shown once
 * with a sign and once without, client type codes are mapped to display text, and the two
 * timestamps are formatted with different DateUtil formats.
 */
package net.velrotia.supplier.ui.finance;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.Serializable;
import java.util.Date;

import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.CanoutListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;

public class RechageDetailActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.tv_unexpire_price)
    TextView tvUnexpirePrice;
    @Bind(R.id.tv_custom_name)
    TextView tvCustomName;
    @Bind(R.id.tv_custom_type)
    TextView tvCustomType;
    @Bind(R.id.tv_kemu_name)
    TextView tvKemuName;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_order_created_time)
    TextView tvOrderCreatedTime;
    @Bind(R.id.tv_order_jilu_time)
    TextView tvOrderJiluTime;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_coupon)
    TextView tvOrderCoupon;
    @Bind(R.id.tv_order_online_discount)
    TextView tvOrderOnlineDiscount;
    @Bind(R.id.tv_order_online_poundage)
    TextView tvOrderOnlinePoundage;
    @Bind(R.id.tv_send_price)
    TextView tvSendPrice;
    @Bind(R.id.activity_unexpire_detail)
    LinearLayout activityUnexpireDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechage_detail);
        ButterKnife.bind(this);
        setTitle("充值账户余额详情");
        // If the extra is absent, nothing is filled in and every label keeps its layout text; an
        // extra of another class would make the cast throw.
        Serializable obj = getIntent().getSerializableExtra("item");
        if (obj != null) {
            CanoutListVO.DataBean.ListBean listBean = (CanoutListVO.DataBean.ListBean) obj;
            // The inbound amount is shown when it is positive; otherwise a positive outbound
            // amount is shown with a minus sign, so cin 0 and cout 50.5 gives "-50.5". If both are
            // zero or less, the label is left as laid out.
            if (listBean.getCinAmount() > 0) {
                tvUnexpirePrice.setText(String.valueOf(listBean.getCinAmount()));

            } else if (listBean.getCoutAmount() > 0) {
                tvUnexpirePrice.setText("-" + String.valueOf(listBean.getCoutAmount()));
            }

            tvCustomName.setText(listBean.getGarageName());
            // Only "garage" and "supplier" are mapped; any other value, null included, leaves the
            // type label unchanged.
            if (TextUtils.equals(listBean.getClientType(), "garage")) {
                tvCustomType.setText("汽修站");
            } else if (TextUtils.equals(listBean.getClientType(), "supplier")) {
                tvCustomType.setText("同行");
            }
            tvKemuName.setText(listBean.getSubjectName());
            tvOrderSn.setText(listBean.getAccount());
            tvPayType.setText(listBean.getPaymentMethodName());
            // The order date is formatted with ALL_SIMPLE_DATE_FORMAT and the finance date with
            // SIMPLE_DATE_FORMAT, both shared formatters from DateUtil.
            tvOrderCreatedTime.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(listBean.getOrderDate())));
            tvOrderJiluTime.setText(DateUtil.SIMPLE_DATE_FORMAT.format(new Date(listBean.getFinanceDate())));
            tvOrderPrice.setText(String.valueOf(listBean.getOrderSubTotalAmount()));
            tvOrderCoupon.setText(String.valueOf(listBean.getCouponDiscount()));
            tvOrderOnlineDiscount.setText(String.valueOf(listBean.getOnlinePayDiscount()));
            tvOrderOnlinePoundage.setText(String.valueOf(listBean.getOnlinePayFee()));
            // Makes the same choice as the top amount but without the minus sign, so an outbound
            // record of 50.5 shows 50.5 here.
            if (listBean.getCinAmount() > 0) {
                tvSendPrice.setText(String.valueOf(listBean.getCinAmount()));

            } else if (listBean.getCoutAmount() > 0) {
                tvSendPrice.setText(String.valueOf(listBean.getCoutAmount()));
            }
        }

    }
}
