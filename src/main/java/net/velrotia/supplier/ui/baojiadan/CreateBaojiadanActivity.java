/*
 * Builds a new quotation: the user picks a customer, optionally a vehicle, and adds products, each
 * picker result coming back through onActivityResult, then saves or sends it to the server. Items
 * live in a QuoteItemPanel that is created only after the part-quality list loads, so submitting
 * depends on that load succeeding. Picker results are kept in fields that submitQuotation checks
 * and packs, with the panel's items as JSON, into one request. On success it opens the quotation
 * list or posts a refresh event, then closes.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.ActivityStack;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.StatusCode;
import net.velrotia.supplier.model.VO.GarageUserListVO;
import net.velrotia.supplier.model.VO.InquiryQualityVO;
import net.velrotia.supplier.model.VO.QuickCreateGoodsVO;
import net.velrotia.supplier.model.VO.QuoteItemInfoVTwo;
import net.velrotia.supplier.model.VO.SelectQuoteProductVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.inquire.QuickCreateProductActivity;
import net.velrotia.supplier.ui.inquire.SelectQuoteProductActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.wenda.QuestionVehicleActivity;

/**
 * 新建报价单界面
 */
public class CreateBaojiadanActivity extends BaseActivity {
    /**
     * Request codes for the pickers started in onClick; onActivityResult routes results by these
     * values, so they must stay distinct from one another and from the 1003 code also handled
     * there.
     */
    private static final int REQ_SELECT_USER = 101;
    private static final int REQ_SELECT_VEHICLE = 102;
    private static final int REQ_SELECT_PRODUCT = 103;
    private static final int REQ_QUICK_ADD_PRODUCT = 104;

    /**
     * Built in initItemAdapter once qualities arrive and null until then; submitQuotation returns
     * without doing anything while it is null.
     */
    QuoteItemPanel itemAdapter;
    @Bind(R.id.tv_garage_name) TextView tvGarageName;
    @Bind(R.id.tv_username_and_phone) TextView tvUsernameAndPhone;
    @Bind(R.id.layout_select_customer) LinearLayout layoutSelectCustomer;
    @Bind(R.id.tv_select_vehicle) TextView tvSelectVehicle;
    @Bind(R.id.items_container) LinearLayout itemsContainer;
    @Bind(R.id.btn_add_item) TextView btnAddItem;
    @Bind(R.id.et_quote_note) EditText etQuoteNote;
    @Bind(R.id.label_heji) TextView labelHeji;
    @Bind(R.id.tv_total_amount) TextView tvTotalAmount;
    @Bind(R.id.tv_total_items_count) TextView tvTotalItemsCount;
    @Bind(R.id.btn_save) TextView btnSave;
    @Bind(R.id.btn_send) TextView btnSend;
    @Bind(R.id.btn_quick_add_product) TextView btnQuickAddProduct;
    @Bind(R.id.et_quote_valid_days) EditText etQuoteValidDays;
    @Bind(R.id.tv_order_vin) EditText tvOrderVin;
    @Bind(R.id.tv_order_plate) EditText tvOrderPlate;

    /**
     * Null until a customer is picked; submitQuotation refuses to proceed and shows a toast while
     * it is null.
     */
    private GarageUserListVO.DataBean.CustomersBean selectedCustomer;
    /**
     * Copied from the picker's isNewCreated extra, false when absent, and sent unchanged as the
     * orderForGarage parameter.
     */
    private boolean orderForGarage;

    /**
     * Zero means no vehicle chosen: submission includes vehicle data only when make and model ids
     * are both non-zero, and the submodel id only when it is non-zero too. These ids are also
     * passed to the quick-create product screen, zeros included.
     */
    private int vehicleMakeId;
    private int vehicleModelId;
    private int vehicleSubmodelId;
    private String vehicleName, makeName, modelName;

