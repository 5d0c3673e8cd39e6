/*
 * Shows a form on which a supplier quickly creates one product, and sends it to the server.
 * onCreate binds the views and calls initListeners, which marks required labels, wires the stock
 * or booking radio choice, and routes the brand, quality and after-sales rows through onClick to
 * picker activities. Their answers come back in onActivityResult, which stores the chosen ids and
 * texts in fields and shows the names in the form. On submit, validateInput checks the form and
 * submitProduct packs it into a JSON list posted with the user id; on success the created product
 * is returned to the caller as the activity result.
 */
package net.velrotia.supplier.ui.inquire;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.supplier.R;
import net.velrotia.supplier.model.VO.QuickCreateGoodsVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.goods.AfterSalesListActivity;
import net.velrotia.supplier.util.PreferenceUtil;

/**
 * The activity is itself the click listener, so the three picker rows share one handler, while the
 * submit button gets its own listener.
 */
public class QuickCreateProductActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.et_goods_name)
    EditText etGoodsName;
    @Bind(R.id.et_supplier_goods_sn)
    EditText etSupplierGoodsSn;
    @Bind(R.id.rb_yes)
    RadioButton rbYes;
    @Bind(R.id.rb_no)
    RadioButton rbNo;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.et_product_num)
    EditText etProductNum;
    @Bind(R.id.ll_offer)
    LinearLayout llOffer;
    @Bind(R.id.et_book_num)
    EditText etBookNum;
    @Bind(R.id.ll_book)
    LinearLayout llBook;
    @Bind(R.id.et_first_price_xx)
    EditText etFirstPriceXx;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.btn_back)
    TextView btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;
    @Bind(R.id.ll_brand_name_show)
    LinearLayout llBrandNameShow;
    @Bind(R.id.et_goods_brand)
    EditText etGoodsBrand;
    @Bind(R.id.rl_brand_show)
    RelativeLayout rlBrandShow;
    @Bind(R.id.ll_quality_name_show)
    LinearLayout llQualityNameShow;
    @Bind(R.id.et_goods_quality)
    EditText etGoodsQuality;
    @Bind(R.id.rl_quality_show)
    RelativeLayout rlQualityShow;
    @Bind(R.id.ll_warranty_name_show)
    LinearLayout llWarrantyNameShow;
    @Bind(R.id.et_goods_warranty)
    EditText etGoodsWarranty;
    @Bind(R.id.rl_warranty_show)
    RelativeLayout rlWarrantyShow;
    @Bind(R.id.et_car_model)
    EditText etCarModel;
    @Bind(R.id.et_product_oem)
    EditText etProductOem;
    @Bind(R.id.et_product_location)
    EditText etProductLocation;
    @Bind(R.id.activity_quick_create_product)
    LinearLayout activityQuickCreateProduct;
    /**
     * Selected after-sales id, kept as the text it arrives in from the picker and parsed to an int
     * only when submitting; empty or null means nothing has been chosen yet, which validateInput
     * rejects.
     */
    private String warrantyId;
    /**
     * Brand id from the brand picker; -1 means the picker returned no id, and the key is then left
     * out of the payload. Before any pick it holds the default 0.
     */
    private int brandId;
    /**
     * Quality code sent to the server, set either by the quality picker or together with a brand;
     * qualityText holds the matching label shown in the form.
     */
    private String quality;
    private String brandName;
    private String qualityText;

    /**
     * Must run after the views are bound. The rbYes listener is attached before rbYes is checked,
     * so the checking call can already apply the matching row visibility.
     */
    private void initListeners() {
        markRequiredLabels();
        rbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A checked rbYes shows the quantity row and hides the booking-days row; unchecked
                // swaps them, so exactly one of the two rows is visible.
                llOffer.setVisibility(b ? View.VISIBLE : View.GONE);
                llBook.setVisibility(!b ? View.VISIBLE : View.GONE);
            }
        });
        rbYes.setChecked(true);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitProduct();
            }
        });
        rlWarrantyShow.setOnClickListener(this);
        rlBrandShow.setOnClickListener(this);
        rlQualityShow.setOnClickListener(this);
    }

    /**
     * 标记必填项
     */
    private void markRequiredLabels() {
        // Looks only at direct children of contentLayout that are view groups. The label is taken
        // from the first child, or from the first child of that first child when it is itself a
        // group; any other shape is skipped.
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View v = contentLayout.getChildAt(i);
            if (v instanceof ViewGroup) {
                View child = ((ViewGroup) v).getChildAt(0);
                TextView textView = null;
                if (child instanceof TextView) {
                    textView = (TextView) child;
                } else if (child instanceof ViewGroup) {
                    View vChild = ((ViewGroup) child).getChildAt(0);
                    if (vChild instanceof TextView) {
                        textView = (TextView) vChild;
                    }
                }
                if (textView != null) {
                    String tagString = textView.getText().toString();
                    // Only the first asterisk is colored red: for a label "*Name" the span covers
                    // index 0 to 1.
                    if (tagString.contains("*")) {
                        SpannableStringBuilder style = new SpannableStringBuilder(tagString);
                        style.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.holo_red_light)), tagString.indexOf("*"), tagString.indexOf("*") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setText(style);
                    }
                }
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, which either marks a
     * field with an error and moves focus to it or shows a toast. Returns true only when every
     * check passes.
     */
    private boolean validateInput() {
        if (etGoodsName.length() < 1) {
            etGoodsName.requestFocus();
            etGoodsName.setError("商品名称不能为空");
        } else if (etGoodsBrand.length() < 1) {
            showToast("请选择品牌");
        } else if (TextUtils.isEmpty(quality)) {
            showToast("请选择品质");
        } else if (TextUtils.isEmpty(warrantyId)) {
            showToast("请选择三包");
        } else if (rbYes.isChecked() && TextUtils.isEmpty(etProductNum.getText().toString())) {
            etProductNum.setError("请输入商品数量");
            etProductNum.requestFocus();
        } else if (rbNo.isChecked() && TextUtils.isEmpty(etBookNum.getText().toString())) {
            etBookNum.setError("请输入预定天数");
            etBookNum.requestFocus();
        } else if (etFirstPriceXx.length() == 0) {
            etFirstPriceXx.setError("请输入价格");
            etFirstPriceXx.requestFocus();
        } else {
            return true;
        }
        return false;
    }

    /**
     * 供应商快速创建商品接口提交新商品信息
     */
    private void submitProduct() {
        // Nothing is sent unless validation passes, so warrantyId below is known to be non-empty.
        if (validateInput()) {
            // The server takes a list of products; here it always holds exactly this one map,
            // which Gson turns into a JSON array string.
            List<Map<String, Object>> products = new ArrayList<>();
            Map<String, Object> product = new HashMap<>();
            product.put("supplierProductSn", etSupplierGoodsSn.getText().toString());
            product.put("productName", etGoodsName.getText().toString());
            // supplyWay is true for the booking mode chosen with rbNo and false for the stock
            // mode; supplyNum takes its value from the matching count field.
            product.put("supplyWay", rbNo.isChecked());
            if (rbNo.isChecked()) {
                product.put("supplyNum", etBookNum.getText().toString());
            } else {
                product.put("supplyNum", etProductNum.getText().toString());
            }
            product.put("price", etFirstPriceXx.getText().toString());
            product.put("brandName", brandName);
            // The same brand name is sent as both brandName and fullBrandName.
            product.put("fullBrandName", brandName);
            if (brandId != -1) product.put("brandId", brandId);
            product.put("quality", quality);
            // Integer.parseInt throws NumberFormatException if the picker returned an id that is
            // not a number.
            product.put("warrantyId", Integer.parseInt(warrantyId));
            // Optional fields are added only when filled in, so empty ones are left out of the
            // JSON instead of being sent as empty strings.
            if (etProductLocation.length() > 0) {
                product.put("originalLocation", etProductLocation.getText().toString());
            }
            if (etCarModel.length() > 0) {
                product.put("fitVehicleInfo", etCarModel.getText().toString());
            }
            if (etProductOem.length() > 0) {
                product.put("originalPartNo", etProductOem.getText().toString());
            }
            products.add(product);
            String jsonString = new Gson().toJson(products);
            Map<String, Object> params = new HashMap<>();
            // The outer parameters carry the logged-in user id from PreferenceUtil and the whole
            // product list as one JSON string.
            params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
            params.put("productJson", jsonString);
            Log.i("jlf", params.toString());
            // onStart and onFinish bracket the call with a progress indicator. On a transport
            // failure the activity only shows the message and keeps the form open.
            request("https://www.supplier.example/api/suppliers/products/quickCreateShopProduct.jhtml", params, 2, QuickCreateGoodsVO.class, new RestCallback<QuickCreateGoodsVO>() {
                @Override
                public void onStart() {
                    showProgress("提交中...");
                }

                @Override
                public void onSuccess(QuickCreateGoodsVO quickCreateGoodsVO) {
                    handleResult(quickCreateGoodsVO);
                }

                @Override
                public void onFailure(String error) {
                    showToast(error);
                }

                @Override
                public void onFinish(Object... objects) {
                    stopProgress();
                }

                // A response can still report failure, in which case its message is shown. On
                // success the user must confirm the dialog before the activity closes.
                public void handleResult(final QuickCreateGoodsVO result) {
                    if (result.isSuccess()) {
                        showDialogMessage("提示", result.getMsg(), new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                // The first entry of the returned data is handed back to the
                                // caller under the key product, as a Serializable, together with
                                // RESULT_OK.
                                intent.putExtra("product", (Serializable) result.getData().get(0));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        showToast(result.getMsg());
                    }
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1002, 1003 and 1009 match those used in onClick. Results other than
        // RESULT_OK are ignored, so the earlier choice is kept.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            String tvWarrantyName = data.getStringExtra("afterSalesName");
            warrantyId = data.getStringExtra("warrantyId");
            etGoodsWarranty.setText(tvWarrantyName);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // A missing brandId extra becomes -1. Only a real id also takes the quality from the
            // brand result and fills the quality field; the brand name is shown in either case.
            brandId = data.getIntExtra("brandId", -1);
            brandName = data.getStringExtra("brandName");
            if (brandId != -1) {
                qualityText = data.getStringExtra("qualityText");
                quality = data.getStringExtra("quality");
                etGoodsQuality.setText(qualityText);
            }
            etGoodsBrand.setText(brandName);
        } else if (requestCode == 1009 && resultCode == RESULT_OK) {
            // Picking a quality directly overrides any quality that came with an earlier brand
            // choice.
            qualityText = data.getStringExtra("qualityText");
            quality = data.getStringExtra("quality");
            etGoodsQuality.setText(qualityText);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than the three picker rows fall through without any action.
        switch (view.getId()) {
            case R.id.rl_warranty_show:
                startActivityForResult(new Intent(this, AfterSalesListActivity.class), 1002);
                break;
            case R.id.rl_brand_show:
                startActivityForResult(new Intent(this, InquireSelectBrandActivity.class), 1003);
                break;
            case R.id.rl_quality_show:
                startActivityForResult(new Intent(this, InquireQualitySelectActivity.class), 1009);
                break;
        }
    }

    /**
     * Vehicle ids passed in by the launching screen; each is 0 when its extra is absent.
     */
    int vehicleMakeId;
    int vehicleModelId;
    int vehicleSubmodelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the fields in it,
        // and binding must come before initListeners, which uses those fields.
        setContentView(R.layout.activity_quick_create_product);
        // The keyboard starts hidden, and the window resizes when it opens so the form stays
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this);
        setTitle("快捷创建商品");
        initListeners();
        vehicleMakeId = getIntent().getIntExtra("vehicleMakeId", 0);
        vehicleModelId = getIntent().getIntExtra("vehicleModelId", 0);
        vehicleSubmodelId = getIntent().getIntExtra("vehicleSubmodelId", 0);
    }
}
