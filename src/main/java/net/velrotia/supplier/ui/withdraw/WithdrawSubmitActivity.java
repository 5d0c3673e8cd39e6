/*
 * Lets the supplier request a withdrawal. onCreate reads the withdrawable amount from the intent,
 * shows it with two decimals and thousands separators, and wires the button to submitWithdraw.
 * submitWithdraw checks the typed amount. If the amount passes, it posts supplierId, drawMoney and
 * userId to the apply endpoint, shows progress while the request runs, and reports the outcome in
 * a dialog.
 */
package net.velrotia.supplier.ui.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import net.velrotia.http.RestRequest;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.MapBean;
import net.velrotia.supplier.util.PreferenceUtil;

public class WithdrawSubmitActivity extends BaseActivity {

    EditText amountEdit;  //金额
    TextView canoutText;
    Button submitButton; //提现申请
    /**
     * Upper limit for a request, taken from the canoutMoney extra. It is 0 when the extra is
     * absent, so any positive amount is then refused.
     */
    private double canoutMoney;

    private void submitWithdraw() {
        String amountStr = amountEdit.getText().toString();

        if (TextUtils.isEmpty(amountStr)) {
            showToast("请输入提现金额");
            return;
        }

        // Empty and unparseable input get the same prompt. An amount equal to the limit passes:
        // 500 against a limit of 500.00 is accepted, while 500.01 is refused.
        double amount;
        try {
            amount = Double.valueOf(amountStr);
        } catch (NumberFormatException e) {
            showToast("请输入提现金额");
            return;
        }
        if (amount > canoutMoney) {
            showToast("提现金额不能大于可提现金额");
            return;
        }


        Long supplierId = PreferenceUtil.getInstance().get().getLong("supplierId", 0);
        MapBean article = new MapBean();
        article.put("supplierId", String.valueOf(supplierId));
        // The amount is sent in Double's string form, so a typed 500 is sent as 500.0.
        article.put("drawMoney", String.valueOf(amount));
        article.put("userId", String.valueOf(PreferenceUtil.getInstance().getUserId()));

        new RestRequest.Builder().method(2)
                .url("https://www.supplier-api.example/api/suppliers/finances/draw/apply.jhtml")
                .setContext(this)
                .clazz(BaseVO.class)
                .params(article)
                .build()
                .request(new LoadingRestCallback(){
                    @Override
                    public void onStart() {
                        showProgress("正在提交...");
                    }


                    @Override
                    public void onSuccess(Object response) {
                        onSubmitResult((BaseVO)response);
                    }

                    @Override
                    public void onFinish(Object... args) {
                        stopProgress();
                    }

                    public void onSubmitResult(BaseVO response) {
                        if(response.isSuccess()){
                            // The field is cleared only on success, so after a failed request the
                            // typed amount stays for another try.
                            amountEdit.setText("");
                            showDialogMessage("提示","提现申请成功！");
                        }else {
                            showDialogMessage("失败",response.getMsg());
                        }

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_submit);
        setTitle("提现");

        canoutMoney = getIntent().getDoubleExtra("canoutMoney", 0d);
        //初始化视图控件
        amountEdit = (EditText)findViewById(R.id.edit_money);
        canoutText = (TextView)findViewById(R.id.tv_ketixian);
        submitButton = (Button)findViewById(R.id.btn_submit);

        //显示可提现金额
        canoutText.setText(String.format("可提现金额 ¥%,.2f", canoutMoney));
        //设置监听器
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWithdraw();
            }
        });
    }


}
