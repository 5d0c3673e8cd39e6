/*
 * Fills a detail screen for one withdrawable-balance record handed over in the launching intent.
 * onCreate binds the views, then copies the record's fields into them. It formats amounts with
 * String.valueOf and dates with DateUtil, and maps the client type and the received flag to
 * labels. Without a record every view keeps whatever its layout shows.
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

public class CanOutMoneyDetailActivity extends BaseActivity {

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
    @Bind(R.id.tv_tixian_status)
    TextView tvTixianStatus;
    @Bind(R.id.tv_tixian_date)
    TextView tvTixianDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_can_out_money_detail);

        // Binding must come after setContentView so that the fields find their views in this
        // layout.
        ButterKnife.bind(this);
        setTitle("可提现金额详情");
        // The record arrives under "item", the key the list screen uses when a row is tapped; the
        // cast assumes that list record type.
        Serializable serializableExtra = getIntent().getSerializableExtra("item");
        if (serializableExtra != null) {
            CanoutListVO.DataBean.ListBean item = (CanoutListVO.DataBean.ListBean) serializableExtra;
            // Signed amount: an income above zero shows as is. Otherwise an outgoing amount above
            // zero shows with a minus, so 50.0 becomes "-50.0". When both are zero or less, the
            // text is left unset.
            if (item.getCinAmount() > 0) {
                tvUnexpirePrice.setText(String.valueOf(item.getCinAmount()));
            } else if (item.getCoutAmount() > 0) {
                tvUnexpirePrice.setText("-"+String.valueOf(item.getCoutAmount()));
            }
            tvCustomName.setText(item.getGarageName());
            // Only the two client types "garage" and "supplier" get a label. TextUtils.equals
            // treats a null type as unequal, so a null type or any other value leaves the field
            // unset.
            if (TextUtils.equals(item.getClientType(), "garage")) {
                tvCustomType.setText("汽修站");
            } else if (TextUtils.equals(item.getClientType(), "supplier")) {
                tvCustomType.setText("同行");
            }
            tvKemuName.setText(item.getSubjectName());
            tvOrderSn.setText(item.getAccount());
            tvPayType.setText(item.getPaymentMethodName());
            // Order and finance times are passed to new Date as epoch milliseconds and formatted
            // with two different DateUtil patterns.
            tvOrderCreatedTime.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(item.getOrderDate())));

            tvOrderJiluTime.setText(DateUtil.SIMPLE_DATE_FORMAT.format(new Date(item.getFinanceDate())));
            tvOrderPrice.setText(String.valueOf(item.getOrderSubTotalAmount()));
            tvOrderCoupon.setText(String.valueOf(item.getCouponDiscount()));
            tvOrderOnlineDiscount.setText(String.valueOf(item.getOnlinePayDiscount()));
            tvOrderOnlinePoundage.setText(String.valueOf(item.getOnlinePayFee()));
            tvCommission.setText(String.valueOf(item.getTencarCommission()));
            tvCommissionProvince.setText(String.valueOf(item.getPcCommission()));
            tvGiveCustom.setText(String.valueOf(item.getCoinAmount()));
            // The total repeats the signed rule used for the headline amount, so both views agree.
            if (item.getCinAmount() > 0) {
                tvAccountTotal.setText(String.valueOf(item.getCinAmount()));
            } else if (item.getCoutAmount() > 0) {
                tvAccountTotal.setText("-"+String.valueOf(item.getCoutAmount()));
            }
            // The received flag alone picks the status label, so every record gets one of the two
            // labels.
            if(item.isIsMoneyReceived()){
                tvTixianStatus.setText("已提现");
            }else{
                tvTixianStatus.setText("未提现");
            }

            // A missing apply date shows "-" instead of being formatted.
            if(item.getApplyDate()==null){
                tvTixianDate.setText("-");
            }else{
                tvTixianDate.setText(DateUtil.toDateStrSimple(item.getApplyDate()));
            }

        }

    }
}
