/*
 * Shows the supplier's personal center: real name, shop name, two amount fields, an avatar, and
 * entries that open other screens. onCreateView looks up the views and wires clicks, then
 * onViewCreated calls initViews. initViews fills the amounts from data that setMainVO stored
 * earlier, or else from a copy read through PreferenceUtil.readObjects. Tapping the avatar offers
 * album, camera or an enlarged view. A picked image arrives in onImagePicked and is shown at once,
 * then uploadAvatar sends it, and on success updateUserIcon records the returned URL on the
 * server, in mainData and in preferences under "imAvatar". A scroll listener fades the title as
 * the page scrolls.
 */
package net.velrotia.supplier.ui.mycenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.a.a.d.d.a.d;
import com.a.a.e_2;
import com.tencent.bugly.crashreport.inner.InnerAPI;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.velrotia.chaim.util.GlideCircleTransform;
import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.http.RestRequestBuilder;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.Umeng;
import net.velrotia.supplier.model.VO.MainVTwoVO;
import net.velrotia.supplier.model.VO.UploadImageVO;
import net.velrotia.supplier.ui.NewsListActivity;
import net.velrotia.supplier.ui.BaseFragment;
import net.velrotia.supplier.ui.finance.FinanceActivity;
import net.velrotia.supplier.ui.inquire.InquireListActivity;
import net.velrotia.supplier.ui.order.OrderActivity;
import net.velrotia.supplier.ui.promotion.PromotionActivity;
import net.velrotia.supplier.ui.saleorder.SaleOrderListActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.view.CommonScrollView;

public class MyCenterFragment extends BaseFragment implements View.OnClickListener {

    View rootView;
    ImageView avatarImage;
    TextView realNameText;
    TextView shopNameText;
    TextView shouldPayText;
    TextView actualPayText;
    TextView unreadNoticesText;
    TextView titleText;
    CommonScrollView scrollView;
    LinearLayout headerLayout;
    RelativeLayout titleBar;
    LinearLayout mallLayout;
    LinearLayout shopLayout;
    LinearLayout inquireLayout;
    LinearLayout promotionLayout;

    /**
     * Shared by setMainVO, initViews, the avatar dialog and updateUserIcon. It stays null until
     * setMainVO runs or a cached copy is read, so each of them checks for null before using it.
     */
    MainVTwoVO mainData;

