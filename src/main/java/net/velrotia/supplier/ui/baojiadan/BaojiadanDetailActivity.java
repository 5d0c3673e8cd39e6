/*
 * Shows one supplier quotation and lets the user edit and resubmit it, cancel it, or place an
 * order on the garage's behalf. Startup runs as a chain: onCreate binds views and reads
 * quotationId, initViews sets up the popup menu and pull-to-refresh, loadQualities fetches part
 * qualities and only then calls loadDetail, and bindDetail writes the result into the views and
 * into quotation and receivers before loadQuoteItems fills the item panel. Most actions read the
 * cached quotation, so they depend on a successful detail load. Edit mode is held as the current
 * text of btnEdit, which setEditMode and updateButtonsByStatus keep in step. Successful saves,
 * orders and cancels reload the detail and post a StatusCode on the shared bus.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.RestCallback;
import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.application.UI;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.event.StatusCode;
import net.velrotia.supplier.model.VO.BaojiadanDetailVO;
import net.velrotia.supplier.model.VO.InquiryQualityVO;
import net.velrotia.supplier.model.VO.QuoteItemInfoVTwo;
import net.velrotia.supplier.model.VO.SelectQuoteProductVO;
import net.velrotia.supplier.model.VO.WuliuLevelVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.GarageContactView;
import net.velrotia.supplier.ui.inquire.InquireOrderDetailActivity;
import net.velrotia.supplier.ui.inquire.SelectQuoteProductActivity;
import net.velrotia.supplier.ui.saleorder.SaleOrderDetailActivity;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;
import net.velrotia.supplier.util.TimeSpan;
import net.velrotia.supplier.view.BottomDialog;
import net.velrotia.wenda.QuestionVehicleActivity;

/**
 * All bound clicks go through onClick. Results from the product picker, the vehicle picker and a
 * brand picker come back through onActivityResult under request codes 1, 2 and 1003.
 */
public class BaojiadanDetailActivity extends BaseActivity {
    @Bind(R.id.tv_order_number) TextView tvOrderNumber;
    @Bind(R.id.tv_order_status) TextView tvOrderStatus;
    @Bind(R.id.tv_vehicle_name) TextView tvVehicleName;
    @Bind(R.id.tv_quote_from) TextView tvQuoteFrom;
    @Bind(R.id.btn_edit) TextView btnEdit;
    @Bind(R.id.btn_save) TextView btnSave;
    @Bind(R.id.btn_send) TextView btnSend;
    @Bind(R.id.items_container) LinearLayout itemsContainer;
    @Bind(R.id.tv_total_amount) TextView tvTotalAmount;
    @Bind(R.id.tv_total_items_count) TextView tvTotalItemsCount;
    @Bind(R.id.tv_quote_note) EditText tvQuoteNote;
    @Bind(R.id.tv_create_date) TextView tvCreateDate;
    @Bind(R.id.tv_quote_date) TextView tvQuoteDate;
    @Bind(R.id.tv_quote_user) TextView tvQuoteUser;
    @Bind(R.id.tv_inquire_order) TextView tvInquireOrder;
    @Bind(R.id.scrollView) ScrollView scrollView;
    @Bind(R.id.layout_loading)
    ViewGroup layoutLoading;
    @Bind(R.id.right_btn)
    TextView rightBtn;
    @Bind(R.id.btn_add_product)
    TextView btnAddProduct;
    /**
     * Popup attached to the title bar's right button. Its delete entry cancels the quotation, and
     * updateButtonsByStatus sets whether that entry shows.
     */
    DetailPopupWindow itemController;
    @Bind(R.id.garage_info_layout)
    ViewGroup garageLayout;
    GarageContactView garageInfoView;
    /**
     * Recreated on every bindDetail, so it is null until the first detail load succeeds. It holds
     * the editable item rows and reports total changes back through its listener.
     */
    QuoteItemPanel itemsAdapter;
    @Bind(R.id.tv_sale_order)
    TextView tvSaleOrder;
    @Bind(R.id.btn_replace_order)
    TextView btnReplaceOrder;
    @Bind(R.id.iv_select_vehicle)
    ImageView ivVehicleArraw;
    /**
     * Selected vehicle ids, where 0 means no selection; saveQuotation sends the vehicle only when
     * make and model are both non-zero. They are set from the quotation on bind and on cancelling
     * an edit, or from the vehicle picker result.
     */
    private int vehicleMakeId;
    private int vehicleModelId;
    private int vehicleSubmodelId;
    private String makeName;
    private String modelName;
    private String vehicleName;

