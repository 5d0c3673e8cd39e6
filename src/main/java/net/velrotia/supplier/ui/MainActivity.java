package net.velrotia.supplier.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meizu.cloud.pushsdk.PushManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import net.velrotia.chaim.event.FriendshipEvent;
import net.velrotia.chaim.event.MessageEvent;
import net.velrotia.chaim.event.MessageReceiptEvent;
import net.velrotia.chaim.event.RefreshEvent;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.Logger;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.ActivityStack;
import net.velrotia.supplier.application.BadgeManager;
import net.velrotia.supplier.application.NoticePlayer;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ShippingStub;
import net.velrotia.supplier.model.VO.EaseAccountVO;
import net.velrotia.supplier.model.VO.MainVTwoVO;
import net.velrotia.supplier.model.VO.TencentSignVO;
import net.velrotia.supplier.ui.login.LoginActivity;
import net.velrotia.supplier.ui.mycenter.MyCenterFragment;
import net.velrotia.supplier.ui.sysmessage.ChatFragment;
import net.velrotia.supplier.ui.sysmessage.MessageFragment;
import net.velrotia.supplier.util.BarHeightUtil;
import net.velrotia.supplier.util.EaseAccountCallBack;
import net.velrotia.supplier.util.EaseAccountCheckUtil;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.PushUtil;
import net.velrotia.supplier.util.TencentMessageNumUtil;


public class MainActivity extends BaseActivity implements View.OnClickListener, Observer {
    private static final String TAG = MainActivity.class.getSimpleName();

    private MainFragment mainFragment;
    private MessageFragment messageFragment;
    private ChatFragment chatFragment;
    private MyCenterFragment myCenterFragment;
    private TextView unreadMessageView;
    private TextView unreadChatView;
    private View[] tabViews = new View[4];
    private int currentIndex = 0;
    private int selectedIndex;
    private AlertDialog conflictDialog;
    public Handler handler;
    private Fragment[] fragments;
    public MainActivity() {
        this.timeoutMillis = 1000;
        this.handler = new Handler() {
            public void dispatchMessage(Message msg) {
                switch (msg.what) {
                }
            }
        };
    }
    private final int timeoutMillis;

    MainVTwoVO userVo;
    EaseAccountCallBack<EaseAccountVO> easeAccountCallback = new EaseAccountCallBack<EaseAccountVO>(){
        public void finishHttp(EaseAccountVO t, boolean flag) {
            if (flag){
                String nickName = t.getData().getNickname();
                EaseAccountCheckUtil.saveAccountEase(context,nickName,t.getData().getAvatar(),t.getData().getUsername());
                fetchTencentSign(t.getData().getUsername());
            }
        }
    };

