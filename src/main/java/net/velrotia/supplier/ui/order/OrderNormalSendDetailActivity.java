/*
 * Shows one shipping order's details, label history and goods photos, and lets the supplier
 * generate and adjust package barcode labels, resubmit them, or add logistics photos and a number.
 * onCreate binds the views, reads shipOrderSn and supplierOrderId from the intent and calls
 * loadShipOrder. The load result drives showShipOrderDetail, which stores totalPrdNum and
 * orderItemIds for the label flow. Creating labels calls generateBarCodes, and showBarcodeLabels
 * then fills the index-aligned lists countInputs, barCodes and labelSeqs that regenerateBarCodes
 * sends. In the supplement dialog, image picks come back through the compressAndShow override and
 * are compressed in CompressImageTask. Each image is then uploaded, and its URL is kept in the
 * slot's tag, which the confirm handler collects for submitShipLogistics.
 */
package net.velrotia.supplier.ui.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.RestRequestBuilder;
import net.velrotia.http.logger.Logger;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.OrderSendBarcodeVO;
import net.velrotia.supplier.model.VO.OrderSendDetailVO;
import net.velrotia.supplier.model.VO.SettlementLogisticsSelect;
import net.velrotia.supplier.model.VO.UploadImageVO;
import net.velrotia.supplier.ui.common.ImagePagerActivity;
import net.velrotia.supplier.ui.common.UploadImageActivity;
import net.velrotia.supplier.util.DateUtil;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.view.RoundImageView;
import net.velrotia.wenda.util.Image;

/**
 * The inherited upload flow reaches this class through compressAndShow, which is overridden below
 * to compress and upload into whichever dialog slot was tapped.
 */
