/*
 * Shows a supplier order that is waiting to ship and collects the data needed to ship it: the
 * logistics firm, ship date, vehicle schedule, tracking number, one logistics-number picture, up
 * to six goods pictures and optional barcode-labelled packages. onCreate binds the views, creates
 * the image and delete-button lists, and calls loadIntentData, which fills the screen from intent
 * extras and loads the vehicle schedules. A chosen picture goes through ImageCompressTask, which
 * makes a thumbnail and a compressed file, and then through uploadImage, which stores the returned
 * URL as the tag of the matching delete icon. submitShipOrder later reads those tags, the parallel
 * package-label lists and the form fields into one JSON request.
 */
package net.velrotia.supplier.ui.order;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.chaim.MyChatActivity;
import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.RestRequestBuilder;
import net.velrotia.http.logger.Logger;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ContactStub;
import net.velrotia.supplier.model.VO.OrderLogicShiftVO;
import net.velrotia.supplier.model.VO.OrderSendBarcodeVO;
import net.velrotia.supplier.model.VO.SettlementLogisticsSelect;
import net.velrotia.supplier.model.VO.UploadImageVO;
import net.velrotia.supplier.ui.common.UploadImageActivity;
import net.velrotia.supplier.util.DateUtil;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.view.RoundImageView;
import net.velrotia.wenda.util.Image;

/**
 * 正常订单 详情发货
 */