    /**
     * Quality options from the server, handed to the item panel when it is built.
     */
    private List<InquiryQualityVO.DataBean> qualities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_baojiadan);
        // Keeps the keyboard closed on entry and resizes the layout, rather than panning it, when
        // the keyboard appears.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding must follow setContentView, because every lookup is required and fails if the
        // layout isn't set yet.
        ButterKnife.bind(this);
        setTitle("新建报价单");
        // Asynchronous: the item panel exists only after this request succeeds, see
        // handleQualities.
        loadQualities();
    }

    @OnClick({R.id.btn_save, R.id.btn_send, R.id.layout_select_customer, R.id.tv_select_vehicle, R.id.btn_add_item, R.id.btn_quick_add_product})
    public void onClick(View view) {
        // Save and send take the same path and differ only in the quoteAfter flag sent to the
        // server, false from save and true from send.
        switch (view.getId()) {
            case R.id.btn_save:  // 保存
                submitQuotation(false);
                break;
            case R.id.btn_send:  // 发送
                submitQuotation(true);
                break;
            case R.id.layout_select_customer:  //选择客户
                UI.startActivityForResult(SelectQuoteCustomerActivity.class, REQ_SELECT_USER);
                break;
            case R.id.tv_select_vehicle:  //选择车辆
                // The vehicle picker gets a year_unlimited extra set to true; its result comes
                // back under REQ_SELECT_VEHICLE.
                UI.startActivityForResult(QuestionVehicleActivity.class, REQ_SELECT_VEHICLE, "year_unlimited", true);
                break;
            case R.id.btn_add_item:  //选择商品
                UI.startActivityForResult(SelectQuoteProductActivity.class, REQ_SELECT_PRODUCT);
                break;
            case R.id.btn_quick_add_product:
                // Passes the currently chosen vehicle ids to the quick-create screen; each is 0 if
                // no vehicle has been picked yet.
                UI.startActivityForResult(QuickCreateProductActivity.class, REQ_QUICK_ADD_PRODUCT,
                        "vehicleMakeId", vehicleMakeId,
                        "vehicleModelId", vehicleModelId,
                        "vehicleSubmodelId", vehicleSubmodelId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_SELECT_USER:   //选择客户
                // Any other result code leaves the previous customer and its labels as they were.
                if (resultCode == RESULT_OK) {
                    UI.hideKeyboard();
                    selectedCustomer = (GarageUserListVO.DataBean.CustomersBean)data.getSerializableExtra("user");
                    orderForGarage = data.getBooleanExtra("isNewCreated", false);
                    tvGarageName.setText(selectedCustomer.getGarageName());
                    tvUsernameAndPhone.setVisibility(View.VISIBLE);
                    // The second line joins user name, telephone and city with single spaces and
                    // is made visible only once a customer exists.
                    tvUsernameAndPhone.setText(String.format("%s %s %s",
                            selectedCustomer.getUserName(),
                            selectedCustomer.getTelephone(),
                            selectedCustomer.getCity()));
                }
                break;
            case REQ_SELECT_VEHICLE:   //选择车辆
                if (resultCode == 0) {
                    // Missing extras default to 0, and the result is applied only when both make
                    // and model ids are non-zero. The sub-model id may stay 0, and submitQuotation
                    // then omits it.
                    int makeId = data.getIntExtra("makeId", 0);
                    int modelId = data.getIntExtra("modelId", 0);
                    int vehicleId = data.getIntExtra("vehicleId", 0);
                    if (makeId != 0 && modelId != 0) {
                        vehicleMakeId = makeId;
                        vehicleModelId = modelId;
                        vehicleSubmodelId = vehicleId;
                        makeName = data.getStringExtra("makeName");
                        modelName = data.getStringExtra("modelName");
                        vehicleName = data.getStringExtra("subModelName");
                        String title = data.getStringExtra("title");
                        // An empty title keeps the previous label text, even though the ids and
                        // names above were already replaced.
                        if (!TextUtils.isEmpty(title)) {
                            tvSelectVehicle.setText(title);
                        }
                    }
                }
                break;
            case REQ_SELECT_PRODUCT:  // 选择商品
                if (resultCode == RESULT_OK) {
                    // The chosen product becomes a new panel row through convertToQuoteItem.
                    SelectQuoteProductVO.DataBean product = (SelectQuoteProductVO.DataBean)data.getSerializableExtra("product");
                    itemAdapter.addItem(convertToQuoteItem(product));
                }
                break;
            case REQ_QUICK_ADD_PRODUCT:
                if (resultCode == RESULT_OK) {
                    QuickCreateGoodsVO.DataBean g = (QuickCreateGoodsVO.DataBean)data.getSerializableExtra("product");
                    // Copies the quick-created product into the bean type the product picker
                    // returns, so both results go through convertToQuoteItem. The supply-way flag
                    // maps to reserve, the original part number to its description field, and the
                    // supply number is parsed from a string to an int.
                    SelectQuoteProductVO.DataBean product = new SelectQuoteProductVO.DataBean();
                    product.setId(g.getProductId());
                    product.setSupplierProductSn(g.getSupplierProductSn());  //供应商商品编号
                    product.setPrice(g.getProductPrice());
                    product.setWarrantyName(g.getWarrantyName());  // 保修期名称
                    product.setOriginalLocation(g.getOriginalLocation());
                    product.setUnit(g.getUnit());
                    product.setProductName(g.getProductName());
                    product.setReserve(g.isSupplyWay());  // 供货方式
                    product.setWarrantyId(g.getWarrantyId());
                    product.setQualityText(g.getQualityText());
                    product.setBrandId(g.getBrandId());
                    product.setBrandName(g.getBrandName());
                    product.setQuality(g.getQuality());
                    product.setSupplyNum(Integer.parseInt(g.getSupplyNum()));
                    product.setProductSn(g.getProductSn());
                    product.setPrice(g.getProductPrice());
                    product.setOriginalPartNoDesc(g.getOriginalPartNo());

                    itemAdapter.addItem(convertToQuoteItem(product));
                }
                break;
            case 1003: // 选择品牌
                // Applied whenever data is present, whatever the result code. A brandId of -1, the
                // default when the extra is missing, means no brand and leaves the panel
                // untouched.
                if (data != null) {
                    int brandId = data.getIntExtra("brandId", -1);
                    String brandName = data.getStringExtra("brandName");
                    if (brandId != -1) {
                        String qualityText = data.getStringExtra("qualityText");
                        String quality = data.getStringExtra("quality");
                        itemAdapter.applyBrand(brandId, brandName, qualityText, quality);
                    }
                }
                break;
        }
    }

    /**
     * 选择的备件转换为报价单item信息
     */
    private QuoteItemInfoVTwo convertToQuoteItem(SelectQuoteProductVO.DataBean product) {
        QuoteItemInfoVTwo item = new QuoteItemInfoVTwo();
        item.setProductId(product.getId());
        item.setProductName(product.getProductName());
        item.setSupplierProductSn(product.getSupplierProductSn());
        item.setQuotationPrice(product.getPrice());
        // Every new row starts at quantity 1, selected, and with action add; the product price
        // fills both the quotation price and the price field.
        item.setQuantity(1);
        item.setWarrantyName(product.getWarrantyName());
        item.setOriginalLocation(product.getOriginalLocation());
        item.setReserve(product.isReserve());
        item.setProductImage(product.getImage());
        item.setSelected(true);

        item.setWarrantyId(product.getWarrantyId());
        item.setQualityText(product.getQualityText());
        item.setBrandId(product.getBrandId());
        item.setBrandName(product.getBrandName());
        item.setQuality(product.getQuality());
        item.setSupplyNum(product.getSupplyNum());
        item.setProductSn(product.getProductSn());
        item.setPrice(product.getPrice());
        item.setAction("add");
        item.setOriginalPartNoDesc(product.getOriginalPartNoDesc());
        return item;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: customer, then the panel's own
     * validate, then valid days. The customer and valid-days checks show a toast here.
     */
    private void submitQuotation(final boolean quoteAfter) {
        if (selectedCustomer == null) {
            showToast("请选择客户");
            return;
        }
        // A null panel means the quality list has not loaded, so nothing is submitted.
        if (itemAdapter == null || !itemAdapter.validate()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("supplierId", SupplierApplication.getInstance().getSupplierId());
        params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        params.put("garageUserId", selectedCustomer.getUserId());
        // The valid-days text is sent as a string without parsing; only emptiness is checked.
        if (etQuoteValidDays.length() == 0) {
            showToast("请输入报价有效期");
            return;
        } else {
            params.put("validDays", etQuoteValidDays.getText().toString());
        }

        // VIN and plate are optional and are left out entirely when empty, rather than sent as
        // empty strings.
        if (tvOrderVin.length() != 0) {
            params.put("vin", tvOrderVin.getText().toString());
        }
        if (tvOrderPlate.length() != 0) {
            params.put("plateNumber", tvOrderPlate.getText().toString());
        }
        if (vehicleMakeId != 0 && vehicleModelId != 0) {
            params.put("vehicleMakeId", vehicleMakeId);
            params.put("vehicleModelId", vehicleModelId);
            if (vehicleSubmodelId != 0) {
                params.put("vehicleSubmodelId", vehicleSubmodelId);
            }
            params.put("vehicleName", vehicleName);
            params.put("makeName", makeName);
            params.put("modelName", modelName);
        }
        params.put("source", "other");
        // The note is always sent, as an empty string when nothing was typed.
        params.put("description", etQuoteNote.getText().toString());
        params.put("quoteAfter", quoteAfter);
        params.put("orderForGarage", orderForGarage);

        // Items are serialised to a JSON string with Gson and sent as one parameter value, so
        // itemList reaches the server as text rather than nested fields.
        String itemList = new Gson().toJson(itemAdapter.getItems());
        params.put("itemList", itemList);
        request("https://www.supplier.example/api/supplier/quotation/create.jhtml", params, 2, BaseVO.class, new RestCallback() {
            @Override
            public void onStart() {
                showProgress("正在提交...");
            }

            @Override
            public void onSuccess(Object data) {
                final BaseVO vo = (BaseVO) data;
                // A response the server marks as failed still arrives in onSuccess; vo.isSuccess
                // picks the dialog title and decides whether the screen closes.
                String title = vo.isSuccess() ? "提交成功" : "提交失败";
                showDialogMessage(title, vo.getMsg(), new Runnable() {
                    @Override
                    public void run() {
                        // The dialog action navigates only on success; after a failed response the
                        // screen stays open with its inputs for another try.
                        if (vo.isSuccess()) {
                            //没有报价单列表界面则启动
                            if (ActivityStack.getInstance().findActivity(BaojiaListActivity.class) == null) {
                                UI.startActivity(BaojiaListActivity.class);
                            } else {   //有报价单列表界面则 发送事件刷新报价单列表页面
                                BusProvider2.getBus().post(new StatusCode(2));
                            }
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String strMsg) {
                // A failed request only shows the message; the screen and its inputs stay as they
                // are.
                showToast(strMsg);
            }

            @Override
            public void onFinish(Object... params) {
                // Closes the progress indicator opened in onStart.
                stopProgress();
            }
        });
    }

    /**
     * 加载配件品质列表
     */
    private void loadQualities() {
        request("https://www.supplier.example/api/enquiry/qualities.jhtml", null, 1, InquiryQualityVO.class, new LoadingRestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleQualities((InquiryQualityVO)data);
            }
        });
    }

    /**
     * On a failed response the panel is never built, leaving itemAdapter null, so save and send do
     * nothing.
     */
    private void handleQualities(InquiryQualityVO data) {
        if (data.isSuccess()) {
            qualities = data.getData();
            initItemAdapter();
        } else {
            showToast(data.getMsg());
        }
    }

    private void initItemAdapter() {
        // The panel fills itemsContainer with editable rows, and its total listener keeps the
        // summary line current.
        itemAdapter = new QuoteItemPanel(this, itemsContainer, qualities);
        itemAdapter.setEditMode(true);
        itemAdapter.setTotalChangeListener(new QuoteItemPanel.TotalChangeListener() {
            @Override
            public void onTotalChanged(double total, int itemCount, int componentCount) {
                // Example: total 1234.5 with 3 items and 7 parts shows as ¥1,234.50 and 3项7个配件;
                // the grouping separator follows the default locale.
                tvTotalAmount.setText(String.format("¥%,.2f", total));
                tvTotalItemsCount.setText(String.format("%d项%d个配件", itemCount, componentCount));
            }
        });
    }
}
