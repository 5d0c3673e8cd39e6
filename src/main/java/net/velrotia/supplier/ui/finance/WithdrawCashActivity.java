/*
 * Lets a supplier request a cash withdrawal to a bound bank card after confirming an SMS code sent
 * to the main account's phone. On create it fetches the account summary, shows the withdrawable
 * balance and the first bank card with a masked phone, and then fetches the fee for withdrawing
 * the whole balance. Tapping the code button sends an SMS and starts a one-second countdown driven
 * by a Handler. Submitting checks the typed code with the server, and only if it is accepted and
 * the summary has loaded does it post the withdrawal for the selected card. mainInfo, masterMobile
 * and selectedCardIndex carry state between these steps.
 */
package net.velrotia.supplier.ui.finance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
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

import java.util.HashMap;
import java.util.Map;

import net.velrotia.http.RestRequest;
import net.velrotia.http.logger.Logger;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.WarrantyStub;
import net.velrotia.supplier.model.VO.MainVTwoVO;
import net.velrotia.supplier.model.VO.ShouxufeiVO;
import net.velrotia.supplier.model.VO.VerifyCodeVO;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * 提现界面
 */

public class WithdrawCashActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_title_sub)
    ImageView ivTitleSub;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.rl_select_bank_card)
    RelativeLayout rlSelectBankCard;
    @Bind(R.id.tv_ketixian_price)
    TextView tvKetixianPrice;
    @Bind(R.id.tv_tixian_price)
    TextView tvTixianPrice;
    @Bind(R.id.tv_shouxufei_price)
    TextView tvShouxufeiPrice;
    @Bind(R.id.tv_card_num)
    TextView tvCardNum;
    @Bind(R.id.tv_card_member)
    TextView tvCardMember;
    @Bind(R.id.tv_card_open)
    TextView tvCardOpen;

    @Bind(R.id.tv_card_phone)
    TextView tvCardPhone;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.tv_phone_code)
    EditText tvPhoneCode;
    @Bind(R.id.activity_withdraw_cash)
    RelativeLayout activityWithdrawCash;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Phone of the main account holder. It is set only when the summary contains at least one bank
     * card, and it is used to send the code, to check it and in the withdrawal request.
     */
    private String masterMobile;
    /**
     * Account summary from the last successful load. It stays null until then, which keeps submit
     * from sending a withdrawal.
     */
    private MainVTwoVO mainInfo;
    /**
     * Stays a valid position in mainInfo's bank list because the chooser that sets it is built
     * from that same list.
     */
    private int selectedCardIndex = 0;//用户选择的银行卡索引，默认为0，也就是绑定的第一张银行卡，提交申请的时候使用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash);
        // Binding must happen before any callback writes to the bound views.
        ButterKnife.bind(this);
        initState();
        // The request is asynchronous, so the title below is set before any data arrives, and the
        // balance and card fields fill in later from the callback.
        loadMainInfo();
        tvTitle.setText("提现");
    }

    private void initState() {
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown messages so the handler stops updating the code button once the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 加载首页主要数据
     */
    private void loadMainInfo() {
        RestRequest restRequest = new RestRequest.Builder()
                .method(1)
                .url("https://www.supplier.example/api/supplier/anas/mainInfo.jhtml")
                .flag(TAG).setContext(this)
                .clazz(MainVTwoVO.class)
                .build();
        restRequest.request(new LoadingRestCallback<MainVTwoVO>() {
            @Override
            public void onSuccess(MainVTwoVO obj) {
                {
                    // Only a success envelope is shown. Otherwise the server's message is toasted
                    // and mainInfo stays null.
                    if (obj.isSuccess()) {
                        showMainInfo(obj);
                    } else {
                        Toast.makeText(WithdrawCashActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * 信息展示
     *
     * @param obj
     */
    private void showMainInfo(MainVTwoVO obj) {
        this.mainInfo = obj;
        // Formats with a currency sign, digit grouping and two decimals in the default locale, so
        // 12345.6 becomes ¥12,345.60. Both labels show the same full balance.
        tvKetixianPrice.setText(String.format("\u00a5%,.2f", obj.getFinanceInfo().getCanoutBalance()));
        tvTixianPrice.setText(String.format("\u00a5%,.2f", obj.getFinanceInfo().getCanoutBalance()));
        // With no bank card nothing card-related is filled in, and masterMobile stays null, which
        // makes the code button do nothing.
        if (obj.getDrawBankList() == null || obj.getDrawBankList().size() == 0) {
        } else {
            tvCardNum.setText(obj.getDrawBankList().get(0).getBankAccount());//银行卡号
            tvCardMember.setText(obj.getDrawBankList().get(0).getAccountName());//户名
            tvCardOpen.setText(obj.getDrawBankList().get(0).getBankName());//银行名称
            masterMobile = obj.getMasterUserMobile();
            // Keeps the first three characters and everything from index 7 on, so an 11-digit
            // number such as 12345678901 shows as 123****8901.
            tvCardPhone.setText(masterMobile.substring(0, 3) + "****" + masterMobile.substring(7, masterMobile.length()));//银行绑定的手机号
        }

        // The fee is quoted for the full balance, matching the amount shown above.
        loadWithdrawFee(obj.getFinanceInfo().getCanoutBalance());//默认加载出最多的手续费
    }

    /**
     * 获取提现手续费
     *
     * @param canoutBalance
     */
    private void loadWithdrawFee(double canoutBalance) {
        // The double is appended in Java's default string form, so 1500.5 gives drawMoney=1500.5.
        String url = "https://www.supplier.example/api/suppliers/finances/draw/apply/fee.jhtml?drawMoney=" + canoutBalance;
        RestRequest restRequest = new RestRequest.Builder()
                .method(1)
                .url(url)
                .flag(TAG).setContext(this)
                .clazz(ShouxufeiVO.class)
                .build();
        restRequest.request(new LoadingRestCallback<ShouxufeiVO>() {
            @Override
            public void onSuccess(ShouxufeiVO obj) {
                {
                    if (obj.isSuccess()) {
                        // Shows the fee in the same currency format, after a fee label.
                        tvShouxufeiPrice.setText(String.format("手续费\u00a5%,.2f", obj.getData()));//手续费展示
                    } else {
                        Toast.makeText(WithdrawCashActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @OnClick({R.id.tv_submit, R.id.rl_select_bank_card, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Only an empty field is rejected here; whether the code is right is decided by
                // the server in checkVerifyCode.
                if (!TextUtils.isEmpty(tvPhoneCode.getText().toString())) {
                    checkVerifyCode(tvPhoneCode.getText().toString());
                } else {
                    showToast("请输入正确的验证码");
                }
                break;
            case R.id.rl_select_bank_card:
                //选择银行卡

                try {
                    // An empty list, or a first card without an account number, shows no chooser.
                    // Any exception in this block, such as mainInfo still being null before the
                    // summary loads, is caught below and the tap is ignored.
                    if (mainInfo.getDrawBankList() == null || mainInfo.getDrawBankList().size() == 0 || TextUtils.isEmpty(mainInfo.getDrawBankList().get(0).getBankAccount())) {
                        return;
                    }
                    // The chooser lists account numbers in list order, so the chosen position maps
                    // straight back to the same card.
                    String bankCards[] = new String[mainInfo.getDrawBankList().size()];
                    for (int i = 0; i < mainInfo.getDrawBankList().size(); i++) {
                        bankCards[i] = mainInfo.getDrawBankList().get(i).getBankAccount();
                    }
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle("请选择银行卡");
                    alertDialog.setItems(bankCards, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Remembering the position lets submitWithdraw send this card's
                            // details instead of the first card's.
                            selectedCardIndex = which;
                            tvCardNum.setText(mainInfo.getDrawBankList().get(which).getBankAccount());//银行卡号
                            tvCardMember.setText(mainInfo.getDrawBankList().get(which).getAccountName());//户名
                            tvCardOpen.setText(mainInfo.getDrawBankList().get(which).getBankName());//银行名称
                            // Re-reads the same main-account phone, which does not change with the
                            // card.
                            masterMobile = mainInfo.getMasterUserMobile();
                            tvCardPhone.setText(masterMobile.substring(0, 3) + "****" + masterMobile.substring(7, masterMobile.length()));//银行绑定的手机号
                        }
                    });
                    alertDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_get_code:
                //获取验证码
                if (!TextUtils.isEmpty(masterMobile)) {
                    // Reached only with a non-empty phone; when no bank card was loaded,
                    // masterMobile is null and the tap does nothing.
                    sendVerifyCode(masterMobile);
                }
                break;
        }
    }

    /**
     * 发送验证码
     *
     * @param masterMobile
     */
    private void sendVerifyCode(String masterMobile) {
        // The body is a wrapper: the SMS API path goes under url and its own arguments go under
        // params, and the whole map is sent as JSON to the common endpoint below.
        Map paramsApi = new HashMap();
        paramsApi.put("url", "/api/sms/v1/sendMessagesNew");
        Map params = new HashMap();
        params.put("Mobile", masterMobile);//掌柜用户的手机号码
        params.put("description", "供应商取现申请");
        paramsApi.put("params", params);
        Logger.i(paramsApi.toString());

        RestRequest restRequest = new RestRequest.Builder()
                .method(3)
                .url("https://www.supplier.example/api/tenCar/common/noToken.jhtml")
                .paramJSON(paramsApi)
                .flag(TAG).setContext(this)
                .clazz(BaseVO.class)
                .build();

        restRequest.request(new LoadingRestCallback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO obj) {
                if (obj.isSuccess()) {
                    Toast.makeText(WithdrawCashActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                    // The countdown starts only after the server confirms sending, so a failed
                    // send leaves the button enabled for another try.
                    startCountdown();
                } else {
                    Toast.makeText(WithdrawCashActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 判断验证码是否正确
     *
     * @param phoneCode
     */
    private void checkVerifyCode(String phoneCode) {
        Map paramsApi = new HashMap();
        paramsApi.put("url", "/api/sms/v1/CheckVerifyCode");
        Map params = new HashMap();
        // Checks against the phone held in masterMobile when submit is tapped, the same one the
        // code was sent to.
        params.put("Mobile", masterMobile);//掌柜用户的手机号码
        params.put("VerifyCode", phoneCode);
        paramsApi.put("params", params);

        RestRequest restRequest = new RestRequest.Builder()
                .method(3)
                .url("https://www.supplier.example/api/tenCar/common/noToken.jhtml")
                .paramJSON(paramsApi)
                .flag(TAG).setContext(this)
                .clazz(VerifyCodeVO.class)
                .build();

        restRequest.request(new LoadingRestCallback<VerifyCodeVO>() {
            @Override
            public void onSuccess(VerifyCodeVO obj) {
                // There are two levels of success: first the envelope must succeed, then the check
                // result inside it. Each failure toasts its own message.
                if (obj.isSuccess()) {
                    if (obj.getData().isSuccessX()) {
                        // Without a loaded summary there is no amount or card to send, so a
                        // correct code then does nothing.
                        if (mainInfo != null) {
                            submitWithdraw();
                        }
                    } else {
                        Toast.makeText(WithdrawCashActivity.this, obj.getData().getResultMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(WithdrawCashActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 提交取现申请
     */
    private void submitWithdraw() {
        Map params = new HashMap();
        // Sends the summary's withdrawable amount; no amount is read from the screen.
        params.put("drawMoney", mainInfo.getCanoutAmount());//提现金额
        // selectedCardIndex picks the card shown on screen, which is the first one unless the
        // chooser changed it.
        params.put("cardName", mainInfo.getDrawBankList().get(selectedCardIndex).getAccountName());
        params.put("cardNo", mainInfo.getDrawBankList().get(selectedCardIndex).getBankAccount());
        params.put("bank", mainInfo.getDrawBankList().get(selectedCardIndex).getBankName());

        params.put("mobile", masterMobile);//电话号码

        RestRequest restRequest = new RestRequest.Builder()
                .method(3)
                .url("https://www.supplier.example/api/suppliers/finances/draw/apply.jhtml")
                .paramJSON(params)
                .flag(TAG).setContext(this)
                .clazz(BaseVO.class)
                .build();
        restRequest.request(new LoadingRestCallback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO obj) {
                if (obj.isSuccess()) {
                    // Posts an event on the shared bus so that subscribers elsewhere can react to
                    // the new request before this screen closes.
                    BusProvider2.getBus().post(new WarrantyStub());
                    //关闭当前界面
                    WithdrawCashActivity.this.finish();
                    // finish only schedules the close, so this line still runs.
                    showToast("您的提现申请已提交，请耐心等待");
                } else {
                    Toast.makeText(WithdrawCashActivity.this, obj.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //开启倒计时
    private void startCountdown() {
        // Disabling the button keeps a second send from starting a second countdown loop on the
        // same counter.
        tvGetCode.setEnabled(false);
        // The counter starts at 59 and is decremented before display, so the label runs from 58
        // down to 0 one second apart. The button comes back on the tick after that, about 59
        // seconds after the send.
        countdownSeconds = 59;
        Message fetch_total_num_msg = handler.obtainMessage(1);
        // The first tick is sent immediately, so the label changes at once.
        handler.sendMessage(fetch_total_num_msg);
    }

    //倒计时
    int countdownSeconds;
    /**
     * Created with the activity on the main thread, so it handles messages there and may touch
     * views directly.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean isRefresh = false;
                    // At zero the loop stops: the button is reset and no further message is
                    // queued.
                    if (countdownSeconds > 0) {
                        isRefresh = true;
                        countdownSeconds--;
                        updateCountdownText(countdownSeconds);
                    } else {
                        resetGetCodeButton();
                    }
                    if (isRefresh) {
                        // Each tick queues exactly one follow-up, so only one countdown message is
                        // pending at a time.
                        Message fetch_total_num_msg = handler.obtainMessage(1);
                        handler.sendMessageDelayed(fetch_total_num_msg, 1000);
                    }
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    //更新倒计时文字
    private void updateCountdownText(int countdownSeconds2) {
        // Shows the remaining seconds before the wait label, in the countdown color.
        tvGetCode.setText(countdownSeconds2 + "秒后重新获取");
        tvGetCode.setTextColor(getResources().getColor(R.color.cor11));
    }

    //将获取验证码按钮重置为原状态
    private void resetGetCodeButton() {
        tvGetCode.setText("重新获取");
        tvGetCode.setTextColor(getResources().getColor(R.color.colorblue));
        // Re-enabling the button here is what allows the next code request.
        tvGetCode.setEnabled(true);
    }
}
