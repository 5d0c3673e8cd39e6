/*
 * Shows one withdrawal application. onCreate reads applyId and the amount from the launch intent
 * and shows the amount at once, then loadDetail fetches the record through the REST client. On a
 * successful reply, showDetail sets the status label and its colour, the payment serial number for
 * paid records, the text fields and the voucher image, then has showFlow rebuild the timeline.
 * showFlow inflates one row per step: the application, the audit and, for paid records, the
 * payment; fillFlowItem styles each row by its title. A reply that is not a success shows its
 * message as a toast and leaves the screen unchanged.
 */
package net.velrotia.supplier.ui.withdraw;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.model.VO.WithdrwaDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.finance.CheckFinanceListActivity;
import net.velrotia.supplier.util.PreferenceUtil;

public class WithdrawDetailActivity extends BaseActivity {

    @Bind(R.id.text_money)
    TextView textMoney;
    @Bind(R.id.stateText)
    TextView stateText;
    @Bind(R.id.layout_flow_item)
    LinearLayout layoutFlowItem;
    @Bind(R.id.auditOpinionText)
    TextView auditOpinionText;
    @Bind(R.id.payProText)
    TextView payProText;
    @Bind(R.id.payImage)
    ImageView payImage;
    @Bind(R.id.payNoImageText)
    TextView payNoImageText;
    @Bind(R.id.payRemarkText)
    TextView payRemarkText;
    @Bind(R.id.tv_withdraw_sn)
    TextView tvWithdrawSn;
    @Bind(R.id.activity_withdraw_detail2)
    LinearLayout activityWithdrawDetail2;
    @Bind(R.id.ll_withdraw_sn)
    LinearLayout llWithdrawSn;


    /**
     * Set in onCreate from the launch intent and placed into the detail query, so it must be read
     * before loadDetail runs.
     */
    private String applyId;

    private void loadDetail() {

        // The query carries the supplier id from preferences, 0 if none is saved, and the applyId
        // from the intent.
        String url = "https://www.supplier-api.example/api/suppliers/finances/draw/info.jhtml?supplierId="
                + PreferenceUtil.getInstance().get().getLong("supplierId", 0)+
                "&applyId="+applyId;

        // The request uses TAG as its flag and parses the reply into WithdrwaDetailVO. The
        // callback calls showDetail only when the reply reports success.
        new RestRequest.Builder().method(1)
                .url(url)
                .flag(TAG)
                .setContext(this)
                .clazz(WithdrwaDetailVO.class)
                .build()
                .request(new LoadingRestCallback(){
                    @Override
                    public void onSuccess(Object response) {
                        onDetailLoaded((WithdrwaDetailVO)response);
                    }

                    public void onDetailLoaded(WithdrwaDetailVO vo) {
                        if(vo.isSuccess()){
                            showDetail(vo);
                        }else {
                            showToast(vo.getMsg());
                        }
                    }
                });
    }

