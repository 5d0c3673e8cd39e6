/*
 * Loads a product's editable details from the server, shows them in a form, lets the user change
 * attributes, units, warranty, dimensions and up to five images, and posts the edited form back.
 * onCreate binds the views, wires listeners through setupViews and bindImageSlots, then fetches
 * the detail, which fillProductDetail copies into widgets and into productId, productCategoryId
 * and warrantyId for the later submit. Picker screens return through onActivityResult, matched by
 * request code, to update attributeList, warrantyId or the unit labels. A picked image passes
 * through onImageSelected into ThumbnailTask, which compresses, displays and uploads it, storing
 * the returned URL in imageUrls for submitProduct to send.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import net.velrotia.http.RestRequestUpload;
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
import net.velrotia.supplier.view.CommonScrollView;
import net.velrotia.wenda.util.Image;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.wenda.widget.AutoScrollViewPager;

/**
 * 商品编辑页面
 */
public class GoodsEditActivity extends UploadImageActivity {
    /**
     * Passed as the request flag in loadProductDetail.
     */
    private static final String TAG = GoodsEditActivity.class.getSimpleName();
    @Bind(R.id.autoScrollViewPager)
    AutoScrollViewPager autoScrollViewPager;
    @Bind(R.id.dotRadioGroup)
    RadioGroup dotRadioGroup;
    @Bind(R.id.imgLayout)
    RelativeLayout imgLayout;
    @Bind(R.id.productName)
    TextView productName;
    @Bind(R.id.tv_channel_price)
    TextView tvChannelPrice;
    @Bind(R.id.tv_surplus_stock)
    TextView tvSurplusStock;
    @Bind(R.id.tv_garage_price)
    TextView tvGaragePrice;
    @Bind(R.id.tv_surplus_stocks)
    TextView tvSurplusStocks;
    @Bind(R.id.tv_supply_num)
    TextView tvSupplyNum;
    @Bind(R.id.tv_reserve)
    TextView tvReserve;

    @Bind(R.id.topScrollView)
    CommonScrollView topScrollView;
    @Bind(R.id.lv_attribute)
    CommonListView lvAttribute;
    @Bind(R.id.et_shop_model)
    EditText etShopMode;
    @Bind(R.id.tv_after_sales_value)
    TextView tvAfterSalesValue;
    @Bind(R.id.et_inner_count)
    EditText etInnerCount;
    @Bind(R.id.tv_warn_name)
    TextView tvWarnName;
    @Bind(R.id.tv_red_star)
    TextView tvRedStar;
    /**
     * fillProductDetail fills this field from the sales detail's stock alarm number, and
     * submitProduct sends it back as stockAlarmNum only when it is not empty.
     */
    @Bind(R.id.et_attribute_value)
    EditText etAttributeValue;
    @Bind(R.id.iv_right_arrow)
    ImageView ivRightArrow;
    @Bind(R.id.rl_warn_num)
    RelativeLayout rlWarnNum;
    @Bind(R.id.tv_shop_model)
    TextView tvShopModel;
    @Bind(R.id.rl_shop_model)
    RelativeLayout rlShopModel;
    @Bind(R.id.tv_after_sales)
    TextView tvAfterSales;
    @Bind(R.id.iv_right_arrow1)
    ImageView ivRightArrow1;
    @Bind(R.id.rl_after_sales)
    RelativeLayout rlAfterSales;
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
    @Bind(R.id.rl_min_unit)
    RelativeLayout rlMinUnit;
    @Bind(R.id.rl_sales)
    RelativeLayout rlSales;

    @Bind(R.id.layout_imgs)
    LinearLayout layoutImgs;
    /**
     * These five arrays run in parallel and are indexed by image slot 0 to 4. imageFiles holds the
     * compressed local file, sourceFiles the picked one and imageUrls the server URL. Only slots
     * with a URL are submitted. The size of 5 caps the slots that bindImageSlots and
     * showProductImages can fill.
     */
    ImageView[] imageViews = new ImageView[5];
    Button[] deleteButtons = new Button[5];
    File[] imageFiles = new File[5];
    File[] sourceFiles = new File[5];
    String[] imageUrls = new String[5];

