/*
 * Screen for entering a new shop product and sending it to the server, with a nested list picker
 * for warranty policy and units. Category and brand come back through onActivityResult, while the
 * nested picker calls applySelection directly on the open form screen; all choices land in one
 * ProductForm. Up to five images go from addImage through a background decode that makes a
 * thumbnail and a compressed copy, and each compressed file is uploaded at once, with its returned
 * URL kept in a slot. On submit, readForm copies the text fields into the form and validateForm
 * stops at the first problem. Only then is the request built from the form and the URLs of the
 * finished uploads.
 */
package net.velrotia.supplier.ui.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntDef;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.RestRequest;
import net.velrotia.http.RestRequestBuilder;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.ActivityStack;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.model.VO.AfterSalesVO;
import net.velrotia.supplier.model.VO.UnitVO;
import net.velrotia.supplier.model.VO.UploadImageVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.UploadImageActivity;
import net.velrotia.supplier.ui.goods.CategoryActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.wenda.util.Image;

/**
 * Builds on the shared upload screen through its addImage hook and its selectImage call; the slot
 * arrays below belong to this class.
 */
public class AddShopGoodsActivity extends UploadImageActivity {


    /**
     * Receives a picked file path; the tag argument plays no part. A new path starts decoding into
     * a slot.
     */
    @Override
    protected void addImage(String filepath, int tag) {
        File f = new File(filepath);
        // File.equals compares paths, not content. A path already held in sourceFiles triggers the
        // toast instead of a second decode.
        if (!Arrays.asList(sourceFiles).contains(f)) {
            // first free slot, or slot 0 when all are taken
            int firstEmpty = 0;
            for (int i = 0, count = imageFiles.length; i < count; i++) {
                if (imageFiles[i] == null) {
                    firstEmpty = i;
                    break;
                }
            }
            // Path and slot travel as untyped params, and decodeImage casts them back in this
            // order, so the arguments must stay a String followed by an Integer.
            new ImageDecodeTask().execute(filepath, firstEmpty);
        } else {
            showToast("此图片已被添加过");
        }
    }

    /**
     * A raw AsyncTask: decoding and compression run on the background thread. The slot index is
     * kept in a field because onPostExecute receives only the bitmap.
     */
    class ImageDecodeTask extends AsyncTask {

        int position;

        @Override
        protected void onPreExecute() {
            // The wait box opened here is closed in showImage on both the success path and the
            // failure path.
            UI.showWaitBox("加载中...");
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return decodeImage(params);
        }

        protected Bitmap decodeImage(Object... params) {
            String imagePath = (String) params[0];
            // The slot is stored in the field so that showImage, which runs later on the main
            // thread, knows which views to update.
            position = (int) params[1];
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Asks for ARGB_4444, which uses half the memory per pixel of ARGB_8888. The full-size
            // decode is used only for its size and for the thumbnail.
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            Bitmap bmp = BitmapFactory.decodeFile(imagePath, options);
            // decodeFile returns null for a file it cannot decode. In that case the slot arrays
            // are left untouched and showImage reports the failure.
            if (bmp == null) {
                return null;
            }
            // The original dimensions are read before recycle frees the pixel data; they decide
            // the orientation in compressImageFile.
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            // The thumbnail is scaled and centre-cropped to 160x160 for the slot's image view.
            Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bmp, 160, 160);
            bmp.recycle();
            // Both file entries for the slot are filled only after a successful decode. imageUrls
            // stays null until the upload for this file returns.
            imageFiles[position] = compressImageFile(imagePath, w, h);
            sourceFiles[position] = new File(imagePath);
            return thumbnail;
        }

        @Override
        protected void onPostExecute(Object o) {
            showImage((Bitmap) o);
        }

