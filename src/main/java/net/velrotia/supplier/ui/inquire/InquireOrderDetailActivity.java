/*
 * Shows one enquiry to a supplier and lets them pay to view it, claim it or move on to quoting.
 * onCreate reads enquiryId from the intent, binds the views, sets the loading state in initViews
 * and calls loadEnquiry. On success loadEnquiry runs bindEnquiry, which prunes cancelled items and
 * created bids in place, stores the result in enquiry and redraws the header, voice control,
 * bottom bar, item rows, garage contact, countdown and claim state. Several actions branch on
 * enquiry.isSaw() and, when it is false, open showPayConfirm; its paid path reloads through
 * loadEnquiry, and a RESULT_OK from the offer screen with request code 100 reloads too.
 */
package net.velrotia.supplier.ui.inquire;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a.a.e_2;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.EnquiryStub;
import net.velrotia.supplier.event.SaleState;
import net.velrotia.supplier.model.VO.InquireOrderDetailVTwoVO;
import net.velrotia.supplier.model.VO.InquireSawCustomerInfoVO;
import net.velrotia.supplier.model.VO.InquiryClaimVO;
import net.velrotia.supplier.model.VO.InquiryShiwuVO;
import net.velrotia.supplier.model.VO.InquiryZhuangpeiVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.GarageContactView;
import net.velrotia.supplier.ui.common.ImagePagerActivity;
import net.velrotia.supplier.ui.common.ProductDetailPopup;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;
import net.velrotia.supplier.util.TimeSpan;

/**
 * 求订单详情界面
 */
