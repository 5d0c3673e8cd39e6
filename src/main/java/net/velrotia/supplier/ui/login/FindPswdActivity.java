/*
 * Shows the account and an image captcha, checks both, and then opens ResetPswdActivity with the
 * account and the received "type" extra. The "type" extra decides the mode: "forget" keeps the
 * find-password title, while any other value, including a missing extra, switches to the
 * change-password title and shows a long toast about the default password. refreshCaptcha sets the
 * image and validaCode together, and checkInput compares the typed code against validaCode, so the
 * two must stay in step.
 */
package net.velrotia.supplier.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import net.velrotia.supplier.R;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.CodeUtil;

/**
 * 忘记密码Activity
 */
public class FindPswdActivity extends BaseActivity {
    EditText etValidaCode;
    ImageView imgValida;

    /**
     * Holds the code of the captcha currently shown and is replaced on every refresh, so a code
     * typed for an older image fails the check.
     */
    String validaCode;
    String type;
    String account;

    private void refreshCaptcha() {
        imgValida.setImageBitmap(CodeUtil.getInstance().createBitmap());
        validaCode = CodeUtil.getInstance().getCode();
    }

    boolean checkInput(String account) {
        if (TextUtils.isEmpty(account)) {
            showToast("请输入手机号");
            return false;
        }
        // This is only a lower bound: "1381234567" (10 characters) is rejected, while anything of
        // 11 or more characters passes this step.
        if (account.length() < 11) {
            showToast("手机号码长度不够");
            return false;
        }

        if (etValidaCode.length() == 0) {
            showToast("请输入校验码");
            return false;
        }

        // Case is ignored when comparing the typed text with validaCode.
        if (!etValidaCode.getText().toString().equalsIgnoreCase(validaCode)) {
            showToast("校验码错误");
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pswd);
        setTitle("找回密码");
        account =  getIntent().getStringExtra("account");
        type = getIntent().getStringExtra("type");
        if("forget".equals(type)) {
            setTitle("找回密码");
        }else{
            setTitle("修改密码");
            Toast.makeText(FindPswdActivity.this,"检测到您的密码为默认密码，为了您的账户安全，请修改后重新登录", Toast.LENGTH_LONG).show();
        }

        final EditText etAccount = (EditText) findViewById(R.id.et_account);
        etAccount.setClickable(false);
        //手机号校验
        if (!TextUtils.isEmpty(account) && account.matches("[1][3-8]\\d{9}")){
            etAccount.setText(account);
        }
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field, not the intent extra, so the account sent on is whatever the
                // user typed, trimmed.
                String account = etAccount.getText().toString().trim();
                if (!checkInput(account)) {
                    return;
                }
                Intent intent = new Intent(FindPswdActivity.this, ResetPswdActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("account", account);
                startActivity(intent);
            }
        });

        imgValida = (ImageView) findViewById(R.id.img_valida);
        etValidaCode = (EditText) findViewById(R.id.et_valida_code);
        imgValida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCaptcha();
            }
        });

        // This must come after imgValida is looked up, because refreshCaptcha writes the bitmap
        // into it.
        refreshCaptcha();
    }
}
