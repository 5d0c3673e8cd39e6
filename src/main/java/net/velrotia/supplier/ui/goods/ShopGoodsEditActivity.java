/*
 * Lets a supplier edit one existing product. It fetches the edit data for the supplierItemId from
 * the launching intent, fills the form, and posts the edited values back. onCreate binds views,
 * builds the attribute adapter and listeners, and wires the five image slots before starting the
 * load, so showEditData finds the adapter and slot views ready. Attribute values, the warranty and
 * both units come back from child screens through onActivityResult under request codes 1001, 1002,
 * 1007 and 1008. Each picked image is decoded in a ThumbnailTask, shown, compressed and uploaded,
 * and the returned URL is kept in its slot. commitProduct gathers these, checks the required
 * fields and submits; on success it closes the screen and posts a ProfileStub on BusProvider2's
 * bus.
 */
package net.velrotia.supplier.ui.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.RestRequestBuilder;
import net.velrotia.supplier.R;
import net.velrotia.supplier.adapter.CommonAdapter;
import net.velrotia.supplier.adapter.ViewHolder;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.ProfileStub;
import net.velrotia.supplier.model.VO.GoodsEditVO;
import net.velrotia.supplier.model.VO.UploadImageVO;
import net.velrotia.supplier.ui.common.UploadImageActivity;
import net.velrotia.supplier.util.MapBean;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.view.CommonListView;
import net.velrotia.wenda.util.Image;
import net.velrotia.http.vo.BaseVO;

/**
 * The superclass chain supplies the onImageSelected callback overridden here. It also supplies
 * selectImage, request and the toast, dialog and progress helpers, since none of them is declared
 * in this class.
 */
public class ShopGoodsEditActivity extends UploadImageActivity {
    @Bind(R.id.topScrollView)
    ScrollView topScrollView;

    @Bind(R.id.productName)
    TextView productName;

    @Bind(R.id.tv_after_sales_value)
    TextView tvAfterSalesValue;

    @Bind(R.id.tv_inner_count)
    TextView tvInnerCount;
    @Bind(R.id.tv_min_unit)
    TextView tvMinUnit;
    @Bind(R.id.tv_min_unit_value)
    TextView tvMinUnitValue;
    @Bind(R.id.iv_right_arrow2)
    ImageView ivRightArrow2;
    @Bind(R.id.tv_sales_unit)
    TextView tvSalesUnit;
    @Bind(R.id.tv_sales_unit_value)
    TextView tvSalesUnitValue;
    @Bind(R.id.iv_right_arrow3)
    ImageView ivRightArrow3;

    @Bind(R.id.et_shop_model)
    EditText etShopMode;

    @Bind(R.id.tv_weight)
    TextView tvWeight;
    @Bind(R.id.et_weight)
    EditText etWeight;
    @Bind(R.id.tv_long)
    TextView tvLong;
    @Bind(R.id.et_long)
    EditText etLong;
    @Bind(R.id.tv_width)
    TextView tvWidth;
    @Bind(R.id.et_width)
    EditText etWidth;
    @Bind(R.id.tv_height)
    TextView tvHeight;
    @Bind(R.id.et_height)
    EditText etHeight;
    @Bind(R.id.btn_commit)
    Button btnCommit;

    @Bind(R.id.tv_channel_price)
    TextView tvChannelPrice;
    @Bind(R.id.tv_garage_price)
    TextView tvGaragePrice;
    @Bind(R.id.tv_surplus_stock)
    TextView tvSurplusStock;
    @Bind(R.id.tv_surplus_stocks)
    TextView tvSurplusStocks;
    @Bind(R.id.tv_supply_num)
    TextView tvSupplyNum;
    @Bind(R.id.tv_reserve)
    TextView tvReserve;
    @Bind(R.id.et_beizhu_1)
    EditText etBeizhu1;
    @Bind(R.id.et_beizhu_2)
    EditText etBeizhu2;
    @Bind(R.id.et_beizhu_3)
    EditText etBeizhu3;

    @Bind(R.id.lv_attribute)
    CommonListView lvAttribute;

    @Bind(R.id.rl_min_unit)
    RelativeLayout rlMinUnit;
    @Bind(R.id.rl_sales)
    RelativeLayout rlSales;
    @Bind(R.id.layout_imgs)
    LinearLayout layoutImgs;