    /**
     * Renders attributeList in lvAttribute. It is created in setupViews, so fillProductDetail and
     * onActivityResult depend on setupViews having run first.
     */
    private CommonAdapter<GoodsEditVO.DataEntity.AttributeListEntity> attributeAdapter;

    /**
     * Taken from the launching intent's supplierItemId extra in onCreate and used only to build
     * the detail request URL.
     */
    private String supplierItemId = "";
    /**
     * productId, productCategoryId and warrantyId start as zero or empty and are set by
     * fillProductDetail. A submit before the detail arrives sends "0" for both ids and an empty
     * warranty id.
     */
    private int productId;
    private int productCategoryId;
    /**
     * Also replaced by the warranty picker's result under request code 1002.
     */
    private String warrantyId = "";
    /**
     * Shared by the adapter, the attribute click handler and submitProduct. fillProductDetail
     * swaps in the server's list. The combo picker result and typing in a text attribute row both
     * change its entries in place.
     */
    private List<GoodsEditVO.DataEntity.AttributeListEntity> attributeList = new ArrayList<>();

    /**
     * Picks the target box from the orientation of the decoded bitmap. For example, 4000 wide by
     * 3000 high gives 1920 by 1080, while 3000 by 4000 or a square image gives 1080 by 1920. The
     * compressed file's path comes back from Image.compressImage.
     */
    private File createCompressedFile(String imagePath, int width, int height) {
        int pictureSizeX = 1920;
        int pictureSizeY = 1080;
        if (width <= height) {
            pictureSizeX = 1080;
            pictureSizeY = 1920;
        }
        String path = Image.compressImage(imagePath, pictureSizeX, pictureSizeY);
        return new File(path);
    }