    /**
     * Must run after titleBar, titleText and scrollView are looked up in onCreateView, because the
     * listener reads them on every scroll.
     */
    private void initScrollListener() {
        scrollView.setOnScrollListener(new CommonScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                //标题随滑动距离逐渐透明，超过标题栏高度后完全隐藏
                int headerHeight = titleBar.getHeight();
                // Example: with a 100 px title bar, scrollY 25 gives ratio 0.25 and alpha 0.75,
                // and scrollY 100 gives alpha 0. Past the bar height the alpha is pinned at 0
                // instead of going negative.
                if (scrollY <= headerHeight) {

                    double ratio = (double) scrollY / headerHeight;
                    titleText.setAlpha((float) (1 - ratio));
                } else {
                    titleText.setAlpha(0);
                }
            }
        });
    }


    /**
     * Sends the file under the "image" key through uploadFile with method 2. On success, the URL
     * from the reply is passed to updateUserIcon, and a failure only shows the server message.
     */
    private void uploadAvatar(File file) {
        Map<String, Object> parameter = new HashMap<String, Object>();
        parameter.put("image", file);

        new RestRequestBuilder().clazz(UploadImageVO.class).method(2)
                .url("https://api.example/api/common/upload/uploadImage.jhtml")
                .setContext(getActivity()).params(parameter).build()
                .uploadFile(new LoadingRestCallback() {
            @Override
            public void onSuccess(Object data) {
                onUploadResult((UploadImageVO) data);
            }

            public void onUploadResult(UploadImageVO vo) {
                if (vo.isSuccess()) {
                    // Only the first entry of the returned list is read.
                    String imageUrl = vo.getData().get(0).getUrl();
                    updateUserIcon(imageUrl);
                } else {
                    showToast(vo.getMsg());
                }
            }
        });
    }

    /**
     * Records iconUrl as the current user's icon on the server. Local state changes only after a
     * successful reply, so after a failure mainData and the stored "imAvatar" keep the previous
     * URL while the view still shows the picked file.
     */
    private void updateUserIcon(final String iconUrl) {
        Map<String, Object> parameter = new HashMap<String, Object>();
        parameter.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        parameter.put("userIcon", iconUrl);
        request("https://api.example/api/supplier/user/modifyIcon.jhtml", parameter, 2, BaseVO.class,
                new LoadingRestCallback() {

            @Override
            public void onSuccess(Object data) {
                onIconUpdateResult((BaseVO) data);
            }


            public void onIconUpdateResult(BaseVO vo) {
                if (vo.isSuccess()) {
                    // Shows the uploaded URL in avatarImage, using the same default drawable and
                    // GlideCircleTransform as the first load in initViews.
                    e_2.a(getActivity()).a(iconUrl)
                            .b(R.drawable.img_default_avatar).c(R.drawable.img_default_avatar)
                            .a(new d[]{new GlideCircleTransform(getContext())}).a(avatarImage);

                    if (mainData != null) {
                        mainData.setUserIcon(iconUrl);
                    }

                    // Persists the URL under "imAvatar" so it outlives this fragment. The context
                    // for the write comes from InnerAPI rather than from the fragment.
                    PreferenceUtils.setParam(InnerAPI.context, "imAvatar", iconUrl);
                } else {
                    showToast(vo.getMsg());
                }
            }
        });
    }

    /**
     * Fills the name fields from PreferenceUtil and wires the avatar dialog. It then picks the
     * source for the amounts: data stored by setMainVO before the views existed wins, and the
     * cached copy is read only while mainData is still null.
     */
    private void initViews() {
        realNameText.setText(PreferenceUtil.getInstance().getRealName());
        shopNameText.setText(PreferenceUtil.getInstance().get().getString("supplierName", ""));

        avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UI.showListDialog(Arrays.asList("相册", "拍照", "查看"), new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions 0 and 1 start the album and camera pickers with request codes
                        // 0 and 1. Any other position enlarges the current icon URL, and does
                        // nothing while mainData is null.
                        if (position == 0) {
                            openAlbum(0);
                        } else if (position == 1) {
                            openCamera(1);
                        } else if (mainData != null) {
                            UI.showBigImageWithAnim(getActivity(), mainData.getUserIcon(), avatarImage);
                        }
                    }
                });

            }
        });

        if (mainData == null) {
            // No data has arrived through setMainVO yet, so the stored copy is used. If none
            // exists, the amount fields keep their layout text and the avatar keeps its layout
            // image.
            mainData = PreferenceUtil.readObjects(getActivity(), MainVTwoVO.class);
            if (mainData != null) {
                shouldPayText.setText(String.valueOf(mainData.getShouldPayQaAmount()));
                actualPayText.setText(String.valueOf(mainData.getActualPayQaAmount()));

                if (!TextUtils.isEmpty(mainData.getUserIcon())) {
                    e_2.b(getContext()).a(mainData.getUserIcon())
                            .b(R.drawable.img_default_avatar).c(R.drawable.img_default_avatar)
                            .a(new d[]{new GlideCircleTransform(getContext())})
                            .a(avatarImage);
                }

            }
        } else {
            // setMainVO ran before the views existed and only stored its data, so it is called
            // again now that actualPayText is set.
            setMainVO(mainData);
        }
    }

    @Override
    protected void onImagePicked(String imagePath, int requestCode) {
        final File file = new File(imagePath);
        if (file.exists()) {
            // Shows the local file right away, so the new avatar is visible while the upload runs.
            // If the upload or the icon update fails, only a toast follows and this image stays in
            // the view.
            e_2.b(getContext()).a(Uri.fromFile(file)).b(R.drawable.img_default_avatar)
                    .c(R.drawable.img_default_avatar)
                    .a(new d[]{new GlideCircleTransform(getContext())}).a(avatarImage);

            uploadAvatar(file);
        } else {
            showToast("文件获取失败");
        }
    }

    /**
     * May run before the views exist. Then only mainData is stored, and initViews later shows it in
     * place of the cached copy.
     */
    public void setMainVO(MainVTwoVO s) {
        mainData = s;
        // actualPayText stands in for all the views. It is non-null only after onCreateView, by
        // which point the other text and image views are set as well. Unlike the load in
        // initViews, this one passes no default drawable.
        if (actualPayText != null && mainData != null) {
            shouldPayText.setText(String.valueOf(mainData.getShouldPayQaAmount()));
            actualPayText.setText(String.valueOf(mainData.getActualPayQaAmount()));

            if (!TextUtils.isEmpty(mainData.getUserIcon())) {
                e_2.b(getContext()).a(mainData.getUserIcon())
                        .a(new d[]{new GlideCircleTransform(getContext())})
                        .a(avatarImage);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each id opens one screen, and ids not listed do nothing. The mall entry builds its own
        // Intent so that it can pass "date" = "all", which OrderActivity reads as its starting
        // filter.
        switch (v.getId()) {
            case R.id.btn_setting:
                UI.startActivity(SettingActivity.class);
                break;
            case R.id.tv_my_zichan:
                UI.startActivity(FinanceActivity.class);
                break;
            case R.id.tv_my_et_bug_report:
                UI.startActivity(BugReportActivity.class);
                Umeng.onEvent(getActivity(), "my_feedback");
                break;
            case R.id.tv_my_cs_phone:
                UI.startActivity(XiuxiuKefuActivity.class);
                break;
            case R.id.tv_my_xiuxiu_notice:
                UI.startActivity(NewsListActivity.class);
                break;
            case R.id.my_shangpu_layout:
                UI.startActivity(SaleOrderListActivity.class);
                break;
            case R.id.my_shangcheng_layout:
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("date", "all");
                this.startActivity(intent);
                Umeng.onEvent(getActivity(), "main_order");
                break;
            case R.id.my_xunhuo_layout:
                UI.startActivity(InquireListActivity.class);
                Umeng.onEvent(getActivity(), "main_buttom_enquiry_btn");
                break;
            case R.id.my_cuxiao_layout:
                UI.startActivity(PromotionActivity.class);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only these five ids and the four layouts below send clicks to onClick. The avatar gets
        // its own listener in initViews.
        rootView = inflater.inflate(R.layout.fragment_my_copy, container, false);
        rootView.findViewById(R.id.tv_my_zichan).setOnClickListener(this);
        rootView.findViewById(R.id.tv_my_et_bug_report).setOnClickListener(this);
        rootView.findViewById(R.id.tv_my_cs_phone).setOnClickListener(this);
        rootView.findViewById(R.id.btn_setting).setOnClickListener(this);
        rootView.findViewById(R.id.tv_my_xiuxiu_notice).setOnClickListener(this);

        avatarImage = (ImageView) rootView.findViewById(R.id.ac_userinfo_img_head);
        realNameText = (TextView) rootView.findViewById(R.id.ac_userinfo_tx_name);
        shopNameText = (TextView) rootView.findViewById(R.id.ac_userinfo_tx_sn);
        shouldPayText = (TextView) rootView.findViewById(R.id.tv_should_pay_qa_amount);
        actualPayText = (TextView) rootView.findViewById(R.id.tv_actual_pay_qa_amount);
        unreadNoticesText = (TextView) rootView.findViewById(R.id.tv_notices_unread);

        titleText = (TextView) rootView.findViewById(R.id.my_tittle);
        scrollView = (CommonScrollView) rootView.findViewById(R.id.my_scroll);
        headerLayout = (LinearLayout) rootView.findViewById(R.id.header_ll);
        titleBar = (RelativeLayout) rootView.findViewById(R.id.my_tittle_bar);

        mallLayout = (LinearLayout) rootView.findViewById(R.id.my_shangcheng_layout);
        shopLayout = (LinearLayout) rootView.findViewById(R.id.my_shangpu_layout);
        inquireLayout = (LinearLayout) rootView.findViewById(R.id.my_xunhuo_layout);
        promotionLayout = (LinearLayout) rootView.findViewById(R.id.my_cuxiao_layout);

        mallLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);
        inquireLayout.setOnClickListener(this);
        promotionLayout.setOnClickListener(this);


        // Starts fully opaque, which matches the listener's result at scrollY 0.
        titleText.setAlpha(1.0f);
        initScrollListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so every view that initViews touches has already been looked
        // up.
        initViews();
    }
}