    /**
     * These five arrays are parallel, and a slot index 0–4 means the same image in each. A
     * non-null imageUrls entry is what gets submitted. layoutImgs must not have more than five
     * children.
     */
    ImageView[] picViews = new ImageView[5];

    Button[] deleteButtons = new Button[5];

    /**
     * Holds the compressed copy of each picked image, which is the file that uploadImage sends.
     * ThumbnailTask sets it on its background thread.
     */
    File[] imageFiles = new File[5];

    /**
     * Holds the originally picked file per slot and is used only to reject picking the same path
     * twice. Images loaded from the server leave this array null.
     */
    File[] sourceFiles = new File[5];

    /**
     * Filled from the server in showProductImages or by a finished upload, and read by
     * commitProduct. A slot whose upload has not returned still holds its previous value.
     */
    String[] imageUrls = new String[5];

    /**
     * Replaced in onCreate by the intent extra and appended to the detail URL. commitProduct reads
     * the extra again itself instead of using this field.
     */
    private String supplierItemId = "";
    /**
     * Set from the loaded product and replaced by a warranty picked under request 1002. It is sent
     * as warranty.id.
     */
    private String warrantyId = "";
    /**
     * Copied from the loaded detail and sent back unchanged. It stays null until the load
     * succeeds.
     */
    private String priceType;

    @Bind(R.id.rl_warn_num)
    RelativeLayout rlWarnNum;
    @Bind(R.id.tv_warn_name)
    TextView tvWarnName;

    @Bind(R.id.tv_red_star)
    TextView tvRedStar;
    @Bind(R.id.et_attribute_value)
    EditText etAttributeValue;