    /**
     * Moves the cursor after the last character when an EditText gains focus, so editing continues
     * at the end of prefilled values such as the weight.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus && v instanceof EditText) {
                EditText editText = (EditText) v;
                editText.setSelection(editText.getText().length());
            }
        }
    };

    /**
     * Does the same on a tap, which also covers a field that already has focus, since tapping it
     * again fires no focus change.
     */
    private View.OnClickListener editTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                editText.setSelection(editText.getText().length());
            }

        }
    };

    /**
     * Dispatches by view id. The request codes used here must match the branches in
     * onActivityResult. The two unit rows open the same UnitListActivity and differ only by code:
     * 1007 fills the inventory unit label and 1008 the sales unit label.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rl_after_sales) {
                Intent intent = new Intent(GoodsEditActivity.this, AfterSalesListActivity.class);
                startActivityForResult(intent, 1002);
            } else if (v.getId() == R.id.rl_min_unit) {//最小库存单位
                Intent intent = new Intent(GoodsEditActivity.this, UnitListActivity.class);
                startActivityForResult(intent, 1007);
                clearTopFocus();
            } else if (v.getId() == R.id.rl_sales) {//最小销售单位
                Intent intent = new Intent(GoodsEditActivity.this, UnitListActivity.class);
                startActivityForResult(intent, 1008);
                clearTopFocus();
            } else if (v.getId() == R.id.btn_commit) {
                submitProduct();
            }

        }
    };

    /**
     * Uploads one compressed file under the form key image. On success it stores the first
     * returned URL in imageUrls at the slot captured when the upload started. On a failed response
     * it only shows the message and leaves that slot's URL unchanged.
     */
    private void uploadImage(File file, final int position) {
        Map<String, File> map = new HashMap();
        map.put("image", file);
        RestRequestUpload restRequest = new RestRequestBuilder()
                .clazz(UploadImageVO.class)
                .method(2)
                .url("https://www.supplier-shop.example/api/common/upload/uploadImage.jhtml")
                .setContext(this)
                .params(map)
                .build();
        restRequest.uploadFile(new LoadingRestCallback() {

            public void handleUploadResult(UploadImageVO vo) {
                if (vo.isSuccess()) {
                    imageUrls[position] = vo.getData().get(0).getUrl();
                } else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleUploadResult((UploadImageVO) o);
            }
        });
    }

    /**
     * Only attributes of type combo open the value picker. The row position travels as
     * positionFrom so the result can be written back to the same attributeList entry. Other types
     * are edited inline in the row's EditText.
     */
    AdapterView.OnItemClickListener attributeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            GoodsEditVO.DataEntity.AttributeListEntity attributeListEntity = (GoodsEditVO.DataEntity.AttributeListEntity) parent.getItemAtPosition(position);
            if (attributeListEntity.getAttributeType().equals("combo")) {
                Intent intent = new Intent(GoodsEditActivity.this, AttributeListActivity.class);
                // The id goes out as a String, and onActivityResult parses the returned
                // attributeId with Integer.valueOf, which throws on non-numeric text.
                intent.putExtra("attributeId", String.valueOf(attributeListEntity.getAttributeId()));
                intent.putExtra("name", attributeListEntity.getAttributeName());
                intent.putExtra("positionFrom", position);
                startActivityForResult(intent, 1001);
            }

        }
    };

    /**
     * Finds the tapped slot by comparing identity against imageViews and passes its index to
     * selectImage. A view that matches no slot falls back to index 0.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int num = 0;
            for (int i = 0; i < imageViews.length; i++) {
                if (imageViews[i] == v) {
                    num = i;
                }
            }
            selectImage(num);

        }
    };

    /**
     * Asks for confirmation first, then finds the pressed button's slot by identity and clears its
     * compressed file, picked file and URL. Clearing these drops the image from the submitted list
     * and lets the duplicate check accept the same picture again.
     */
    private View.OnClickListener deleteImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            showDialogMessage("提示", "是否删除此图片？", "确定", "取消", true, new Runnable() {
                @Override
                public void run() {
                    int num = 0;
                    for (int i = 0; i < deleteButtons.length; i++) {
                        if (deleteButtons[i] == v) {
                            num = i;
                        }
                    }
                    imageFiles[num] = null;
                    sourceFiles[num] = null;
                    imageUrls[num] = null;
                    imageViews[num].setImageDrawable(null);
                    // The thumbnail drawable is removed first so that the add placeholder set as
                    // background shows through.
                    imageViews[num].setBackgroundResource(R.drawable.img_add);
                    v.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * Fills slots from 0 in server order and records each URL, so an untouched image is
     * resubmitted as it is. sourceFiles stays empty for these slots, so the duplicate check in
     * onImageSelected does not compare against server images.
     */
    private void showProductImages(List<GoodsEditVO.DataEntity.ProductDetailEntity.ProductImageDataEntity> productImageData) {
        for (int i = 0; i < productImageData.size(); i++) {
            GoodsEditVO.DataEntity.ProductDetailEntity.ProductImageDataEntity imageVO = productImageData.get(i);
            imageUrls[i] = imageVO.getSource();
            ImageLoader.getInstance().displayImage(imageVO.getSource(), imageViews[i]);
            deleteButtons[i].setVisibility(View.VISIBLE);
        }


    }

    /**
     * Builds the update form from the ids set by fillProductDetail, the widgets and attributeList.
     * Weight, length, width and height must all be filled; the first empty or unparseable one
     * shows a toast and returns without sending anything. pn, stockAlarmNum and innerCount are
     * left out when empty, while the unit labels and the warranty id are always sent.
     */
    private void submitProduct() {
        MapBean requestParams = new MapBean();
        requestParams.put("userId", String.valueOf(PreferenceUtil.getInstance().getUserId()));
        requestParams.put("productCategoryId", String.valueOf(productCategoryId));
        requestParams.put("id", String.valueOf(productId));
        requestParams.put("supplierItemId", getIntent().getStringExtra("supplierItemId"));

        if (!TextUtils.isEmpty(etShopMode.getText().toString())) {
            requestParams.put("pn", etShopMode.getText().toString());
        }

        if (!TextUtils.isEmpty(etAttributeValue.getText().toString())) {
            requestParams.put("stockAlarmNum", etAttributeValue.getText().toString());
        }

        requestParams.put("warranty.id", warrantyId);

        // Each attribute adds two keys built from its id. For example, id 12 with value id 5 and
        // value Red gives attribute_12_id=5 and attribute_12_name=Red. An empty or null value is
        // sent as an empty name.
        for (int i = 0; i < attributeList.size(); i++) {
            GoodsEditVO.DataEntity.AttributeListEntity attributeListEntity = attributeList.get(i);
            requestParams.put("attribute_" + attributeListEntity.getAttributeId() + "_id", String.valueOf(attributeListEntity.getAttributeValueId()));
            if (TextUtils.isEmpty(attributeListEntity.getAttributeValue())) {
                requestParams.put("attribute_" + attributeListEntity.getAttributeId() + "_name", "");
            } else {
                requestParams.put("attribute_" + attributeListEntity.getAttributeId() + "_name", attributeListEntity.getAttributeValue());
            }

        }

        if (!TextUtils.isEmpty(etInnerCount.getText().toString())) {
            requestParams.put("innerCount", etInnerCount.getText().toString());
        }

        requestParams.put("innerUnit", tvMinUnitValue.getText().toString());
        requestParams.put("unit", tvSalesUnitValue.getText().toString());
        if (TextUtils.isEmpty(etWeight.getText().toString())) {
            Toast.makeText(this, "毛重不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Weight is sent twice: as typed in kilograms and as whole grams. An input of 1.25
            // gives weight 1250, and any part below one gram is dropped.
            requestParams.put("weightKg", etWeight.getText().toString());

            try {
                Double targetNum = Double.valueOf(etWeight.getText().toString());
                // BigDecimal.valueOf starts from the double's shortest decimal string, so 0.1
                // becomes exactly 100 rather than a binary rounding of it. longValue then cuts
                // toward zero.
                long nums = BigDecimal.valueOf(targetNum).movePointRight(3).longValue();
                requestParams.put("weight", String.valueOf(nums));
            } catch (NumberFormatException e) {
                Toast.makeText(this, "毛重格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Length, width and height are sent exactly as typed, with only an emptiness check, unlike
        // the weight.
        if (TextUtils.isEmpty(etLong.getText().toString())) {
            Toast.makeText(this, "长度不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            requestParams.put("length", etLong.getText().toString());
        }

        if (TextUtils.isEmpty(etWidth.getText().toString())) {
            Toast.makeText(this, " 宽不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            requestParams.put("width", etWidth.getText().toString());
        }

        if (TextUtils.isEmpty(etHeight.getText().toString())) {
            Toast.makeText(this, "高度不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            requestParams.put("height", etHeight.getText().toString());
        }

        // Packs the filled slots into consecutive indices. For example, URLs in slots 0, 2 and 3
        // become productImages[0], [1] and [2].source, so empty slots leave no gaps in the keys.
        int j = 0;
        for (int i = 0; i < 5; i++) {
            if (imageUrls[i] != null) {
                requestParams.put(String.format("productImages[%d].source", j), imageUrls[i]);
                j++;
            }
        }


        // A progress box shows from onStart until onFinish. On success the message is shown, the
        // screen finishes and a ProfileStub is posted on the bus for its subscribers. On failure
        // only the message appears and the form stays open.
        request("https://www.supplier-shop.example/api/suppliers/products/updateProduct.jhtml", requestParams, 2, BaseVO.class, new RestCallback() {
            public void handleSubmitResult(BaseVO vo) {
                if (vo.isSuccess()) {
                    showToast(vo.getMsg());
                    finish();
                    ProfileStub profileStub = new ProfileStub();
                    BusProvider2.getBus().post(profileStub);
                } else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }

            @Override
            public void onFinish(Object... objects) {
                stopProgress();
            }

            @Override
            public void onStart() {
                showProgress("正在保存...");
            }

            @Override
            public void onSuccess(Object o) {
                handleSubmitResult((BaseVO) o);
            }
        });
    }

    /**
     * findFocus searches only inside topScrollView. A null result means nothing there holds focus,
     * so there is nothing to clear.
     */
    private void clearTopFocus() {
        View view = topScrollView.findFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Copies one detail response into the widgets and into the id fields read by submitProduct. It
     * replaces attributeList with the server's list, so earlier local attribute edits are lost.
     * Weight arrives in grams and is shown in kilograms, so 1250 becomes 1.25, the reverse of the
     * conversion in submitProduct.
     */
    private void fillProductDetail(GoodsEditVO vo) {
        showProductImages(vo.getData().getProductDetail().getProductImageData());
        productName.setText(vo.getData().getProductDetail().getName());
        etAttributeValue.setText(String.valueOf(vo.getData().getSalesDetail().getStockAlarmNum()));
        // Prices are shown after a yuan sign in the number's default string form, for example
        // ￥12.5.
        tvChannelPrice.setText("￥" + String.valueOf(vo.getData().getSalesDetail().getPriceForXX()));
        tvGaragePrice.setText("￥" + String.valueOf(vo.getData().getSalesDetail().getPriceForMarket()));
        tvSurplusStock.setText("最小采购数量  " + String.valueOf(vo.getData().getSalesDetail().getMinChannelQuantity()));
        tvSurplusStocks.setText("最小采购数量  " + String.valueOf(vo.getData().getSalesDetail().getMinGarageQuantity()));

        tvSupplyNum.setText("供货数量  " + String.valueOf(vo.getData().getSalesDetail().getSupplyNum()));
        // isReserve selects between two fixed labels, one for reserved stock and one for stock on
        // hand.
        tvReserve.setText(vo.getData().getSalesDetail().isReserve() ? "预定" : "现货");

        attributeList = vo.getData().getAttributeList();
        attributeAdapter.loadDataList(attributeList);

        etShopMode.setText(vo.getData().getProductDetail().getPn());
        tvAfterSalesValue.setText(vo.getData().getProductDetail().getWarranty());
        etInnerCount.setText(String.valueOf(vo.getData().getProductDetail().getInnerCount()));
        tvMinUnitValue.setText(String.valueOf(vo.getData().getProductDetail().getInnerUnit()));  //最小库存单位
        tvSalesUnitValue.setText(String.valueOf(vo.getData().getProductDetail().getSaleUnit()));    //最小销售单位


        Double targetNum = vo.getData().getProductDetail().getWeight() / 1000.0;
        etWeight.setText(String.valueOf(targetNum));

        etLong.setText(String.valueOf(vo.getData().getProductDetail().getLength()));
        etWidth.setText(String.valueOf(vo.getData().getProductDetail().getWidth()));
        etHeight.setText(String.valueOf(vo.getData().getProductDetail().getHeight()));

        productId = vo.getData().getProductDetail().getId();
        productCategoryId = vo.getData().getProductDetail().getProductCategoryId();
        // Kept as text because submitProduct sends it unchanged as warranty.id.
        warrantyId = String.valueOf(vo.getData().getProductDetail().getWarrantyId());
    }


    /**
     * Every branch also requires RESULT_OK, so a cancelled picker leaves the form as it was. Code
     * 1001 writes the picked value name and id into the attribute at the returned position and
     * reloads the adapter. Code 1002 sets the warranty label and id. Codes 1007 and 1008 scroll to
     * the bottom and set the inventory or sales unit label, which submitProduct later sends as
     * innerUnit and unit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // A result without a position extra writes into the first attribute, because the
            // default is 0.
            int position = data.getIntExtra("position", 0);
            String attributeName = data.getStringExtra("attributeName");
            String attributeId = data.getStringExtra("attributeId");
            attributeList.get(position).setAttributeValue(attributeName);
            attributeList.get(position).setAttributeValueId(Integer.valueOf(attributeId));
            attributeAdapter.loadDataList(attributeList);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            String afterSalesName = data.getStringExtra("afterSalesName");
            warrantyId = data.getStringExtra("warrantyId");
            tvAfterSalesValue.setText(afterSalesName);
        } else if (requestCode == 1007 && resultCode == RESULT_OK) {
            topScrollView.fullScroll(View.FOCUS_DOWN);
            //最小库存单位
            tvMinUnitValue.setText(data.getStringExtra("unitName"));
        } else if (requestCode == 1008 && resultCode == RESULT_OK) {
            topScrollView.fullScroll(View.FOCUS_DOWN);
            //最小销售单位
            tvSalesUnitValue.setText(data.getStringExtra("unitName"));
        }

    }

    /**
     * The order is needed: views must be bound before setupViews and bindImageSlots touch them,
     * and the adapter built in setupViews must exist before the detail response reaches
     * fillProductDetail. The bus registration is paired with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_edit);
        ButterKnife.bind(this);
        setTitle("商品编辑");

        supplierItemId = getIntent().getStringExtra("supplierItemId");

        setupViews();
        bindImageSlots();

        loadProductDetail();

        BusProvider2.getBus().register(this);

    }

    // Builds a thumbnail and a compressed copy of the picked image off the main thread, then uploads it
    class ThumbnailTask extends AsyncTask<Object, Object, Bitmap> {

        /**
         * Slot index for this task. It is set in the background step from the second parameter and
         * read back on the main thread in showThumbnail.
         */
        int position;

        @Override
        protected void onPreExecute() {
            // The wait box opened here is closed at the start of showThumbnail, including when
            // decoding failed.
            UI.showWaitBox("加载中...");
        }

        @Override
        protected Bitmap doInBackground(Object[] params) {
            return decodeThumbnail(params);
        }

        @Override
        protected void onPostExecute(Bitmap bmp) {
            showThumbnail(bmp);
        }

        /**
         * Expects a path String followed by a slot Integer, the order onImageSelected passes.
         * ARGB_4444 uses two bytes per pixel for the full decode instead of the four of ARGB_8888.
         * The original width and height are read before recycling to choose the compression
         * orientation, and ThumbnailUtils.extractThumbnail center-crops to 160 by 160.
         */
        protected Bitmap decodeThumbnail(Object[] params) {
            String path = (String) params[0];
            position = (Integer) params[1];

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
            Bitmap tmp = BitmapFactory.decodeFile(path, opts);
            // An undecodable file returns before any array is touched, so showThumbnail leaves the
            // slot as it was.
            if (tmp == null) {
                return null;
            }
            int width = tmp.getWidth();
            int height = tmp.getHeight();
            Bitmap bmp = ThumbnailUtils.extractThumbnail(tmp, 160, 160);
            // The full-size bitmap is freed at once because only the thumbnail is displayed.
            tmp.recycle();
            imageFiles[position] = createCompressedFile(path, width, height);
            sourceFiles[position] = new File(path);

            return bmp;
        }

        /**
         * Runs on the main thread. It shows the thumbnail, reveals the slot's delete button and
         * starts uploading the compressed file. The slot only gets a URL once that upload
         * succeeds.
         */
        protected void showThumbnail(Bitmap bmp) {
            UI.removeWaitBox();
            if (bmp == null) {
                return;
            }
            imageViews[position].setImageBitmap(bmp);
            deleteButtons[position].setVisibility(View.VISIBLE);
            uploadImage(imageFiles[position], position);

        }

    }

    /**
     * Scrolls to the bottom, then rejects a path equal to a File already in sourceFiles. Otherwise
     * decoding and upload start for the given slot.
     */
    @Override
    protected void onImageSelected(String path, int position) {
        topScrollView.fullScroll(View.FOCUS_DOWN);
        File file = new File(path);
        // File equality compares abstract paths, so the same picture reached through a different
        // path string is not caught. Empty slots hold null, which never matches.
        if (Arrays.asList(sourceFiles).contains(file)) {
            showToast("此图片已被添加过");
        } else {
            new ThumbnailTask().execute(path, position);
        }

    }

    /**
     * Each child of layoutImgs is one slot holding a pic ImageView and a btn_del_img Button. Slot
     * i in both arrays comes from child i, so the child order in the layout decides image order.
     * All slots share the two listeners, which recover the slot by identity.
     */
    private void bindImageSlots() {
        for (int i = 0; i < layoutImgs.getChildCount(); i++) {
            ViewGroup viewGroup = (ViewGroup) layoutImgs.getChildAt(i);
            ImageView imageView = (ImageView) viewGroup.findViewById(R.id.pic);
            Button deleteButton = (Button) viewGroup.findViewById(R.id.btn_del_img);
            imageViews[i] = imageView;
            deleteButtons[i] = deleteButton;

            imageView.setOnClickListener(imageClickListener);

            deleteButton.setOnClickListener(deleteImageClickListener);
        }
    }

    public void setupViews() {

        attributeAdapter = new CommonAdapter<GoodsEditVO.DataEntity.AttributeListEntity>(GoodsEditActivity.this, attributeList, R.layout.item_goods_edit_attribute) {


            // Rows are reused, so each branch sets every visibility explicitly. Combo rows show
            // the value label and arrow and hide the editor. Other rows show an editor filled with
            // the current value, whose watcher copies each edit back into attributeList.
            @Override
            public void convert(final ViewHolder holder, final GoodsEditVO.DataEntity.AttributeListEntity item) {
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
                    holder.setText2(R.id.et_attribute_value, item.getAttributeValue());


                    holder.addTextWatcher(R.id.et_attribute_value, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The index is read through holder.getPosition when the text changes,
                            // and the new text goes into the attributeList entry that
                            // submitProduct later sends.
                            attributeList.get(holder.getPosition()).setAttributeValue(editable.toString());
                        }
                    });
                }
            }
        };
        lvAttribute.setAdapter(attributeAdapter);
        lvAttribute.setOnItemClickListener(attributeItemClickListener);

        rlAfterSales.setOnClickListener(actionClickListener);
        rlMinUnit.setOnClickListener(actionClickListener);

        rlSales.setOnClickListener(actionClickListener);//最小销售单位


        btnCommit.setOnClickListener(actionClickListener);

        bindFocusListeners();
    }

    /**
     * Attaches both cursor listeners to each of the seven editable form fields. A new EditText
     * added to the form needs the same pair to get the cursor-at-end behaviour.
     */
    private void bindFocusListeners() {
        etAttributeValue.setOnFocusChangeListener(focusChangeListener);
        etAttributeValue.setOnClickListener(editTextClickListener);

        etShopMode.setOnFocusChangeListener(focusChangeListener);
        etShopMode.setOnClickListener(editTextClickListener);

        etInnerCount.setOnFocusChangeListener(focusChangeListener);
        etInnerCount.setOnClickListener(editTextClickListener);

        etWeight.setOnFocusChangeListener(focusChangeListener);
        etWeight.setOnClickListener(editTextClickListener);

        etLong.setOnFocusChangeListener(focusChangeListener);
        etLong.setOnClickListener(editTextClickListener);

        etWidth.setOnFocusChangeListener(focusChangeListener);
        etWidth.setOnClickListener(editTextClickListener);

        etHeight.setOnFocusChangeListener(focusChangeListener);
        etHeight.setOnClickListener(editTextClickListener);
    }

    /**
     * Requests the detail for supplierItemId, which is appended to the query string. A successful
     * response fills the form through fillProductDetail. A failed one only shows its message and
     * leaves the form unfilled.
     */
    public void loadProductDetail() {
        String url = "https://www.supplier-shop.example/api/suppliers/products/preEdit.jhtml?supplierItemId=" + supplierItemId;
        RestRequest restRequest = new RestRequest.Builder()
                .clazz(GoodsEditVO.class)
                .method(1)
                .url(url)
                .setContext(this)
                .flag(TAG)
                .build();
        restRequest.request(new LoadingRestCallback() {
            public void handleProductDetailResult(GoodsEditVO vo) {
                if (vo.isSuccess()) {
                    fillProductDetail(vo);
                } else {
                    Toast.makeText(GoodsEditActivity.this, vo.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onSuccess(Object o) {
                handleProductDetailResult((GoodsEditVO) o);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the parent teardown, matching the registration in onCreate so the bus
        // stops referencing this activity.
        BusProvider2.getBus().unregister(this);
        super.onDestroy();
    }
}