    /**
     * Read once from the launching intent and put into the detail URL as it is.
     */
    private long quotationId;
    @Bind(R.id.layout_order)
    ViewGroup layoutOrder;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.item_hour)
    TextView itemHour;
    @Bind(R.id.item_minute)
    TextView itemMinute;
    @Bind(R.id.layout_end_time)
    LinearLayout layoutEndTime;

    /**
     * Part qualities from loadQualities, handed to each new QuoteItemPanel.
     */
    private List<InquiryQualityVO.DataBean> qualities;

    /**
     * Last quotation returned by loadDetail. Later requests and status checks read it, and
     * cancelling an edit restores the fields from it.
     */
    private BaojiadanDetailVO.DataBean.QuotationBean quotation;
    /**
     * Delivery addresses of the garage; receiverIndex points into this list.
     */
    private List<BaojiadanDetailVO.DataBean.ReceiversBean> receivers;
    /**
     * Created on first use and then reused, so it keeps the logisticsLevels list it was built
     * with.
     */
    LogisticsTimeDialog logisticsPicker;
    /**
     * Null until loadLogisticsLevels succeeds. The replace-order button loads it on demand.
     */
    List<WuliuLevelVO.DataBean.LogisticsLevelListBean> logisticsLevels;
    /**
     * Built once and then shown again, so choices made in it persist between openings.
     */
    private Dialog replaceOrderDialog;
    /**
     * Level name that placeOrder sends. It stays null if no level is flagged as default and the
     * user picks none.
     */
    private String logisticsName;
    private boolean collectMoney;
    /**
     * Starts at 0, the first address, which matches what the order sheet shows by default.
     */
    private int receiverIndex;
    @Bind(R.id.tv_vehicle_vin)
    TextView tvVehicleVin;
    @Bind(R.id.tv_vehicle_plate)
    TextView tvVehiclePlate;

    /**
     * Dispatches the seven bound clicks by view id. It expects a loaded quotation and item panel,
     * since most branches read quotation or itemsAdapter.
     */
    @OnClick({R.id.btn_edit, R.id.btn_save, R.id.btn_send,
            R.id.btn_replace_order, R.id.layout_order, R.id.tv_vehicle_name,
            R.id.btn_add_product})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                // True when the button still shows its not-editing label, so a tap enters edit
                // mode. When it shows the cancel label this is false, and setEditMode restores the
                // saved values.
                boolean isEditMode = btnEdit.getText().equals("编辑报价单");  //当前按钮显示“编辑”
                setEditMode(isEditMode);
                break;
            // A quotation still in created status is saved without being quoted (quoteAfter
            // false). Any other status is saved and quoted in the same request, and send always
            // quotes.
            case R.id.btn_save:
                //更新报价单
                if(quotation.getStatus().equals("created")) {
                    saveQuotation(false);
                }else{
                    saveQuotation(true);
                }
                break;
            case R.id.btn_send:
                saveQuotation(true);
                break;
            case R.id.btn_replace_order:
                // showReplaceOrderDialog walks logisticsLevels to find the default level. When the
                // list is not loaded yet, it is fetched first and the dialog is opened from the
                // load callback.
                if(logisticsLevels==null){
                    loadLogisticsLevels(new Runnable() {
                        @Override
                        public void run() {
                            showReplaceOrderDialog();
                        }
                    });
                }else{
                    showReplaceOrderDialog();
                }

                break;
            case R.id.layout_order:
                UI.startActivity(SaleOrderDetailActivity.class, "orderId", quotation.getSaleOrderId());
                break;
            case R.id.tv_vehicle_name:
                // The vehicle picker opens only while the label reads cancel-edit, that is, in
                // edit mode. Its result comes back under request code 2.
                if(btnEdit.getText().equals("取消编辑")) {
                    UI.startActivityForResult(QuestionVehicleActivity.class, 2, "year_unlimited", true);
                }
                break;
            case R.id.btn_add_product:
                // Request code 1. onActivityResult appends the picked product as a new item.
                UI.startActivityForResult(SelectQuoteProductActivity.class, 1);
                break;
        }
    }

    /**
     * Sets up the views that do not depend on loaded data. The loading overlay shown here is
     * hidden only at the end of bindDetail, so it stays up if qualities or detail fail to load.
     */
    private void initViews(){
        layoutLoading.setVisibility(View.VISIBLE);
        garageInfoView =   new GarageContactView(this, garageLayout);
        itemController = new DetailPopupWindow(this, rightBtn);
        itemController.setDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling asks for confirmation first. An already canceled quotation only gets
                // a toast and no request is made.
                if(!quotation.getStatus().equals("canceled")) {
                    showDialogMessage("提示", "确定要作废此报价单吗？", "是", "否", true, new Runnable() {
                        @Override
                        public void run() {
                            cancelQuotation();
                        }
                    });
                }else{
                    showToast("此报价单已是作废状态");
                }
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reloads only the detail and reuses the qualities loaded at startup.
        // loadDetail's onFinish stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDetail();
            }
        });
    }


    /**
     * Fetches the logistics levels for the quotation's garage, stores them in logisticsLevels,
     * then runs onLoaded. onLoaded is called only from onSuccess, so the order sheet does not open
     * when this request does not succeed.
     */
    private void loadLogisticsLevels(final Runnable onLoaded){
        String url = RequestUtil.buildUrl("https://www.autoparts.example/api/common/logistics//logisticsLevelList.jhtml", "garageId", quotation.getGarageId());
        request(url, null, 1, WuliuLevelVO.class, new LoadingRestCallback(){
            public void handleLevels(WuliuLevelVO vo){
                logisticsLevels = vo.getData().getLogisticsLevelList();
                onLoaded.run();
            }

            @Override
            public void onSuccess(Object data) {
                handleLevels((WuliuLevelVO) data);
            }
        });
    }
    /**
     * Resets btnEdit to its not-editing label, which also ends edit mode after a reload, then
     * shows the buttons for the status. Created offers edit and send, quoted offers edit only, and
     * unconfirmed offers edit plus send relabelled as confirm. Ordered and canceled hide all three
     * buttons and the delete entry. Unconfirmed leaves the delete entry as it was, and an unknown
     * status changes nothing beyond the label.
     */
    private void updateButtonsByStatus(String status){
        btnEdit.setText("编辑报价单");
        switch (status){
            case "created": //待报价
                itemController.setDeleteVisible(true);
                btnEdit.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
                btnSend.setText("发送报价给客户");
                btnSend.setVisibility(View.VISIBLE);
                break;

            case "quoted":  //已报价
                itemController.setDeleteVisible(true);
                btnEdit.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
                btnSend.setVisibility(View.GONE);
                break;
            case "unconfirmed": //待确认    确认
                btnEdit.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
                btnSend.setText("确认");
                btnSend.setVisibility(View.VISIBLE);
                break;
            case "ordered": //已下单
            case "canceled"://已作废
                itemController.setDeleteVisible(false);
                btnEdit.setVisibility(View.GONE);
                btnSend.setVisibility(View.GONE);
                btnSave.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Orders on the garage's behalf from this quotation, with the chosen logistics level and the
     * collect-money flag. The quotation's modify date is sent as it was at the last load.
     * receiverId is added only when the garage has addresses, taken at receiverIndex.
     */
    private void placeOrder(String logisticsLevel, boolean collect){
        String url = String.format("https://www.autoparts.example/api/supplier/quotation/forGarege/order/%d.jhtml", quotation.getId());
        Map<String, Object> params = new HashMap<>();
        params.put("supplierId", SupplierApplication.getInstance().getSupplierId());
        params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        params.put("modifyDateTime", quotation.getModifyDate());
        params.put("orderSource", "android");
        params.put("logisticsLevel", logisticsLevel);
        params.put("isCollectMoney", collect);
        if(receivers.size()>0){
            params.put("receiverId", receivers.get(receiverIndex).getId());
        }
        request(url, params, 2, BaseVO.class, new RestCallback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO data) {
                handleResult(data);
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }

            @Override
            public void onStart() {
                showProgress("正在提交...");
            }

            @Override
            public void onFinish(Object... args) {
                stopProgress();
            }

            // The server message is shown whether or not the call succeeded. Only on success is
            // the detail reloaded and StatusCode 2 posted on the bus.
            void handleResult(BaseVO vo){
                if(vo.isSuccess()) {
                    loadDetail();
                    BusProvider2.getBus().post(new StatusCode(2));
                }
                showDialogMessage("提示", vo.getMsg(), null);
            }
        });
    }

    /**
     * Writes one detail response into the screen and into the fields that other methods read. VIN
     * and plate fall back to a placeholder text when empty. quotation is stored before
     * loadQuoteItems runs near the end, because that method reads the items from it.
     */
    private void bindDetail(BaojiadanDetailVO.DataBean data){
        if(!TextUtils.isEmpty(data.getQuotation().getVin())){
            tvVehicleVin.setText(data.getQuotation().getVin());
        }else{
            tvVehicleVin.setText("无");
        }
        if(!TextUtils.isEmpty(data.getQuotation().getPlateNumber())){
            tvVehiclePlate.setText(data.getQuotation().getPlateNumber());
        }else{
            tvVehiclePlate.setText("无");
        }
        quotation = data.getQuotation();
        receivers = data.getReceivers();
        //按钮
        updateButtonsByStatus(quotation.getStatus());
        // Ordering for the garage is offered only for a quoted quotation that the server marks as
        // orderable. setEditMode applies the same rule when leaving edit mode.
        if(quotation.getStatus().equals("quoted")&&quotation.isCanOrderForGarage()){
            btnReplaceOrder.setVisibility(View.VISIBLE);

        }else{
            btnReplaceOrder.setVisibility(View.GONE);
        }

        //头部
        tvOrderNumber.setText(quotation.getSn());
        tvOrderStatus.setText(quotation.getStatusText());
        // The vehicle shows as make, model and name only when all three are non-empty. Otherwise a
        // placeholder is shown and makeName, modelName and vehicleName keep their previous values,
        // while the ids below are always overwritten.
        if (!TextUtils.isEmpty(quotation.getVehicleName()) && !TextUtils.isEmpty(quotation.getModelName()) && !TextUtils.isEmpty(quotation.getMakeName())) {
            tvVehicleName.setText(quotation.getMakeName() + " " + quotation.getModelName() + " " + quotation.getVehicleName());
            makeName = quotation.getMakeName();
            modelName = quotation.getModelName();
            vehicleName = quotation.getVehicleName();
        }else {
            tvVehicleName.setText("暂未填写");
        }
        //报价来源
        tvQuoteFrom.setText(quotation.getSourceText());
        //状态为已下单时  显示生成的销售单号
        if(quotation.getStatus().equals("ordered")){
            layoutOrder.setVisibility(View.VISIBLE);
            tvSaleOrder.setText(quotation.getSaleOrderSn());
        }else{
            layoutOrder.setVisibility(View.GONE);
        }
        //询货单号
        if(quotation.getSource()!=null&&quotation.getSource().equals("enquiry")){
            // Only quotations that came from an enquiry link to it. The listener reads quotation
            // when tapped, so it follows the latest loaded one.
            tvInquireOrder.setVisibility(View.VISIBLE);
            tvInquireOrder.setText(String.format("询货单 %s", quotation.getEnquirySn()));
            tvInquireOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UI.startActivity(InquireOrderDetailActivity.class, "enquiryId", quotation.getEnquiryId());
                }
            });
        }else{
            tvInquireOrder.setVisibility(View.GONE);
        }
        //报价员
        tvQuoteUser.setText(quotation.getQuoteUserName());
        // Each date prints as year-month-day followed by 24-hour hour:minute. A quote date of 0 or
        // less hides the quote date row.
        tvCreateDate.setText(String.format("%1$tF %1$tR", quotation.getCreateDate()));
        if(quotation.getQuoteDate()>0){
            tvQuoteDate.setVisibility(View.VISIBLE);
            tvQuoteDate.setText(String.format("%1$tF %1$tR", quotation.getQuoteDate()));
        }else{
            tvQuoteDate.setVisibility(View.GONE);
        }
        tvQuoteNote.setText(quotation.getDescription());
        // Note and validity days stay locked until setEditMode(true) makes them focusable again.
        tvQuoteNote.setFocusable(false);
        etQuoteValidDays.setText(String.valueOf(quotation.getValidDays()));
        etQuoteValidDays.setFocusable(false);
        btnAddProduct.setVisibility(View.GONE);
        ivVehicleArraw.setVisibility(View.GONE);
        vehicleMakeId = quotation.getVehicleMakeId();
        vehicleModelId = quotation.getVehicleModelId();
        vehicleSubmodelId = quotation.getVehicleSubmodelId();
        // This first total prints the server value as it is. Once items change, the listener below
        // reformats it with grouping and two decimals, so 1234.5 becomes ¥1,234.50. The count text
        // shows rows and total parts, so 3 rows holding 5 parts reads 3项5个配件.
        tvTotalAmount.setText(String.format("¥%s", quotation.getTotalPrice()));
        tvTotalItemsCount.setText(String.format("%d项%d个配件", quotation.getItemCount(), quotation.getTotalQuantity()));
        garageInfoView.bindData(quotation.getGarageId(), quotation.getGarageName(), quotation.getGarageUserId(), quotation.getGarageUserName(), quotation.getGarageTel(), quotation.getGarageHornUsername(), true);
        // A new panel replaces the previous one on every load, so edits held by the old panel are
        // dropped by a refresh or a successful save.
        itemsAdapter = new QuoteItemPanel(this, itemsContainer, qualities);
        itemsAdapter.setTotalChangeListener(new QuoteItemPanel.TotalChangeListener() {
            @Override
            public void onTotalChanged(double total, int itemCount, int totalQuantity) {
               tvTotalAmount.setText(String.format("¥%,.2f", total));
                tvTotalItemsCount.setText(String.format("%d项%d个配件", itemCount, totalQuantity));
            }
        });
        loadQuoteItems();
        layoutLoading.setVisibility(View.GONE);
        // Remaining time is the expiry minus the current time in milliseconds. The countdown shows
        // only when this is positive, with each part zero-padded to two digits, so 7 prints as 07.
        long lastTime = data.getQuotation().getExpireDate()-new Date().getTime();
        if (lastTime>0){
            layoutEndTime.setVisibility(View.VISIBLE);
            TimeSpan ts = new TimeSpan(lastTime);
            itemHour.setText(String.format("%02d",ts.getHourPart()));
            itemMinute.setText(String.format("%02d",ts.getMinutePart()));
        }else{
            layoutEndTime.setVisibility(View.GONE);
        }
    }
    @Bind(R.id.et_quote_valid_days)
    EditText etQuoteValidDays;

    /**
     * Switches the item panel and the header between edit and read mode. The label check runs
     * before the label changes at the end, so it sees the old state. When leaving edit mode, the
     * items, note, validity days and vehicle are restored from the cached quotation, and unsaved
     * changes are discarded. Entering edit mode shows save and add-product and hides send and
     * replace-order. Leaving it works out send and replace-order again from the status.
     */
    private void setEditMode(boolean isEdit){
        itemsAdapter.setEditMode(isEdit);
        if(btnEdit.getText().equals("取消编辑")){
            itemsAdapter.resetItems();
            tvQuoteNote.setText(quotation.getDescription());
            etQuoteValidDays.setText(String.valueOf(quotation.getValidDays()));
            if (!TextUtils.isEmpty(quotation.getVehicleName()) && !TextUtils.isEmpty(quotation.getModelName()) && !TextUtils.isEmpty(quotation.getMakeName())) {
                tvVehicleName.setText(quotation.getMakeName() + " " + quotation.getModelName() + " " + quotation.getVehicleName());
            }else {
                tvVehicleName.setText("暂未填写");
            }
            makeName = quotation.getMakeName();
            modelName = quotation.getModelName();
            vehicleName = quotation.getVehicleName();
            vehicleMakeId = quotation.getVehicleMakeId();
            vehicleModelId = quotation.getVehicleModelId();
            vehicleSubmodelId = quotation.getVehicleSubmodelId();
        }
        if(isEdit){
            //编辑
            tvQuoteNote.setFocusable(true);
            tvQuoteNote.setFocusableInTouchMode(true);
            // The hint is set only when the note is empty.
            if(tvQuoteNote.length()==0){
                tvQuoteNote.setHint("输入报价备注");
            }
            etQuoteValidDays.setFocusable(true);
            etQuoteValidDays.setFocusableInTouchMode(true);
            btnEdit.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.VISIBLE);
            btnAddProduct.setVisibility(View.VISIBLE);
            ivVehicleArraw.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
            btnEdit.setText("取消编辑");
            btnReplaceOrder.setVisibility(View.GONE);
        }else{
            //取消编辑
            tvQuoteNote.setFocusable(false);
            tvQuoteNote.setHint(null);
            etQuoteValidDays.setFocusable(false);
            etQuoteValidDays.setHint(null);
            btnEdit.setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.GONE);
            ivVehicleArraw.setVisibility(View.GONE);
            btnAddProduct.setVisibility(View.GONE);
            // Send comes back only for the two statuses where updateButtonsByStatus shows it.
            if (quotation.getStatus().equals("created") || quotation.getStatus().equals("unconfirmed")) {
                btnSend.setVisibility(View.VISIBLE);
            } else{
                btnSend.setVisibility(View.GONE);
            }
            btnEdit.setText("编辑报价单");
            if(quotation.getStatus().equals("quoted")&&quotation.isCanOrderForGarage()){
                btnReplaceOrder.setVisibility(View.VISIBLE);
            }else{
                btnReplaceOrder.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Builds the order sheet on the first call and only shows it again afterwards. It requires
     * logisticsLevels to be loaded. The defaults are: collect-money checked, the level flagged as
     * default, and the first receiver's address. The confirm button reads the checkbox, places the
     * order and closes the sheet.
     */
    private void showReplaceOrderDialog() {
        if (replaceOrderDialog != null) {
            replaceOrderDialog.show();
        } else {
            View view  = LayoutInflater.from(this).inflate(R.layout.activity_replace_order_confirm, null);
            replaceOrderDialog = BottomDialog.fromView(view);
            replaceOrderDialog.show();
            view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    replaceOrderDialog.dismiss();
                }
            });
            final CheckedTextView checkText = (CheckedTextView) view.findViewById(R.id.checkTextView);
            checkText.setChecked(true);
            checkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkText.setChecked(!checkText.isChecked());
                }
            });
            view.findViewById(R.id.layout_wuliu)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLogisticsPicker();
                        }
                    });
            ImageView iconImg = (ImageView) view.findViewById(R.id.iconImg);
            TextView tvLogisticsText = (TextView) view.findViewById(R.id.tv_kuaiyun_shixiao);
            // If several levels are flagged as default the last one wins. If none is flagged,
            // logisticsName and the text keep their earlier values.
            for(int i=0;i<logisticsLevels.size();i++){
                if(logisticsLevels.get(i).isIsDefault()){
                    tvLogisticsText.setText(logisticsLevels.get(i).getText());
                    logisticsName = logisticsLevels.get(i).getName();
                    ImageLoader.getInstance().displayImage(logisticsLevels.get(i).getIcon(),iconImg);
                }
            }
            TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
            // With no receivers the address keeps the layout's text and placeOrder leaves out
            // receiverId.
            if(receivers.size()>0){
                tvAddress.setText(receivers.get(0).getAddress());
            }
            tvAddress.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showAddressPicker();
                }
            });
            view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    collectMoney = checkText.isChecked();
                    placeOrder(logisticsName,collectMoney);
                    replaceOrderDialog.dismiss();
                }
            });
        }
    }

    /**
     * Submits the whole quotation to the edit endpoint, including every item as JSON. isQuoteAfter
     * tells the server whether to also quote it. Nothing is sent when the item panel fails
     * validation or the validity days field is empty.
     */
    private void saveQuotation(final boolean isQuoteAfter){
        if(itemsAdapter.validate()){
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", quotation.getId());
            params.put("supplierId", SupplierApplication.getInstance().getSupplierId());
            params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
            params.put("garageUserId", quotation.getGarageUserId());
            // Vehicle fields go out only when both make and model are chosen; the submodel is
            // optional.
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
            params.put("source", quotation.getSource());
            params.put("description", tvQuoteNote.getText().toString());
            if(etQuoteValidDays.length()==0){
                showToast("请填写报价有效期");
                return;
            }
            else{
                params.put("validDays", etQuoteValidDays.getText().toString());
            }
            // The constant-first equals also handles a null source, which simply omits enquirySn.
            if("enquiry".equals(quotation.getSource())){
                params.put("enquirySn", quotation.getEnquirySn());
            }
            params.put("quoteAfter", isQuoteAfter);

            // Each item keeps the action set for it: add for picked products in toQuoteItem,
            // update for loaded ones in loadQuoteItems.
            params.put("itemList", new Gson().toJson(itemsAdapter.getAllItems()));
            request("https://www.autoparts.example/api/supplier/quotation/edit.jhtml", params, 2, BaseVO.class, new RestCallback<BaseVO>() {
                @Override
                public void onSuccess(BaseVO data) {
                    handleResult(data);
                }

                @Override
                public void onFailure(String msg) {
                    showToast(msg);
                }

                @Override
                public void onStart() {
                    showProgress("正在提交...");
                }

                @Override
                public void onFinish(Object... args) {
                    stopProgress();
                }

                void handleResult(BaseVO vo) {
                    if (vo.isSuccess()) {
                        loadDetail();
                        BusProvider2.getBus().post(new StatusCode(2));
                    }
                    showDialogMessage("提示", vo.getMsg(), null);
                }
            });
        }
    }

    /**
     * Opens the level picker. A selection updates logisticsName and the text and icon inside the
     * order sheet, found in replaceOrderDialog, which exists because the picker is only reachable
     * from that sheet.
     */
    private void showLogisticsPicker() {
        if(logisticsLevels!=null) {
            if (logisticsPicker == null) {
                logisticsPicker = new LogisticsTimeDialog(this, logisticsLevels, new LogisticsTimeDialog.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelected(int index) {
                        TextView tvLogisticsText = (TextView) replaceOrderDialog.findViewById(R.id.tv_kuaiyun_shixiao);
                        logisticsName = logisticsLevels.get(index).getName();
                        tvLogisticsText.setText(logisticsLevels.get(index).getText());
                        ImageView iconImg = (ImageView) replaceOrderDialog.findViewById(R.id.iconImg);
                        ImageLoader.getInstance().displayImage(logisticsLevels.get(index).getIcon(),iconImg);
                        logisticsPicker.dismiss();
                    }
                });
            }
            logisticsPicker.show();
        }
    }
    /**
     * Lists the receiver addresses with the current receiverIndex checked. A tap takes effect at
     * once and updates receiverIndex and the sheet's address, so OK only closes the list and
     * backing out does not undo the choice.
     */
    private void showAddressPicker(){
        String[] addresses = new String[receivers.size()];
        for(int i=0;i<receivers.size();i++){
            addresses[i] = receivers.get(i).getAddress();
        }
        final ListView listView = new ListView(this);
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_signle_choice, addresses));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setItemChecked(receiverIndex, true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                receiverIndex = position;
                listView.setItemChecked(position, true);
                TextView tvAddress = (TextView) replaceOrderDialog.findViewById(R.id.tv_address);
                tvAddress.setText(receivers.get(receiverIndex).getAddress());
            }
        });
        new AlertDialog.Builder(this)
                .setTitle("选择收货地址")
                .setView(listView)
                .setCancelable(true)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }
    /**
     * 加载配件品质列表，成功后加载报价单详情
     */
    private void loadQualities(){
        // On a non-success response only a toast is shown, so the detail is never requested and
        // the loading overlay stays visible.
        request("https://www.autoparts.example/api/enquiry/qualities.jhtml", null, 1, InquiryQualityVO.class, new LoadingRestCallback(){

            public void handleQualities(InquiryQualityVO vo) {
                if(vo.isSuccess()) {
                    qualities = vo.getData();
                    loadDetail();
                }else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onSuccess(Object data) {
                handleQualities((InquiryQualityVO)data);
            }
        });
    }
    
    /**
     * Fetches the quotation for quotationId with the current user id as a query parameter. A
     * success goes to bindDetail and a failure message to a toast.
     */
    private void loadDetail(){
        String url = String.format("https://www.autoparts.example/api/supplier/quotation/%d.jhtml", this.quotationId);
        String finalUrl = RequestUtil.buildUrl(url, "supplierUserId", PreferenceUtil.getInstance().getUserId());
        request(finalUrl,null, 1, BaojiadanDetailVO.class, new LoadingRestCallback(){
            public void handleDetail(BaojiadanDetailVO vo) {
                if(vo.isSuccess()) {
                    bindDetail(vo.getData());
                }else {
                    showToast(vo.getMsg());
                }
            }

            @Override
            public void onFinish(Object... args) {
                // Runs after the base handling whatever the outcome, so the pull-to-refresh
                // spinner always stops.
                super.onFinish(args);
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(Object data) {
                handleDetail((BaojiadanDetailVO)data);
            }
        });
    }

    /**
     * Turns a picked product into a new row with quantity 1, selected and action add. The
     * product's price is used both as the quoted price and as the price.
     */
    private QuoteItemInfoVTwo toQuoteItem(SelectQuoteProductVO.DataBean productBean) {
        QuoteItemInfoVTwo item = new QuoteItemInfoVTwo();
        item.setProductId(productBean.getId());
        item.setProductName(productBean.getProductName());
        item.setSupplierProductSn(productBean.getSupplierProductSn());
        item.setQuotationPrice(productBean.getPrice());
        item.setQuantity(1);
        item.setWarrantyName(productBean.getWarrantyName());
        item.setOriginalLocation(productBean.getOriginalLocation());
        item.setReserve(productBean.isReserve());
        item.setProductImage(productBean.getImage());
        item.setSelected(true);
        item.setWarrantyId(productBean.getWarrantyId());
        item.setQualityText(productBean.getQualityText());
        item.setBrandId(productBean.getBrandId());
        item.setBrandName(productBean.getBrandName());
        item.setQuality(productBean.getQuality());
        item.setSupplyNum(productBean.getSupplyNum());
        item.setProductSn(productBean.getProductSn());
        item.setPrice(productBean.getPrice());
        item.setAction("add");
        return item;
    }

    /**
     * Rebuilds the panel from the cached quotation's items, marking each as update and storing its
     * numeric id as a string.
     */
    private void loadQuoteItems(){
        itemsAdapter.clear();
        for(int i=0;i<quotation.getItems().size();i++){
            QuoteItemInfoVTwo  quoteItem =  new QuoteItemInfoVTwo();
            BaojiadanDetailVO.DataBean.QuotationBean.ItemsBean quotationItem = (BaojiadanDetailVO.DataBean.QuotationBean.ItemsBean) quotation.getItems().get(i);
            quoteItem.setId(""+quotationItem.getId());
            quoteItem.setProductId(quotationItem.getProductId());
            quoteItem.setProductName(quotationItem.getProductName());
            quoteItem.setSupplierProductSn(quotationItem.getSupplierProductSn());
            quoteItem.setOriginalLocation(quotationItem.getOriginalLocation());
            quoteItem.setWarrantyName(quotationItem.getWarrantyName());
            quoteItem.setRemark(quotationItem.getRemark());
            quoteItem.setReserve(quotationItem.isReserve());
            quoteItem.setSelected(quotationItem.isSelected());
            quoteItem.setSelectedText(quotationItem.getSelectedText());
            // If the price conversion throws, the exception is swallowed, the quoted price stays
            // unset and the row is still added.
            try {
                quoteItem.setQuotationPrice(Double.valueOf(quotationItem.getQuotationPrice()));
            }catch(Exception ex){

            }
            quoteItem.setQuantity(quotationItem.getQuantity());
            quoteItem.setAction("update");

            quoteItem.setProductImage(quotationItem.getProductImage());
            quoteItem.setWarrantyId(quotationItem.getWarrantyId());
            quoteItem.setQualityText(quotationItem.getQualityText());
            quoteItem.setBrandId(quotationItem.getBrandId());
            quoteItem.setBrandName(quotationItem.getBrandName());
            quoteItem.setQuality(quotationItem.getQuality());
            quoteItem.setSupplyNum(quotationItem.getSupplyNum());
            quoteItem.setProductSn(quotationItem.getProductSn());
            quoteItem.setProductPrice(quotationItem.getQuotationPrice());

            quoteItem.setTotalPrice(quotationItem.getSubTotalPrice());

            itemsAdapter.addItem(quoteItem);
        }
    }

    /**
     * Cancels the quotation on the server. On success the server message is shown, and the reload
     * and the StatusCode 3 post are passed as that dialog's callback rather than run at once. A
     * failure shows only a toast.
     */
    private void cancelQuotation(){
        String url = String.format("https://www.autoparts.example/api/supplier/quotation/%d/cancel.jhtml", quotation.getId());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("supplierId", SupplierApplication.getInstance().getSupplierId());
        params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        request(url, params, 2, BaseVO.class, new RestCallback<BaseVO>(){

            @Override
            public void onStart() {
                showProgress("删除中...");
            }

            @Override
            public void onFinish(Object... args) {
                stopProgress();
            }

            @Override
            public void onFailure(String msg) {
                showToast(msg);
            }

            @Override
            public void onSuccess(BaseVO data) {
                handleResult(data);
            }

            void handleResult(BaseVO vo){
                if(vo.isSuccess()) {
                    showDialogMessage("提示", vo.getMsg(), new Runnable(){
                        @Override
                        public void run() {
                            loadDetail();
                            BusProvider2.getBus().post(new StatusCode(3));
                        }
                    });

                }else {
                    showToast(vo.getMsg());
                }
            }
        });

    }
    //回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 adds the picked product, 2 replaces the vehicle, and 1003 applies a brand to the
        // item panel.
        switch(requestCode){
            case 1:
                if(resultCode==RESULT_OK){
                    // The product comes back serialized under the product extra and is appended as
                    // a new row.
                    SelectQuoteProductVO.DataBean bean = (SelectQuoteProductVO.DataBean)data.getSerializableExtra("product");
                    itemsAdapter.addItem(toQuoteItem(bean));
                }
                break;
            case 2:
                //询价车型
                if (resultCode == 0 && data != null) {
                    // Only result code 0 with data is handled. Missing extras read as 0, so a
                    // result without both make and model is ignored.
                    int vehicleMakeId = data.getIntExtra("makeId", 0);
                    int modelId = data.getIntExtra("modelId", 0);
                    int vehicleSubmodelId = data.getIntExtra("vehicleId", 0);
                    if(vehicleMakeId!=0&&modelId!=0) {
                        this.vehicleMakeId = vehicleMakeId;
                        this.vehicleModelId = modelId;
                        this.vehicleSubmodelId = vehicleSubmodelId;
                        makeName = data.getStringExtra("makeName");
                        modelName = data.getStringExtra("modelName");
                        vehicleName = data.getStringExtra("subModelName");
                        String vehicleTitle = data.getStringExtra("title");
                        // Without a title the label keeps its old text even though the ids and
                        // names have changed.
                        if (!TextUtils.isEmpty(vehicleTitle)) {
                            tvVehicleName.setText(vehicleTitle);
                        }
                    }
                }
                break;
            case 1003:
                if (data != null) {
                    // A brand id of -1 means the extra was missing, and then nothing is applied.
                    int productBrandId = data.getIntExtra("brandId", -1);
                    String productBrand = data.getStringExtra("brandName");
                    if (productBrandId != -1) {
                        String qualityText = data.getStringExtra("qualityText");
                        String quality = data.getStringExtra("quality");
                        itemsAdapter.applyBrand(productBrandId, productBrand, qualityText, quality);
                    }
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baojiadan_detail);
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy.
        BusProvider2.getBus().register(this);
        setTitle("报价单详情");
        // 0 when the launching intent has no quotationId extra.
        quotationId = getIntent().getLongExtra("quotationId", 0);
        initViews();
        // Starts the chain loadQualities, then loadDetail, then bindDetail; anything that needs
        // quotation works only after it finishes.
        loadQualities();
    }
    @Override
    protected void  onDestroy(){
        super.onDestroy();
        BusProvider2.getBus().unregister(this);
    }
}