public class InquireOrderDetailActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate through the companion
     * ViewBinder and are null before that call.
     */
    @Bind(R.id.right_btn)
    View moreBtn;
    @Bind(R.id.inquireContainer)
    LinearLayout inquireContainer;
    @Bind(R.id.btn_offer_num)
    TextView btnOfferNum;
    @Bind(R.id.btn_to_offer)
    TextView btnToOffer;
    @Bind(R.id.layout_offer_button)
    LinearLayout layoutOfferButton;
    @Bind(R.id.layout_offer_tip)
    LinearLayout layoutOfferTip;

    @Bind(R.id.tv_inquire_order_num)
    TextView tvInquireOrderNum;
    @Bind(R.id.tv_order_date)
    TextView tvOrderDate;

    /**
     * Hold the zero-padded hour and minute of the time left, and are filled only when
     * expireSeconds is positive.
     */
    @Bind(R.id.item_hour)
    TextView itemHour;
    @Bind(R.id.item_minute)
    TextView itemMinute;
    @Bind(R.id.layout_end_time)
    LinearLayout layoutEndTime;
    @Bind(R.id.garage_info_layout)
        LinearLayout garageInfoLayout;
    @Bind(R.id.tv_inquire_type)
    TextView tvInquireType;
    @Bind(R.id.tv_inquire_chexing)
    TextView tvInquireChexing;
    @Bind(R.id.tv_chejiahao)
    TextView tvChejiahao;
    @Bind(R.id.tv_chejiahao_img)
    TextView tvChejiahaoImage;
    @Bind(R.id.tv_inquire_note)
    TextView tvInquireNote;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_inquire_count)
    TextView tvInquireCount;

    @Bind(R.id.tv_tip_1)
    TextView tvTip1;
    @Bind(R.id.tv_tip_2)
    TextView tvTip2;
    /**
     * A plain View whose visibility is changed only by updateBottomBar.
     */
    @Bind(R.id.bottomLayout)
    View bottomLayout;
    @Bind(R.id.tv_yuyin_length)
    TextView tvYnyinLength;
    @Bind(R.id.btn_yuyin)
    View btnYuyin;
    /**
     * Loading overlay, shown from initViews until bindEnquiry hides it after the first successful
     * load.
     */
    @Bind(R.id.layout_loading)
    View layoutLoading;
    @Bind(R.id.img_yuyin)
    ImageView imgYuyin;
    @Bind(R.id.tv_baojia_name)
    TextView tvBaojiaName;
    /**
     * bindEnquiry and claimEnquiry clear the claim button's listener whenever they hide it, so a
     * hidden button cannot still fire a claim.
     */
    @Bind(R.id.btn_claim)
    Button btnClaim;


    @Bind(R.id.tv_inquire_chepai)
    TextView tvInquireChepai;
    @Bind(R.id.tv_inquire_fapiao)
    TextView tvInquireFapiao;
    @Bind(R.id.tv_inquire_beizhu)
    TextView tvInquireBeizhu;

    /**
     * Shows the joined names of out-of-stock items; the row is hidden for part-type enquiries and
     * when the list is empty.
     */
    @Bind(R.id.tv_quehuo_strs)
    TextView tvQuehuoStrs;
    @Bind(R.id.ll_quehuo)
    LinearLayout llQuehuo;


    /**
     * refreshItems clears this list before rebuilding and styles entry i by item i, so any entry
     * added must line up with its item's index in enquiry.getItems().
     */
    List<TextView> imageLinkViews = new ArrayList<>();
    /**
     * Null until the first successful loadEnquiry; each reload replaces it with the filtered data,
     * and rows, the bottom bar and click handlers read it at the time they run.
     */
    InquireOrderDetailVTwoVO.DataBean.EnquiryBean enquiry;
    private Context context;
    /**
     * Shown in onStart and dismissed in onFinish of the real-image and assembly-image requests;
     * the other requests use LoadingRestCallback instead.
     */
    private ProgressDialog progressDialog;
    GarageContactView garageInfoHelper;
    /**
     * Taken from the intent extra and 0 when absent; used for the detail URL and for claiming.
     */
    long enquiryId;
    private String userIdText;
    /**
     * Path of the last downloaded voice file, named with the current time in milliseconds;
     * playVoice prefers this file when it exists, and onDestroy deletes it.
     */
    private String voiceFilePath;
    /**
     * Shared playback instance, reset before each use and stopped and released in onDestroy. loadVoice uses its
     * own short-lived player only to read the duration.
     */
    MediaPlayer mediaPlayer;
    boolean isPlayingVoice;
    /**
     * Frame animation read from imgYuyin's background in playVoice; it is stopped when playback
     * completes or fails, and in onDestroy.
     */
    AnimationDrawable voiceAnimation;
    /**
     * Formats with the device's default time zone; its one use is the bid expiry date in
     * createItemView.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Expects the item index as the view's tag. Before payment, an item flagged isSeeImage shows
     * its first seeImageCount images (for example 2 of 5, followed by a toast because more exist),
     * while an unflagged item opens the pay confirmation. After payment, all of the item's images
     * show. seeImageCount must not exceed the image count, or get(i) throws.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = (Integer) v.getTag();
            InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean item = enquiry.getItems().get(index);
            if (!enquiry.isSaw()) {
                if (item.isSeeImage()) {
                    int seeImageCount = item.getSeeImageCount();
                    List<String> imageList = new ArrayList<>(seeImageCount);
                    for (int i = 0; i < seeImageCount; i++) {
                        imageList.add(item.getImages().get(i));
                    }
                    UI.showBigImages(imageList);
                    if (seeImageCount < item.getImages().size()) {
                        showToast("支付修车币后可查看全部图片");
                    }
                }else {
                    showPayConfirm();
                }
            } else {
                UI.showBigImages(item.getImages());
            }

        }
    };

    /**
     * Builds one unattached row for the item at index: it inflates the item layout, fills a
     * ViewHolderItem from the item bean, wires the image, icon and offer clicks, then appends one
     * product row per remaining bid. Inflating with a null parent means the row root's layout_
     * attributes are ignored, and refreshItems adds the row with the container's default params.
     */
    private View createItemView(final int index) {
        final InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean itemBean = enquiry.getItems().get(index);
        View view = LayoutInflater.from(this).inflate(R.layout.item_inquire_order_detail_list, null);
        ViewHolderItem viewHolder = new ViewHolderItem(view);

        // The block under rl_root_view appears only for enquiries whose type is exactly part; any
        // other type, including null, hides it.
        if (TextUtils.equals(enquiry.getType(), "part")){
            viewHolder.rl_root_view.setVisibility(View.VISIBLE);
        }else {
            viewHolder.rl_root_view.setVisibility(View.GONE);
        }

        // Passes the whole enquiry and this row's index to the offer screen; request code 100 is
        // what onActivityResult checks before reloading.
        viewHolder.btnBaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InquireOrderDetailActivity.this, InquireOfferActivity.class);
                intent.putExtra("data", enquiry);
                intent.putExtra("position", index);
                startActivityForResult(intent, 100);
            }
        });

        viewHolder.tvPartIndex.setText(String.valueOf(index + 1));

        viewHolder.tvInquiryName.setText(itemBean.getName());

        viewHolder.tvInquiryQuality.setText(itemBean.getQualityText());

        viewHolder.tvInquiryNum.setText(String.valueOf(itemBean.getAmount()));

        // A missing or empty price prints as a dash.
        if (!TextUtils.isEmpty(itemBean.getSsssPrice())){
            viewHolder.tvSsssPrice.setText(itemBean.getSsssPrice());
        }else{
            viewHolder.tvSsssPrice.setText("-");
        }

        if (!TextUtils.isEmpty(itemBean.getDescription()))
            viewHolder.tvInquiryDesc.setText(itemBean.getDescription());
        else
            viewHolder.tvInquiryDesc.setText("");

        if (itemBean.isOutStockItem()){
            viewHolder.tv_quehuo.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_quehuo.setVisibility(View.GONE);
        }

        // The layout has three fixed slots; all start hidden, and only the slots backed by an
        // image are shown again.
        List<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(viewHolder.ivImg1);
        imageViewList.add(viewHolder.ivImg2);
        imageViewList.add(viewHolder.ivImg3);
        viewHolder.ivImg1.setVisibility(View.GONE);
        viewHolder.ivImg2.setVisibility(View.GONE);
        viewHolder.ivImg3.setVisibility(View.GONE);

        int length = 0;
        // Caps shown images at three: 5 images fill slots 0 to 2, 2 images fill slots 0 and 1, and
        // none leaves every slot hidden. getImages() must not be null.
        length = (itemBean.getImages().size() > 3)? 3 : itemBean.getImages().size();
        for (int i = 0; i < length; i++) {
            imageViewList.get(i).setVisibility(View.VISIBLE);
            e_2.a(this).a(itemBean.getImages().get(i)).a(imageViewList.get(i));
            // The tag is the slot index, which equals the image index because slot i holds image
            // i.
            imageViewList.get(i).setTag(i);
            imageViewList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the pager on the full image list, not just the three previews,
                    // starting at the tapped image; tapping slot 2 of an item with 5 images opens
                    // image 2 of 5.
                    int index = (Integer) v.getTag();
                    ArrayList<CharSequence> image_urls = new ArrayList<>();
                    for (int i = 0; i < itemBean.getImages().size(); i++) {
                        image_urls.add(itemBean.getImages().get(i));
                    }
                    Intent intent = new Intent(InquireOrderDetailActivity.this, ImagePagerActivity.class);
                    intent.putCharSequenceArrayListExtra("image_urls", image_urls);
                    intent.putExtra("image_index", index);
                    InquireOrderDetailActivity.this.startActivity(intent);
                    InquireOrderDetailActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            });
        }

        // For every item, the none marker is hidden and the detail block is shown.
        viewHolder.ivYimaNone.setVisibility(View.GONE);
        viewHolder.llYimaDetail.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(itemBean.getSpecialDesc()))
            viewHolder.tvShuoming.setText(itemBean.getSpecialDesc());
        else
            viewHolder.tvShuoming.setText("-");

        if (!TextUtils.isEmpty(itemBean.getOem()))
            viewHolder.tvPartOem.setText(itemBean.getOem());
        else
            viewHolder.tvPartOem.setText("-");


        // Only the exact string 0 marks the part as unusable for this vehicle; null or any other
        // value takes the else branch.
        if (TextUtils.equals(itemBean.getIsUsable(),"0")) { //不可用
            Drawable icon = getResources().getDrawable(R.drawable.icon_inquiry_usable);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the minimum
            // size is set first; the padding of 20 is in pixels.
            icon.setBounds(0,0,icon.getMinimumWidth(),icon.getMinimumHeight());
            viewHolder.tvPartOem.setCompoundDrawables(icon,null,null,null);
            viewHolder.tvPartOem.setCompoundDrawablePadding(20);
            viewHolder.tvPartOem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(InquireOrderDetailActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("此配件不适用于当前车辆");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                }
            });
        }else{
            // Keeps the OEM field plain and not clickable when the part is not flagged.
            viewHolder.tvPartOem.setCompoundDrawables(null,null,null,null);
            viewHolder.tvPartOem.setOnClickListener(null);
        }

        // Name priority is the group name first, then the part name, then a dash when both are
        // empty.
        if (!TextUtils.isEmpty(itemBean.getPartGroupName())) { //OE配件名
            viewHolder.tvPartName.setText(itemBean.getPartGroupName());
        } else if (!TextUtils.isEmpty(itemBean.getPartName())) { //普通配件名
            viewHolder.tvPartName.setText(itemBean.getPartName());
        } else {
            viewHolder.tvPartName.setText("-");
        }

        if (!TextUtils.isEmpty(itemBean.getRealFlag()) && TextUtils.equals(itemBean.getRealFlag(), "1")) {
            // The row index rides on the tag, and the handler reads enquiry.getItems().get(index)
            // at click time, so it uses whichever list is current when tapped.
            viewHolder.ivPeijian.setTag(index);
            viewHolder.ivPeijian.setVisibility(View.VISIBLE);
            viewHolder.ivPeijian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    showRealImage(enquiry.getItems().get(index));
                }
            });

        } else {
            viewHolder.ivPeijian.setVisibility(View.GONE);
        }

        // Follows the same pattern as the real-image icon, keyed on imageFlag equal to 1 and
        // leading to showAssemblyImage.
        if (!TextUtils.isEmpty(itemBean.getImageFlag()) && TextUtils.equals(itemBean.getImageFlag(), "1")) {
            viewHolder.ivZhuangpei.setTag(index);
            viewHolder.ivZhuangpei.setVisibility(View.VISIBLE);
            viewHolder.ivZhuangpei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    showAssemblyImage(enquiry.getItems().get(index));
                }
            });

        } else {
            viewHolder.ivZhuangpei.setVisibility(View.GONE);
        }

        // Must run after both icon decisions above: the no-image text shows only when both icons
        // ended up GONE.
        if (viewHolder.ivZhuangpei.getVisibility() == View.GONE
                && viewHolder.ivPeijian.getVisibility() == View.GONE) {
            viewHolder.tvNoneImg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvNoneImg.setVisibility(View.GONE);
        }



        // Adds one product row per bid left after bindEnquiry removed the bids with status
        // created; an item with no bids gets no product rows.
        for (int i = 0; i < itemBean.getBidList().size(); i++) {
            final InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean.BidListBean bidListBean = itemBean.getBidList().get(i);
            View childView = LayoutInflater.from(this).inflate(R.layout.item_inquire_order_detail_product, null);
            ViewHolderProduct viewProductHolder = new ViewHolderProduct(childView);
            // Only one label is switched to VISIBLE; the other keeps whatever visibility the
            // product layout gives it.
            if (bidListBean.isIsImmediatelyQuote()) {
                viewProductHolder.tvQuoteShow.setVisibility(View.VISIBLE);
            }else {
                viewProductHolder.tvBaojiaShow.setVisibility(View.VISIBLE);
            }
            viewProductHolder.tvProductName.setText(bidListBean.getName());

            // Origin and brand fall back to a placeholder when they are null or empty.
            viewProductHolder.tvProductOrigin.setText(TextUtils.isEmpty(bidListBean.getOriginalLocation()) ? "无":bidListBean.getOriginalLocation());


            viewProductHolder.tvProductBrand.setText(TextUtils.isEmpty(bidListBean.getBrandName())?"无":bidListBean.getBrandName());

            // The reserve flag picks both the type text and the caption of the next field, so
            // supplyInfo reads as days for reserved goods and as a stock count otherwise.
            if (bidListBean.isIsReserve()) { //预定
                viewProductHolder.tvProductType.setText("预定");
                viewProductHolder.tvProductTypeShow.setText("预定天数：");
            }else { //现货
                viewProductHolder.tvProductType.setText("现货");
                viewProductHolder.tvProductTypeShow.setText("库存数量：");
            }
            viewProductHolder.tvProductReserveDay.setText(String.valueOf(bidListBean.getSupplyInfo()));

            String price = getResources().getString(R.string.price);
            // The price string resource is a format pattern that receives the price as text.
            viewProductHolder.tvProductPrice.setText(String.format(price, String.valueOf(bidListBean.getPrice())));
            viewProductHolder.tvProductWarranty.setText(bidListBean.getWarrantyName());
            viewProductHolder.tvProductRemark.setText(bidListBean.getRemark());
            // getExpireDate is treated as epoch milliseconds; only the day is formatted, and a
            // fixed 23:59 time is appended.
            viewProductHolder.tvBaojiaEffectiveTime.setText(dateFormat.format(new Date(bidListBean.getExpireDate())) + " 23:59");

            if (!TextUtils.isEmpty(bidListBean.getOriginalPartNoDesc())) { //货号
                viewProductHolder.tvGoodsSn.setVisibility(View.VISIBLE);
                viewProductHolder.tvGoodsSn.setText(bidListBean.getOriginalPartNoDesc());
            } else {
                viewProductHolder.tvGoodsSn.setVisibility(View.GONE);
            }
            viewProductHolder.tvProductQuality.setText(bidListBean.getQualityText());

            viewProductHolder.tvProductXiuxiuSn.setText(bidListBean.getProductSn());

            // Rows are appended to this item's product container in bid list order.
            viewHolder.llInquireProduct.addView(childView);

        }

        return view;
    }



    /**
     * Sets the state shown before data arrives: offer buttons hidden, pay tip and loading overlay
     * visible, and garage contact in its hidden state. It also creates mediaPlayer, so it must run
     * before any playVoice call; onCreate calls it before loadEnquiry.
     */
    private void initViews() {
        context = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后..");
        garageInfoHelper = new GarageContactView(this, garageInfoLayout);
        garageInfoHelper.showHiddenState();
        layoutOfferButton.setVisibility(View.GONE);
        layoutOfferTip.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.VISIBLE);

        mediaPlayer = new MediaPlayer();
    }

    /**
     * Claims the enquiry for the current supplier user. On success it swaps the claim button for
     * the claimant name, records the claimant id and name on the local enquiry so later
     * offer-screen intents carry them, and posts EnquiryStub on the bus; it does not reload the
     * enquiry. A failure response shows the server message.
     */
    private void claimEnquiry(long enquiryId) {
        String path = String.format("https://www.supplier.example/api/supplier/enquiry/%1$s/claim.jhtml", String.valueOf(enquiryId));
        request(path, null, 1, InquiryClaimVO.class, new LoadingRestCallback() {
            @Override
            public void onSuccess(Object response) {
                InquiryClaimVO vo = (InquiryClaimVO) response;
                if (vo.isSuccess()) {
                    if (vo != null) {
                        tvBaojiaName.setVisibility(View.VISIBLE);
                        btnClaim.setVisibility(View.GONE);
                        tvBaojiaName.setText("负责人：" + vo.getData().getSupplierUserName());
                        btnClaim.setOnClickListener(null);
                        enquiry.setQuoteAdminId(vo.getData().getSupplierUserId());
                        enquiry.setQuotedPerson(vo.getData().getSupplierUserName());
                        // Listeners on BusProvider2 receive an EnquiryStub constructed with no
                        // arguments.
                        BusProvider2.getBus().post(new EnquiryStub());
                    }
                } else {
                    showToast(vo.getMsg());
                }
            }
        });
    }

    /**
     * An empty url hides the play button and shows a placeholder length. Otherwise the voice is
     * downloaded to a new cache file, and once it is saved the length label is filled; the label
     * stays unchanged if MediaPlayer.create returns null.
     */
    private void loadVoice(String url) {
        if (TextUtils.isEmpty(url)) {
            btnYuyin.setVisibility(View.GONE);
            tvYnyinLength.setText("无");
        } else {
            btnYuyin.setVisibility(View.VISIBLE);
            imgYuyin.setBackgroundResource(R.drawable.yuyin_icon);
            // getExternalCacheDir returns null when shared storage is unavailable, so the internal
            // cache dir is the fallback.
            File filesDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            // Each call makes a new timestamped path and overwrites the field, so only the latest
            // download is tracked and later deleted.
            voiceFilePath = filesDir.getAbsolutePath() + File.separator + "voice_" + System.currentTimeMillis();
            HttpUtils http = new HttpUtils();
            http.download(url, voiceFilePath, new RequestCallBack<File>() {
                @Override
                public void onSuccess(ResponseInfo<File> responseInfo) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(InquireOrderDetailActivity.this, Uri.fromFile(new File(voiceFilePath)));
                    if (mediaPlayer != null) {
                        // Duration is in milliseconds and truncated to whole seconds: 4700 ms
                        // shows 4" and anything under 1000 ms shows empty text.
                        float duration = mediaPlayer.getDuration() / 1000.0f;
                        int time = (int) duration;
                        tvYnyinLength.setText(time <= 0 ? "" : String.format("%d\"", time));
                        mediaPlayer.release();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // A failed download clears the label; playVoice falls back to the url whenever
                    // the file does not exist.
                    tvYnyinLength.setText("");
                }
            });
        }
    }

    /**
     * Loads the voice length and sets the play action. The click reads enquiry at tap time, so
     * after a reload that marks the enquiry as viewed, the same listener plays the voice instead
     * of asking for payment.
     */
    private void bindVoice(String text, final String url) {
        loadVoice(url);
        btnYuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enquiry.isSaw())
                    playVoice(enquiry.getVoice());
                else
                    showPayConfirm();
            }
        });
    }

    /**
     * Requests the real part images for this item by factory, brand and OEM number, with the
     * progress dialog shown while the request runs. On success it opens the pager on the first
     * result's image urls; a null or empty result, or a first entry without images, returns with
     * no message. An error response toasts its message, and onFailure toasts the code when it is
     * non-empty.
     */
    private void showRealImage(InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean itemsBean) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("facNumber", itemsBean.getFacNumber());
        parameters.put("brandNumber", itemsBean.getBrandNumber());
        parameters.put("partNumber", itemsBean.getOem());

        new RestRequest.Builder()
                .url("https://www.supplier.example/api/epc/part/realImage.jhtml")
                .method(3)
                .clazz(InquiryShiwuVO.class)
                .flag(TAG)
                .paramJSON(parameters)
                .setContext(this)
                .build()
                .request(new RestCallback() {
                    @Override
                    public void onFailure(String code) {
                        if (!TextUtils.isEmpty(code)) {
                            Toast.makeText(context, code, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        InquiryShiwuVO vo = (InquiryShiwuVO) response;
                        if (vo.isSuccess()) {
                            if (vo.getData() == null) {
                                return;
                            }
                            // Only the first data entry is used; further entries are ignored.
                            if (vo.getData().size() == 0 || vo.getData().get(0).getImageUrl().size() == 0) {
                                return;
                            }
                            ArrayList<CharSequence> image_urls = new ArrayList<>();
                            for (int i = 0; i < vo.getData().get(0).getImageUrl().size(); i++) {
                                image_urls.add(vo.getData().get(0).getImageUrl().get(i));
                            }
                            Intent intent = new Intent(context, ImagePagerActivity.class);
                            intent.putCharSequenceArrayListExtra("image_urls", image_urls);
                            // No image_index extra is set, so the pager starts at its own default
                            // position.
                            startActivity(intent);
                        } else {
                            Toast.makeText(context, vo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(Object... obj) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onStart() {
                        progressDialog.show();
                    }
                });
    }

    /**
     * Mutates the response lists in place before anything is drawn, so every later reader,
     * including intent extras built from enquiry, sees the filtered data.
     */
    private void bindEnquiry(InquireOrderDetailVTwoVO.DataBean data) {
        enquiry = data.getEnquiry();

        for (int i = 0; i < data.getEnquiry().getItems().size(); i++) {
            // Walks backwards so that removing index j never shifts a bid not yet visited:
            // [created, quoted, created] removes index 2, keeps 1 and removes 0, leaving [quoted].
            for (int j = data.getEnquiry().getItems().get(i).getBidList().size() - 1; j >= 0; j--) {
                if (!TextUtils.isEmpty(data.getEnquiry().getItems().get(i).getBidList().get(j).getStatus()) && TextUtils.equals(data.getEnquiry().getItems().get(i).getBidList().get(j).getStatus(), "created")) //报价单过滤 过滤掉一种状态（created）
                    data.getEnquiry().getItems().get(i).getBidList().remove(j);
            }
        }

        // Applies the same backward removal to items whose status is cancelled; it must run before
        // the count text and refreshItems so both use the pruned list.
        for (int i = data.getEnquiry().getItems().size()-1;i >=0;i--){
            if (TextUtils.equals(data.getEnquiry().getItems().get(i).getEnquiryItemstatus(),"cancelled")){//询货单状态 过滤掉一种状态（cancelled）
                data.getEnquiry().getItems().remove(i);
            }
        }

        //头部信息
        tvInquireOrderNum.setText(enquiry.getSn());
        // %1$tF %1$tR prints the creation time as year-month-day and then 24-hour hours:minutes
        // from one argument, so getCreateDate must be a Date, Calendar or long.
        tvOrderDate.setText(String.format("%1$tF %1$tR", enquiry.getCreateDate()));
        tvInquireType.setText(enquiry.getTypeText());
        tvInquireChexing.setText(enquiry.getVehicleName());
        //未填车架号
        if (enquiry.getVinImage() == null && enquiry.getVin() == null) {
            // Reached only when both the VIN and the VIN image are null, so a placeholder is
            // shown.
            tvChejiahao.setVisibility(View.VISIBLE);
            tvChejiahao.setText("无");
        } else {
            if (enquiry.getVin() != null) {
                tvChejiahao.setVisibility(View.VISIBLE);
                tvChejiahao.setText(enquiry.getVin());
            } else {
                tvChejiahao.setVisibility(View.GONE);
            }
            // The image link is shown independently of the VIN text; its styling depends on
            // isSaw() now, and opening the image depends on isSaw() at tap time.
            if (enquiry.getVinImage() != null) {
                tvChejiahaoImage.setVisibility(View.VISIBLE);
                tvChejiahaoImage.setText("车架号图片");
                if (enquiry.isSaw()) {
                    tvChejiahaoImage.setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
                    tvChejiahaoImage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                }
                tvChejiahaoImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (enquiry.isSaw()) {
                            UI.showBigImage(enquiry.getVinImage());
                        }
                    }
                });
            } else {
                // setText(null) shows empty text; the link view's visibility is left as the layout
                // sets it.
                tvChejiahaoImage.setText(null);
            }
        }
        // Counts items after cancelled ones were removed; 4 items with one cancelled prints 3.
        tvInquireCount.setText(String.format("共%d项", enquiry.getItems().size()));
        bindVoice(enquiry.getDescription(), enquiry.getVoice());
        updateBottomBar();
        refreshItems();
        garageInfoHelper.bindData(enquiry.getGarageId(), enquiry.getGarageName(), enquiry.getGarageUserId(), enquiry.getGarageUserName(), enquiry.getGarageTel(), enquiry.getGarageHornUsername(), enquiry.isShiledFlag());
        // The contact view gets a Runnable that opens the pay confirmation; GarageContactView
        // decides when it runs.
        garageInfoHelper.setPendingAction(new Runnable() {
            @Override
            public void run() {
                showPayConfirm();
            }
        });

        layoutLoading.setVisibility(View.GONE);

        // A positive expireSeconds shows the countdown instead of the status text; the value is
        // multiplied by 1000 before TimeSpan, and each part is zero-padded, so 5 prints as 05.
        if (data.getEnquiry().getExpireSeconds() > 0){
            layoutEndTime.setVisibility(View.VISIBLE);
            tvOrderStatus.setVisibility(View.GONE);
            long deciseconds = enquiry.getExpireSeconds() * 1000;
            TimeSpan timeSpan = new TimeSpan(deciseconds);
            itemHour.setText(String.format("%02d", timeSpan.getHourPart()));
            itemMinute.setText(String.format("%02d", timeSpan.getMinutePart()));
        }else {
            layoutEndTime.setVisibility(View.GONE);
            tvOrderStatus.setVisibility(View.VISIBLE);
        }

        //认领人状态
        if (data.getEnquiry().getExpireSeconds() <= 0 && (data.getEnquiry().getQuoteAdminId() == null || data.getEnquiry().getQuoteAdminId() == 0)){
            // Expired with no claimant (null or 0): neither the claim button nor a name shows.
            btnClaim.setVisibility(View.GONE);
            tvBaojiaName.setVisibility(View.GONE);
            btnClaim.setOnClickListener(null);
        }else if (data.getEnquiry().getQuoteAdminId() != null && data.getEnquiry().getQuoteAdminId() != 0 ){//已认领
            // Any non-null, non-zero claimant shows its name, whether or not the enquiry has
            // expired.
            tvBaojiaName.setVisibility(View.VISIBLE);
            btnClaim.setVisibility(View.GONE);
            tvBaojiaName.setText("认领人：" + data.getEnquiry().getQuotedPerson());
            btnClaim.setOnClickListener(null);
        }else { //未认领
            // Still open and unclaimed, so the claim button shows.
            btnClaim.setVisibility(View.VISIBLE);
            tvBaojiaName.setVisibility(View.GONE);
            btnClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Claims by the id from the intent, not by enquiry.getId().
                    claimEnquiry(enquiryId);
                }
            });
        }

        // When the plate is empty nothing is written, so the layout's default text stays.
        if (!TextUtils.isEmpty(data.getEnquiry().getPlateNumber()))
            tvInquireChepai.setText(data.getEnquiry().getPlateNumber());

        // Sets the raw type first, so a value other than none, simple or particular still shows as
        // received; the chain below overwrites it for empty and for the three known codes.
        if (!TextUtils.isEmpty(data.getEnquiry().getInvoiceType()))
            tvInquireFapiao.setText(data.getEnquiry().getInvoiceType());

        if (TextUtils.isEmpty(data.getEnquiry().getInvoiceType()))
            tvInquireFapiao.setText("无");
        else if (TextUtils.equals(data.getEnquiry().getInvoiceType(), "none"))
            tvInquireFapiao.setText("不需要发票");
        else if (TextUtils.equals(data.getEnquiry().getInvoiceType(), "simple"))
            tvInquireFapiao.setText("普通发票");
        else if (TextUtils.equals(data.getEnquiry().getInvoiceType(), "particular"))
            tvInquireFapiao.setText("专用发票");

        // Shows the same description that is passed to bindVoice, with a placeholder when it is
        // empty.
        tvInquireBeizhu.setText(TextUtils.isEmpty(data.getEnquiry().getDescription()) ? "无" : data.getEnquiry().getDescription());



        String quehuoStr = "";
        // For a part enquiry the out-of-stock row is hidden even when names exist; otherwise names
        // are joined with " , ", so [A, B, C] gives A , B , C.
        if (TextUtils.equals(enquiry.getType(),"part")){
            llQuehuo.setVisibility(View.GONE);
        }else {
            if (data.getOutStockItemNames().size() != 0) {
                llQuehuo.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.getOutStockItemNames().size(); i++) {
                    if (i == data.getOutStockItemNames().size() - 1) {
                        quehuoStr += data.getOutStockItemNames().get(i).getItemName();
                    } else {
                        quehuoStr += data.getOutStockItemNames().get(i).getItemName() + " , ";
                    }
                }
                tvQuehuoStrs.setText(quehuoStr);
            } else {
                llQuehuo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the detail for enquiryId with the user id added as supplierUserId, and on success
     * hands the data to bindEnquiry, which rebuilds every view. It runs from onCreate, after a
     * paid view and after a RESULT_OK from the offer screen; a failure response shows the server
     * message and leaves the screen as it was.
     */
    private void loadEnquiry() {
        long userId = PreferenceUtil.getInstance().getUserId();
        final String url = RequestUtil.buildUrl(String.format("https://www.supplier.example/api/supplier/enquiry/%d.jhtml", enquiryId),
                "supplierUserId", userId);
        request(url, null, 1, InquireOrderDetailVTwoVO.class, new LoadingRestCallback() {
            @Override
            public void onSuccess(Object response) {
                InquireOrderDetailVTwoVO vo = (InquireOrderDetailVTwoVO) response;
                if (vo.isSuccess()) {
                    bindEnquiry(vo.getData());
                } else {
                    showToast(vo.getMsg());
                }
            }
        });
    }

    /**
     * Plays the voice through the shared player on the ring stream with speakerphone on, swapping
     * the icon for a frame animation during playback.
     */
    private void playVoice(String url) {
        isPlayingVoice = true;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);

        imgYuyin.setBackgroundResource(R.drawable.anim_voice_paly);
        // The cast requires anim_voice_paly to be an animation-list drawable; any other drawable
        // type would throw ClassCastException.
        voiceAnimation = (AnimationDrawable) imgYuyin.getBackground();

        try {
            // back to the idle state so the player can be used again
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            File file = new File(voiceFilePath);
            if (file.exists()) {
                // The cached download is preferred; without it, the player streams from the url
                // passed in.
                mediaPlayer.setDataSource(InquireOrderDetailActivity.this, Uri.fromFile(file));
            } else {
                mediaPlayer.setDataSource(url);
            }
            // prepare() is synchronous and must follow setDataSource; start() is valid only once
            // it returns.
            mediaPlayer.prepare();
            mediaPlayer.start();
            voiceAnimation.start();
            // On completion the player is reset to idle, ready for the next reset and
            // setDataSource here, and the static icon comes back.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    try {
                        mediaPlayer.reset();
                        isPlayingVoice = false;
                        voiceAnimation.stop();
                        imgYuyin.setBackgroundResource(R.drawable.yuyin_icon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IOException e) {
            // Only IOException is caught; an IllegalStateException or IllegalArgumentException
            // from the player leaves this method.
            e.printStackTrace();
            voiceAnimation.stop();
        } finally {
            isPlayingVoice = false;
        }
    }

    /**
     * Requests the assembly drawing for this item by factory, series, image, page and pots number,
     * showing the progress dialog meanwhile. The image url and the four pots coordinates x1, x2,
     * y1 and y2 must all be non-empty, or it returns without a message. The coordinates go through
     * Double.parseDouble, which throws NumberFormatException for non-numeric text.
     */
    private void showAssemblyImage(final InquireOrderDetailVTwoVO.DataBean.EnquiryBean.ItemsBean itemsBean) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("facNumber", itemsBean.getFacNumber());
        parameters.put("seriesNumber", itemsBean.getSeriesNumber());
        parameters.put("imageNumber", itemsBean.getImageNumber());
        parameters.put("pageNumber", itemsBean.getPageNumber());
        parameters.put("potsNumber", itemsBean.getPotsNumber());

        new RestRequest.Builder()
                .url("https://www.supplier.example/api/epc/part/assemblyImage.jhtml")
                .method(3)
                .clazz(InquiryZhuangpeiVO.class)
                .flag(TAG)
                .paramJSON(parameters)
                .setContext(this)
                .build()
                .request(new RestCallback() {
                    @Override
                    public void onFailure(String code) {
                        if (!TextUtils.isEmpty(code)) {
                            Toast.makeText(context, code, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(Object response) {
                        InquiryZhuangpeiVO inquiryZhuangpeiVO = (InquiryZhuangpeiVO) response;
                        if (inquiryZhuangpeiVO.isSuccess()) {
                            if (TextUtils.isEmpty(inquiryZhuangpeiVO.getData().getImageUrl()) ||
                                    TextUtils.isEmpty(inquiryZhuangpeiVO.getData().getPotsX1()) ||
                                    TextUtils.isEmpty(inquiryZhuangpeiVO.getData().getPotsX2()) ||
                                    TextUtils.isEmpty(inquiryZhuangpeiVO.getData().getPotsY1()) ||
                                    TextUtils.isEmpty(inquiryZhuangpeiVO.getData().getPotsY2())
                                    ){
                                return;
                            }
                            // The assembly screen gets the coordinates as doubles, plus the image,
                            // the pots number, this item's OEM, and the enquiry's VIN and vehicle
                            // name.
                            Intent intent = new Intent(context, InquiryAssemblyImageActivity.class);
                            intent.putExtra("x1",Double.parseDouble(inquiryZhuangpeiVO.getData().getPotsX1()));
                            intent.putExtra("x2",Double.parseDouble(inquiryZhuangpeiVO.getData().getPotsX2()));
                            intent.putExtra("y1",Double.parseDouble(inquiryZhuangpeiVO.getData().getPotsY1()));
                            intent.putExtra("y2",Double.parseDouble(inquiryZhuangpeiVO.getData().getPotsY2()));
                            intent.putExtra("img",inquiryZhuangpeiVO.getData().getImageUrl());
                            intent.putExtra("potsNumber",inquiryZhuangpeiVO.getData().getPotsNumber());
                            intent.putExtra("oem",itemsBean.getOem());
                            intent.putExtra("vin",enquiry.getVin());
                            intent.putExtra("carModel",enquiry.getVehicleName());

                            startActivity(intent);
                        } else {
                            Toast.makeText(context, inquiryZhuangpeiVO.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(Object... obj) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onStart() {
                        progressDialog.show();
                    }
                });
    }

    /**
     * Rebuilds the item list from scratch: old rows are removed, then each item's row is added
     * with a divider between neighbours, so 3 items yield 5 children. It runs on every
     * bindEnquiry, so row state not held in enquiry is lost on reload.
     */
    private void refreshItems() {
        inquireContainer.removeAllViews();
        imageLinkViews.clear();
        int count = enquiry.getItems().size();
        for (int i = 0; i < count; i++) {
            View view = createItemView(i);
            inquireContainer.addView(view);
            if (i < count - 1) {
                inquireContainer.addView(createDivider());
            }
        }
        // Link views turn blue and underlined for every entry once the enquiry is viewed, and
        // before that only for items flagged isSeeImage.
        if (enquiry.isSaw()) {
            for (int i = 0; i < imageLinkViews.size(); i++) {
                imageLinkViews.get(i).setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
                imageLinkViews.get(i).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
        } else {
            for (int i = 0; i < imageLinkViews.size(); i++) {
                if (enquiry.getItems().get(i).isSeeImage()) {
                    imageLinkViews.get(i).setTextColor(getResources().getColor(android.R.color.holo_blue_dark));
                    imageLinkViews.get(i).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                }
            }
        }
    }

    private View createDivider() {
        View view = new View(this);
        // The divider is full width, and its height is UI.dip2px(0.5f).
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UI.dip2px(0.5f)));
        view.setBackgroundColor(getResources().getColor(R.color.devide_line_color));
        return view;
    }

    /**
     * Before payment it shows the pay tip with the coin cost; after payment it shows the quote
     * controls. getStatusX() must not be null, because equals is called on it.
     */
    private void updateBottomBar() {
        if (enquiry.isSaw()) {
            bottomLayout.setVisibility(View.VISIBLE);
            layoutOfferTip.setVisibility(View.GONE);
            layoutOfferButton.setVisibility(View.VISIBLE);
            // While bidding, both the count and the quote button show; otherwise the quote button
            // hides, and the whole bar hides when quotedCount is 0.
            if (enquiry.getStatusX().equals("bidding")) {
                btnOfferNum.setVisibility(View.VISIBLE);
                btnToOffer.setVisibility(View.VISIBLE);
                btnOfferNum.setText(String.format("已报价(%d)", enquiry.getQuotedCount()));
            } else {
                btnToOffer.setVisibility(View.GONE);
                if (enquiry.getQuotedCount() > 0) {
                    btnOfferNum.setText(String.format("已报价(%d)", enquiry.getQuotedCount()));
                    btnOfferNum.setVisibility(View.VISIBLE);
                } else{
                    bottomLayout.setVisibility(View.GONE);
                }
            }

        } else {
            layoutOfferTip.setVisibility(View.VISIBLE);
            layoutOfferButton.setVisibility(View.GONE);
            if (enquiry.getStatusX().equals("bidding")) {
                tvTip1.setText("查看客户信息后可报价，立即查看");
            } else {
                tvTip1.setText("询货已结束，查看客户信息");
            }
            int seeCoin = enquiry.getSeeCoin();
            SpannableStringBuilder builder = new SpannableStringBuilder(String.format("(需支付%d个修车币)", seeCoin));
            // The red span starts at 4, right after the four-character prefix, and covers the
            // digits of seeCoin, so for 15 it colours characters 4 and 5.
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_light)), 4, String
                    .valueOf(seeCoin).length() + 4, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTip2.setText(builder);
        }
    }

    /**
     * Asks whether to spend seeCoin; the Runnable passed to showDialogMessage sends the paid-view
     * request.
     */
    private void showPayConfirm() {

        showDialogMessage("提示", String.format("支付%d个修车币即可查看客户及询货相关信息，是否支付？", enquiry.getSeeCoin()), "是", "否", true, new Runnable() {
            @Override
            public void run() {
                requestSawCustomerInfo();
            }
        });
    }

    /**
     * Records that this supplier viewed the customer info. On success it reloads the enquiry and
     * posts SaleState with the status of the enquiry held at that moment; the server message is
     * toasted whether or not the request succeeded.
     */
    private void requestSawCustomerInfo() {
        String url = String.format("https://www.supplier.example/api/supplier/enquiry/%d/sawCustomerInfo.jhtml", enquiry.getId());
        Map<String, Object> params = new HashMap<>();
        params.put("supplierId", SupplierApplication.getInstance().getSupplierId());
        params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        request(url, params, 2, InquireSawCustomerInfoVO.class, new LoadingRestCallback() {
            public void onSuccess(Object response) {
                InquireSawCustomerInfoVO vo = (InquireSawCustomerInfoVO) response;
                if (vo.isSuccess()) {
                    loadEnquiry();
                    BusProvider2.getBus().post(new SaleState(enquiry.getStatusX()));
                }
                showToast(vo.getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 100, which both offer launches use, triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                loadEnquiry();
            }
        }
    }

    /**
     * Reached through the debouncing listeners set up by the ViewBinder, and dispatched by view
     * id.
     */
    @OnClick({R.id.btn_offer_num, R.id.layout_offer_tip, R.id.btn_to_offer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_offer_num:
                // The quote list opens only when at least one quote exists; with a count of 0 the
                // tap does nothing.
                if (enquiry.getQuotedCount() > 0) {
                    UI.startActivity(InquireBaojiadanActivity.class, "enquiryId", (long) enquiry.getId());
                }
                break;
            case R.id.layout_offer_tip:
                showPayConfirm();
                break;
            case R.id.btn_to_offer:
                Intent intent = new Intent(InquireOrderDetailActivity.this, InquireOfferActivity.class);
                intent.putExtra("data", enquiry);
                // The bottom button opens the offer screen at item 0.
                intent.putExtra("position", 0);
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Holds one item row's views, which the constructor fills; createItemView builds one holder
     * per item and keeps it only for the duration of that call.
     */
    static class ViewHolderItem {
        @Bind(R.id.tv_part_index)
        TextView tvPartIndex;
        @Bind(R.id.tv_inquiry_name)
        TextView tvInquiryName;
        @Bind(R.id.tv_inquiry_quality)
        TextView tvInquiryQuality;
        @Bind(R.id.tv_inquiry_num)
        TextView tvInquiryNum;
        @Bind(R.id.tv_inquiry_desc)
        TextView tvInquiryDesc;
        @Bind(R.id.iv_img_1)
        ImageView ivImg1;
        @Bind(R.id.iv_img_2)
        ImageView ivImg2;
        @Bind(R.id.iv_img_3)
        ImageView ivImg3;
        @Bind(R.id.iv_yima_none)
        ImageView ivYimaNone;
        @Bind(R.id.tv_part_oem)
        TextView tvPartOem;
        @Bind(R.id.tv_part_name)
        TextView tvPartName;
        @Bind(R.id.tv_none_img)
        TextView tvNoneImg;
        @Bind(R.id.iv_zhuangpei)
        ImageView ivZhuangpei;
        @Bind(R.id.iv_peijian)
        ImageView ivPeijian;
        @Bind(R.id.tv_ssss_price)
        TextView tvSsssPrice;
        @Bind(R.id.tv_shuoming)
        TextView tvShuoming;
        @Bind(R.id.ll_part_info)
            LinearLayout llPartInfo;
        @Bind(R.id.ll_yima_detail)
            LinearLayout llYimaDetail;
        @Bind(R.id.ll_inquire_product)
        LinearLayout llInquireProduct;
        @Bind(R.id.btn_baojia)
        Button btnBaojia;
        @Bind(R.id.tv_quehuo)
        ImageView tv_quehuo;
        @Bind(R.id.rl_root_view)
        RelativeLayout rl_root_view;

        ViewHolderItem(View view) {
            // Binds against the given row, so lookups stay inside that row.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one bid row's views; createItemView makes a fresh holder for each bid.
     */
    static class ViewHolderProduct {
        @Bind(R.id.tv_Product_name)
        TextView tvProductName;
        @Bind(R.id.tv_product_origin)
        TextView tvProductOrigin;
        @Bind(R.id.tv_product_brand)
        TextView tvProductBrand;
        @Bind(R.id.tv_product_type)
        TextView tvProductType;
        @Bind(R.id.tv_product_type_show)
        TextView tvProductTypeShow;
        @Bind(R.id.tv_product_reserve_day)
        TextView tvProductReserveDay;
        @Bind(R.id.tv_product_price)
        TextView tvProductPrice;
        @Bind(R.id.tv_baojia_effective_time)
        TextView tvBaojiaEffectiveTime;
        @Bind(R.id.tv_product_warranty)
        TextView tvProductWarranty;
        @Bind(R.id.tv_product_remark)
        TextView tvProductRemark;
        @Bind(R.id.tv_baojia_show)
        TextView tvBaojiaShow;
        @Bind(R.id.tv_quote_show)
        TextView tvQuoteShow;
        @Bind(R.id.tv_goods_sn)
        TextView tvGoodsSn;
        @Bind(R.id.tv_product_quality)
        TextView tvProductQuality;
        @Bind(R.id.tv_product_xiuxiu_sn)
        TextView tvProductXiuxiuSn;

        ViewHolderProduct(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind throws for any
        // required id it cannot find.
        setContentView(R.layout.activity_inquire_order_detail);
        ButterKnife.bind(this);
        setTitle("询货单详情");
        ProductDetailPopup.show(this, moreBtn);
        // A missing extra yields 0: the toast is shown, but loading still goes ahead with id 0.
        enquiryId = getIntent().getLongExtra("enquiryId", 0);
        if (enquiryId == 0) {
            showToast("询货id获取失败");
        }
        userIdText = String.valueOf(PreferenceUtil.getInstance().getUserId());
        // initViews must precede loadEnquiry, because the load callback uses garageInfoHelper and
        // the views that initViews prepares.
        initViews();
        loadEnquiry();
    }

    /**
     * Stops playback, releases the player and deletes the cached voice file before the superclass
     * teardown.
     */
    @Override
    protected void onDestroy() {
        // stop() is wrapped because calling it in a state such as idle throws
        // IllegalStateException; the catch lets release still run.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                isPlayingVoice = false;
                if (voiceAnimation != null) {
                    voiceAnimation.stop();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // release frees the native player, and the field is nulled so later code can tell the
        // player is gone.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Only the last downloaded file is deleted; delete() returns false if the file does not
        // exist.
        if (voiceFilePath != null) {
            new File(voiceFilePath).delete();
        }
        super.onDestroy();
    }
}