    @Bind(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @Bind(R.id.rl_after_sales)
    RelativeLayout rlAfterSales;
    @Bind(R.id.et_inner_count)
    EditText etInnerCount;
    @Bind(R.id.tv_shop_model)
    TextView tvShopModel;
    @Bind(R.id.rl_shop_model)
    RelativeLayout rlShopModel;
    @Bind(R.id.tv_after_sales)
    TextView tvAfterSales;
    @Bind(R.id.iv_right_arrow1)
    ImageView ivRightArrow1;

    @Bind(R.id.et_apply_car)
    EditText etApplyCar;
    @Bind(R.id.et_oem_num)
    EditText etOemNum;
    @Bind(R.id.et_product_address)
    EditText etProductAddress;

    /**
     * Shared by the adapter, the row text watchers, onActivityResult and commitProduct.
     * showEditData replaces it with the server list and hands that same object to the adapter, so
     * all of them see one list.
     */
    private List<GoodsEditVO.DataEntity.AttributeListEntity> attributeList = new ArrayList<>();
    private CommonAdapter<GoodsEditVO.DataEntity.AttributeListEntity> attributeAdapter;
    /**
     * Both ids come from the loaded detail and are sent back on commit. They stay 0 if the load
     * never succeeds.
     */
    private int productCategoryId;
    private int productId;

    @Bind(R.id.et_supplier_goods_sn)
    EditText etSupplierGoodsSn;

    /**
     * Moves the cursor to the end of an EditText when it gains focus. cursorOnClick does the same
     * on a click, which covers a tap on a field that already has focus and so gets no focus
     * change.
     */
    private View.OnFocusChangeListener cursorOnFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus && (v instanceof EditText)) {
                ((EditText) v).setSelection(((EditText) v).getText().length());
            }
        }
    };
    private View.OnClickListener cursorOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof EditText) {
                ((EditText) v).setSelection(((EditText) v).getText().length());
            }
        }
    };
    /**
     * Handles taps on the warranty row, both unit rows and the submit button. Each picker starts
     * for a result whose code onActivityResult matches: 1002 for the warranty, 1007 for the
     * minimum unit and 1008 for the sales unit.
     */
    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_after_sales) {
                Intent intent = new Intent(ShopGoodsEditActivity.this, AfterSalesListActivity.class);
                startActivityForResult(intent, 1002);
            } else if (v.getId() == R.id.rl_min_unit) {
                Intent intent = new Intent(ShopGoodsEditActivity.this, UnitListActivity.class);
                startActivityForResult(intent, 1007);
                // Drops focus from whichever field inside topScrollView holds it before leaving
                // for the unit list.
                clearCurrentFocus();
            } else if (v.getId() == R.id.rl_sales) {
                Intent intent = new Intent(ShopGoodsEditActivity.this, UnitListActivity.class);
                startActivityForResult(intent, 1008);
                clearCurrentFocus();
            } else if (v.getId() == R.id.btn_commit) {
                commitProduct();
            }
        }
    };

    /**
     * Only rows of type combo open a picker; other rows are edited in place through the row's
     * EditText set up in setupViews. The row position goes out as positionFrom, but
     * onActivityResult reads a result extra named position.
     */
    AdapterView.OnItemClickListener attributeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            GoodsEditVO.DataEntity.AttributeListEntity attribute = (GoodsEditVO.DataEntity.AttributeListEntity) parent.getItemAtPosition(position);
            // equals is called on the type string, so it must be non-null for every row.
            if (attribute.getAttributeType().equals("combo") ) {
                Intent intent = new Intent(ShopGoodsEditActivity.this, AttributeListActivity.class);
                intent.putExtra("attributeId", String.valueOf(attribute.getAttributeId()));
                intent.putExtra("name", attribute.getAttributeName());
                intent.putExtra("positionFrom",position);
                startActivityForResult(intent, 1001);
            }

        }
    };

    /**
     * Fills slots in list order from slot 0, storing each URL so a commit resends it and showing
     * the delete button. The list may hold at most five entries, and no more than layoutImgs has
     * children, or the slot arrays run out. sourceFiles is not set here, so these images take no
     * part in the duplicate check.
     */
    private void showProductImages(List<GoodsEditVO.DataEntity.ProductDetailEntity.ProductImageDataEntity> productImageList) {
        for (int i = 0; i < productImageList.size(); i++) {
            String url = productImageList.get(i).getSource();
            imageUrls[i] = url;

            ImageLoader.getInstance().displayImage(url, picViews[i]);

            deleteButtons[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the target box by orientation: 1080 by 1920 for portrait or square images, and 1920 by
     * 1080 when width exceeds height. For example, a 4000 by 3000 photo gets 1920 by 1080, and a
     * 3000 by 3000 one gets 1080 by 1920. The returned File wraps whatever path
     * Image.compressImage gives back.
     */
    private File compressImageFile(String file, int width, int height) {

        int wx = 1080;
        int hy = 1920;

        if(width > height) {
            wx = 1920; hy = 1080;
        }

        String newFilename = Image.compressImage(file, wx, hy);
        return new File(newFilename);
    }

    /**
     * Handles one picked image off the UI thread; params are the file path and the slot index. The
     * wait box shown in onPreExecute is removed in showThumbnail on every outcome, including a
     * failed decode.
     */
    class ThumbnailTask extends AsyncTask {

        /**
         * Set in the background step and read in onPostExecute. An AsyncTask runs only once, so
         * each picked image needs a new task, and each task handles one slot.
         */
        int index;

        @Override
        protected void onPreExecute() {
            UI.showWaitBox("加载中...");
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return decodeThumbnail(params);
        }

        @Override
        protected void onPostExecute(Object bmp) {
            showThumbnail((Bitmap) bmp);
        }

        protected Bitmap decodeThumbnail(Object[] params ) {
            String path = (String) params[0];
            index = (Integer) params[1];
            BitmapFactory.Options options = new BitmapFactory.Options();
            // ARGB_4444 uses two bytes per pixel for the full-size decode. That bitmap is kept
            // only long enough to measure it and cut the thumbnail.
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            Bitmap bmp = BitmapFactory.decodeFile(path, options);
            // A file that cannot be decoded returns null before either file array is touched, so
            // the slot stays as it was.
            if (bmp == null) {
                return null;
            }

            int width = bmp.getWidth();
            int height = bmp.getHeight();

            int thumbnailSize = 160;
            // extractThumbnail scales and centre-crops the image to a 160 by 160 square. The full
            // bitmap is recycled right after, so nothing below may use it.
            Bitmap thumbmail = ThumbnailUtils.extractThumbnail(bmp, thumbnailSize, thumbnailSize);
            bmp.recycle();

            // Compression takes the decoded bitmap's size to choose its orientation box; the
            // original path is kept for the duplicate check.
            imageFiles[ index ] = compressImageFile( path, width, height );
            sourceFiles[ index ] = new File( path );
            return thumbmail;
        }

        protected void showThumbnail( Bitmap bmp ) {
            UI.removeWaitBox();
            if (bmp == null) {
                return;
            }
            // The upload starts only after the thumbnail is on screen, and it sends the compressed
            // file, not the original.
            picViews[ index ].setImageBitmap(bmp);
            deleteButtons[ index ].setVisibility(View.VISIBLE);

            // 上传
            uploadImage( imageFiles[ index ], index );
        }

    }

    @Override
    protected void onImageSelected(String path, int requestCode) {
        // Scrolls to the end of the form before anything else, even when the pick is then
        // rejected.
        topScrollView.fullScroll(ScrollView.FOCUS_DOWN);

        File file = new File(path);
        // File.equals compares paths, so only the same path string counts as a duplicate. Deleting
        // a slot nulls its entry, so the same image can be picked again afterwards.
        if (Arrays.asList(sourceFiles).contains(file)) {
            showToast("此图片已被添加过");
            return;
        }
        // requestCode serves as the slot index 0 to 4 for the task.
        new ThumbnailTask().execute(path, requestCode);
    }


    private View.OnClickListener pictureClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Finds the slot whose ImageView is the clicked view, by identity. If none matches, it
            // falls back to slot 0.
            int i = 0;
            for (int k = 0; k < picViews.length; ++k) {
                if (picViews[ k ] == view) {
                    i = k;
                }
            }
            selectImage(i);
        }
    };

    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // Nothing is cleared unless the dialog's confirm action runs this Runnable.
            showDialogMessage("提示", "是否删除此图片？", "确定", "取消", true, new Runnable() {
                @Override
                public void run() {
                    int i = 0;
                    for (int k = 0; k < deleteButtons.length; ++k) {
                        if (deleteButtons[ k ] == view) {
                            i = k;
                        }
                    }
                    // Clearing the URL is what drops the image from the next commit. The view gets
                    // the add background so the slot can be tapped to pick again.
                    imageFiles[ i ] = null;
                    sourceFiles[ i ] = null;
                    imageUrls[ i ] = null;
                    picViews[ i ].setImageDrawable(null);
                    picViews[ i ].setBackgroundResource(R.drawable.img_add);
                    view.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * Sends one compressed image with watermark text taken from the stored supplierShortName,
     * which is empty when absent. The reply arrives later. Only a success writes the first
     * returned URL into imageUrls at index. A failure shows the server message and leaves the slot
     * URL as it was, while the thumbnail stays on screen.
     */
    private void uploadImage(File image, final int index) {
        Map<String, Object> bean = new HashMap<>();
        bean.put("image", image);
        String name = (String) PreferenceUtil.getInstance().get().getString("supplierShortName", "");
        bean.put("watermark", name);

        new RestRequestBuilder().clazz(UploadImageVO.class).method(2).url("https://www.auto-parts.example/api/common/upload/uploadImage.jhtml")
                .setContext(this).params(bean)
                .build().uploadFile(new LoadingRestCallback() {

            public void onUploadResult(UploadImageVO uploadImageVO) {

                if (uploadImageVO.isSuccess()) {
                    // A successful reply must carry at least one entry in its data list.
                    imageUrls[ index ] = uploadImageVO.getData().get(0).getUrl();
                } else {
                    showToast(uploadImageVO.getMsg());
                }
            }

            @Override
            public void onSuccess(Object o) {
                onUploadResult((UploadImageVO) o);
            }
        });

    }


    /**
     * Copies the loaded detail into the form and keeps the ids and values that commitProduct sends
     * back. It needs attributeAdapter from setupViews and the slot views from bindImageViews,
     * which onCreate sets up before the load starts.
     */
    private void showEditData(GoodsEditVO vo) {

        GoodsEditVO.DataEntity.ProductDetailEntity productDetail = vo.getData().getProductDetail();
        // priceType is shown nowhere; it is stored only so commitProduct can return it.
        priceType = vo.getData().getProductDetail().getPriceType();

        //产品图片
        List<GoodsEditVO.DataEntity.ProductDetailEntity.ProductImageDataEntity> productImageList =
                productDetail.getProductImageData();
        showProductImages(productImageList);

        //商品标题
        productName.setText(productDetail.getName());

        //商品报警库存
        etAttributeValue.setText(String.valueOf(vo.getData().getSalesDetail().getStockAlarmNum()));

        // OEM配件号
        etOemNum.setText(productDetail.getOemInfo());

        // 商家货号
        etSupplierGoodsSn.setText(productDetail.getSpProductNo());

        //适用车型
        etApplyCar.setText(productDetail.getFitVehicleInfo());

        //货源地
        etProductAddress.setText(productDetail.getOriginalLocation());

        etBeizhu1.setText(productDetail.getRemark1());
        etBeizhu2.setText(productDetail.getRemark2());
        etBeizhu3.setText(productDetail.getRemark3());

        //渠道商价格
        tvChannelPrice.setText("¥" + String.valueOf(vo.getData().getSalesDetail().getPriceForXX()));

        //车厂价格
        tvGaragePrice.setText("¥" + String.valueOf(vo.getData().getSalesDetail().getPriceForMarket()));

        //渠道商最小采购数量
        tvSurplusStock.setText("最小采购数量  " + String.valueOf(vo.getData().getSalesDetail().getMinChannelQuantity()));

        //车厂最小采购数量
        tvSurplusStocks.setText("最小采购数量  " + String.valueOf(vo.getData().getSalesDetail().getMinGarageQuantity()));

        //供货数量
        tvSupplyNum.setText("供货数量  " + String.valueOf(vo.getData().getSalesDetail().getSupplyNum()));

        //预定
        if (vo.getData().getSalesDetail().isReserve()) {
            tvReserve.setText("预定");
        } else {
            tvReserve.setText("现货");
        }

        //商品属性
        attributeList = vo.getData().getAttributeList();
        // The adapter gets the same list object now held in attributeList, so edits made through
        // either one stay in step.
        attributeAdapter.loadDataList(attributeList);

        etShopMode.setText(productDetail.getPn());
        /*售后*/
        tvAfterSalesValue.setText(productDetail.getWarranty());

        /*每箱数量*/
        etInnerCount.setText(String.valueOf(productDetail.getInnerCount()));

        /*最小单位*/
        tvMinUnitValue.setText(String.valueOf(productDetail.getInnerUnit()));

        /*商品单位*/
        tvSalesUnitValue.setText(String.valueOf(productDetail.getSaleUnit()));

        /*重量*/
        double weightDouble = productDetail.getWeight();
        // The stored weight is in thousandths of the shown unit. Dividing by 1000 turns 1250 into
        // 1.25, and 1000 shows as 1.0. commitProduct multiplies by 1000 again.
        Double weight = weightDouble / 1.0e3d;
        // Passing the value through toString and Double.valueOf gives the same text as
        // weight.toString().
        etWeight.setText(String.valueOf(Double.valueOf(weight.toString())));

        /*长*/
        etLong.setText(String.valueOf(productDetail.getLength()));

        /*宽*/
        etWidth.setText(String.valueOf(productDetail.getWidth()));

        /*高*/
        etHeight.setText(String.valueOf(productDetail.getHeight()));

        productId = productDetail.getId();

        productCategoryId = productDetail.getProductCategoryId();

        // Kept as text because a warranty picked later arrives as a string extra.
        warrantyId = String.valueOf(productDetail.getWarrantyId());
    }

    /**
     * Applies both cursor listeners to the stock alarm, model, inner count, weight and three size
     * fields.
     */
    private void setCursorListeners() {
        etAttributeValue.setOnFocusChangeListener(cursorOnFocus);
        etAttributeValue.setOnClickListener(cursorOnClick);

        etShopMode.setOnFocusChangeListener(cursorOnFocus);
        etShopMode.setOnClickListener(cursorOnClick);

        etInnerCount.setOnFocusChangeListener(cursorOnFocus);
        etInnerCount.setOnClickListener(cursorOnClick);

        etWeight.setOnFocusChangeListener(cursorOnFocus);
        etWeight.setOnClickListener(cursorOnClick);

        etLong.setOnFocusChangeListener(cursorOnFocus);
        etLong.setOnClickListener(cursorOnClick);

        etWidth.setOnFocusChangeListener(cursorOnFocus);
        etWidth.setOnClickListener(cursorOnClick);

        etHeight.setOnFocusChangeListener(cursorOnFocus);
        etHeight.setOnClickListener(cursorOnClick);
    }

    /**
     * Clears focus from the field inside topScrollView that holds it, and does nothing when no
     * field does.
     */
    private void clearCurrentFocus() {
        View v = topScrollView.findFocus();
        if (v != null) {
            v.clearFocus();
        }
    }

    /**
     * Builds the form in a fixed order and stops at the first failed check, with a toast and no
     * request. The checks run in this order: goods number, then weight (empty or unparsable), then
     * length, width and height. Model, stock alarm and inner count are left out when empty. OEM,
     * vehicle, origin and the remarks are always sent as typed, even when empty.
     */
    private void commitProduct() {
        MapBean params = new MapBean();
        params.put("userId", String.valueOf(PreferenceUtil.getInstance().getUserId()));

        params.put("productCategoryId", String.valueOf(productCategoryId));

        params.put("id", String.valueOf(productId));

        params.put("priceType", priceType);

        // Read from the intent again here; this local hides the field of the same name.
        String supplierItemId = getIntent().getStringExtra("supplierItemId");
        params.put("supplierItemId", supplierItemId);

        // 商家货号
        if (TextUtils.isEmpty(etSupplierGoodsSn.getText().toString())) {
            showToast("商品编号不能为空");
            return;
        } else {
            params.put("spProductNo", etSupplierGoodsSn.getText().toString());
        }

        // 型号
        if (!TextUtils.isEmpty(etShopMode.getText().toString())) {
            params.put("pn", etShopMode.getText().toString());
        }

        //报警库存
        if (!TextUtils.isEmpty(etAttributeValue.getText().toString())) {
            params.put("stockAlarmNum", etAttributeValue.getText().toString());
        }

        //保修
        params.put("warranty.id", warrantyId);

        //商品属性
        for (int i = 0; i < attributeList.size(); i++) {
            GoodsEditVO.DataEntity.AttributeListEntity attribute = attributeList.get(i);
            int attributeId = attribute.getAttributeId();
            params.put("attribute_" + attributeId + "_id", String.valueOf(attribute.getAttributeValueId()));
            if (TextUtils.isEmpty(attribute.getAttributeValue())) {
               params.put("attribute_" + attributeId + "_name","");
            }else{
                params.put("attribute_" + attributeId + "_name",attribute.getAttributeValue());
            }
        }
        //每箱数量
        if (!TextUtils.isEmpty(etInnerCount.getText().toString())) {
            params.put("innerCount", etInnerCount.getText().toString());
        }

        //最小单位
        params.put("innerUnit", tvMinUnitValue.getText().toString());

        //商品单位
        params.put("unit", tvSalesUnitValue.getText().toString());

        //重量
        if (TextUtils.isEmpty(etWeight.getText().toString())) {
            showToast("毛重不能为空");
            return;
        } else {
            // Weight goes out twice: as the typed text and as a whole number of thousandths. For
            // example, 1.25 becomes 1250, and 1.2345 truncates to 1234. Text that Double cannot
            // parse shows a toast and nothing is sent.
            params.put("weightKg", etWeight.getText().toString());

            try {
                Double weightDouble = Double.valueOf(etWeight.getText().toString());
                long weight = BigDecimal.valueOf(weightDouble).movePointRight(3).longValue();
                params.put("weight", String.valueOf(weight));
            } catch (NumberFormatException e) {
                showToast("毛重格式不正确");
                return;
            }
        }

        //长
        if (TextUtils.isEmpty(etLong.getText().toString())) {
            showToast("长度不能为空");
            return;
        } else {
            params.put("length", etLong.getText().toString());
        }

        //宽
        if (TextUtils.isEmpty(etWidth.getText().toString())) {
            showToast("宽不能为空");
            return;
        } else {
            params.put("width", etWidth.getText().toString());
        }

        //高
        if (TextUtils.isEmpty(etHeight.getText().toString())) {
            showToast("高度不能为空");
            return;
        } else {
            params.put("height", etHeight.getText().toString());
        }


        //OEM配件号
        params.put("oemInfo", etOemNum.getText().toString());

        //适用车型
        params.put("fitVehicleInfo", etApplyCar.getText().toString());

        //货源地
        params.put("originalLocation", etProductAddress.getText().toString());

        //备注
        params.put("remark1", etBeizhu1.getText().toString());
        params.put("remark2", etBeizhu2.getText().toString());
        params.put("remark3", etBeizhu3.getText().toString());

        //商品图像

        int pictureNumber = 0;
        // Non-null slots are packed into consecutive indices, so URLs in slots 0, 2 and 4 become
        // productImages[0], [1] and [2]. A fresh slot whose upload has not returned is still null
        // and is left out.
        for (int i = 0; i < 5; ++i) {
            if (imageUrls[ i ] != null) {
                params.put(String.format("productImages[%d].source", pictureNumber), imageUrls[ i ]);
                pictureNumber++;
            }
        }

        Log.i("jdoe", params.toString());
        String url = "https://www.auto-parts.example/api/suppliers/products/updateProduct.jhtml";
        // Uses method code 2 with a plain RestCallback. onStart and onFinish show and hide the
        // progress box, and onFailure shows the error text.
        request(url, params, 2, BaseVO.class, new RestCallback() {

            @Override
            public void onStart() {
                showProgress("正在保存...");
            }

            @Override
            public void onFinish(Object... params) {
                stopProgress();
            }

            @Override
            public void onFailure(String error) {
                showToast(error);
            }

            public void onCommitResult(BaseVO baseVO) {
                if (baseVO.isSuccess()) {
                    showToast(baseVO.getMsg());
                    // finish does not destroy the activity at once, so this activity is still
                    // registered on the bus when it posts the ProfileStub.
                    finish();
                    ProfileStub profileStub = new ProfileStub();
                    BusProvider2.getBus().post(profileStub);
                } else {
                    showToast(baseVO.getMsg());
                }
            }

            @Override
            public void onSuccess(Object o) {
                onCommitResult((BaseVO) o);
            }
        });
    }

    /**
     * Expects each child of layoutImgs to be a ViewGroup holding a pic ImageView and a btn_del_img
     * Button, and fills the slot arrays in child order. Slots past the child count stay null, so
     * every code path that indexes the slot views must stay within that count.
     */
    private void bindImageViews() {
        for (int i = 0; i < layoutImgs.getChildCount(); ++i) {
            ViewGroup imageItem = (ViewGroup) layoutImgs.getChildAt(i);
            picViews[ i ] = (ImageView) imageItem.findViewById(R.id.pic);
            deleteButtons[ i ] = (Button) imageItem.findViewById(R.id.btn_del_img);
            picViews[ i ].setOnClickListener(pictureClickListener);
            deleteButtons[ i ].setOnClickListener(deleteClickListener);
        }
    }


    /**
     * Fetches the edit data for supplierItemId with method code 1. The flag set here is the one
     * onDestroy passes to cancelRequest, so the two strings must match. A failed reply shows its
     * message and leaves the form unfilled.
     */
    public void loadProductDetail() {
        String url = "https://www.auto-parts.example/api/suppliers/products/preEdit.jhtml?supplierItemId=" + supplierItemId;
        RestRequest restRequest = new RestRequest.Builder().clazz(GoodsEditVO.class).method(1).url(url)
                .flag("ShopGoodsEditActivity").setContext(this).build();
        restRequest.request(new LoadingRestCallback() {
            public void onEditDataResult(GoodsEditVO goodsEditVO) {
                if (goodsEditVO.isSuccess()) {
                    showEditData(goodsEditVO);
                } else {
                    showToast(goodsEditVO.getMsg());
                }
            }

            @Override
            public void onSuccess(Object o) {
                onEditDataResult((GoodsEditVO) o);
            }
        });
    }

    public void setupViews() {
        // Fills one attribute row with its name, required marker and value. It then switches the
        // row between read-only text with an arrow for combo attributes and an editable field for
        // all other types.
        attributeAdapter = new CommonAdapter<GoodsEditVO.DataEntity.AttributeListEntity>(this, attributeList, R.layout.item_goods_edit_attribute) {
            public void fillAttributeRow(final ViewHolder holder, GoodsEditVO.DataEntity.AttributeListEntity item) {
                holder.setText2(R.id.tv_attribute_name, item.getAttributeName());

                if (item.isIsMustInput()) {
                    holder.setVisible(R.id.tv_red_star, true);
                } else {
                    holder.setVisible(R.id.tv_red_star, false);
                }

                holder.setText2(R.id.tv_attribute_value, item.getAttributeValue());

                if (item.getAttributeType().equals("combo")) {
                    holder.setVisible(R.id.iv_right_arrow, true);
                    holder.setVisible(R.id.tv_attribute_value, true);
                    holder.setVisible(R.id.et_attribute_value, false);
                } else {
                    holder.setVisible(R.id.iv_right_arrow, false);
                    holder.setVisible(R.id.tv_attribute_value, false);
                    holder.setVisible(R.id.et_attribute_value, true);
                    // The value is set before this watcher is added, so filling the row does not
                    // fire it.
                    holder.setText2(R.id.et_attribute_value, item.getAttributeValue());
                    holder.addTextWatcher(R.id.et_attribute_value, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Writes the typed text straight into attributeList at the row's
                            // current position. commitProduct reads that list, so no separate save
                            // step is needed.
                            GoodsEditVO.DataEntity.AttributeListEntity t = attributeList.get(holder.getPosition());
                            t.setAttributeValue(s.toString());
                        }
                    });
                }

            }


            @Override
            public void convert(ViewHolder holder, GoodsEditVO.DataEntity.AttributeListEntity item) {
                fillAttributeRow(holder, item);
            }
        };
        // The item listener opens a picker only for combo rows.
        lvAttribute.setAdapter(attributeAdapter);
        lvAttribute.setOnItemClickListener(attributeItemClickListener);

        rlAfterSales.setOnClickListener(rowClickListener);
        rlMinUnit.setOnClickListener(rowClickListener);
        rlSales.setOnClickListener(rowClickListener);
        btnCommit.setOnClickListener(rowClickListener);

        // Needs the bound EditText fields, so it must run after ButterKnife.bind.
        setCursorListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored. For 1001 the picker must return the row
        // position and a numeric attributeId text. The chosen name becomes the value, the parsed
        // id becomes the value id, and the list is reloaded to redraw the row.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Falls back to row 0 when the extra is missing.
            int position = data.getIntExtra("position", 0);

            String attributeName = data.getStringExtra("attributeName");
            String attributeId = data.getStringExtra("attributeId");
            attributeList.get(position).setAttributeValue(attributeName);
            attributeList.get(position).setAttributeValueId(Integer.valueOf(attributeId));

            attributeAdapter.loadDataList(attributeList);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            String afterSalesName = data.getStringExtra("afterSalesName");
            // The shown name and the id to submit are replaced together.
            warrantyId = data.getStringExtra("warrantyId");
            tvAfterSalesValue.setText(afterSalesName);
        } else if (requestCode == 1007 && resultCode == RESULT_OK) {
            // The unit name shown here is what commitProduct sends as innerUnit; under 1008 the
            // sales unit text is sent as unit.
            String unitName = data.getStringExtra("unitName");
            tvMinUnitValue.setText(unitName);
        } else if (requestCode == 1008 && resultCode == RESULT_OK) {
            String unitName = data.getStringExtra("unitName");
            tvSalesUnitValue.setText(unitName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Views are bound before any field is touched, and the id is read
        // before loadProductDetail builds the URL. The adapter and image slots exist before the
        // response can fill them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_goods_edit);
        ButterKnife.bind(this);
        setTitle("商品编辑");

        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        supplierItemId = getIntent().getStringExtra("supplierItemId");

        setupViews();
        bindImageViews();
        loadProductDetail();
        BusProvider2.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels by the flag given in loadProductDetail, before unregistering from the bus and
        // calling super.
        RestRequest.cancelRequest("ShopGoodsEditActivity");
        BusProvider2.getBus().unregister(this);
        super.onDestroy();
    }
}