    private void fetchTencentSign(final String bizUsername) {
        Map<String, Object> params = new HashMap();
        params.put("userId", bizUsername);
        Logger.i(params.toString());
        String url = String.format("https://api.example/api/im/horn/user/sign.jhtml");
        new RestRequest.Builder().url(url).method(2).clazz(TencentSignVO.class).params(params).flag(TAG).setContext(context).build().request(new RestCallback<TencentSignVO>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onSuccess(TencentSignVO loginVO) {
                handleSign(loginVO);
            }

            @Override
            public void onFinish(Object... values) {
            }

            private void handleSign(TencentSignVO signVo) {
                if (signVo.isSuccess()){
                    if (!TextUtils.isEmpty(signVo.getData())){
                        PreferenceUtils.setParam(context,"tecentSign", signVo.getData());
                        loginTencentIm();
                    }

                }

            }
        });

    }

    private Context context;
    private void showConflictDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("该帐号已在其他设备登录?");
        builder.setPositiveButton("确定", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                finish();
            }
        });
        builder.setCancelable(false);
        conflictDialog = builder.create();
    }




    private void checkLoginState() {
        if (EaseAccountCheckUtil.checkAccount(MainActivity.this)){
            String bizUsername = (String) PreferenceUtils.getParam(MainActivity.this, "hornBizUsername", "");
            String sign = (String) PreferenceUtils.getParam(MainActivity.this, "tecentSign", "");
            if (TextUtils.isEmpty(bizUsername) || TextUtils.isEmpty(sign)){
                loginEaseAccount();
            }else {
                loginTencentIm();
            }

        } else {
            loginEaseAccount();
        }
    }

    private void showTab(int index) {
        if (currentIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentIndex]);
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
        }

        if (index == 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (index == 2) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (index == 1) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (index == 3) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void loginEaseAccount(){
       EaseAccountCheckUtil.getEaseAccount(context,easeAccountCallback,
               PreferenceUtil.getInstance().get().getString("hornUsername", null),"Supplier");
    }

    private void loginTencentIm() {
        TIMUserConfig timUserConfig = new TIMUserConfig()

                // 设置用户状态变更事件监听器
                .setUserStatusListener(new TIMUserStatusListener() {
                    @Override
                    public void onForceOffline() {
                        //被其他终端踢下线
                        Logger.i("onForceOffline");
                    }

                    @Override
                    public void onUserSigExpired() {
                        //票据过期
                        Logger.i("onUserSigExpired");
                    }
                })

                // 设置连接状态事件监听器
                .setConnectionListener(new TIMConnListener() {
                    @Override
                    public void onConnected() {
                        Logger.i("onConnected");
                    }

                    @Override
                    public void onDisconnected(int code, String desc) {
                        Logger.i("onDisconnected");
                    }

                    @Override
                    public void onWifiNeedAuth(String name) {
                        Logger.i("onWifiNeedAuth");
                    }
                });

        //设置刷新监听
        RefreshEvent.getInstance().init(timUserConfig);
        timUserConfig = MessageEvent.getInstance().init(timUserConfig);
        timUserConfig = FriendshipEvent.getInstance().init(timUserConfig);
        timUserConfig = MessageReceiptEvent.getInstance().init(timUserConfig);
        TIMManager.getInstance().setUserConfig(timUserConfig);

        String bizUsername = (String) PreferenceUtils.getParam(MainActivity.this, "hornBizUsername", "");
        String sign = (String) PreferenceUtils.getParam(MainActivity.this, "tecentSign", "");
        TIMManager.getInstance().login(
                bizUsername,//用户帐号
                sign,//用户sig
                new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        Logger.i("loginonError failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            PushUtil.getInstance();
                            MessageEvent.getInstance();
                            Logger.i("loginonSuccess succ");
                            if(messageFragment != null) {
                                messageFragment.refreshLogin();
                                refreshUnreadCounts();
                                String xiaomiToken = (String) PreferenceUtils.getParam(MainActivity.this,"miRegId", "");
                                Logger.i("小米id---"+xiaomiToken);
                                if (!TextUtils.isEmpty(xiaomiToken)) {
                                    TIMOfflinePushToken token = new TIMOfflinePushToken(3914, xiaomiToken);
                                    TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            Logger.i("小米消息上报成功");
                                        }
                                    });
                                }

                                String meizuToken = (String) PreferenceUtils.getParam( MainActivity.this,"meizuRegId", "");
                                Logger.i("魅族id---"+meizuToken);
                                if (!TextUtils.isEmpty(meizuToken)) {
                                    TIMOfflinePushToken token = new TIMOfflinePushToken(3916, meizuToken);
                                    TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            Logger.i("魅族消息上报成功");
                                        }
                                    });
                                }

                                String hwToken = (String) PreferenceUtils.getParam(MainActivity.this,"huaweiRegId", "");
                                Logger.i("华为id---"+hwToken);
                                if (!TextUtils.isEmpty(hwToken)) {
                                    TIMOfflinePushToken token = new TIMOfflinePushToken(3915, hwToken);
                                    TIMManager.getInstance().setOfflinePushToken(token, new TIMCallBack() {
                                        @Override
                                        public void onError(int code, String desc) {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            Logger.i("华为消息上报成功");
                                        }
                                    });
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    private void initViews() {
        View v = findViewById(R.id.statusBarView);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = BarHeightUtil.getStatusBarHeight(this);

        unreadChatView = (TextView) findViewById(R.id.unread_msg_number_chat);
        unreadMessageView = (TextView) findViewById(R.id.unread_msg_number);
        tabViews[0] = findViewById(R.id.btn_main);
        tabViews[1] = findViewById(R.id.layout_btn_message);
        tabViews[2] = findViewById(R.id.layout_btn_message_notice);
        tabViews[3] = findViewById(R.id.btn_my);
        for (View v1 : tabViews) {
            v1.setOnClickListener(this);
        }
        unreadChatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabViews[1].performClick();
            }

        });

        unreadMessageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabViews[2].performClick();
            }

        });
        mainFragment = new MainFragment();
        chatFragment = new ChatFragment();
        messageFragment = new MessageFragment();
        myCenterFragment = new MyCenterFragment();
        myCenterFragment = new MyCenterFragment();

        fragments = new Fragment[]{
                mainFragment,  chatFragment, messageFragment,
                myCenterFragment};
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mainFragment).commit();
        selectedIndex = 0;
        showTab(0);
        tabViews[0].setSelected(true);
    }

    public void refreshUnreadCounts() {
        setMessageUnreadCount(TencentMessageNumUtil.getAllMessageNum());
        setChatUnreadCount(TencentMessageNumUtil.getC2cMessageNum());

        int sum = TencentMessageNumUtil.getAllMessageNum() + TencentMessageNumUtil.getC2cMessageNum();
        BadgeManager.setCount(MainActivity.this, sum);

    }

    public void setChatUnreadCount(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    unreadChatView.setText(String.valueOf(count));
                    unreadChatView.setVisibility(View.VISIBLE);
                } else {
                    unreadChatView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public void setUserVo(MainVTwoVO userVo) {
        this.userVo = userVo;
    }

    public void setMessageUnreadCount(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (count > 0) {
                    unreadMessageView.setText(String.valueOf(count));
                    unreadMessageView.setVisibility(View.VISIBLE);
                } else {
                    unreadMessageView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (myCenterFragment != null) {
            myCenterFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBack(View view) {
        super.onBack(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_main:
                selectedIndex = 0;
                break;
            case R.id.layout_btn_message:
                PushUtil.getInstance().cancelNotificaton();
                MiPushClient.clearNotification(this);
                PushManager.clearNotification(this);
                selectedIndex = 1;
                break;
            case R.id.layout_btn_message_notice:
                PushUtil.getInstance().cancelNotificaton();
                MiPushClient.clearNotification(this);
                PushManager.clearNotification(this);
                selectedIndex = 2;
                break;
            case R.id.btn_my:
                selectedIndex = 3;
                if(myCenterFragment!=null){
                    myCenterFragment.setMainVO(userVo);
                }
                break;
        }
        showTab(selectedIndex);
        tabViews[currentIndex].setSelected(false);
        tabViews[selectedIndex].setSelected(true);
        currentIndex = selectedIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView2(R.layout.activity_main);
        fullScreen(this);
        context =this;
        if (isConflict) {
            finish();
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            return;
        }
        initViews();
        BusProvider2.getBus().register(this);
        checkLoginState();
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
        showConflictDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        BusProvider2.getBus().unregister(this);

        SupplierApplication.getInstance().logout2(null, "");
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if ((intent.getStringExtra("msgType") != null) && (messageFragment != null)) {
            selectedIndex = 1;
            showTab(selectedIndex);
            tabViews[currentIndex].setSelected(false);
            tabViews[selectedIndex].setSelected(true);
            currentIndex = 1;
        } else if (intent.getIntExtra("toMessageFragment", -1) == 1) {
            selectedIndex = 1;
            showTab(selectedIndex);
            tabViews[currentIndex].setSelected(false);
            tabViews[selectedIndex].setSelected(true);
            currentIndex = 1;
        } else if (intent.getIntExtra("toMainFragment", -1) == 0) {
            selectedIndex = 0;
            showTab(selectedIndex);
            tabViews[currentIndex].setSelected(false);
            tabViews[selectedIndex].setSelected(true);
            currentIndex = 0;
        }
        String action = intent.getStringExtra("action");
        if ("logout".equals(action)) {
            BusProvider2.getBus().post(new ShippingStub());
            PreferenceUtil.getInstance().clearSession();
            PreferenceUtil.getInstance().clearUserInfo();
            SupplierApplication.instance.logout2(null, "");
            ActivityStack.getInstance().findActivity(MainActivity.class).finish();
            BadgeManager.setCount(context, 0);
            PreferenceUtils.deleteParam(context, "hornBizUsername");
            PreferenceUtils.deleteParam(context, "tecentSign");
            Intent intent1 = new Intent(this, LoginActivity.class);
            startActivity(intent1);
            this.finish();
        }else if ("logoutaccount".equals(action)) {
            BusProvider2.getBus().post(new ShippingStub());
            PreferenceUtil.getInstance().clearSession();
            PreferenceUtil.getInstance().clearUserInfo();
            SupplierApplication.instance.logout2(null, "");
            BadgeManager.setCount(context, 0);
            PreferenceUtils.deleteParam(context, "hornBizUsername");
            PreferenceUtils.deleteParam(context, "tecentSign");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (conflictDialog != null && !conflictDialog.isShowing()) {
                        conflictDialog.show();
                    }
                }
            });

        }
    }

    @Override
    protected void onPause() {
       super.onPause();
        if (conflictDialog.isShowing()) {
            conflictDialog.dismiss();
        }
        }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isConflict) {
            refreshUnreadCounts();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof MessageEvent){
            if (arg instanceof TIMMessage || arg == null) {
                TIMMessage data = (TIMMessage) arg;
                if (data != null && !data.isSelf()) {
                    TIMElem elem = data.getElement(0);
                    if (elem instanceof TIMTextElem) {
                        TIMTextElem e = (TIMTextElem) elem;
                        Logger.i("新消息"+e.getText());
                    }
                    TIMMessageExt ext = new TIMMessageExt(data);
                    if (ext.isRead()) {
                        return;
                    }else {
                        List<String> senders = new ArrayList<>();
                        refreshUnreadCounts();
                        messageFragment.refreshChat(data.getSender());
                        PushUtil.getInstance().onNewMsg(data);
                        senders.add(data.getSender());
                        NoticePlayer.getInstance().onNewMessage(data);
                    }
                }
            }
        }else if (o instanceof RefreshEvent){

        }
    }
}
