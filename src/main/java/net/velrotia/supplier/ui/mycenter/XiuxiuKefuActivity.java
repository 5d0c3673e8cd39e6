/*
 * Shows the supplier's service contacts, one main contact and two further role rows, and lets the
 * user call or chat with each of them. On open, loadService first shows any copy of the contact
 * data cached for the current user id, then fetches fresh data, caches it and binds it again.
 * bindServiceInfo fills the views and stores the three info beans and their mobile numbers in
 * fields, and onClick reads those fields later. A call goes through a confirm dialog and then
 * dialPhone, which logs a statistics event and opens the dialer. A chat first asks
 * ImSessionManager for a session and then opens MyChatActivity with the username it returns.
 */
package net.velrotia.supplier.ui.mycenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.ImSessionManager;
import net.velrotia.supplier.application.Umeng;
import net.velrotia.supplier.bean.CallEvent;
import net.velrotia.supplier.model.VO.ImInfoVO;
import net.velrotia.supplier.model.VO.XiuxiuKefuVO;
import net.velrotia.supplier.statistics.StatisticManager;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class XiuxiuKefuActivity extends BaseActivity {

    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_user_label)
    TextView tvUserLabel;
    @Bind(R.id.tv_user_phone)
    TextView tvUserPhone;
    @Bind(R.id.btn_call)
    TextView btnCall;
    @Bind(R.id.btn_chat)
    TextView btnChat;
    @Bind(R.id.item1_text_zhicheng)
    TextView item1TextZhicheng;
    @Bind(R.id.item1_text_name_phone)
    TextView item1TextNamePhone;
    @Bind(R.id.item1_iv_call)
    ImageView item1IvCall;
    @Bind(R.id.item1_iv_chat)
    ImageView item1IvChat;
    @Bind(R.id.item2_text_zhicheng)
    TextView item2TextZhicheng;
    @Bind(R.id.item2_text_name_phone)
    TextView item2TextNamePhone;
    @Bind(R.id.item2_iv_call)
    ImageView item2IvCall;
    @Bind(R.id.item2_iv_chat)
    ImageView item2IvChat;
    @Bind(R.id.btn_kefu)
    TextView btnKefu;

    /**
     * The three mobile fields and three beans stay null until bindServiceInfo has run once, from
     * the cache or the network; the click handlers depend on that.
     */
    String userMobile;
    String assistMobile;
    String managerMobile;
    XiuxiuKefuVO.DataBean.PurchaseUserInfoBean purchaseUser;
    XiuxiuKefuVO.DataBean.PurchaseAssistUserInfoBean purchaseAssistUser;
    XiuxiuKefuVO.DataBean.PurchaseManagerInfoBean purchaseManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiuxiu_kefu);
        // Views must be bound before loadService, because a cached copy is written straight into
        // them on the next line.
        ButterKnife.bind(this);
        setTitle("小维客服");
        loadService();
    }

    private void loadService() {
        long userId = PreferenceUtil.getInstance().getUserId();
        // The cache key is the user id as a decimal string, so each signed-in user gets their own
        // cached copy. On a first visit nothing is cached and the screen stays empty until the
        // request returns.
        XiuxiuKefuVO.DataBean readObjects = (XiuxiuKefuVO.DataBean) PreferenceUtil.readObjects(this, XiuxiuKefuVO.DataBean.class, userId + "");
        if (readObjects!=null){
            bindServiceInfo(readObjects);
        }

        // The user id is added as the supplierUserId query parameter.
        String url = RequestUtil.buildUrl("https://www.supplier-app.example/api/supplier/anas/customServiceInfo.jhtml", "supplierUserId", userId);
        RestRequest<XiuxiuKefuVO> restRequest = new RestRequest.Builder<XiuxiuKefuVO>().clazz(XiuxiuKefuVO.class).url(url).setContext(this).build();
        // The network request runs even when a cached copy was shown, so cached values are only on
        // screen until the response replaces them.
        restRequest.request(new LoadingRestCallback<XiuxiuKefuVO>() {
            @Override
            public void onSuccess(XiuxiuKefuVO result) {
                handleResult(result);
            }

            private void handleResult(XiuxiuKefuVO xiuxiuKefuVO) {
                // A null response or one without data only shows a toast; cached values already on
                // screen are kept.
                if (xiuxiuKefuVO!=null && xiuxiuKefuVO.getData()!=null){
                    XiuxiuKefuVO.DataBean data = xiuxiuKefuVO.getData();
                    // The fresh data overwrites the cache under the same key before the views are
                    // rebound, so the next visit starts from it.
                    PreferenceUtil.saveObjects(XiuxiuKefuActivity.this, data, userId + "");
                    bindServiceInfo(data);
                }else {
                    showToast("获取数据失败");
                }
            }
        });
    }

    /**
     * Each of the three info objects is dereferenced directly, so data must contain all three. It
     * sets the views and also records the beans and mobile numbers that the call, chat and
     * statistics code later compare against.
     */
    private void bindServiceInfo(XiuxiuKefuVO.DataBean data) {
        XiuxiuKefuVO.DataBean.PurchaseUserInfoBean purchaseUserInfo = data.getPurchaseUserInfo();
        userMobile = purchaseUserInfo.getMobile();
        if (purchaseUserInfo.getImage() != null){
            ImageLoader.getInstance().displayImage(purchaseUserInfo.getImage(),ivIcon);
        }
        tvName.setText(purchaseUserInfo.getName());
        tvUserPhone.setText(purchaseUserInfo.getMobile());
        purchaseUser = purchaseUserInfo;

        XiuxiuKefuVO.DataBean.PurchaseAssistUserInfoBean purchaseAssistUserInfo = data.getPurchaseAssistUserInfo();
        // Name and mobile are joined by two spaces, so name "A" with mobile "123" shows as "A
        // 123".
        item1TextNamePhone.setText(purchaseAssistUserInfo.getName()+"  "+purchaseAssistUserInfo.getMobile());
        purchaseAssistUser = purchaseAssistUserInfo;
        assistMobile = purchaseAssistUserInfo.getMobile();

        XiuxiuKefuVO.DataBean.PurchaseManagerInfoBean purchaseManagerInfo = data.getPurchaseManagerInfo();
        item2TextNamePhone.setText(purchaseManagerInfo.getName()+"  "+purchaseManagerInfo.getMobile());
        purchaseManager = purchaseManagerInfo;
        managerMobile = purchaseManagerInfo.getMobile();
    }

    /**
     * Before any data is bound, every call and chat action except btn_kefu does nothing: the
     * mobiles are null, so showCallDialog returns, and the null-bean checks pass null to openChat,
     * which also returns.
     */
    @OnClick({R.id.btn_call, R.id.btn_chat, R.id.item1_iv_call, R.id.item1_iv_chat, R.id.item2_iv_call, R.id.item2_iv_chat, R.id.btn_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                showCallDialog(userMobile);
                break;
            case R.id.btn_chat:
                openChat(purchaseUser!=null?purchaseUser.getHornBizUsername():null);
                break;
            case R.id.item1_iv_call:
                showCallDialog(assistMobile);
                break;
            case R.id.item1_iv_chat:
                openChat(purchaseAssistUser!=null?purchaseAssistUser.getHornBizUsername():null);
                break;
            case R.id.item2_iv_call:
                showCallDialog(managerMobile);
                break;
            case R.id.item2_iv_chat:
                openChat(purchaseManager!=null?purchaseManager.getHornBizUsername():null);
                break;
            case R.id.btn_kefu:
                showCallDialog("4001234567");
                break;
        }
    }
    /**
     * Empty or null numbers are ignored, so no dialog opens.
     */
    void showCallDialog(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 获取布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_service_phone, null);
        final Activity activity = this;
        builder.setView(dialogView);
        TextView tvPhone = (TextView) dialogView.findViewById(R.id.textview_phone);
        // Only the fixed number is shown split into groups with hyphens; every other number is
        // shown as stored.
        tvPhone.setText(phone.equals("4001234567") ? "400-123-4567" : phone);
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dialing and the Umeng event happen only on the positive button; cancelling just
                // closes the dialog.
                dialPhone(phone);
                Umeng.onEvent(activity, "my_service");
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The id passed in comes from getHornBizUsername on the chosen bean, and an empty one stops
     * here before any progress is shown.
     */
    void openChat(String emId) {
        if (TextUtils.isEmpty(emId)) {
            return;
        }
        // Both callbacks stop this progress indicator, so it cannot stay on screen whether the
        // request succeeds or fails.
        showProgress("正在获取聊天数据...");
        ImSessionManager.requestAdminIm(this, emId, new ImSessionManager.ImCallback() {
            @Override
            public void onFailure2(String errMsg) {
                stopProgress();
                showToast(errMsg);
            }

            @Override
            public void onSuccess2(ImInfoVO imInfoVO) {
                stopProgress();
                // The chat opens with the username from the response, not with emId.
                MyChatActivity.startChat(XiuxiuKefuActivity.this,imInfoVO.getData().getUsername());
            }
        });
    }

    /**
     * 呼叫之前,记录触发事件
     *
     * @param phone
     */
    void recordCallEvent(String phone) {
        // The checks go in a fixed order: the fixed number first, then user, assist and manager.
        // If two contacts share a mobile, the first match wins, and a number matching none posts
        // nothing. Each branch uses the bean stored together with that mobile, so it is set
        // whenever the match succeeds; phone itself is never empty here because showCallDialog
        // rejects empty numbers.
        if (phone.equals("4001234567")) {
            StatisticManager.getInstance().post(CallEvent.createAdmin400Event(phone));
        } else if (phone.equals(userMobile)) {
            StatisticManager.getInstance().post(CallEvent.createAdminEvent(purchaseUser.getId(), phone, purchaseUser.getName()));
        } else if (phone.equals(assistMobile)) {
            StatisticManager.getInstance().post(CallEvent.createAdminEvent(purchaseAssistUser.getId(), phone, purchaseAssistUser.getName()));
        } else if (phone.equals(managerMobile)) {
            StatisticManager.getInstance().post(CallEvent.createAdminEvent(purchaseManager.getId(), phone, purchaseManager.getName()));
        }

    }

    void dialPhone(String phone) {
        recordCallEvent(phone);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // the user still confirms it there. The event is recorded before the dialer opens.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
