/*
 * Shows every field of one withdrawal record passed in under the "item" extra. onCreate binds the
 * views and sets the title. It then casts the extra to the list record type and writes each value
 * into its text view. Dates are formatted from epoch milliseconds, and optional fields that are
 * zero or empty show a dash.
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
import net.velrotia.supplier.model.VO.WithdrawCashResultListVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.DateUtil;

public class WithdrawCashResultDetailActivity extends BaseActivity{
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.activity_unexpire_detail)
    LinearLayout activityUnexpireDetail;
    @Bind(R.id.tv_unexpire_price)
    TextView tvUnexpirePrice;
    @Bind(R.id.tv_apply_date)
    TextView tvApplyDate;
    @Bind(R.id.tv_apply_status)
    TextView tvApplyStatus;
    @Bind(R.id.tv_apply_money)
    TextView tvApplyMoney;
    @Bind(R.id.tv_apply_charge)
    TextView tvApplyCharge;
    @Bind(R.id.tv_apply_custom)
    TextView tvApplyCustom;
    @Bind(R.id.tv_examine_date)
    TextView tvExamineDate;
    @Bind(R.id.tv_apply_pay)
    TextView tvApplyPay;
    @Bind(R.id.tv_apply_pay_ev)
    TextView tvApplyPayEv;
    @Bind(R.id.tv_apply_examine_note)
    TextView tvApplyExamineNote;
    @Bind(R.id.tv_apply_note)
    TextView tvApplyNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash_result_detail);
        ButterKnife.bind(this);
        setTitle("提现结果明细");
        // The record must arrive as a Serializable under the key "item", which is how the list
        // screen sends it when a row is tapped. With no extra, every label keeps its layout text.
        Serializable item = getIntent().getSerializableExtra("item");
        if(item != null){
            // The cast assumes the extra is a list record of exactly this type.
            WithdrawCashResultListVO.DataBean.ListBean dataBean = (WithdrawCashResultListVO.DataBean.ListBean) item ;

            // The apply amount fills both the headline price and tvApplyMoney.
            tvUnexpirePrice.setText(String.valueOf(dataBean.getApplyMoney()));
            tvApplyDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(dataBean.getCreateDate())));

            // This uses the same state-to-label mapping as the list rows. States other than 0 to 3
            // leave the status text unset.
            if (dataBean.getState() == 0){
                tvApplyStatus.setText("待审核");

            }else if (dataBean.getState() == 1){
                tvApplyStatus.setText("审核通过");
            }else  if (dataBean.getState() == 2){
                tvApplyStatus.setText("审核驳回");
            }else if (dataBean.getState() == 3){
                tvApplyStatus.setText("已打款");
            }
            tvApplyMoney.setText(String.valueOf(dataBean.getApplyMoney()));
            tvApplyCharge.setText(String.valueOf(dataBean.getFee()));
            tvApplyCustom.setText(String.valueOf(dataBean.getApplyMan()));

            // Zero marks an unset timestamp, so a record that has not been audited shows a dash
            // instead of a formatted time zero.
            if (dataBean.getAuditDate() != 0){
                tvExamineDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(dataBean.getAuditDate())));
            }else {
                tvExamineDate.setText("-");
            }

            if (dataBean.getPayDate() != 0){
                tvApplyPay.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(dataBean.getPayDate())));
            }else {
                tvApplyPay.setText("-");
            }

            // TextUtils.isEmpty treats null and an empty string alike, so either case shows a
            // dash.
            if (!TextUtils.isEmpty(dataBean.getPayVoucher())){
                tvApplyPayEv.setText(String.valueOf(dataBean.getPayVoucher()));
            }else {
                tvApplyPayEv.setText("-");
            }

            if (!TextUtils.isEmpty(dataBean.getAuditOpinion())){
                tvApplyExamineNote.setText(String.valueOf(dataBean.getAuditOpinion()));
            }else {
                tvApplyExamineNote.setText("-");
            }

            if (!TextUtils.isEmpty(dataBean.getRemark())){
                tvApplyNote.setText(String.valueOf(dataBean.getRemark()));
            }else {
                tvApplyNote.setText("-");
            }
        }
    }
}
