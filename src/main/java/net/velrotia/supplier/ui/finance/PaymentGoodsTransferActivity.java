/*
 * Lets a supplier move part of the goods-payment balance into the recharge account. The
 * withdrawable amount arrives as an intent extra and is displayed. On submit, the typed amount is
 * checked for format and against that limit, then confirmed in a dialog, and only after
 * confirmation is it sent to the server. A successful reply posts a GoodsTransferEvent on
 * BusProvider2's bus and closes the screen, while a failed one shows the server's message.
 */
package net.velrotia.supplier.ui.finance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.bus.GoodsTransferEvent;
import net.velrotia.supplier.model.VO.MainVTwoVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.view.CustomDialog;

/**
 * 货款转余额
 */
public class PaymentGoodsTransferActivity extends BaseActivity {


    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_ketixian_price)
    TextView tvKetixianPrice;
    @Bind(R.id.tv_phone_code)
    EditText tvPhoneCode;
    @Bind(R.id.activity_payment_goods_transfer)
    RelativeLayout activityPaymentGoodsTransfer;
    /**
     * Upper limit for a transfer, read once in onCreate; a missing extra leaves it at 0, which
     * makes every positive amount fail the limit check.
     */
    private double canOutMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_goods_transfer);

        ButterKnife.bind(this);
        canOutMoney = getIntent().getDoubleExtra("canoutMoney",0);
        tvKetixianPrice.setText(String.valueOf(canOutMoney));

        tvTitle.setText("货款转余额");
    }

    /**
     * Accepts a non-negative decimal with no leading zero before other digits and at most two
     * decimals: "0", "15", "15.5" and "15." match, while "015", "15.123", ".5" and "-1" do not. A
     * null argument would make matcher throw, so callers check for emptiness first.
     */
    public static boolean isValidAmount(String amount) {
        String amountRegex = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern pattern = Pattern.compile(amountRegex);
        Matcher matcher = pattern.matcher(amount);
        return matcher.matches();
    }



    @OnClick({R.id.layout_title, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
           case R.id.tv_submit:
               if(TextUtils.isEmpty(tvPhoneCode.getText().toString())||!isValidAmount(tvPhoneCode.getText().toString())){
                   showToast("请填写正确的金额");
                   return;
               }
               // Parsing cannot fail here because the format check already passed; with
               // canOutMoney 100.0, "100" proceeds and "100.01" is refused.
               if(Double.parseDouble(tvPhoneCode.getText().toString())>canOutMoney){
                   showToast("转入金额不能大于可提现金额");
                   return;
               }
               CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
               // The amount is wrapped in a font tag, so the message is markup, and %1$s inserts
               // the typed text unchanged.
               builder.setMessage(String.format("请确认是否将货款金额<font color='#e60012'>%1$s元</font>转移到您的充值账户，一旦确认，该笔资金将无法提现",tvPhoneCode.getText().toString()));
               builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                       // The amount sent is the input's text as it stands when the dialog is
                       // confirmed.
                       transferToBalance(tvPhoneCode.getText().toString());
                   }
               });
               builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                   }
               });
               builder.create().show();
                break;
        }
    }


    private void transferToBalance(String amount){
        // The amount is appended to the query string as typed, without encoding; the regex has
        // already limited it to digits and at most one dot.
        String url = "https://www.supplier.example/api/suppliers/finances/goodsAmount/transfer.jhtml?amount="+amount;
        RestRequest request = new RestRequest.Builder().method(1).url(url).flag(TAG).setContext(this).
                clazz(MainVTwoVO.class).build();
        request.request(new LoadingRestCallback() {
            @Override
            public void onSuccess(Object object) {
                MainVTwoVO mainVO = (MainVTwoVO) object;
                // On success the event is posted before finish and the toast is shown after it; on
                // failure the screen stays open so the user can try again.
                if (mainVO.isSuccess()) {
                    BusProvider2.getBus().post(new GoodsTransferEvent());
                    finish();
                    showToast("转入成功");
                } else {
                    Toast.makeText(PaymentGoodsTransferActivity.this,mainVO.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
