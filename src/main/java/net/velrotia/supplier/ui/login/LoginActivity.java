/*
 * Runs the login screen: it validates the username and password, sends them with the device id to
 * the login endpoint, and on success either stores the session and opens MainActivity or, when the
 * account still has its initial password, sends the user to FindPswdActivity in "change" mode.
 * onCreate binds the views with ButterKnife before initListeners, because the listeners and the
 * prefill use the bound fields. The device id is read in initListeners when READ_PHONE_STATE is
 * already granted, and otherwise after the permission result arrives; a login started before then
 * still has imei as null. The last username submitted is kept in PreferenceUtil and shown again on
 * the next visit.
 */
package net.velrotia.supplier.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.RestRequest;
import net.velrotia.http.util.PrefsUtil;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.config.AppConstants;
import net.velrotia.supplier.model.VO.LoginVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.MainActivity;
import net.velrotia.supplier.util.MapBean;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.VersionUtil;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Used as the request flag for the login call.
     */
    private static final String TAG = LoginActivity.class.getSimpleName();

    @Bind(R.id.et_username)
    EditText mUsername;

    @Bind(R.id.et_password)
    EditText mPassword;

    @Bind(R.id.btn_login)
    Button btn_login;

    @Bind(R.id.text_view_version)
    TextView version;

    @Bind(R.id.btn_find_pswd)
    TextView btnFindPswd;

    /**
     * Looked up only when the phone-state permission is available; it stays null otherwise.
     */
    private TelephonyManager telephonyManager;
    /**
     * Set when the permission was already granted at any API level, or later through
     * handlePermissionResult at any API level.
     */
    private String imei=null;


    /**
     * 初始化监听
     */
    private void initListeners() {
        //密码输入框监听
        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Both the Done and Go keyboard actions submit the form, and returning true marks
                // the action as handled; any other action falls through to the default behaviour.
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_GO) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        // Request code 1000 is the value handlePermissionResult checks for, so the two must be
        // changed together.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_PHONE_STATE},1000);
        }else {
            //获取手机唯一标识
            try {
                telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                // Any exception here is printed and leaves imei null, and the screen stays usable.
                imei = telephonyManager.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        version.setText(VersionUtil.getVersionName(this));

        // When a saved login name exists, it is filled in and the password field gets focus;
        // otherwise the username field gets focus.
        if(!TextUtils.isEmpty(PreferenceUtil.getInstance().getLoginName())) {
            mUsername.setText(PreferenceUtil.getInstance().getLoginName());
            mPassword.requestFocus();
        }else{
            mUsername.requestFocus();
        }


        //登录按钮点击登录
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        btnFindPswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed username is passed on untrimmed and possibly empty; FindPswdActivity
                // displays it only if it looks like an 11-digit mobile number.
                String account = mUsername.getText().toString();
                Intent intent = new Intent(LoginActivity.this,FindPswdActivity.class);
                intent.putExtra("account",account);
                intent.putExtra("type","forget");
                startActivity(intent);
            }
        });
    }

    private void handlePermissionResult(int requestCode, int[] grantResults){
        //获取手机唯一标识
        if (requestCode == 1000 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        }
    }


    /**
     * 缓存用户登录信息
     */
    private void saveLoginInfo( LoginVO vo) {

        //只缓存用户名
        MapBean mapBean = new MapBean();
        mapBean.put("loginName", vo.getData().getLoginName());

        //如果新密码是初始密码(true),需要提示用户需要修改密码
        if(vo.getData().isInitPass()){

            String account = vo.getData().getLoginName();
            Intent intent = new Intent( LoginActivity.this,FindPswdActivity.class);
            intent.putExtra("account",account);
            intent.putExtra("type","change");
            startActivity(intent);

        }else {

            mapBean.put("id",vo.getData().getId());
            mapBean.put("realName", vo.getData().getRealName());
            mapBean.put("yzm", vo.getData().getYzm());
            mapBean.put("loginDate", vo.getData().getLoginDate());
            mapBean.put("isMaster", vo.getData().isMaster());
            mapBean.put("supplierName", vo.getData().getSupplierName());
            mapBean.put("supplierShortName", vo.getData().getSupplierShortName());
            mapBean.put("supplierId", vo.getData().getSupplierId());
            mapBean.put("hornUsername", vo.getData().getHornBizUsername());
            mapBean.put("isInitPass", vo.getData().isInitPass());

            // All session fields go into PreferenceUtil in one call; in this branch isInitPass is
            // always false.
            PreferenceUtil.getInstance().putUserInfo(mapBean);
            // The question-and-answer screens read the user's id there as "wendaId".
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("wendaId", vo.getData().getWendaId()).commit();

            //保存昵称头像信息
            if (!TextUtils.isEmpty( vo.getData().getImNickname())) {
                // An empty nickname here, or an empty avatar below, is skipped, so any value saved
                // by an earlier login remains.
                PreferenceUtils.setParam( LoginActivity.this, "shortName", vo.getData().getImNickname());
            }
            if(!TextUtils.isEmpty(vo.getData().getImAvatar())) {
                PreferenceUtils.setParam( LoginActivity.this, "imAvatar", vo.getData().getImAvatar());
            }

            // The token goes to the separate "XCR_HTTP" preferences file under "userToken", apart
            // from the user info stored above.
            SharedPreferences sharedPreferences = getSharedPreferences("XCR_HTTP",MODE_PRIVATE);
            PrefsUtil.putString(sharedPreferences,"userToken",vo.getData().getToken());

            // Calling finish removes the login screen, so it is not left on the back stack behind
            // MainActivity.
            startActivity(new Intent( LoginActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }


    /**
     * 判断密码是否合法
     */
    private boolean isPasswordValid(String password) {
        // Requires at least 6 characters: "12345" fails and "123456" passes. No other rule
        // applies.
        return password.length() > 5;
    }



    /**
     * Validates the login form; if a field is missing or invalid, the error is
     * shown and no login request is made.
     */
    private void attemptLogin() {
        // Both values are cleared before every attempt, even one that then fails validation.
        AppConstants.emptyValue = null;
        AppConstants.cookieStore = null;

        // Store values at the time of the login attempt.
        String username = mUsername.getText().toString();
        String password = mPassword.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // An empty username stops the method at once, so the password errors below are not shown
        // in the same pass.
        if (TextUtils.isEmpty(username)) {
            mUsername.setError("用户名不能为空");
            focusView = mUsername;
            cancel = true;
            focusView.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            mPassword.setError("密码不能为空");
            focusView = mPassword;
            cancel = true;
        } else if (!isPasswordValid(password)) {
            mPassword.setError("密码太短");
            focusView = mPassword;
            cancel = true;
        }


        // Here cancel can only come from a password error, since an empty username has already
        // returned.
        if (cancel) { // 有一个地方没填
            focusView.requestFocus();
        } else { // 都填了


            UI.hideKeyboard();

            // The name is saved before the request is sent, so it is kept even if the login then
            // fails.
            PreferenceUtil.getInstance().getEditor().putString("loginName", username).commit();

            Map<String, Object> params = new HashMap<>();
            params.put("username", username);
            params.put("password", password);
            // String.valueOf turns a null imei into the text "null", so the key is always present.
            params.put("imei", String.valueOf(imei));

            String url = "https://www.supplier.example/api/supplier/login.jhtml";
            RestRequest mr = new RestRequest.Builder().clazz(LoginVO.class)
                    .method(2)
                    .url(url)
                    .params(params)
                    .flag(TAG)
                    .setContext(LoginActivity.this)
                    .build();

            // The progress indicator is shown in onStart and hidden in onFinish, and onSuccess
            // receives the parsed LoginVO.
            mr.request(new LoadingRestCallback(){
                @Override
                public void onStart() {
                    showProgress("正在登录...");
                }

                @Override
                public void onFinish(Object... data) {
                    stopProgress();
                }

                @Override
                public void onSuccess(Object result) {
                    handleLogin((LoginVO) result);
                }

                //处理登录结果
                protected void handleLogin(LoginVO vo) {
                    // A response whose isSuccess is false shows the server's message in a dialog
                    // instead of logging in.
                    if (vo.isSuccess()) {
                        saveLoginInfo(vo);
                    } else {
                        showDialogMessage("提示",vo.getMsg());
                    }
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //状态栏透明化
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_login_new);

        //状态栏透明空间设置
        View statusBarSpace = findViewById(R.id.status_bar_space);
        if (statusBarSpace != null) {
            // isKITKAT and isLOLLIPOP come from BaseActivity; the spacer is shown only when either
            // is set, so the content sits below the translucent status bar.
            statusBarSpace.setVisibility(isKITKAT || isLOLLIPOP ? View.VISIBLE : View.GONE);
        }
        ButterKnife.bind(this);
        initListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clears the password whenever the running instance receives a new intent, and keeps the
        // username.
        mPassword.setText("");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            handlePermissionResult(requestCode,grantResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