        protected void showImage(Bitmap o) {
            UI.removeWaitBox();
            if (o == null) {
                showToast("图片加载失败");
                return;
            }
            // A successful decode shows the thumbnail, reveals the slot's delete button and
            // immediately uploads the compressed copy, not the picked original.
            picViews[position].setImageBitmap(o);
            deleteButtons[position].setVisibility(View.VISIBLE);
            uploadImage(imageFiles[position], position);
        }
    }


    // Landscape images are compressed to 1920x1080, portrait ones to 1080x1920
    private File compressImageFile(String filepath, int w, int h) {
        // Square images take the portrait branch because the test is w <= h. Trace for a portrait
        // image: destHeight becomes 1920, then destWidth = 1920 * 9 / 16 = 1080.
        int destWidth = 1920, destHeight = 1080;
        if (w <= h) {
            destHeight = destWidth;
            destWidth = destHeight * 9 / 16;
        }
        // Image.compressImage returns the path of the compressed output, and that path becomes the
        // slot's imageFiles entry.
        String imagePath = Image.compressImage(filepath, destWidth, destHeight);
        return new File(imagePath);
    }

    @Bind(R.id.layout_imgs)
    LinearLayout layoutImgs;

    /**
     * picViews, deleteButtons, imageFiles, sourceFiles and imageUrls are parallel arrays indexed by
     * slot 0..4; every slot change must touch all five together. imageFiles holds the compressed
     * copy, sourceFiles the picked file.
     */
    ImageView[] picViews = new ImageView[5];

    Button[] deleteButtons = new Button[5];

    File[] imageFiles = new File[5];

    File[] sourceFiles = new File[5];

    String[] imageUrls = new String[5];

    /**
     * Maps the tapped thumbnail back to its slot by identity. A view that is not in picViews falls
     * back to slot 0.
     */
    private View.OnClickListener picClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            int index = 0;
            for (int i = 0, count = picViews.length; i < count; i++) {
                if (picViews[i] == v) {
                    index = i;
                }
            }
            selectImage(index);
        }
    };

    /**
     * Clears one slot: all three data arrays, the thumbnail and the delete button. With imageUrls
     * cleared, submit skips this slot. An upload still running for it no longer matches
     * imageFiles, so its URL is dropped when it returns.
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int index = 0;
            for (int i = 0, count = deleteButtons.length; i < count; i++) {
                if (deleteButtons[i] == v) {
                    index = i;
                }
            }
            imageFiles[index] = null;
            sourceFiles[index] = null;
            imageUrls[index] = null;
            // Removes the bitmap and sets the add placeholder as the background, which returns the
            // slot to its empty look.
            picViews[index].setImageDrawable(null);
            picViews[index].setBackgroundResource(R.drawable.img_add);
            v.setVisibility(View.GONE);
        }
    };

    @Bind(R.id.tv_goods_category)
    TextView tvGoodsCategory;

    @Bind(R.id.layout_goods_category)
    LinearLayout layoutGoodsCategory;

    @Bind(R.id.et_goods_name)
    EditText etGoodsName;

    @Bind(R.id.layout_brand)
    View layoutBrand;

    @Bind(R.id.tv_pinpai)
    TextView tvPinpai;

    @Bind(R.id.tv_product_firm)
    TextView tvProductFirm;

    @Bind(R.id.et_oem_num)
    EditText etOemNum;

    @Bind(R.id.et_changjia_xinghao)
    EditText etChangjiaXinghao;

    @Bind(R.id.tv_sanbao)
    TextView tvSanbao;

    @Bind(R.id.layout_sanbao)
    LinearLayout layoutSanbao;

    @Bind(R.id.et_supplier_goods_sn)
    EditText etSupplierGoodsSn;

    @Bind(R.id.et_apply_car)
    EditText etApplyCar;

    @Bind(R.id.et_tiji_length)
    EditText etTijiLength;

    @Bind(R.id.et_tiji_width)
    EditText etTijiWidth;

    @Bind(R.id.et_tiji_height)
    EditText etTijiHeight;

    @Bind(R.id.et_weight)
    EditText etWeight;

    @Bind(R.id.tv_sale_unit)
    TextView tvSaleUnit;

    @Bind(R.id.layout_sale_unit)
    LinearLayout layoutSaleUnit;

    @Bind(R.id.et_inner_count)
    EditText etInnerCount;

    @Bind(R.id.tv_unit)
    TextView tvUnit;

    @Bind(R.id.layout_unit)
    LinearLayout layoutUnit;

    @Bind(R.id.et_product_address)
    EditText etProductAddress;

    @Bind(R.id.et_beizhu_1)
    EditText etBeizhu1;

    @Bind(R.id.et_beizhu_2)
    EditText etBeizhu2;

    @Bind(R.id.et_beizhu_3)
    EditText etBeizhu3;

    @Bind(R.id.label_pinpai)
    TextView labelPinpai;

    @Bind(R.id.label_tiji)
    TextView labelTiji;

    @Bind(R.id.labelWeight)
    TextView labelWeight;

    @Bind(R.id.label_tupian_tip)
    TextView labelTupianTip;

    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Bind(R.id.content_layout)
    LinearLayout contentLayout;

    @Bind(R.id.bj_scrllview)
    ScrollView scrollView;

    /**
     * Holds the values sent on submit. categoryId, brandId, threeGuaranteesId, unit and innerUnit
     * are set by pickers; the rest are copied from text fields in readForm. Zero in the numeric
     * fields means not entered or not chosen, and validateForm rejects it.
     */
    class ProductForm {
        int categoryId;
        String name;
        String brandName;
        /**
         * -1 marks that no brand has been chosen; onActivityResult overwrites it only with an id
         * above 0.
         */
        int brandId = -1;
        /**
         * Stays 0 until a warranty is picked, and validateForm treats 0 as no choice.
         */
        int threeGuaranteesId;
        String spProductNo;
        String fitmodes;
        String partNo;
        String madeNo;
        int length;
        int width;
        int height;
        /**
         * Set to 0 when the weight text cannot be parsed as a double.
         */
        double weightKg;
        int innerCount;
        String unit;
        String innerUnit;
        String originalLocation;
        String remark1;
        String remark2;
        String remark3;
    }

    /**
     * One form instance lives for the whole screen, so values from an earlier failed submit remain
     * until something overwrites them.
     */
    ProductForm form = new ProductForm();

    /**
     * Must run after ButterKnife.bind, because every step reads bound views. Both units start with
     * the same default, so the unit checks in validateForm pass unless a picker later supplies
     * empty text.
     */
    private void initDefaults() {
        bindImageViews();
        highlightRequiredLabels();

        form.unit = "个";
        tvSaleUnit.setText("个");

        form.innerUnit = "个";
        tvUnit.setText("个");
    }

    /**
     * Uploads one compressed image along with a watermark text taken from the stored supplier
     * short name, which is empty when none is stored.
     */
    private void uploadImage(final File imageFile, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("image", imageFile);
        String markText = PreferenceUtil.getInstance().get().getString("supplierShortName", "");
        params.put("watermark", markText);
        new RestRequestBuilder<UploadImageVO>().clazz(UploadImageVO.class).method(2).url("https://www.supplier.example/api/common/upload/uploadImage.jhtml")
                .setContext(this).params(params).build().uploadFile(new LoadingRestCallback<UploadImageVO>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(UploadImageVO result) {
                handleResult(result);
            }

            protected void handleResult(UploadImageVO result) {
                if (result.isSuccess()) {
                    // Identity check: if the slot was cleared or refilled while this upload ran,
                    // imageFiles[position] is no longer this File, and the returned URL is
                    // discarded.
                    if (imageFiles[position] == imageFile) {
                        // Only the first entry of the returned data list is used.
                        imageUrls[position] = result.getData().get(0).getUrl();
                    }
                } else {
                    showToast(result.getMsg());
                }
            }
        });
    }

    // Colours the '*' of required-field labels red
    private void highlightRequiredLabels() {
        // Only direct children of contentLayout that are ViewGroups are inspected. The label is
        // the row's first child, or that child's own first child when it is itself a group.
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View view = contentLayout.getChildAt(i);
            if (view instanceof ViewGroup) {
                View label = ((ViewGroup) view).getChildAt(0);
                TextView textView;
                if (label instanceof TextView) {
                    textView = (TextView) label;
                } else if (label instanceof ViewGroup) {
                    View child = ((ViewGroup) label).getChildAt(0);
                    if (child instanceof TextView) {
                        textView = (TextView) child;
                    } else {
                        textView = null;
                    }
                } else {
                    textView = null;
                }

                if (textView != null) {
                    String text = textView.getText().toString();
                    // Only the first '*' is coloured. For text '*Name', indexOf gives 0 and the
                    // span covers [0, 1).
                    if (text.contains("*")) {
                        SpannableStringBuilder stylable = new SpannableStringBuilder(text);
                        stylable.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_light)),
                                text.indexOf("*"), text.indexOf("*") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(stylable);
                    }
                }
            }
        }
    }

    /**
     * Clears only the focused view inside the scroll view; nothing happens when no view there has
     * focus.
     */
    private void clearFocus() {
        View view = scrollView.findFocus();
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * The ids in this annotation match the six views whose listeners in the binder call this
     * method, and the switch tells them apart.
     */
    @OnClick({R.id.btn_submit, R.id.layout_goods_category, R.id.layout_brand,
            R.id.layout_sanbao, R.id.layout_sale_unit, R.id.layout_unit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.layout_goods_category:
                // Category and brand are opened for a result, and these two request codes are
                // matched in onActivityResult.
                UI.startActivityForResult(CategoryActivity.class, 0x66);
                break;
            case R.id.layout_brand:
                UI.startActivityForResult(SelectBrandActivity.class, 0x67);
                break;
            case R.id.layout_sanbao:
                // The pickers are started without a result. The chosen value comes back through
                // applySelection, keyed by the select extra.
                UI.startActivity(SelectItemActivity.class, "select", SelectItemActivity.THREE_GUAR);
                break;
            case R.id.layout_sale_unit:
                UI.startActivity(SelectItemActivity.class, "select", SelectItemActivity.SALE_UNIT);
                clearFocus();

                break;
            case R.id.layout_unit:
                UI.startActivity(SelectItemActivity.class, "select", SelectItemActivity.INNER_UNIT);
                clearFocus();

                break;
        }
    }

    /**
     * Copies the text fields into form. A numeric field left empty is skipped and keeps its
     * earlier value, but validateForm tests those fields' text for emptiness directly. Integer
     * fields go through Integer.valueOf with no catch, so text it cannot parse, such as 2.5,
     * throws; only weight falls back to 0.
     */
    private void readForm() {
        // Name and brand are trimmed, so input made only of spaces counts as empty in validation.
        // The other texts are sent as typed.
        form.name = etGoodsName.getText().toString().trim();
        form.brandName = tvPinpai.getText().toString().trim();
        form.partNo = etOemNum.getText().toString();
        form.madeNo = etChangjiaXinghao.getText().toString();
        form.fitmodes = etApplyCar.getText().toString();
        form.spProductNo = etSupplierGoodsSn.getText().toString();
        if (!TextUtils.isEmpty(etTijiLength.getText().toString())) {
            form.length = Integer.valueOf(etTijiLength.getText().toString());
        }
        if (!TextUtils.isEmpty(etTijiWidth.getText().toString())) {
            form.width = Integer.valueOf(etTijiWidth.getText().toString());
        }
        if (!TextUtils.isEmpty(etTijiHeight.getText().toString())) {
            form.height = Integer.valueOf(etTijiHeight.getText().toString());
        }
        if (!TextUtils.isEmpty(etWeight.getText().toString())) {
            // A lone '.' passes the emptiness test but fails to parse, so it becomes 0 here.
            // validateForm reports it with its own message before the zero check.
            try {
                form.weightKg = Double.valueOf(etWeight.getText().toString());
            } catch (NumberFormatException e) {
                form.weightKg = 0;
            }

        }
        if (!TextUtils.isEmpty(etInnerCount.getText().toString())) {
            form.innerCount = Integer.valueOf(etInnerCount.getText().toString());
        }
        form.originalLocation = etProductAddress.getText().toString();
        form.remark1 = etBeizhu1.getText().toString();
        form.remark2 = etBeizhu2.getText().toString();
        form.remark3 = etBeizhu3.getText().toString();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time. The category is judged by its label text, not by form.categoryId.
     */
    private boolean validateForm() {
        boolean valid = false;

        if (TextUtils.isEmpty(tvGoodsCategory.getText().toString())) {
            tvGoodsCategory.requestFocus();
            showToast("商品分类不能为空");

        } else if (TextUtils.isEmpty(form.name)) {
            etGoodsName.requestFocus();
            etGoodsName.setError("商品名称不能为空");
        } else if (TextUtils.isEmpty(form.spProductNo)) {
            etSupplierGoodsSn.requestFocus();
            etSupplierGoodsSn.setError("商品编号不能为空");
        } else if (TextUtils.isEmpty(form.brandName)) {
            tvPinpai.requestFocus();
            showToast("请选择商品品牌");
        } else if (form.threeGuaranteesId == 0) {
            showToast("请选择三包");
            tvSanbao.requestFocus();
        } else if (etTijiLength.getText().toString().isEmpty() || etTijiWidth.getText().toString().isEmpty() ||
                etTijiHeight.getText().toString().isEmpty()) {
            // Emptiness is tested on the raw text because readForm leaves the form values
            // untouched for empty text. The rule that each value is above 0 is then tested on the
            // parsed numbers.
            showToast("请输入长宽高");
        } else if (form.width < 1 || form.height < 1 || form.length < 1) {
            showToast("长宽高必须大于0");
        } else if (etWeight.getText().toString().isEmpty()) {
            etWeight.requestFocus();
            etWeight.setError("请输入产品重量");
        } else if (etWeight.getText().toString().equals(".")) {
            // Trace: the text '.' is non-empty and equals '.', so this message appears instead of
            // the one for zero weight.
            etWeight.setError("输入格式不正确");
        } else if (form.weightKg == 0) {
            etWeight.setError("产品重量必须大于0");
            etWeight.requestFocus();
        } else if (TextUtils.isEmpty(form.innerUnit)) {
            // innerUnit holds the sale-unit choice, because applySelection stores SALE_UNIT there,
            // so this message is tied to tvSaleUnit.
            showToast("请选择售卖单位");
            tvSaleUnit.requestFocus();
        } else if (TextUtils.isEmpty(form.unit)) {
            showToast("请选择最小单位");
            tvUnit.requestFocus();
        } else if (TextUtils.isEmpty(etInnerCount.getText().toString())) {
            etInnerCount.requestFocus();
            etInnerCount.setError("请输入内含单件数");
        } else if (form.innerCount == 0) {
            etInnerCount.requestFocus();
            etInnerCount.setError("内含单件数必须大于0");
        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * Reads and validates first; no request is built unless every check passes.
     */
    private void submit() {
        readForm();
        if (validateForm()) {
            Map<String, Object> params = new HashMap<>();
            params.put("supplierId", SupplierApplication.getInstance().getSupplierId());
            params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
            params.put("supplierItemCategoryId", form.categoryId);
            params.put("name", form.name);
            params.put("brandName", form.brandName);
            // brand.id is sent as -1 when no brand picker result with an id above 0 has arrived.
            params.put("brand.id",form.brandId);
            params.put("threeGuaranteesId", form.threeGuaranteesId);
            params.put("spProductNo", form.spProductNo);
            params.put("fitmodes", form.fitmodes);
            // Part number and maker model are left out when empty. The other text fields are
            // always sent, possibly as empty strings.
            if (!TextUtils.isEmpty(form.partNo)) {
                params.put("partNo", form.partNo);
            }
            if (!TextUtils.isEmpty(form.madeNo)) {
                params.put("madeNo", form.madeNo);
            }
            params.put("weightKg", form.weightKg);
            params.put("length", form.length);
            params.put("width", form.width);
            params.put("height", form.height);
            params.put("unit", form.unit);
            params.put("innerUnit", form.innerUnit);
            params.put("innerCount", form.innerCount);
            params.put("originalLocation", form.originalLocation);
            params.put("remark1", form.remark1);
            params.put("remark2", form.remark2);
            params.put("remark3", form.remark3);

            // Image keys are numbered densely over the filled slots. Trace: with URLs only in
            // slots 0 and 3, slot 0 goes to productImages[0].source and slot 3 to
            // productImages[1].source. A slot whose upload has not returned has no URL and is left
            // out.
            int count = 0;
            for (int i = 0; i < 5; i++) {
                if (imageUrls[i] != null) {
                    params.put(String.format("productImages[%d].source", count), imageUrls[i]);
                    count++;
                }
            }

            new RestRequestBuilder<BaseVO>().clazz(BaseVO.class).setContext(this).method(2)
                    .url("https://www.supplier.example/api/suppliers/products/createShopProduct.jhtml").requestFlag("AddShopGoodsActivity")
                    .params(params).build().uploadFile(new RestCallback<BaseVO>() {

                @Override
                public void onSuccess(BaseVO result) {
                    handleResult(result);
                }

                protected void handleResult(BaseVO result) {
                    if (result.isSuccess()) {
                        // On success the dialog is handed a Runnable that finishes this screen.
                        showDialogMessage("提示", "新增商铺商品提交成功!", new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    } else {
                        showDialogMessage("提交失败", result.getMsg());
                    }
                }

                @Override
                public void onStart() {
                    showProgress("正在上传中...");
                }

                @Override
                public void onFailure(String message) {
                    showToast(message);
                }

                // Hides the progress shown in onStart; the result itself is handled in onSuccess
                // or onFailure.
                @Override
                public void onFinish(Object... obj) {
                    stopProgress();
                }
            });
        }
    }

    /**
     * Pairs child i of layoutImgs with slot i. Each child must be a ViewGroup containing views
     * with ids pic and btn_del_img, and there can be at most five children, the length of the slot
     * arrays.
     */
    private void bindImageViews() {
        for (int i = 0; i < layoutImgs.getChildCount(); i++) {
            ViewGroup group = (ViewGroup) layoutImgs.getChildAt(i);
            picViews[i] = (ImageView) group.findViewById(R.id.pic);
            deleteButtons[i] = (Button) group.findViewById(R.id.btn_del_img);

            picViews[i].setOnClickListener(picClickListener);
            deleteButtons[i].setOnClickListener(deleteClickListener);

        }
    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind, and bind must run before
     * initDefaults, which reads the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop_goods);
        ButterKnife.bind(this);
        setTitle("新增商铺商品");
        initDefaults();
    }

    /**
     * Called by SelectItemActivity on this open screen. INNER_UNIT writes form.unit and tvUnit,
     * and SALE_UNIT writes form.innerUnit and tvSaleUnit, matching the row that launched each type
     * in onClick. id is used only for the warranty choice.
     */
    public void applySelection(@SelectType int type, String text, int id) {
        switch (type) {
            case SelectItemActivity.INNER_UNIT:
                form.unit = text;
                tvUnit.setText(text);
                break;
            case SelectItemActivity.SALE_UNIT:
                form.innerUnit = text;
                tvSaleUnit.setText(text);
                break;
            case SelectItemActivity.THREE_GUAR:
                tvSanbao.setText(text);
                form.threeGuaranteesId = id;
                break;
        }
    }

    /**
     * resultCode -1 is Activity.RESULT_OK. Any other result, such as a cancel, leaves the current
     * choice in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 0x67:
                if (resultCode == -1) {
                    int brandId = data.getIntExtra("brandId", -1);
                    // A brand id that is not above 0, including the -1 default when the extra is
                    // missing, is ignored.
                    if (brandId > 0) {
                        String brandName = data.getStringExtra("brandName");
                        String firm = data.getStringExtra("firm");
                        tvPinpai.setText(brandName);
                        tvProductFirm.setText(firm);
                        form.brandId = brandId;
                        form.brandName = brandName;
                    }
                }
                break;

            case 0x66:
                if (resultCode == -1) {
                    // A missing categoryId extra yields 0.
                    form.categoryId = data.getIntExtra("categoryId", 0);
                    tvGoodsCategory.setText(data.getStringExtra("categoryName"));
                }
                break;
        }
    }

    /**
     * List picker for one of three types, chosen by the select extra. Loaded lists are kept in
     * static fields shared by every instance, so after the first successful load, later opens show
     * the cached names without a request.
     */
    public static class SelectItemActivity extends BaseActivity {

        /**
         * These values serve as itemCache keys and select extras, and the SelectType annotation
         * limits applySelection to them.
         */
        public static final int INNER_UNIT = 0x330;
        public static final int SALE_UNIT = 0x326;
        public static final int THREE_GUAR = 0x6a;

        static List<AfterSalesVO.DataEntity.WarrantyListEntity> warrantyList;
        static List<UnitVO.DataEntity.ProductUnitsEntity> unitList;

        @Bind(R.id.listview)
        ListView listview;

        int selectType;

        /**
         * Starts empty, so the list shows nothing until a load fills it. The click handler reads
         * this field, so it indexes the array the current adapter was built from.
         */
        String[] items = new String[0];

        /**
         * Maps a select type to the names last loaded for it. Both unit types share unitList, so
         * either unit key can serve both.
         */
        static Map<Integer, String[]> itemCache = new HashMap<>(5);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_select_item);
            ButterKnife.bind(this);

            selectType = getIntent().getExtras().getInt("select");
            switch (selectType) {
                case THREE_GUAR:
                    // The cache is used only when warrantyList is set too, because item clicks
                    // need it to map a position to a warranty id.
                    if (itemCache.containsKey(selectType) && warrantyList != null) {
                        items = itemCache.get(selectType);
                    } else {
                        loadWarranties();
                    }
                    setTitle("选择三包政策");
                    break;
                case INNER_UNIT:
                case SALE_UNIT:
                    if (unitList != null) {
                        // Unit names are cached under whichever unit type loaded first, so both
                        // keys are tried.
                        if (itemCache.containsKey(SALE_UNIT)) {
                            items = itemCache.get(SALE_UNIT);
                        } else if (itemCache.containsKey(INNER_UNIT)) {
                            items = itemCache.get(INNER_UNIT);
                        }
                    } else {
                        loadUnits();
                    }
                    break;
            }

            // The adapter wraps the items array as it is now; a load that finishes later installs
            // its own adapter.
            final ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
            listview.setAdapter(adapter);
            listview.setItemsCanFocus(false);
            listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only warranty choices carry an id, and unit choices pass 0. The choice is
                    // delivered by finding the form screen on ActivityStack and calling
                    // applySelection on it directly.
                    int selectId = 0;
                    switch (selectType) {
                        case THREE_GUAR:
                            selectId = warrantyList.get(position).getId();
                            break;
                    }
                    ((AddShopGoodsActivity) ActivityStack.getInstance().findActivity(AddShopGoodsActivity.class))
                            .applySelection(selectType, items[position], selectId);
                    // finish runs 100 ms later, posted on a Handler created on this main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 100);

                }
            });
        }

        /**
         * Fetches the warranty policies and stores the list statically. It turns the list into
         * names, caches them and installs a new adapter.
         */
        void loadWarranties() {

            new RestRequest.Builder<AfterSalesVO>()
                    .clazz(AfterSalesVO.class)
                    .method(1)
                    .url("https://www.supplier.example/api/suppliers/products/listWarranty.jhtml")
                    .setContext(this)
                    .build()
                    .request(new LoadingRestCallback<AfterSalesVO>() {
                        @Override
                        public void onSuccess(AfterSalesVO result) {
                            handleResult(result);
                        }

                        protected void handleResult(AfterSalesVO result) {
                            if (result.isSuccess()) {
                                warrantyList = result.getData().getWarrantyList();
                                // Names are filled in list order, so list position i maps to
                                // warrantyList entry i when an item is clicked.
                                items = new String[warrantyList.size()];
                                for (int i = 0; i < warrantyList.size(); i++) {
                                    items[i] = warrantyList.get(i).getName();
                                }

                                // Cached under the current select type, which is THREE_GUAR
                                // whenever this load runs.
                                itemCache.put(selectType, items);
                                listview.setAdapter(new ArrayAdapter<>(SelectItemActivity.this, android.R.layout
                                        .simple_list_item_1, items));

                            } else {
                                showToast(result.getMsg());
                            }
                        }
                    });
        }

        /**
         * Same flow as loadWarranties, but for units; the names are cached under the type that
         * opened this screen, INNER_UNIT or SALE_UNIT.
         */
        void loadUnits() {
            new RestRequest.Builder<UnitVO>().clazz(UnitVO.class)
                    .method(1)
                    .url("https://www.supplier.example/api/suppliers/products/unitList.jhtml")
                    .setContext(this)
                    .flag(TAG)
                    .build()
                    .request(new LoadingRestCallback<UnitVO>() {

                        @Override
                        public void onSuccess(UnitVO result) {
                            handleResult(result);
                        }

                        protected void handleResult(UnitVO result) {
                            if (result.isSuccess()) {
                                unitList = result.getData().getProductUnits();

                                items = new String[unitList.size()];
                                for (int i = 0; i < unitList.size(); i++) {
                                    items[i] = unitList.get(i).getTEXT();
                                }
                                itemCache.put(selectType, items);
                                listview.setAdapter(new ArrayAdapter<>(SelectItemActivity.this, android.R.layout
                                        .simple_list_item_1, items));
                            } else {
                                showToast(result.getMsg());
                            }
                        }
                    });
        }


    }

    /**
     * Source-only marker that lets lint check that callers of applySelection pass one of the three
     * picker constants; it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SelectItemActivity.INNER_UNIT, SelectItemActivity.SALE_UNIT, SelectItemActivity.THREE_GUAR})
    public @interface SelectType {
    }

}