public class OrderNormalDetailSendActivity extends UploadImageActivity{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.tv_order_fapiao)
    TextView tvOrderFapiao;
    @Bind(R.id.ll_order_sn)
    LinearLayout llOrderSn;
    @Bind(R.id.tv_garage_name)
    TextView tvGarageName;
    @Bind(R.id.tv_garage_user_name)
    TextView tvGarageUserName;
    @Bind(R.id.ll_order_date)
    LinearLayout llOrderDate;
    @Bind(R.id.tv_order_date)
    TextView tvOrderDate;
    @Bind(R.id.iv_garage_call)
    ImageView ivGarageCall;
    @Bind(R.id.iv_garage_chat)
    ImageView ivGarageChat;
    @Bind(R.id.ll_garage_info)
    RelativeLayout llGarageInfo;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_order_user)
    TextView tvOrderUser;
    @Bind(R.id.tv_order_address)
    TextView tvOrderAddress;
    @Bind(R.id.tv_order_note)
    TextView tvOrderNote;
    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @Bind(R.id.tv_show_logic)
    TextView tvShowLogic;
    @Bind(R.id.rl_select_logic)
    RelativeLayout rlSelectLogic;
    @Bind(R.id.et_piaohao)
    EditText etPiaohao;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.activity_order_normal_detail_send)
    LinearLayout activityOrderNormalDetailSend;
    @Bind(R.id.tv_piaohao_show)
    TextView tvPiaohaoShow;
    @Bind(R.id.tv_product_img)
    TextView tvProductImg;
    @Bind(R.id.tv_product_num_show)
    TextView tvProductNumShow;
    @Bind(R.id.tv_product_num)
    TextView tvProductNum;
    @Bind(R.id.tv_product_price)
    TextView tvProductPrice;
    @Bind(R.id.tv_product_price_show)
    TextView tvProductPriceShow;
    /**
     * rlPiaohaoInputLine is declared as a plain View because the code only ever needs it as a
     * view, not as a layout.
     */
    @Bind(R.id.rl_piaohao_input_line)
    View rlPiaohaoInputLine;
    @Bind(R.id.rl_piaohao_input)
    RelativeLayout rlPiaohaoInput;
    @Bind(R.id.tv_baoguonum_show)
    TextView tvBaoguonumShow;
    @Bind(R.id.iv_count_minus)
    ImageView ivCountMinus;
    @Bind(R.id.et_count)
    EditText etCount;
    @Bind(R.id.iv_count_add)
    ImageView ivCountAdd;
    @Bind(R.id.tv_create_label)
    TextView tvCreateLabel;
    @Bind(R.id.ll_label_item)
    LinearLayout llLabelItem;
    @Bind(R.id.ll_label_item_show)
    LinearLayout llLabelItemShow;
    /**
     * tvTotalSize shows the sum of the per-package counts. When isXiuxiuLogistics is true, submit
     * parses this text and compares it with totalCount; text that is not a number means no labels
     * exist yet.
     */
    @Bind(R.id.tv_total_size)
    TextView tvTotalSize;
    @Bind(R.id.tv_show_tip)
    TextView tvShowTip;
    @Bind(R.id.iv_arrow_right_logic_date)
    ImageView ivArrowRightLogicDate;
    @Bind(R.id.tv_show_logic_date)
    TextView tvShowLogicDate;
    @Bind(R.id.rl_select_logic_date)
    RelativeLayout rlSelectLogicDate;
    @Bind(R.id.iv_arrow_right_logic_shifts)
    ImageView ivArrowRightLogicShifts;
    @Bind(R.id.tv_show_logic_shifts)
    TextView tvShowLogicShifts;
    @Bind(R.id.rl_select_logic_shifts)
    RelativeLayout rlSelectLogicShifts;
    /**
     * ivFapiao is the picture slot whose upload is sent as logisticsNoImg. It is marked with tag
     * -1 so that image handling can tell it apart from the six goods slots.
     */
    @Bind(R.id.iv_fapiao)
    RoundImageView ivFapiao;
    @Bind(R.id.ll_sfz)
    LinearLayout llSfz;
    /**
     * The tag of ivCardFaceDel holds the uploaded logistics-number picture URL, and it is a String
     * only after an upload succeeds. Submit requires a String here, and deleting the picture
     * resets the tag to null.
     */
    @Bind(R.id.iv_card_face_del)
    ImageView ivCardFaceDel;
    @Bind(R.id.rl_fapiao)
    RelativeLayout rlFapiao;
    @Bind(R.id.rl_select_logic_img)
    RelativeLayout rlSelectLogicImg;

    /**
     * Goods slots ivImg1 to ivImg6 receive Integer tags 0 to 5 in loadIntentData. showResult uses
     * that tag as the index of the matching delete icon.
     */
    @Bind(R.id.iv_img_1)
    RoundImageView ivImg1;

    @Bind(R.id.ll_iamge_1)
    LinearLayout llIamge1;
    /**
     * Each goods delete icon is visible while its slot holds a picture, and its tag carries that
     * picture's uploaded URL for submitShipOrder.
     */
    @Bind(R.id.iv_img_delete_1)
    ImageView ivImgDelete1;
    @Bind(R.id.iv_img_2)
    RoundImageView ivImg2;

    @Bind(R.id.ll_iamge_2)
    LinearLayout llIamge2;
    @Bind(R.id.iv_img_delete_2)
    ImageView ivImgDelete2;
    @Bind(R.id.iv_img_3)
    RoundImageView ivImg3;

    @Bind(R.id.ll_iamge_3)
    LinearLayout llIamge3;
    @Bind(R.id.iv_img_delete_3)
    ImageView ivImgDelete3;
    @Bind(R.id.iv_img_4)
    RoundImageView ivImg4;

    @Bind(R.id.ll_iamge_4)
    LinearLayout llIamge4;
    @Bind(R.id.iv_img_delete_4)
    ImageView ivImgDelete4;
    @Bind(R.id.iv_img_5)
    RoundImageView ivImg5;

    @Bind(R.id.ll_iamge_5)
    LinearLayout llIamge5;
    @Bind(R.id.iv_img_delete_5)
    ImageView ivImgDelete5;
    @Bind(R.id.iv_img_6)
    RoundImageView ivImg6;

    @Bind(R.id.ll_iamge_6)
    LinearLayout llIamge6;
    @Bind(R.id.iv_img_delete_6)
    ImageView ivImgDelete6;

    /**
     * One dispatcher serves all nine ids that the binder wires to it. Each case opens a picker,
     * adjusts the package count, clears the picture, or validates the form and submits.
     */
    @OnClick({R.id.rl_select_logic, R.id.btn_submit, R.id.iv_fapiao, R.id.iv_card_face_del, R.id.iv_count_minus, R.id.iv_count_add, R.id.tv_create_label, R.id.rl_select_logic_date, R.id.rl_select_logic_shifts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_logic:
                // Request code 100 is the only code that onActivityResult handles; it reads the
                // chosen firm's id, name and isXiuxiu flag from the result.
                Intent intent = new Intent(this, OrderSendLogisticsSelectActivity.class);
                intent.putExtra("supplierOrderId", supplierOrderId);
                startActivityForResult(intent, 100);
                break;

            case R.id.rl_select_logic_date:
                // The dialog always opens on the calendar field, which is created once with the
                // activity and never updated. It therefore starts at that date, not at the last
                // date picked.
                new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // monthOfYear is zero-based, hence the +1, and no zero padding is
                                // added: month index 2 and day 5 give "Y-3-5". submitShipOrder
                                // parses this text back with DateUtil.SIMPLE_DATE_FORMAT.
                                tvShowLogicDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.btn_submit:
                //上传数据
                if (TextUtils.isEmpty(logisticsFirmName)) {
                    showToast("请选择物流");
                    return;
                }

                if (isXiuxiuLogistics) {
                    try {
                        // If no labels were generated, tvTotalSize is empty, the parse throws, and
                        // the catch asks the user to generate labels. For example, with totalCount
                        // 10 and packages of 3, 3 and 3, the total is 9 and submit is refused.
                        int totalSize = Integer.parseInt(tvTotalSize.getText().toString());
                        if(totalSize != totalCount){
                            showToast("包裹所含配件数量合计错误，请重新填写！");
                            return;
                        }
                    }catch (Exception e){
                        showToast("请生成包裹标签");
                        return;
                    }
                }

                if (TextUtils.isEmpty(etPiaohao.getText().toString())) {
                    showToast("请填写物流单号");
                    return;
                }

                // The tag becomes a String only after uploadImage succeeds. While the upload is
                // still running, or after a delete, the tag is null and submit is blocked.
                if (ivCardFaceDel.getTag() == null || !(ivCardFaceDel.getTag() instanceof String)) {
                    showToast("请上传物流单号图片");
                    return;
                }

                submitShipOrder();

                break;
            case R.id.iv_fapiao:
                //发票
                view.setTag(-1);
                clickedImageView = (ImageView) view;
                imageClickListener.onClick(view);

                break;
            case R.id.iv_card_face_del:
                //发票
                ivCardFaceDel.setVisibility(View.GONE);
                ivCardFaceDel.setTag(null);
                ivFapiao.setImageResource(R.drawable.button_shangchuan);
                break;
            case R.id.iv_count_minus:
                try {
                    // The count never goes below 1: 3 becomes 2, and 1 stays at 1 with a toast.
                    // Text that is not a number, such as empty text, is replaced by "0".
                    int count = Integer.parseInt(etCount.getText().toString());
                    if (count > 1) {
                        etCount.setText(String.valueOf(count - 1));
                    } else {
                        showToast("不能再小了");
                    }
                } catch (Exception e) {
                    etCount.setText("0");
                    e.printStackTrace();
                }

                break;
            case R.id.iv_count_add:
                try {
                    // The count is capped at totalCount. With totalCount 4, a count of 4 is
                    // rewritten as 4 and a toast is shown. Text that is not a number is reset to
                    // "1".
                    int count = Integer.parseInt(etCount.getText().toString());
                    if (count < totalCount) {
                        etCount.setText(String.valueOf(count + 1));
                    } else {
                        etCount.setText(String.valueOf(totalCount));
                        showToast("不能再大了");
                    }
                } catch (Exception e) {
                    etCount.setText("1");
                    e.printStackTrace();
                }
                break;

            case R.id.tv_create_label:
                // Empty text does nothing, and text that is not a number is only logged. A count
                // outside 1..totalCount shows a toast instead of making a request.
                if (!TextUtils.isEmpty(etCount.getText().toString())) {
                    try {
                        int count = Integer.parseInt(etCount.getText().toString());
                        if (count > 0 && count <= totalCount) {
                            //和后台交互
                            requestBarCodes(count);
                        } else {
                            showToast("包裹数不能大于商品数量");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Both lists are filled in the same slot order, so index i of deleteButtons belongs to index i
     * of imageViews. The delete icons' tags hold the uploaded URLs.
     */
    private List<ImageView> deleteButtons;
    private List<ImageView> imageViews;
    /**
     * The cast requires an Integer tag on the view: 0 to 5 for goods slots, set in loadIntentData,
     * or -1 for the logistics-number picture, set in onViewClicked. It passes -1 or 0 to
     * showImageChooseDialog and remembers the tapped view for the later result.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int tag = (int) v.getTag();
            clickedIndex = tag;//-1 是发票，0-5 是 6张图片
            clickedImageView = (ImageView) v;
            if (clickedIndex == -1) {
                showImageChooseDialog(-1);
            } else {
                showImageChooseDialog(0);
            }

        }
    };

    /**
     * clickedImageView is shared by the tap handler and ImageCompressTask.showResult, so only the
     * most recently tapped slot receives the next chosen picture.
     */
    private ImageView clickedImageView;

    private int clickedIndex = 0;
    private String supplierOrderId;

    /**
     * The Calendar is taken at construction and only read; it serves as the date picker's starting
     * date.
     */
    private Calendar calendar = Calendar.getInstance();
    private String logisticsFirmId = "";
    private String logisticsFirmName = "";
    /**
     * orderItemIds comes from the "ids" extra and is sent unchanged in both the barcode request
     * and the shipping request.
     */
    private String orderItemIds = "";
    /**
     * vehicleScheduleSn is set by the schedule load (the entry with flag "1") or by the schedule
     * dialog. It is reset to null when the firm changes and is sent as-is, even when null.
     */
    private String vehicleScheduleSn;


    /**
     * loadIntentData needs the bound views and the two empty lists, so onCreate calls it only
     * after ButterKnife.bind and after both lists are created.
     */
    private void loadIntentData() {
        tvTitle.setText("发货确认");

        ivGarageCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialPhone(garagePhone);
            }
        });

        ivGarageChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyChatActivity.startChat(OrderNormalDetailSendActivity.this, garageImName);
            }
        });

        // Each delete handler hides its own icon, drops the uploaded URL kept in its tag, and puts
        // the dashed placeholder back on the slot with the same index.
        ivImgDelete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                view.setTag(null);
                imageViews.get(0).setImageResource(R.drawable.shape_dash_image_upload_line);
            }
        });

        ivImgDelete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                view.setTag(null);
                imageViews.get(1).setImageResource(R.drawable.shape_dash_image_upload_line);
            }
        });

        ivImgDelete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                view.setTag(null);
                imageViews.get(2).setImageResource(R.drawable.shape_dash_image_upload_line);
            }
        });

        ivImgDelete4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                view.setTag(null);
                imageViews.get(3).setImageResource(R.drawable.shape_dash_image_upload_line);
            }
        });

        ivImgDelete5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                view.setTag(null);
                imageViews.get(4).setImageResource(R.drawable.shape_dash_image_upload_line);
            }
        });

        ivImgDelete6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                view.setTag(null);
                imageViews.get(5).setImageResource(R.drawable.shape_dash_image_upload_line);
            }
        });

        supplierOrderId = getIntent().getStringExtra("supplierOrderId");

        String orderSn = getIntent().getStringExtra("sn");
        String invoiceType = getIntent().getStringExtra("invoiceType");
        // A missing "date" extra defaults to 0, which is formatted as the epoch start.
        long orderDate = getIntent().getLongExtra("date", 0);
        String memberName = getIntent().getStringExtra("membername");
        String userName = getIntent().getStringExtra("username");
        String orderUser = getIntent().getStringExtra("cosignee");
        String address = getIntent().getStringExtra("areaname");
        String orderAddress = getIntent().getStringExtra("address");
        String note = getIntent().getStringExtra("memo");
        garagePhone = getIntent().getStringExtra("garagephone");
        garageImName = getIntent().getStringExtra("imusername");

        double acPrice = getIntent().getDoubleExtra("acprice", 0);
        totalCount = getIntent().getIntExtra("num", 0);

        // The firm starts from the extras and is replaced in onActivityResult when the user picks
        // another one.
        isXiuxiuLogistics = getIntent().getBooleanExtra("isXiuxiuLogistics", false);
        logisticsFirmName = getIntent().getStringExtra("logisticsFirmName");
        logisticsFirmId = getIntent().getStringExtra("logisticsFirmId");
        orderItemIds = getIntent().getStringExtra("ids");

        // Html.fromHtml lets the marker after the firm name appear in red. The tip text explains
        // the labelling rule for each kind of firm.
        if (isXiuxiuLogistics) {
            tvShowLogic.setText(Html.fromHtml(logisticsFirmName + "<font color='#e60012'>(统配)</font>"));
            tvShowTip.setText("注意：统配物流必须生成标签才可发货 ");
        } else {
            tvShowLogic.setText(Html.fromHtml(logisticsFirmName));
            tvShowTip.setText("注意：如需打包成多件，请输入件数，会生成多个条码！ ");
        }

        // A price of exactly 0 hides both the price and its caption.
        if (acPrice != 0) {
            // priceFormat always gives two decimals, so 12.5 is shown as "12.50" inside the
            // R.string.price format.
            tvProductPrice.setText(String.format(getResources().getString(R.string.price), priceFormat.format(acPrice)));
            tvProductPrice.setVisibility(View.VISIBLE);
            tvProductPriceShow.setVisibility(View.VISIBLE);
        } else {
            tvProductPrice.setVisibility(View.GONE);
            tvProductPriceShow.setVisibility(View.GONE);
        }

        tvProductNum.setText(String.valueOf(totalCount));

        ivOrderStatus.setImageResource(R.drawable.icon_dingdan_pic_daifahuo);
        tvOrderSn.setText(orderSn);
        // An empty or null invoiceType shows the no-invoice text inside the brackets.
        tvOrderFapiao.setText("[" + (TextUtils.isEmpty(invoiceType) ? "不要发票" : invoiceType) + "]");
        tvOrderDate.setText(DateUtil.ALL_SIMPLE_DATE_FORMAT.format(new Date(orderDate)));
        tvGarageName.setText(memberName);
        tvGarageUserName.setText(userName);
        tvOrderUser.setText(orderUser);
        tvOrderAddress.setText(address + " " + orderAddress);
        tvOrderNote.setText(note);

        // The order in which slots are added fixes their tags, 0 to 5. Those tags later index
        // deleteButtons in showResult.
        imageViews.add(ivImg1);
        imageViews.add(ivImg2);
        imageViews.add(ivImg3);
        imageViews.add(ivImg4);
        imageViews.add(ivImg5);
        imageViews.add(ivImg6);

        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setTag(i);
            imageViews.get(i).setOnClickListener(imageClickListener);
        }

        deleteButtons.add(ivImgDelete1);
        deleteButtons.add(ivImgDelete2);
        deleteButtons.add(ivImgDelete3);
        deleteButtons.add(ivImgDelete4);
        deleteButtons.add(ivImgDelete5);
        deleteButtons.add(ivImgDelete6);

        // The ship date defaults to today in the same format that submit parses.
        tvShowLogicDate.setText(DateUtil.SIMPLE_DATE_FORMAT.format(new Date()));
        // Schedules load only when the extras supply a firm id; otherwise the schedule row keeps
        // the binder's listener, which does nothing.
        if (!TextUtils.isEmpty(logisticsFirmId)) {
            loadVehicleSchedules(logisticsFirmId);
        }

    }

    private String garagePhone;
    private String garageImName;

    /**
     * totalCount is the item count from the "num" extra. It is the upper bound for etCount and for
     * the sum of package counts.
     */
    private int totalCount;
    private boolean isXiuxiuLogistics;//是否统配物流
    /**
     * compressedFile is written by decodeAndCompress on the background thread and read by
     * showResult on the main thread. Only the latest compressed file is kept.
     */
    private File compressedFile;

    /**
     * Landscape sources get 1920x1080 bounds and all others get 1080x1920. For example, 4000x3000
     * uses 1920x1080, and a square picture counts as portrait because width > height is false.
     */
    private File compressImageFile(String filePath, int width, int height) {
        int compressWidth = 1080;
        int compressHeight = 1920;
        if (width > height) {
            compressWidth = 1920;
            compressHeight = 1080;
        }
        String compressedFilePath = Image.compressImage(filePath, compressWidth, compressHeight);
        File file = new File(compressedFilePath);
        return file;
    }

    @Override
    protected void onImageChosen(String fileName, int resultCode) {
        Logger.i(fileName);
        new ImageCompressTask().execute(fileName, resultCode);

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    void dialPhone(String phoneNumber) {
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
    }

    /**
     * The wait box is removed before the request starts. On success, the first returned URL is
     * stored only if the delete icon is still visible, so a picture deleted during the upload gets
     * no URL. A failed result shows the server's message.
     */
    private void uploadImage(File compressedFile, final ImageView fileTag) {
        UI.removeWaitBox();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("image", compressedFile);

        net.velrotia.http.RestRequestUpload request = new RestRequestBuilder<>()
                .clazz(UploadImageVO.class)
                .method(2)
                .url("https://www.shop-api.example/api/common/upload/uploadImage.jhtml")
                .setContext(this)
                .params(paramsMap).build();

        request.uploadFile(new LoadingRestCallback<UploadImageVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UploadImageVO uploadImageVO) {
                if (uploadImageVO.isSuccess()) {
                    String url = uploadImageVO.getData().get(0).getUrl();
                    if (fileTag.getVisibility() == View.VISIBLE) {
                        fileTag.setTag(url);
                    }
                } else {
                    showToast(uploadImageVO.getMsg());
                }
            }
        });
    }


    /**
     * ImageCompressTask is a raw AsyncTask whose parameters are [file path, Integer index]. The
     * background step decodes the picture and compresses it; the main-thread step shows the
     * thumbnail and starts the upload.
     */
    class ImageCompressTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            UI.showWaitBox("加载中...");
        }

        /**
         * The full-size file is decoded as ARGB_4444, which uses half the memory per pixel of
         * ARGB_8888. Its width and height decide the orientation used for compression.
         */
        protected Bitmap decodeAndCompress(final Object... params) {
            String results = (String) params[0];
            index = (int) params[1];

            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_4444;
            //解析获得原图的宽高
            Bitmap bitmap = BitmapFactory.decodeFile(results, bitmapOptions);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();


            //生成缩略图
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 160, 160);
            // The full-size bitmap is no longer needed once the thumbnail exists. Compression
            // works from the file path, not from this bitmap.
            bitmap.recycle();//释放资源

            compressedFile = compressImageFile(results, w, h);

            return thumbnail;
        }

        /**
         * index is set in doInBackground and read in onPostExecute. AsyncTask makes the background
         * write visible to the main thread.
         */
        int index;

        @Override
        protected Object doInBackground(Object[] params) {
            return decodeAndCompress(params);
        }

        @Override
        protected void onPostExecute(Object o) {
            Bitmap bitmap = (Bitmap) o;
            showResult(bitmap);

        }

        /**
         * For a goods slot, the delete icon is made visible before the upload because uploadImage
         * only stores the URL on a visible icon. The slot's Integer tag selects that icon.
         */
        protected void showResult(Bitmap bitmap) {

            UI.removeWaitBox();
            if (index != -1) {
                //商品图片
                clickedImageView.setImageBitmap(bitmap);
                deleteButtons.get((int) clickedImageView.getTag()).setVisibility(View.VISIBLE);
                uploadImage(compressedFile, deleteButtons.get((int) clickedImageView.getTag()));

            } else {
                //发票
                clickedImageView.setImageBitmap(bitmap);
                ivCardFaceDel.setVisibility(View.VISIBLE);
                uploadImage(compressedFile, ivCardFaceDel);

            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_normal_detail_send);
        // The content view must be set before ButterKnife.bind, because every lookup is required.
        ButterKnife.bind(this);
        // The lists are created before loadIntentData, which adds the slots and delete icons to
        // them.
        deleteButtons = new ArrayList<>();
        imageViews = new ArrayList<>();
        loadIntentData();
    }

    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    /**
     * countEditTexts, barCodes and labelSeqs are parallel lists indexed by package and replaced on
     * each label generation. batchId stays empty until labels exist, and submit then leaves it
     * out.
     */
    private List<EditText> countEditTexts = new ArrayList<>();
    private List<String> barCodes = new ArrayList<>();
    private List<String> labelSeqs = new ArrayList<>();
    private String batchId = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100://选择物流
                    //重新加载
                    logisticsFirmId = data.getStringExtra("logisticId");
                    logisticsFirmName = data.getStringExtra("logisticName");
                    isXiuxiuLogistics = data.getBooleanExtra("logisticIsXiuxiu", false);
                    if (isXiuxiuLogistics) {
                        tvShowLogic.setText(Html.fromHtml(logisticsFirmName + "<font color='#e60012'>(统配)</font>"));
                        tvShowTip.setText("注意：统配物流必须生成标签才可发货 ");
                    } else {
                        tvShowLogic.setText(Html.fromHtml(logisticsFirmName));
                        tvShowTip.setText("注意：如需打包成多件，请输入件数，会生成多个条码！ ");
                    }

                    // The old schedule belonged to the previous firm, so it is cleared before
                    // schedules load for the new firm.
                    vehicleScheduleSn = null;
                    tvShowLogicShifts.setText("");
                    loadVehicleSchedules(logisticsFirmId);
                    break;
            }
        }
    }

    /**
     * 生成包裹标签
     *
     * @param num 包裹数
     */
    private void requestBarCodes(final int num) {
        // The request posts JSON with the user, order, items and barSize = number of packages. On
        // success it hides the tip and draws one row per returned barcode.
        String getBarcodesUrl = String.format("https://www.shop-api.example/api/suppliers/orders/shipping/genBarCodeInfo.jhtml");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("supplierUserId", String.valueOf(PreferenceUtil.getInstance().getUserId()));
        paramsMap.put("supplierOrderId", supplierOrderId);
        paramsMap.put("orderItemIds", orderItemIds);
        paramsMap.put("barSize", String.valueOf(num));

        RestRequest request = new RestRequest.Builder()
                .url(getBarcodesUrl)
                .method(3)
                .clazz(OrderSendBarcodeVO.class)
                .paramJSON(paramsMap)
                .flag("UploadImageActivity")
                .setContext(this).build();

        request.request(new RestCallback<OrderSendBarcodeVO>() {

            @Override
            public void onStart() {
                UI.showWaitBox("加载中...");
            }

            @Override
            public void onFailure(String errorEvent) {
                Toast.makeText(OrderNormalDetailSendActivity.this, errorEvent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(OrderSendBarcodeVO orderSendBarcodeVO) {
                if (orderSendBarcodeVO.isSuccess()) {
                    tvShowTip.setVisibility(View.GONE);
                    showBarcodeLabels(orderSendBarcodeVO);
                } else {
                    Toast.makeText(OrderNormalDetailSendActivity.this, orderSendBarcodeVO.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... params) {
                UI.removeWaitBox();
            }
        });


    }

    /**
     * Rows from any earlier generation are removed first. With one barcode, that single package
     * takes all totalCount items; with several barcodes, each row starts at 1 and the total shows
     * the server's barCodeSize.
     */
    private void showBarcodeLabels(OrderSendBarcodeVO orderSendBarcodeVO) {
        //显示标签数据
        llLabelItemShow.setVisibility(View.VISIBLE);
        countEditTexts.clear();
        labelSeqs.clear();
        llLabelItem.removeAllViews();
        batchId = orderSendBarcodeVO.getData().getLabelInfo().getBatchId();
        barCodes = orderSendBarcodeVO.getData().getLabelInfo().getBarCodeArray();
        //如果生成标签只有一个的场合时候 ((配件总数)设置成总数
        if (orderSendBarcodeVO.getData().getLabelInfo().getBarCodeArray().size() == 1) {
            tvTotalSize.setText(String.valueOf(totalCount));
        } else {
            tvTotalSize.setText(String.valueOf(orderSendBarcodeVO.getData().getLabelInfo().getBarCodeSize()));
        }
        View itemView = null;
        for (int i = 0; i < orderSendBarcodeVO.getData().getLabelInfo().getBarCodeArray().size(); i++) {
            itemView = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_send_label, null);
            TextView tvLabelSn = (TextView) itemView.findViewById(R.id.tv_label_sn);
            TextView tvLabelNum = (TextView) itemView.findViewById(R.id.tv_label_num);
            // These locals share their names with the activity's count controls, so the handlers
            // below change only this row's field.
            ImageView ivCountMinus = (ImageView) itemView.findViewById(R.id.iv_count_minus);
            final EditText etCount = (EditText) itemView.findViewById(R.id.et_count);
            ImageView ivCountAdd = (ImageView) itemView.findViewById(R.id.iv_count_add);

            tvLabelSn.setText(orderSendBarcodeVO.getData().getLabelInfo().getBarCodeArray().get(i));
            // Each label number is "size-position": 3 barcodes give "3-1", "3-2" and "3-3". The
            // same text is kept as the seq sent on submit.
            tvLabelNum.setText(orderSendBarcodeVO.getData().getLabelInfo().getBarCodeSize() + "-" + (i + 1));
            labelSeqs.add(orderSendBarcodeVO.getData().getLabelInfo().getBarCodeSize() + "-" + (i + 1));
            //如果生成标签只有一个的场合时候 (明细中的个数)设置成总数
            if (orderSendBarcodeVO.getData().getLabelInfo().getBarCodeArray().size() == 1) {
                etCount.setText(String.valueOf(totalCount));
            } else {
                etCount.setText("1");
            }
            llLabelItem.addView(itemView);
            // The row's field is added to countEditTexts so that every row's watcher sums all
            // rows, including rows added later.
            countEditTexts.add(etCount);

            ivCountMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int count = Integer.parseInt(etCount.getText().toString());
                        if (count > 1) {
                            etCount.setText(String.valueOf(count - 1));
                        } else {
                            showToast("不能再小了");
                        }
                    } catch (Exception e) {
                        etCount.setText("0");
                        //重新计算总数
                        recalculateTotal();
                        e.printStackTrace();
                    }
                }
            });

            // The check compares the total across all rows, not this row, with totalCount: once
            // the packages hold all 10 of 10 items, no row can grow.
            ivCountAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int count2 = Integer.parseInt(etCount.getText().toString());
                        int count3 = Integer.parseInt(tvTotalSize.getText().toString());
                        if (count3 < totalCount) {
                            etCount.setText(String.valueOf(count2 + 1));
                        } else {
                            showToast("不能再大了");
                        }
                    } catch (Exception e) {
                        etCount.setText("1");
                        //重新计算总数
                        recalculateTotal();
                        e.printStackTrace();
                    }
                }
            });

            etCount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    int count = 0;
                    for (int j = 0; j < countEditTexts.size(); j++) {
                        try {
                            int count2 = Integer.parseInt(countEditTexts.get(j).getText().toString());
                            count += count2;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (count > totalCount) {
                        int count3 = Integer.parseInt(etCount.getText().toString());
                        etCount.setText(String.valueOf(count3 + totalCount - count));
                    } else {
                        tvTotalSize.setText(String.valueOf(count));
                    }
                }
            });
        }
    }

    /**
     * 重新计算总数
     */
    private void recalculateTotal() {
        // recalculateTotal computes the same sum as the watcher but without the cap. Rows that
        // cannot be parsed count as zero.
        int count = 0;
        for (int j = 0; j < countEditTexts.size(); j++) {
            try {
                int count2 = Integer.parseInt(countEditTexts.get(j).getText().toString());
                count += count2;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        tvTotalSize.setText(String.valueOf(count));
    }

    /**
     * 车辆班次 统配
     *
     * @param logicCode 物流公司id
     */
    private void loadVehicleSchedules(final String logicCode) {
        // The firm id is sent as a query parameter. The entry flagged "1" becomes the default
        // schedule, and if several are flagged, the last one wins. Success then replaces the
        // schedule row's click handler with a dialog that lists every schedule's fullName.
        String getLogicShiftsUrl = String.format("https://www.shop-api.example/api/common/logistics/vehicle/schedules.jhtml?logisticsFirmId=%1$s", logicCode);

        RestRequest request = new RestRequest.Builder()
                .method(1)
                .url(getLogicShiftsUrl)
                .setContext(this)
                .clazz(OrderLogicShiftVO.class).build();
        request.request(new LoadingRestCallback<OrderLogicShiftVO>() {
            @Override
            public void onSuccess(final OrderLogicShiftVO orderLogicShiftVO) {
                if (orderLogicShiftVO.isSuccess()) {
                    //加载班次信息
                    for (int i = 0; i < orderLogicShiftVO.getData().getRetList().size(); i++) {
                        if (TextUtils.equals(orderLogicShiftVO.getData().getRetList().get(i).getFlag(), "1")) {
                            tvShowLogicShifts.setText(orderLogicShiftVO.getData().getRetList().get(i).getFullName());
                            vehicleScheduleSn = orderLogicShiftVO.getData().getRetList().get(i).getSn();
                        }
                    }

                    rlSelectLogicShifts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String[] shifts = new String[orderLogicShiftVO.getData().getRetList().size()];
                            for (int i = 0; i < orderLogicShiftVO.getData().getRetList().size(); i++) {
                                shifts[i] = orderLogicShiftVO.getData().getRetList().get(i).getFullName();
                            }

                            new AlertDialog.Builder(OrderNormalDetailSendActivity.this).setTitle("请选择班次")
                                    .setItems(shifts, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            //更新班次
                                            tvShowLogicShifts.setText(orderLogicShiftVO.getData().getRetList().get(which).getFullName());
                                            vehicleScheduleSn = orderLogicShiftVO.getData().getRetList().get(which).getSn();
                                        }
                                    }).show();
                        }
                    });

                }
            }

            @Override
            public void onFinish(Object... params) {
                stopProgress();
            }

            @Override
            public void onStart() {
                showProgress("正在提交...");
            }
        });
    }

    /**
     * 发货
     */
    private void submitShipOrder() {
        // Pictures are joined with a trailing comma, so two uploads give "u1,u2,". An unparsable
        // date is sent as 0. barCodeList is filled only when the three label lists have equal
        // length, and otherwise an empty list is sent.
        String url = String.format("https://www.shop-api.example/api/suppliers/orders/shipping/shipOrder/create.jhtml");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("supplierUserId", String.valueOf(PreferenceUtil.getInstance().getUserId()));
        paramsMap.put("supplierOrderId", supplierOrderId);
        paramsMap.put("orderItemIds", orderItemIds);
        if (!TextUtils.isEmpty(batchId)) {
            paramsMap.put("batchId", String.valueOf(batchId));
        }
        paramsMap.put("logisticsFirmId", String.valueOf(logisticsFirmId));
        paramsMap.put("logisticsNo", etPiaohao.getText().toString());

        String picUrl = "";
        for (int i = 0; i < deleteButtons.size(); i++) {
            if (deleteButtons.get(i).getTag() != null && (deleteButtons.get(i).getTag() instanceof String)) {
                picUrl += deleteButtons.get(i).getTag() + ",";
            }
        }
        if (!TextUtils.isEmpty(picUrl)) {
            paramsMap.put("goodsImg", picUrl);
        }

        paramsMap.put("logisticsNoImg", ivCardFaceDel.getTag());

        long logisticsDate = 0;
        try {
            logisticsDate = DateUtil.SIMPLE_DATE_FORMAT.parse(tvShowLogicDate.getText().toString()).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        paramsMap.put("logisticsDate", logisticsDate);
        paramsMap.put("vehicleScheduleSn", vehicleScheduleSn);


        List<Map<String, String>> barCodeList = new ArrayList<>();
        if (countEditTexts.size() == barCodes.size() && barCodes.size() == labelSeqs.size()) {
            for (int i = 0; i < barCodes.size(); i++) {
                Map<String, String> barCodeMap = new HashMap<>();
                barCodeMap.put("sn", barCodes.get(i));
                barCodeMap.put("seq", labelSeqs.get(i));
                barCodeMap.put("prdNum", countEditTexts.get(i).getText().toString());
                barCodeList.add(barCodeMap);
            }
        }
        paramsMap.put("barCodeList", barCodeList);

        Logger.i(paramsMap.toString());

        RestRequest request = new RestRequest.Builder()
                .url(url)
                .method(3)
                .clazz(SettlementLogisticsSelect.class)
                .flag("UploadImageActivity")
                .paramJSON(paramsMap)
                .setContext(this).build();

        request.request(new RestCallback<SettlementLogisticsSelect>() {
            @Override
            public void onStart() {
                UI.showWaitBox("加载中...");
            }

            @Override
            public void onFailure(String errorEvent) {
                Toast.makeText(OrderNormalDetailSendActivity.this, errorEvent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(SettlementLogisticsSelect repsonse) {
                if (repsonse.isSuccess()) {
                    // A ContactStub is posted on the bus before the activity finishes, so that
                    // subscribers can react to the shipped order.
                    BusProvider2.getBus().post(new ContactStub());
                    finish();
                    showToast("发货成功");
                } else {
                    Toast.makeText(OrderNormalDetailSendActivity.this, repsonse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(Object... params) {
                UI.removeWaitBox();
            }
        });
    }
}