    String formatTime (long timestamp) {
       // %1$tF and %1$tT both format the same argument, so a millisecond timestamp gives the date
       // and then the time in the form yyyy-MM-dd HH:mm:ss, in the device's time zone.
       return String.format("%1$tF %1$tT", timestamp);
    }
    /**
     * Passing GONE makes the connector line transparent; any other value paints it in the primary
     * colour. The view's own visibility is never changed.
     */
    void setLineColor(View view, int visibility) {
        if (visibility == View.GONE) {
            view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
    }
    /**
     * The icon and colour are chosen by exact title match. A title not listed gets no icon and
     * keeps the layout's text colour.
     */
    void fillFlowItem(View flowItem, String title, long timestamp) {
        TextView tvTitle = (TextView) flowItem.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvTime = (TextView) flowItem.findViewById(R.id.tv_date);
        tvTime.setText(formatTime(timestamp));
        ImageView lineMark = (ImageView) flowItem.findViewById(R.id.line_mark);

        switch (title) {
            case "申请提现":
                lineMark.setBackgroundResource(R.drawable.flow_tixianshenqing_icon);
                break;
            case "待审核":
                lineMark.setBackgroundResource(R.drawable.flow_clock_icon);
                tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                // A pending audit has no time yet, so the time set above is blanked.
                tvTime.setText("");
                break;
            case "审核驳回":
                lineMark.setBackgroundResource(R.drawable.flow_no_icon);
                tvTitle.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                break;
            case "审核通过":
                lineMark.setBackgroundResource(R.drawable.flow_yes_icon);
                tvTitle.setTextColor(getResources().getColor(android.R.color.holo_orange_light));
                break;
            case "已打款":
                lineMark.setBackgroundResource(R.drawable.flow_yes_icon);
                tvTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;

        }
    }



    void showFlow(WithdrwaDetailVO.DataEntity entity) {
        // Clears earlier rows first so that a repeated call does not stack a second timeline.
        layoutFlowItem.removeAllViews();
        //申请提现节点
        View flowItem = UI.inflateView(this, R.layout.item_withdraw_flow);
        // The first row gets no line above it, because nothing comes before the application.
        setLineColor(flowItem.findViewById(R.id.line_above),View.GONE);
        fillFlowItem(flowItem, "申请提现", entity.getCreateDate());
        layoutFlowItem.addView(flowItem);
        //审核节点
        flowItem = UI.inflateView(this, R.layout.item_withdraw_flow);
        String title = "";
        // The audit row's title follows the state. For states 0, 1 and 2 the timeline ends here,
        // so the row's lower line is hidden. State 3 shows the audit as passed and keeps the line
        // to reach the payment row. Any other state leaves the title empty, which matches no case
        // in fillFlowItem.
        if (entity.getState() == 0) {
            title = "待审核";
            setLineColor(flowItem.findViewById(R.id.line_below),View.GONE);
        } else if (entity.getState() == 1) {
            title = "审核通过";
            setLineColor(flowItem.findViewById(R.id.line_below),View.GONE);
        } else if (entity.getState() == 2) {
            title = "审核驳回";
            setLineColor(flowItem.findViewById(R.id.line_below),View.GONE);
        } else if (entity.getState() == 3){
            title = "审核通过";
        }
        fillFlowItem(flowItem, title, entity.getAuditDate());
        layoutFlowItem.addView(flowItem);
        //已打款
        if (entity.getState() == 3){
            flowItem = UI.inflateView(this, R.layout.item_withdraw_flow);
            fillFlowItem(flowItem, "已打款", entity.getPayDate());
            setLineColor(flowItem.findViewById(R.id.line_below),View.GONE);
            layoutFlowItem.addView(flowItem);
        }

    }

    void showDetail(WithdrwaDetailVO response) {

        // State 3 also reveals the serial-number row. An empty serial shows a placeholder;
        // otherwise the serial is underlined, and tapping it opens the finance list activity with
        // the serial as its sn extra.
        switch (response.getData().getState()) {
            case 0: //待审核
                stateText.setText("待审核");
                stateText.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 1: //审核通过
                stateText.setText("审核通过");
                stateText.setTextColor(getResources().getColor(android.R.color.holo_orange_light));
                break;
            case 2: //审核驳回
                stateText.setText("审核驳回");
                stateText.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                break;
            case 3: //已打款
                stateText.setText("已打款");
                stateText.setTextColor(getResources().getColor(R.color.colorPrimary));
                llWithdrawSn.setVisibility(View.VISIBLE);
                //显示提现打款流水号
                if (TextUtils.isEmpty(response.getData().getApplySn())){
                    tvWithdrawSn.setText("无");
                }else {
                    final String sn = response.getData().getApplySn();
                    tvWithdrawSn.setText(sn);
                    //设置下划线
                    tvWithdrawSn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tvWithdrawSn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(WithdrawDetailActivity.this, CheckFinanceListActivity.class);
                            intent.putExtra("sn", sn);
                            startActivity(intent);
                        }
                    });
                }

                break;
            default: //未知的状态
                Log.e("supplier", "提现审核状态错误, code:" + response.getData().getState());
        }

        showFlow(response.getData());

        // Each call passes 无 as the fallback for an empty value. The serial-number view is set
        // here again for every state.
        setText(auditOpinionText,response.getData().getAuditOpinion(),"无");
        setText(payProText, response.getData().getPayVoucher(), "无");
        setText(payRemarkText, response.getData().getPayRemark(), "无");
        setText(tvWithdrawSn, response.getData().getApplySn(), "无");


        final String picUrl = response.getData().getPic1();
        // With no voucher URL, the image is hidden and a no-image note is shown. Otherwise the
        // shared image loader loads the picture with the application's large-image options, and
        // tapping it opens it full size.
        if (TextUtils.isEmpty(picUrl)) {
            payImage.setVisibility(View.GONE);
            payNoImageText.setVisibility(View.VISIBLE);
        } else {
            payImage.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the note's space in the layout.
            payNoImageText.setVisibility(View.INVISIBLE);

            ImageLoader.getInstance().displayImage(picUrl, payImage,
                    SupplierApplication.largeImageOptions);
            payImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UI.showBigImage(picUrl);
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_detail2);
        ButterKnife.bind(this);
        setTitle("提现明细");

        applyId = getIntent().getStringExtra("applyId");
        String money = getIntent().getStringExtra("money");

        // The amount comes from the intent rather than the reply, so it shows before the request
        // returns.
        textMoney.setText(String.format("提现金额（元） %s",money));

        loadDetail();
    }

}
