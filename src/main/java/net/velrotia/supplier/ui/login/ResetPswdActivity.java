/*
 * Completes a password reset or change for the account passed in the intent: the user asks for an
 * SMS code, enters it together with a new password twice, and submits. requestSmsCode disables the
 * send button and starts a 60-second countdown, in which a Timer posts a message each second to
 * countdownHandler; the handler updates the label and re-enables the button when it reaches zero.
 * The confirm button stays disabled until all three fields have text. validateInput then checks
 * the length and the match and stores newPassword, which resetPassword sends. On success the user
 * is returned to LoginActivity to sign in again.
 */
package net.velrotia.supplier.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.SmsCodeVO;
import net.velrotia.supplier.ui.BaseActivity;

/**
 * 找回密码,修改密码
 */
public class ResetPswdActivity extends BaseActivity {
    @Bind(R.id.et_sms_code)
    EditText etSmsCode;
    @Bind(R.id.btn_sendCheckCodeBtn)
    TextView btnSendSMS;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_confirmPassword)
    EditText etConfirmPassword;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Only chooses the title; it does not change which request is made.
     */
    private String type;
    private String account;
    /**
     * Set by validateInput and read by resetPassword right after it.
     */
    private String newPassword;
    private Timer smsTimer;
    /**
     * Length of the resend countdown in seconds.
     */
    private final int countdownSeconds = 60;
    private int remainingSeconds = 0;

    /**
     * Created without a Looper argument, so it handles messages on the thread that builds the
     * activity; this lets the Timer's background thread update the button through it.
     */
    private Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1: {
                    remainingSeconds--;
                    // Starting from 60, the 60th tick reaches 0: the timer stops and the button
                    // reads "获取验证码" again. Ticks 1 to 59 show 59 down to 1.
                    if (remainingSeconds==0){
                        smsTimer.cancel();
                        btnSendSMS.setEnabled(true);
                        btnSendSMS.setText("获取验证码");
                    } else {
                        // %02d pads to two digits, so 9 seconds left shows "09秒后重试".
                        btnSendSMS.setText(String.format("%02d秒后重试",remainingSeconds));
                    }
                    break;
                }
                default:{
                    break;
                }
            }
        }
    };

    private void startCountdown(){
        smsTimer = new Timer();
        TimerTask timerTask = new TimerTask(){
            @Override
            public void run() {
                Message msg = countdownHandler.obtainMessage(1);
                countdownHandler.sendMessage(msg);
            }
        };
        // The first tick comes after 1 s and then every 1 s, so the button is blocked for about 60
        // s.
        smsTimer.schedule(timerTask,1000,1000);
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode(){
        // Uri.encode escapes the account so that characters such as + or & cannot break the query
        // string.
        String url = "https://www.supplier.example/api/supplier/user/requestCode.jhtml?username=" + Uri.encode(account);

        new RestRequest.Builder<SmsCodeVO>()
                .url(url)
                .setContext(this)
                .clazz(SmsCodeVO.class)
                .flag(ResetPswdActivity.class.getSimpleName())
                .build()
                .request(new RestCallback(){
                    @Override
                    public void onStart() {
                        // The countdown starts when the request starts, not on success, so the
                        // button stays blocked for the full 60 seconds whatever the outcome;
                        // onFailure only shows a toast.
                        remainingSeconds = countdownSeconds;
                        btnSendSMS.setEnabled(false);
                        startCountdown();
                    }

                    @Override
                    public void onFinish(Object... data) {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleSmsResponse((SmsCodeVO) response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                    }

                    protected void handleSmsResponse(SmsCodeVO vo){
                        // A parsed response whose isSuccess is false shows the server's message in
                        // a dialog.
                        if (vo.isSuccess()) {
                            showToast("验证码已发送");
                        } else {
                            showDialogMessage("提示",vo.getMsg());
                        }
                    }
                });
    }



    /**
     * 重置密码
     */
    private void resetPassword(){
        // validateInput must pass first, because it both checks the fields and sets the
        // newPassword used below.
        if (!validateInput()) {
            return;
        }
        UI.hideKeyboard();

        String smsCode = etSmsCode.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("username", account);
        params.put("code", smsCode);
        params.put("password", newPassword);

        String url = "https://www.supplier.example/api/supplier/user/modifyPassword.jhtml";
        new RestRequest.Builder<BaseVO>()
                .setContext( ResetPswdActivity.this)
                .url(url)
                .flag( ResetPswdActivity.class.getSimpleName())
                .clazz( BaseVO.class)
                .method(2)
                .params(params)
                .build()
                .request(new RestCallback() {
                    @Override
                    public void onStart() {
                        UI.showWaitBox("正在提交...");
                    }

                    @Override
                    public void onFinish(Object... data) {
                        UI.removeWaitBox();
                    }

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleResetResponse((BaseVO) response);
                    }

                    protected void handleResetResponse( BaseVO vo){
                        if (vo.isSuccess()) {
                            showDialogMessage("提示", "密码修改成功，请重新登录", new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(ResetPswdActivity.this,LoginActivity.class);
                                    // CLEAR_TOP closes the screens above an existing LoginActivity
                                    // in this task, so the reset screens are not left behind;
                                    // finish also ends this one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        } else {
                            showDialogMessage("提示",vo.getMsg());
                        }
                    }
                });
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit in any of the three fields, so the button state follows the
            // latest text.
            btnConfirm.setEnabled(isInputFilled());
        }
    };

    private boolean isInputFilled(){
        String smsCode = etSmsCode.getText().toString();
        String password = etPassword.getText().toString();
        String confirmPassword = etConfirmPassword.getText().toString();

        // Only checks that each field is non-empty; length and equality are left to validateInput.
        return (smsCode.length() > 0 && password.length() > 0) && (confirmPassword.length() > 0);
    }

    boolean validateInput() {
        String inputSmsCode = etSmsCode.getText().toString();
        if (TextUtils.isEmpty(inputSmsCode)) {
            showToast("请输入验证码");
            return false;
        }

        // Counts the characters of the current text, so at least 6 are needed: "12345" fails.
        if (etPassword.length()<6) {
            showToast("密码长度不少于6位");
            return false;
        }

        String pswd = etPassword.getText().toString();
        // Compares the two password fields exactly, with case counted.
        if (!pswd.equals(etConfirmPassword.getText().toString())) {
            showToast("两次输入的密码不一致");
            return false;
        }
        newPassword = pswd;

        return true;
    }


    @OnClick({R.id.btn_confirm,R.id.btn_sendCheckCodeBtn})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_confirm:{
                resetPassword();
                break;
            }
            case R.id.btn_sendCheckCodeBtn:{
                requestSmsCode();
                break;
            }
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pswd);
        ButterKnife.bind(this);

        account =  getIntent().getStringExtra("account");
        type = getIntent().getStringExtra("type");
        // Any type other than "forget", including a missing extra, gets the change-password title.
        if("forget".equals(type)){
            setTitle("找回密码");
        }else{
            setTitle("修改密码");
        }

        // Without an account there is nothing to send a code to, so the screen closes at once.
        if (TextUtils.isEmpty(account)) {
            finish();
        } else {
            // Masks characters 4 to 7: "13812345678" becomes "138****5678". This needs at least 7
            // characters, and accounts coming from FindPswdActivity have at least 11.
            String strPrefix = account.substring(0,3);
            String strSuffix = account.substring(7);
            String strMobileMsk = strPrefix+"****"+strSuffix;
            tvTip.setText(String.format("请输入手机号%s收到的短信验证码",strMobileMsk));

            etSmsCode.addTextChangedListener(inputWatcher);
            etPassword.addTextChangedListener(inputWatcher);
            etConfirmPassword.addTextChangedListener(inputWatcher);

            // Starts disabled because all fields are empty; inputWatcher enables it once each
            // field has text.
            btnConfirm.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so no further ticks are posted after the activity is gone. The
        // null check covers the case where no code was ever requested.
        if (smsTimer!=null) {
            smsTimer.cancel();
            smsTimer=null;
        }
    }
}
