/*
 * Shows the details of one not-yet-credited finance entry. onCreate inflates the layout, binds the
 * view fields through ButterKnife and sets a fixed title. It then copies each property of the
 * entry passed in the "item" intent extra into its text view. Without that extra, every view keeps
 * its layout text.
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
import net.velrotia.supplier.model.VO.WeidaozhangVTwoVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;

public class UnexpireDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.tv_commission_province)
    TextView tvCommissionProvince;
    @Bind(R.id.tv_give_custom)
    TextView tvGiveCustom;
    @Bind(R.id.tv_account_total)
    TextView tvAccountTotal;
    @Bind(R.id.activity_unexpire_detail)
    LinearLayout activityUnexpireDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unexpire_detail);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // was just inflated.
        ButterKnife.bind(this);
        setTitle("未到账金额详情");

        Serializable serializable = getIntent().getSerializableExtra("item");
        if (serializable != null) {
            // The cast assumes the extra is a WeidaozhangVTwoVO.DataBean.ListBean. Any other
            // Serializable stored under "item" throws ClassCastException here.
            WeidaozhangVTwoVO.DataBean.ListBean item = (WeidaozhangVTwoVO.DataBean.ListBean) serializable;
            // Amounts are shown as whatever String.valueOf produces for the getter's value, with
            // no rounding or currency formatting.
            tvUnexpirePrice.setText(String.valueOf(item.getCinAmount()));
            tvCustomName.setText(item.getGarageName());
            // TextUtils.equals accepts null, so a null client type matches neither branch. For any
            // value other than "garage" or "supplier", the type view keeps its layout text.
            if (TextUtils.equals(item.getClientType(), "garage"))
                tvCustomType.setText("汽修站");
            else if (TextUtils.equals(item.getClientType(), "supplier"))
                tvCustomType.setText("同行");
            tvKemuName.setText(item.getSubjectName());
            tvOrderSn.setText(item.getAccount());
            tvPayType.setText(item.getPaymentMethodName());
            // The order date uses the full format and the finance date the shorter one. Both treat
            // the getter's value as epoch milliseconds for the Date.
            tvOrderCreatedTime.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(item.getOrderDate())));
            tvOrderJiluTime.setText(DateUtil.SIMPLE_DATE_FORMAT.format(new Date(item.getFinanceDate())));
            tvOrderPrice.setText(String.valueOf(item.getOrderSubTotalAmount()));
            tvOrderCoupon.setText(String.valueOf(item.getCouponDiscount()));
            tvOrderOnlineDiscount.setText(String.valueOf(item.getOnlinePayDiscount()));
            tvOrderOnlinePoundage.setText(String.valueOf(item.getOnlinePayFee()));
            tvCommission.setText(String.valueOf(item.getTencarCommission()));
            tvCommissionProvince.setText(String.valueOf(item.getPcCommission()));
            tvGiveCustom.setText(String.valueOf(item.getCoinAmount()));
            tvAccountTotal.setText(String.valueOf(item.getCinAmount()));
        }
    }
}