public class OrderNormalSendDetailActivity extends UploadImageActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.activity_order_normal_send_detail)
    LinearLayout activityOrderNormalSendDetail;
    @Bind(R.id.tv_send_sn_show)
    TextView tvSendSnShow;
    @Bind(R.id.tv_send_sn)
    TextView tvSendSn;
    @Bind(R.id.tv_send_date)
    TextView tvSendDate;
    @Bind(R.id.tv_send_logic_show)
    TextView tvSendLogicShow;
    @Bind(R.id.tv_send_logic)
    TextView tvSendLogic;
    @Bind(R.id.tv_send_logic_no)
    TextView tvSendLogicNo;
    @Bind(R.id.tv_send_logic_no_show)
    TextView tvSendLogicNoShow;
    @Bind(R.id.tv_send_pkg_num_show)
    TextView tvSendPkgNumShow;
    @Bind(R.id.tv_send_pkg_num)
    TextView tvSendPkgNum;
    @Bind(R.id.tv_send_product_num_show)
    TextView tvSendProductNumShow;
    @Bind(R.id.tv_send_product_num)
    TextView tvSendProductNum;
    @Bind(R.id.tv_send_collect_money)
    TextView tvSendCollectMoney;
    @Bind(R.id.tv_send_collect_money_show)
    TextView tvSendCollectMoneyShow;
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
    @Bind(R.id.ll_history_show)
    LinearLayout llHistoryShow;
    @Bind(R.id.ll_label_item)
    LinearLayout llLabelItem;
    @Bind(R.id.tv_total_size)
    TextView tvTotalSize;
    @Bind(R.id.ll_label_item_show)
    LinearLayout llLabelItemShow;
    @Bind(R.id.ll_reprint_label)
    LinearLayout llReprintLabel;
    @Bind(R.id.tv_send_goods)
    TextView tvSendGoods;
    @Bind(R.id.iv_piaohao)
    RoundImageView ivPiaohao;
    @Bind(R.id.ll_piaohao)
    LinearLayout llPiaohao;
    @Bind(R.id.tv_logic_date_show)
    TextView tvLogicDateShow;
    @Bind(R.id.tv_logic_date)
    TextView tvLogicDate;
    @Bind(R.id.tv_logic_schedule_show)
    TextView tvLogicScheduleShow;
    @Bind(R.id.tv_logic_schedule)
    TextView tvLogicSchedule;
    @Bind(R.id.tv_supply_logic_info)
    TextView tvSupplyLogicInfo;
    @Bind(R.id.tv_product_img)
    TextView tvProductImg;
    @Bind(R.id.iv_img_1)
    RoundImageView ivImg1;
    @Bind(R.id.ll_iamge_1)
    LinearLayout llIamge1;
    @Bind(R.id.iv_img_2)
    RoundImageView ivImg2;
    @Bind(R.id.ll_iamge_2)
    LinearLayout llIamge2;
    @Bind(R.id.iv_img_3)
    RoundImageView ivImg3;
    @Bind(R.id.ll_iamge_3)
    LinearLayout llIamge3;
    @Bind(R.id.iv_img_4)
    RoundImageView ivImg4;
    @Bind(R.id.ll_iamge_4)
    LinearLayout llIamge4;
    @Bind(R.id.iv_img_5)
    RoundImageView ivImg5;
    @Bind(R.id.ll_iamge_5)
    LinearLayout llIamge5;
    @Bind(R.id.iv_img_6)
    RoundImageView ivImg6;
    @Bind(R.id.ll_iamge_6)
    LinearLayout llIamge6;
    @Bind(R.id.ll_goods_img)
    LinearLayout llGoodsImg;
    @Bind(R.id.rl_select_logic_img)
    LinearLayout rlSelectLogicImg;


    /**
     * initViews fills both lists with slots 1 to 6 at indices 0 to 5, so index j of one list
     * belongs with index j of the other. showShipOrderDetail relies on that pairing when it shows
     * or hides goods images.
     */
    List<ImageView> imageViews = new ArrayList<>();
    List<LinearLayout> imageLayouts = new ArrayList<>();
    /**
     * The view that the next thumbnail is drawn into and whose tag receives the uploaded URL. A
     * dialog slot's click handler sets it before the pick starts.
     */
    private ImageView currentImageView;

    /**
     * Shared start of an image pick. Each dialog slot handler sets currentDeleteView first and
     * then delegates here, and selectImage is always passed 0 whichever slot was tapped.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            currentImageView = (ImageView) v;
            selectImage(0);
        }
    };
    /**
     * Written by CompressImageTask on its background thread and read back in showThumbnail for the
     * upload. It always holds the most recently compressed file.
     */
    private File compressedFile;
    private String shipOrderSn;
    /**
     * Product count from the loaded order. It is the upper limit for etCount and for the sum of
     * the per-label counts.
     */
    private int totalPrdNum;
    private String supplierOrderId;
    /**
     * Taken from the loaded order and sent unchanged as a parameter of generateBarCodes.
     */
    private String orderItemIds;
    /**
     * countInputs, barCodes and labelSeqs hold one entry per label row at the same index.
     * regenerateBarCodes builds rows from them only when all three lists have the same size.
     */
    private List<EditText> countInputs = new ArrayList<>();
    private List<String> barCodes = new ArrayList<>();
    private List<String> labelSeqs = new ArrayList<>();
    /**
     * Empty means there is no batch to cancel, and cancelLabelBatch then does nothing. It is
     * overwritten by a newly generated batch, holds a history group's id only while that group's
     * cancel request is built, and is cleared after a successful cancel of the batch it holds.
     */
    private String batchId = "";
    /**
     * Delete icon that belongs with currentImageView. showThumbnail makes it visible once a
     * thumbnail is drawn.
     */
    private ImageView currentDeleteView;

    /**
     * Moves decoding and compression off the main thread. The path and slot become the task's
     * first and second parameters.
     */
    @Override
    protected void compressAndShow(String imagePath, int imageSlot) {
        new CompressImageTask().execute(imagePath, imageSlot);
    }

    /**
     * Targets 1920 by 1080 for landscape sources and 1080 by 1920 otherwise, with square images
     * treated as portrait. For example, a 3000 by 2000 photo targets 1920 by 1080 and a 2000 by
     * 2000 one targets 1080 by 1920. The returned File wraps whatever path Image.compressImage
     * produces.
     */
    private File compressImageFile(String imagePath, int srcWidth, int srcHeight) {
        int destWidth = 1920;
        int destHeight = 1080;
        if (srcWidth <= srcHeight) {
            destWidth = 1080;
            destHeight = 1920;
        }
        String imageFilePath = Image.compressImage(imagePath, destWidth, destHeight);
        return new File(imageFilePath);
    }

    /**
     * Must run after ButterKnife.bind and before loadShipOrder. It reads the intent extras used by
     * the load request and fills the slot lists that showShipOrderDetail indexes.
     */
    private void initViews() {
        tvTitle.setText("发货详情");
        shipOrderSn = getIntent().getStringExtra("shipOrderSn");
        supplierOrderId = getIntent().getStringExtra("supplierOrderId");
        imageViews.add(ivImg1);
        imageViews.add(ivImg2);
        imageViews.add(ivImg3);
        imageViews.add(ivImg4);
        imageViews.add(ivImg5);
        imageViews.add(ivImg6);
        imageLayouts.add(llIamge1);
        imageLayouts.add(llIamge2);
        imageLayouts.add(llIamge3);
        imageLayouts.add(llIamge4);
        imageLayouts.add(llIamge5);
        imageLayouts.add(llIamge6);
    }

    /**
     * Sends the compressed file as a multipart part named image. On success, the first returned
     * URL becomes ivView's tag, and the dialog's confirm handler later collects that tag. On
     * failure, the tag keeps its previous value and the server message is shown.
     */
    private void uploadImage(File compressedFile, final ImageView ivView) {
        // Removes any wait box still open from compression before the upload request is built.
        UI.removeWaitBox();
        Map<String, File> files = new HashMap<>();
        files.put("image", compressedFile);

        net.velrotia.http.RestRequestUpload restRequest =
                new RestRequestBuilder<UploadImageVO>().clazz(UploadImageVO.class).method(2)
                        .url("https://www.supplier.example/api/common/upload/uploadImage.jhtml")
                        .setContext(OrderNormalSendDetailActivity.this).params(files).build();
        restRequest.uploadFile(new LoadingRestCallback<UploadImageVO>() {
            public void handleResult(UploadImageVO uploadImageVO) {
                if (uploadImageVO.isSuccess()) {
                    ivView.setTag(uploadImageVO.getData().get(0).getUrl());
                } else {
                    showToast(uploadImageVO.getMsg());
                }
            }

            // Overridden with an empty body, so whatever the base callback would do on start is
            // skipped for uploads.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UploadImageVO uploadImageVO) {
                handleResult(uploadImageVO);
            }
        });
    }

    /**
     * Posts the supplement as JSON, adding only the non-empty fields. For example, with no number
     * typed and two uploaded photos, only shipOrderSn and goodsImg are sent. On success, the
     * dialog closes and the order is reloaded so the new images and number appear.
     */
    private void submitShipLogistics(String imgUrl, String swipingCardImg, String text, final Dialog dialog) {
        String url = String.format("https://www.supplier.example/api/suppliers/orders/shipping/logistics/images.jhtml");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shipOrderSn", shipOrderSn);
        if (!TextUtils.isEmpty(swipingCardImg)) {
            paramsMap.put("logisticsNoImg", swipingCardImg);
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            paramsMap.put("goodsImg", imgUrl);
        }
        if (!TextUtils.isEmpty(text)) {
            paramsMap.put("logisticsNo", text);
        }
        Logger.i(paramsMap.toString());
        RestRequest<BaseVO> submitShipLogistics = new RestRequest.Builder<BaseVO>().url(url).method(3)
                                                                                   .clazz(BaseVO.class)
                                                                                   .flag("UploadImageActivity")
                                                                                   .paramJSON(paramsMap)
                                                                                   .setContext(this).build();
        // The wait box opens in onStart and closes in onFinish. On a server-side or transport
        // failure the dialog stays open so the user can correct the input and confirm again.
        submitShipLogistics.request(new RestCallback<BaseVO>() {
            public void handleResult(BaseVO baseVO) {
                if (baseVO.isSuccess()) {
                    dialog.dismiss();
                    loadShipOrder();
                } else {
                    Toast.makeText(OrderNormalSendDetailActivity.this, baseVO.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(BaseVO baseVO) {
                handleResult(baseVO);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(OrderNormalSendDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(Object... args) {
                UI.removeWaitBox();
            }

            @Override
            public void onStart() {
                UI.showWaitBox("加载中...");
            }
        });
    }

    /**
     * Rebuilds the label editor from a freshly generated batch. It clears the three row lists and
     * the row views, records the batch id and barcodes, then inflates one row per barcode, each
     * with its own minus button, add button and count field.
     */
    private void showBarcodeLabels(OrderSendBarcodeVO vo) {
        llLabelItemShow.setVisibility(View.VISIBLE);
        countInputs.clear();
        labelSeqs.clear();
        llLabelItem.removeAllViews();
        // The new batch replaces any earlier one, so both cancelLabelBatch and regenerateBarCodes
        // now refer to it.
        batchId = vo.getData().getLabelInfo().getBatchId();
        barCodes = vo.getData().getLabelInfo().getBarCodeArray();
        // With a single barcode, the whole product count goes on that label. With several
        // barcodes, each row starts at 1, so the total starts at the batch size: three barcodes
        // for 10 products show rows 1, 1 and 1 with a total of 3.
        if (vo.getData().getLabelInfo().getBarCodeArray().size() == 1) {
            tvTotalSize.setText(String.valueOf(totalPrdNum));
        } else {
            tvTotalSize.setText(String.valueOf(vo.getData().getLabelInfo().getBarCodeSize()));
        }
        // The loop index i also builds the 1-based sequence and decides each row's position in the
        // three lists.
        for (int i = 0; i < vo.getData().getLabelInfo().getBarCodeArray().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_order_detail_send_label, null);
            final TextView label_num = (TextView) view.findViewById(R.id.tv_label_sn);
            TextView label_sn = (TextView) view.findViewById(R.id.tv_label_num);
            ImageView count_minus = (ImageView) view.findViewById(R.id.iv_count_minus);
            final EditText count_text = (EditText) view.findViewById(R.id.et_count);
            ImageView count_add = (ImageView) view.findViewById(R.id.iv_count_add);
            // The barcode goes into the tv_label_sn view, and the sequence text into tv_label_num.
            label_num.setText(vo.getData().getLabelInfo().getBarCodeArray().get(i));
            // The sequence is the batch size, a dash and the 1-based row, such as 3-1, 3-2 and
            // 3-3. The same string is kept in labelSeqs so it can be sent back.
            label_sn.setText(String.valueOf(vo.getData().getLabelInfo().getBarCodeSize() + "-" + (i + 1)));
            labelSeqs.add(String.valueOf(vo.getData().getLabelInfo().getBarCodeSize() + "-" + (i + 1)));
            if (vo.getData().getLabelInfo().getBarCodeArray().size() == 1) {
                count_text.setText(String.valueOf(totalPrdNum));
            } else {
                count_text.setText("1");
            }
            llLabelItem.addView(view);
            // The row is added to countInputs here, so the text watcher's sum includes it from its
            // first edit.
            countInputs.add(count_text);
            // Decreasing stops at 1. Text that is not a number is reset to 0 and the total is
            // recomputed. A successful decrease rewrites the text, which triggers the text
            // watcher, and that refreshes the total.
            count_minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int size = Integer.parseInt(count_text.getText().toString());
                        if (size > 1) {
                            count_text.setText(String.valueOf(size - 1));
                        } else {
                            showToast("不能再小了");
                        }
                    } catch (Exception e) {
                        count_text.setText("0");
                        updateTotalCount();
                        e.printStackTrace();
                    }
                }
            });
            // Adding is allowed only while the shown total is below totalPrdNum, so the sum can
            // reach the product count but not pass it through this button. Text that does not
            // parse resets this row to 1.
            count_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        int size = Integer.parseInt(count_text.getText().toString());
                        int totalSize = Integer.parseInt(tvTotalSize.getText().toString());
                        if (totalSize < totalPrdNum) {
                            count_text.setText(String.valueOf(size + 1));
                        } else {
                            showToast("不能再大了");
                        }
                    } catch (Exception e) {
                        count_text.setText("1");
                        updateTotalCount();
                        e.printStackTrace();
                    }
                }
            });
            // The watcher is registered after the initial setText, so filling the row does not
            // trigger it. Later edits do, including those made by the minus and add buttons.
            count_text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Sums every row that parses and skips rows that are empty or not numbers. If
                    // the sum is too high, this row is cut by the excess, and that rewrite runs
                    // this method again, which then shows the total. For example, with 10 products
                    // and rows 4, 3 and a typed 5, the sum is 12, so the row becomes 5 + 10 - 12 =
                    // 3 and the total shows 10.
                    int totalSize = 0;
                    for (int i = 0; i < countInputs.size(); i++) {
                        try {
                            totalSize += Integer.parseInt(countInputs.get(i).getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Reduce this entry so the total never exceeds the product count
                    if (totalSize > totalPrdNum) {
                        count_text.setText(String.valueOf(
                                (Integer.parseInt(count_text.getText().toString()) + totalPrdNum - totalSize)));
                    } else {
                        tvTotalSize.setText(String.valueOf(totalSize));
                    }
                }
            });
        }
    }

    /**
     * Fills every section from the loaded order and wires listeners that capture vo. It runs again
     * after each reload, so it clears the history list and hides all goods image slots before
     * adding the current ones.
     */
    private void showShipOrderDetail(final OrderSendDetailVO vo) {
        // totalPrdNum and orderItemIds are stored first because the label buttons and
        // generateBarCodes use them after this method returns.
        totalPrdNum = vo.getData().getShipOrderInfo().getTotalPrdNum();
        orderItemIds = vo.getData().getShipOrderInfo().getOrderItemIds();
        tvSendSn.setText(vo.getData().getShipOrderInfo().getSn());
        tvSendDate.setText(
                DateUtil.ALL_SIMPLE_DATE_FORMAT.format(vo.getData().getShipOrderInfo().getCreateDate()));
        // An empty firm name shows a placeholder. A firm with the flag set gets a red suffix
        // rendered through Html.fromHtml.
        if (!TextUtils.isEmpty(vo.getData().getShipOrderInfo().getLogisticsFirmName())) {
            if (vo.getData().getShipOrderInfo().isIsXiuxiuLogistics()) {
                tvSendLogic.setText(Html.fromHtml(vo.getData().getShipOrderInfo().getLogisticsFirmName() +
                        "<font" + " color='#e60012'>(统配)</font>"));
            } else {
                tvSendLogic.setText(vo.getData().getShipOrderInfo().getLogisticsFirmName());
            }
        } else {
            tvSendLogic.setText("无");
        }
        tvSendLogicNo.setText(vo.getData().getShipOrderInfo().getLogisticsNo());
        tvSendPkgNum.setText(String.valueOf(vo.getData().getShipOrderInfo().getPackageNum()));
        tvSendProductNum.setText(String.valueOf(vo.getData().getShipOrderInfo().getTotalPrdNum()));
        tvSendCollectMoney.setText(String.valueOf(vo.getData().getShipOrderInfo().getCollectAmount()));
        // Cleared so that a reload does not append a second copy of the history groups.
        llHistoryShow.removeAllViews();
        // flag makes the cancelled-section heading appear only on the first cancelled group. For
        // groups active, cancelled, cancelled, the heading shows on the second entry alone.
        boolean flag = false;
        for (int i = 0; i < vo.getData().getShipOrderInfo().getLabelGroupList().size(); i++) {
            View removerView = LayoutInflater.from(this).inflate(R.layout.layout_order_send_detail_history, null);
            TextView tvTime = (TextView) removerView.findViewById(R.id.tv_print_date);
            TextView tvPkgNum = (TextView) removerView.findViewById(R.id.tv_pkg_num);
            TextView tvDelFlag = (TextView) removerView.findViewById(R.id.tv_has_delete);
            TextView tvDelete = (TextView) removerView.findViewById(R.id.tv_delete);
            TextView tvDelTile = (TextView) removerView.findViewById(R.id.tv_show_history_name);
            LinearLayout llItem = (LinearLayout) removerView.findViewById(R.id.ll_label_item);
            tvTime.setText(vo.getData().getShipOrderInfo().getLabelGroupList().get(i).getPrintTime());
            tvPkgNum.setText(String.valueOf(vo.getData().getShipOrderInfo().getLabelGroupList().get(i).getLabelSize()));
            if (vo.getData().getShipOrderInfo().getLabelGroupList().get(i).isCanCancel()) {
                // Each delete button keeps its own group's batch id. It is placed in batchId only
                // while cancelLabelBatch builds the request, then the previous value is restored.
                final String groupBatchId = String.valueOf(vo.getData().getShipOrderInfo().getLabelGroupList().get(i).getBatchId());
                tvDelete.setVisibility(View.VISIBLE);
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String previousBatchId = batchId;
                        batchId = groupBatchId;
                        cancelLabelBatch();
                        batchId = previousBatchId;
                    }
                });
            } else {
                tvDelete.setVisibility(View.GONE);
            }
            // A non-cancelled group hides both its heading and its cancelled marker.
            if (TextUtils.equals("cancelled", vo.getData().getShipOrderInfo().getLabelGroupList().get(i).getStatusX())) {
                if (!flag) {
                    tvDelTile.setVisibility(View.VISIBLE);
                    flag = true;
                }
                tvDelFlag.setVisibility(View.VISIBLE);
            } else {
                tvDelTile.setVisibility(View.GONE);
                tvDelFlag.setVisibility(View.GONE);
            }
            // Adds one child row per printed label in the group, showing its barcode, its sequence
            // and its product count.
            for (int j = 0; j < vo.getData().getShipOrderInfo().getLabelGroupList().get(i).getSpoPrintLabels().size(); j++) {
                View removerItemView = LayoutInflater.from(this).inflate(R.layout.layout_order_send_detail_child, null);
                TextView tvSn = (TextView) removerItemView.findViewById(R.id.tv_label_sn);
                TextView tvNum = (TextView) removerItemView.findViewById(R.id.tv_label_num);
                TextView tvProNum = (TextView) removerItemView.findViewById(R.id.tv_pro_num);
                tvSn.setText(vo.getData().getShipOrderInfo().getLabelGroupList().get(i).getSpoPrintLabels().get(j).getSn
                        ());
                tvNum.setText(vo.getData().getShipOrderInfo().getLabelGroupList().get(i).getSpoPrintLabels().get(j).getBarSeq());
                tvProNum.setText(String.valueOf(vo.getData().getShipOrderInfo().getLabelGroupList().get(i).getSpoPrintLabels().get(j).getLabelPrdnum()));
                llItem.addView(removerItemView);
            }
            llHistoryShow.addView(removerView);
        }
        // The reprint area and the send button are shown together, and only when the server value
        // is exactly 1.
        if (vo.getData().getShipOrderInfo().getIsCanRePrint() == 1) {
            llReprintLabel.setVisibility(View.VISIBLE);
            tvSendGoods.setVisibility(View.VISIBLE);
        } else {
            llReprintLabel.setVisibility(View.GONE);
            tvSendGoods.setVisibility(View.GONE);
        }
        // The ticket image is requested whatever the URL is. The click-through to
        // ImagePagerActivity is attached only for a non-empty URL, and is removed otherwise so a
        // reload does not keep the previous one.
        ImageLoader.getInstance().displayImage(vo.getData().getShipOrderInfo().getLogisticsNoImg(), ivPiaohao,
                SupplierApplication.largeImageOptions);
        if (!TextUtils.isEmpty(vo.getData().getShipOrderInfo().getLogisticsNoImg())) {
            ivPiaohao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<CharSequence> imageUrls = new ArrayList<>();
                    imageUrls.add(vo.getData().getShipOrderInfo().getLogisticsNoImg());
                    Intent intent = new Intent(OrderNormalSendDetailActivity.this,
                            ImagePagerActivity.class);
                    intent.putCharSequenceArrayListExtra("image_urls", imageUrls);
                    startActivity(intent);
                }
            });
        } else {
            ivPiaohao.setOnClickListener(null);
        }
        // A logistics date of 0 is treated as absent and shown as empty text.
        if (vo.getData().getShipOrderInfo().getLogisticsDate() != 0) {
            tvLogicDate.setText(DateUtil.SIMPLE_DATE_FORMAT.format(vo.getData().getShipOrderInfo().getLogisticsDate()
            ));
        } else {
            tvLogicDate.setText("");
        }
        tvLogicSchedule.setText(vo.getData().getShipOrderInfo().getVehicleScheduleInfo());
        // All six slots are hidden first so that slots from a previous load do not stay visible
        // when there are now fewer images.
        for (int j = 0; j < imageLayouts.size(); j++) {
            imageLayouts.get(j).setVisibility(View.GONE);
        }
        if (vo.getData().getShipOrderInfo().getGoodsImgs() == null || vo.getData().getShipOrderInfo().getGoodsImgs()
                                                                        .size() == 0) {
            llGoodsImg.setVisibility(View.GONE);
        } else {
            llGoodsImg.setVisibility(View.VISIBLE);
            // At most six images are shown, at indices 0 to 5, so with eight URLs the last two are
            // ignored. Each slot opens only its own URL in the pager.
            for (int j = 0; j < vo.getData().getShipOrderInfo().getGoodsImgs().size() && j <= 5; j++) {
                imageLayouts.get(j).setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(vo.getData().getShipOrderInfo().getGoodsImgs().get(j),
                        imageViews.get(j), SupplierApplication.largeImageOptions);
                final String url = vo.getData().getShipOrderInfo().getGoodsImgs().get(j);
                imageViews.get(j).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<CharSequence> imageUrls = new ArrayList<>();
                        imageUrls.add(url);
                        Intent intent = new Intent(OrderNormalSendDetailActivity.this,
                                ImagePagerActivity.class);
                        intent.putCharSequenceArrayListExtra("image_urls", imageUrls);
                        startActivity(intent);
                    }
                });
            }
        }
        // Opens the supplement dialog. The holder binds its views inside the inflated layout, and
        // the dialog is shown before its content view is set. The focus flags are then cleared and
        // the soft keyboard requested so that etPiaohao can take input.
        tvSupplyLogicInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View view = LayoutInflater.from(OrderNormalSendDetailActivity.this).inflate(R.layout
                        .layout_order_send_apply, null);
                final ViewHolder holder = new ViewHolder(view);
                final Dialog dialog = new AlertDialog.Builder(OrderNormalSendDetailActivity.this).create();
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager
                        .LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                // imgList and cloList pair each image slot with its delete icon by index.
                List<ImageView> imgList = new ArrayList<ImageView>();
                imgList.add(holder.ivImg1);
                imgList.add(holder.ivImg2);
                imgList.add(holder.ivImg3);
                imgList.add(holder.ivImg4);
                imgList.add(holder.ivImg5);
                imgList.add(holder.ivImg6);
                List<ImageView> cloList = new ArrayList<ImageView>();
                cloList.add(holder.ivImgDelete1);
                cloList.add(holder.ivImgDelete2);
                cloList.add(holder.ivImgDelete3);
                cloList.add(holder.ivImgDelete4);
                cloList.add(holder.ivImgDelete5);
                cloList.add(holder.ivImgDelete6);
                // Existing goods images prefill up to six slots. Each slot gets the URL as its tag
                // and shows its delete icon, so confirming without changes sends those URLs again.
                // A null image list skips the loop.
                for (int i = 0; vo.getData().getShipOrderInfo().getGoodsImgs() != null
                        && i < vo.getData().getShipOrderInfo().getGoodsImgs().size() && i <= 5; i++) {
                    ImageLoader.getInstance().displayImage(vo
                            .getData()
                            .getShipOrderInfo()
                            .getGoodsImgs()
                            .get(i), imgList.get(i), SupplierApplication.largeImageOptions);
                    imgList.get(i).setTag(vo.getData().getShipOrderInfo().getGoodsImgs().get(i));
                    cloList.get(i).setVisibility(View.VISIBLE);
                }
                holder.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Confirm needs at least one of three things: a typed number, a ticket image tag
                // or a goods image tag. Only String tags count, and those are set only by the
                // prefill above or by a successful upload.
                holder.tvConfire.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String imgUrl = "";
                        String swipingCardImg = null;
                        List<ImageView> img = new ArrayList<ImageView>();
                        img.add(holder.ivImg1);
                        img.add(holder.ivImg2);
                        img.add(holder.ivImg3);
                        img.add(holder.ivImg4);
                        img.add(holder.ivImg5);
                        img.add(holder.ivImg6);
                        // Tags are joined with a trailing comma. For example, slots 1 and 3
                        // holding URLs a and b give a,b, as the value.
                        for (int j = 0; j < img.size(); j++) {
                            if (img.get(j).getTag() != null && img.get(j).getTag() instanceof String) {
                                imgUrl += img.get(j).getTag() + ",";
                            }
                        }

                        if (TextUtils.isEmpty(holder.etPiaohao.getText()) && (holder.ivFapiao.getTag() == null ||
                                !(holder.ivFapiao.getTag() instanceof String)) && TextUtils.isEmpty(imgUrl)) {
                            showToast("请加入补充数据");
                        } else {
                            if (holder.ivFapiao.getTag() != null && holder.ivFapiao.getTag() instanceof String) {
                                swipingCardImg = (String) holder.ivFapiao.getTag();
                            }
                            submitShipLogistics(imgUrl, swipingCardImg, holder.etPiaohao.getText().toString(),
                                    dialog);
                        }
                    }
                });
                // Each slot handler records the slot and its delete icon before starting the pick,
                // so the thumbnail, the delete icon and the uploaded URL all land on that slot.
                holder.ivFapiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentImageView = (ImageView) v;
                        currentDeleteView = holder.ivCardFaceDel;
                        imageClickListener.onClick(v);
                    }
                });
                holder.ivImg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentImageView = (ImageView) v;
                        currentDeleteView = holder.ivImgDelete1;
                        imageClickListener.onClick(v);
                    }
                });
                holder.ivImg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentImageView = (ImageView) v;
                        currentDeleteView = holder.ivImgDelete2;
                        imageClickListener.onClick(v);
                    }
                });
                holder.ivImg3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentImageView = (ImageView) v;
                        currentDeleteView = holder.ivImgDelete3;
                        imageClickListener.onClick(v);
                    }
                });
                holder.ivImg4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentImageView = (ImageView) v;
                        currentDeleteView = holder.ivImgDelete4;
                        imageClickListener.onClick(v);
                    }
                });
                holder.ivImg5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentImageView = (ImageView) v;
                        currentDeleteView = holder.ivImgDelete5;
                        imageClickListener.onClick(v);
                    }
                });
                holder.ivImg6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentImageView = (ImageView) v;
                        currentDeleteView = holder.ivImgDelete6;
                        imageClickListener.onClick(v);
                    }
                });
                //删除补充图片
                holder.ivCardFaceDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ivCardFaceDel.setVisibility(View.GONE);
                        holder.ivFapiao.setTag(null);
                        holder.ivFapiao.setImageResource(R.drawable.button_shangchuan);
                    }
                });
                // Each delete icon resets its slot: it hides itself, clears the tag so confirm
                // skips the slot, and puts back the placeholder image.
                holder.ivImgDelete1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ivImgDelete1.setVisibility(View.GONE);
                        holder.ivImg1.setTag(null);
                        holder.ivImg1.setImageResource(R.drawable.pic_bulu_shangchuan);
                    }
                });
                holder.ivImgDelete2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ivImgDelete2.setVisibility(View.GONE);
                        holder.ivImg2.setTag(null);
                        holder.ivImg2.setImageResource(R.drawable.pic_bulu_shangchuan);
                    }
                });
                holder.ivImgDelete3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ivImgDelete3.setVisibility(View.GONE);
                        holder.ivImg3.setTag(null);
                        holder.ivImg3.setImageResource(R.drawable.pic_bulu_shangchuan);
                    }
                });
                holder.ivImgDelete4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ivImgDelete4.setVisibility(View.GONE);
                        holder.ivImg4.setTag(null);
                        holder.ivImg4.setImageResource(R.drawable.pic_bulu_shangchuan);
                    }
                });
                holder.ivImgDelete5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ivImgDelete5.setVisibility(View.GONE);
                        holder.ivImg5.setTag(null);
                        holder.ivImg5.setImageResource(R.drawable.pic_bulu_shangchuan);
                    }
                });
                holder.ivImgDelete6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.ivImgDelete6.setVisibility(View.GONE);
                        holder.ivImg6.setTag(null);
                        holder.ivImg6.setImageResource(R.drawable.pic_bulu_shangchuan);
                    }
                });
            }
        });
    }

    /**
     * Fetches the order with a GET request that carries shipOrderSn and the stored user id in the
     * query. On success the data goes to showShipOrderDetail; any other result only shows a toast.
     * onCreate, a successful supplement submit and a successful cancel all call it.
     */
    private void loadShipOrder() {
        String url = String.format("https://www.supplier.example/api/suppliers/orders/shipping/shipOrderInfo.jhtml");
        url = url + "?shipOrderSn="
                + shipOrderSn + "&supplierUserId="
                + PreferenceUtil.getInstance().getUserId();
        RestRequest<OrderSendDetailVO> loadDetail = new RestRequest.Builder<OrderSendDetailVO>()
                .clazz(OrderSendDetailVO.class).method(1).url(url)
                .flag("UploadImageActivity")
                .setContext(this)
                .build();
        loadDetail.request(new LoadingRestCallback<OrderSendDetailVO>() {
            public void handleResult(OrderSendDetailVO vo) {
                if (vo.isSuccess()) {
                    showShipOrderDetail(vo);
                } else {
                    showToast("加载失败：" + vo.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                showToast("加载失败");
            }

            @Override
            public void onFinish(Object... args) {
                UI.removeWaitBox();
            }

            @Override
            public void onStart() {
                UI.showWaitBox("加载中...");
            }

            @Override
            public void onSuccess(OrderSendDetailVO vo) {
                handleResult(vo);
            }
        });
    }

    /**
     * Sends a cancel for whatever batchId holds at the moment of the call. batchId is read only
     * while the URL and cancelledBatchId are built, so a caller may restore the field right
     * afterwards, as the history delete buttons do. An empty batchId sends nothing.
     */
    private void cancelLabelBatch() {
        if (!TextUtils.isEmpty(batchId)) {
            String url = String.format("https://www.supplier.example/api/suppliers/orders/shipping/shipOrder/cancel.jhtml");
            url += ("?batchId=" + batchId);
            // Captured because batchId may hold a different value by the time the response
            // arrives.
            final String cancelledBatchId = batchId;
            RestRequest<OrderSendDetailVO> loadDetail = new RestRequest
                    .Builder<OrderSendDetailVO>().clazz
                    (OrderSendDetailVO.class).method(1).url(url).flag
                    ("UploadImageActivity").setContext(this).build();
            loadDetail.request(new LoadingRestCallback<OrderSendDetailVO>() {
                public void handleResult(OrderSendDetailVO vo) {
                    if (vo.isSuccess()) {
                        // Cleared before the reload when it still holds the cancelled batch.
                        if (TextUtils.equals(batchId, cancelledBatchId)) {
                            batchId = "";
                        }
                        loadShipOrder();
                    } else {
                        showToast("加载失败：" + vo.getMsg());
                    }
                }

                @Override
                public void onFailure(String message) {
                    showToast("加载失败");
                }

                @Override
                public void onFinish(Object... args) {
                    UI.removeWaitBox();
                }

                @Override
                public void onStart() {
                    UI.showWaitBox("加载中...");
                }

                @Override
                public void onSuccess(OrderSendDetailVO vo) {
                    handleResult(vo);
                }
            });
        }
    }

    /**
     * Sends the current batch with each row's barcode, sequence and count as typed. It is reached
     * only from the send button, once the row counts add up to totalPrdNum. If the three row lists
     * differ in size, barCodeList is sent empty.
     */
    private void regenerateBarCodes() {
        String url = String.format("https://www.supplier.example/api/suppliers/orders/shipping/reGenBarCodeInfo.jhtml");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("supplierUserId", String.valueOf(PreferenceUtil.getInstance().getUserId()));
        paramsMap.put("supplierOrderId", supplierOrderId);
        paramsMap.put("batchId", String.valueOf(batchId));
        paramsMap.put("shipOrderSn", String.valueOf(shipOrderSn));
        List<Map<String, String>> barCodeList = new ArrayList<>();
        if (countInputs.size() == barCodes.size() && barCodes.size() == labelSeqs.size()) {
            for (int i = 0; i < barCodes.size(); i++) {
                Map<String, String> barCode = new HashMap<>();
                barCode.put("sn", barCodes.get(i));
                barCode.put("seq", labelSeqs.get(i));
                barCode.put("prdNum", countInputs.get(i).getText().toString());
                barCodeList.add(barCode);
            }
        }
        paramsMap.put("barCodeList", barCodeList);
        Logger.i(paramsMap.toString());
        RestRequest<SettlementLogisticsSelect> submitShipLogistics = new RestRequest.Builder<SettlementLogisticsSelect>().url(url).method(3)
                                                                                                                         .clazz(SettlementLogisticsSelect.class)
                                                                                                                         .flag("UploadImageActivity")
                                                                                                                         .paramJSON(paramsMap)
                                                                                                                         .setContext(this).build();
        submitShipLogistics.request(new RestCallback<SettlementLogisticsSelect>() {
            public void handleResult(SettlementLogisticsSelect select) {
                if (select.isSuccess()) {
                    // On success the screen closes first and the toast is shown after; there is no
                    // reload.
                    finish();
                    showToast("重新生成标签成功");
                } else {
                    Toast.makeText(OrderNormalSendDetailActivity.this, select.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(SettlementLogisticsSelect selectionLeagueVO) {
                handleResult(selectionLeagueVO);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(OrderNormalSendDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(Object... args) {
                UI.removeWaitBox();
            }

            @Override
            public void onStart() {
                UI.showWaitBox("加载中...");
            }
        });
    }

    /**
     * Asks the server for barSize new barcodes for the order's items, and the response replaces
     * the label editor through showBarcodeLabels. Its only caller has already checked that barSize
     * lies between 1 and totalPrdNum.
     */
    private void generateBarCodes(final int barSize) {
        String url = String.format("https://www.supplier.example/api/suppliers/orders/shipping/genBarCodeInfo.jhtml");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("supplierUserId", String.valueOf(PreferenceUtil.getInstance().getUserId()));
        paramsMap.put("supplierOrderId", supplierOrderId);
        paramsMap.put("orderItemIds", orderItemIds);
        paramsMap.put("barSize", String.valueOf(barSize));
        RestRequest<OrderSendBarcodeVO> loadLogics = new RestRequest.Builder<OrderSendBarcodeVO>().url(url).method(3)
                                                                                                  .clazz(OrderSendBarcodeVO.class)
                                                                                                  .paramJSON(paramsMap)
                                                                                                  .flag("UploadImageActivity")
                                                                                                  .setContext(this).build();
        loadLogics.request(new RestCallback<OrderSendBarcodeVO>() {
            public void handleResult(OrderSendBarcodeVO barcodeVO) {
                if (barcodeVO.isSuccess()) {
                    showBarcodeLabels(barcodeVO);
                } else {
                    Toast.makeText(OrderNormalSendDetailActivity.this, barcodeVO.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(OrderSendBarcodeVO settlementLogisticsVO) {
                handleResult(settlementLogisticsVO);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(OrderNormalSendDetailActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(Object... args) {
                UI.removeWaitBox();
            }

            @Override
            public void onStart() {
                UI.showWaitBox("加载中...");
            }
        });
    }

    /**
     * Computes the same sum as the row text watcher but without the cap, counting rows that do not
     * parse as 0. For rows 2, empty and 3 it shows 5.
     */
    private void updateTotalCount() {
        int totalSize = 0;
        for (int i = 0; i < countInputs.size(); i++) {
            try {
                totalSize += Integer.parseInt(countInputs.get(i).getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvTotalSize.setText(String.valueOf(totalSize));
    }

    /**
     * The order of steps matters. The layout must be set before binding, binding must come before
     * initViews reads the fields, and initViews must come before loadShipOrder uses shipOrderSn.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_normal_send_detail);
        ButterKnife.bind(this);
        initViews();
        loadShipOrder();
    }


    // Builds a thumbnail for the picked image, compresses the original and uploads it
    class CompressImageTask extends AsyncTask {
        int position;

        /**
         * Opens the wait box that showThumbnail closes when the task finishes.
         */
        @Override
        protected void onPreExecute() {
            UI.showWaitBox("加载中...");
        }

        /**
         * Runs on the background thread. It decodes the full image as ARGB_4444, which uses two
         * bytes per pixel instead of four, and uses the image's size to pick the compression
         * orientation. It then takes a 160 by 160 center-cropped thumbnail and recycles the
         * decoded original before compressing the file.
         */
        protected Bitmap makeThumbnail(Object... params) {
            String imagePath = (String) params[0];
            position = (int) params[1];
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inPreferredConfig = Bitmap.Config.ARGB_4444;
            Bitmap itmpBitmap = BitmapFactory.decodeFile(imagePath, option);
            int srcWidth = itmpBitmap.getWidth();
            int srcHeight = itmpBitmap.getHeight();
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(itmpBitmap, 160, 160);
            itmpBitmap.recycle();
            compressedFile = compressImageFile(imagePath, srcWidth, srcHeight);
            return bitmap;
        }

        /**
         * Runs on the main thread. It uses currentImageView and currentDeleteView as they are when
         * the task finishes, then uploads compressedFile for that image view.
         */
        protected void showThumbnail(Bitmap bitmap) {
            UI.removeWaitBox();
            currentImageView.setImageBitmap(bitmap);
            currentDeleteView.setVisibility(View.VISIBLE);
            uploadImage(compressedFile, currentImageView);
        }

        /**
         * The raw AsyncTask type passes the parameters through as plain Objects, with the path
         * first and the slot second.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return makeThumbnail(params);
        }

        @Override
        protected void onPostExecute(Object result) {
            showThumbnail((Bitmap) result);
        }
    }

    /**
     * Handles the four buttons that the binder wires with debouncing. etCount here is the package
     * count on the main screen and is separate from the per-label count fields.
     */
    @OnClick({R.id.tv_send_goods, R.id.iv_count_minus, R.id.iv_count_add, R.id.tv_create_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sending requires the label total to equal totalPrdNum exactly. A total that is not a
            // number instead shows a prompt to generate labels. A break inside the try leaves the
            // switch and skips regenerateBarCodes.
            case R.id.tv_send_goods:
                try {
                    int totalSize = Integer.parseInt(tvTotalSize.getText().toString());
                    if (totalSize != totalPrdNum) {
                        showToast("包裹所含配件数量合计错误，请重新填写！");
                        break;
                    }
                } catch (Exception e) {
                    showToast("请生成包裹标签");
                    break;
                }
                regenerateBarCodes();
                break;
            // Keeps etCount at 1 or more. Text that does not parse becomes 0.
            case R.id.iv_count_minus:
                try {
                    int size = Integer.parseInt(etCount.getText().toString());
                    if (size > 1) {
                        etCount.setText(String.valueOf(size - 1));
                    } else {
                        showToast("不能再小了");
                    }
                } catch (Exception e) {
                    etCount.setText("0");
                    e.printStackTrace();
                }
                break;
            // Increases the count up to totalPrdNum and clamps any value at or above it back to
            // totalPrdNum. Text that does not parse becomes 1. For example, with 5 products and 7
            // typed, a tap sets the count to 5.
            case R.id.iv_count_add:
                try {
                    int size = Integer.parseInt(etCount.getText().toString());
                    if (size < totalPrdNum) {
                        etCount.setText(String.valueOf(size + 1));
                    } else {
                        etCount.setText(String.valueOf(totalPrdNum));
                        showToast("不能再大了");
                    }
                } catch (Exception e) {
                    etCount.setText("1");
                    e.printStackTrace();
                }
                break;
            // Only a count from 1 to totalPrdNum starts generateBarCodes. Empty text, or text that
            // is not a number, does nothing.
            case R.id.tv_create_label:
                if (!TextUtils.isEmpty(etCount.getText().toString())) {
                    try {
                        int size = Integer.parseInt(etCount.getText().toString());
                        if (size > 0 && size <= totalPrdNum) {
                            generateBarCodes(size);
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
     * Holds the supplement dialog's views. Its constructor binds them under the given view, so
     * every field is set once construction returns.
     */
    static class ViewHolder {
        @Bind(R.id.et_piaohao)
        EditText etPiaohao;
        @Bind(R.id.iv_fapiao)
        RoundImageView ivFapiao;
        @Bind(R.id.ll_sfz)
        LinearLayout llSfz;
        @Bind(R.id.iv_card_face_del)
        ImageView ivCardFaceDel;
        @Bind(R.id.rl_fapiao)
        RelativeLayout rlFapiao;
        @Bind(R.id.iv_img_1)
        RoundImageView ivImg1;
        @Bind(R.id.iv_img_delete_1)
        ImageView ivImgDelete1;
        @Bind(R.id.iv_img_2)
        RoundImageView ivImg2;
        @Bind(R.id.iv_img_delete_2)
        ImageView ivImgDelete2;
        @Bind(R.id.iv_img_3)
        RoundImageView ivImg3;
        @Bind(R.id.iv_img_delete_3)
        ImageView ivImgDelete3;
        @Bind(R.id.iv_img_4)
        RoundImageView ivImg4;
        @Bind(R.id.iv_img_delete_4)
        ImageView ivImgDelete4;
        @Bind(R.id.iv_img_5)
        RoundImageView ivImg5;
        @Bind(R.id.iv_img_delete_5)
        ImageView ivImgDelete5;
        @Bind(R.id.iv_img_6)
        RoundImageView ivImg6;
        @Bind(R.id.iv_img_delete_6)
        ImageView ivImgDelete6;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
