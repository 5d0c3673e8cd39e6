/*
 * Shows one shop sale order and lets the supplier change item prices and quantities before sending
 * them back. onCreate binds the views, reads the order id from the intent, wires the buttons and
 * starts the load. The loaded detail fills the header fields and rebuilds one row holder per item.
 * Each holder keeps an editable copy of its item, and any edit recomputes the totals from all
 * holders. Submitting posts those copies as JSON and then reloads the order, which redraws every
 * row and leaves edit mode.
 */
package net.velrotia.supplier.ui.saleorder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.velrotia.http.vo.BaseVO;
import net.velrotia.supplier.R;
import net.velrotia.supplier.application.LoadingRestCallback;
import net.velrotia.supplier.application.SupplierApplication;
import net.velrotia.supplier.model.VO.SaleOrderItem;
import net.velrotia.supplier.model.VO.ShopSaleOrderDetailVO;
import net.velrotia.supplier.ui.BaseActivity;
import net.velrotia.supplier.ui.common.GarageContactView;
import net.velrotia.supplier.ui.common.ProductDetailPopup;
import net.velrotia.supplier.util.PreferenceUtil;
import net.velrotia.supplier.util.RequestUtil;

public class SaleOrderDetailActivity extends BaseActivity{
    @Bind(R.id.right_btn)
    TextView rightBtn;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_deal_type)
    TextView tvDealType;
    @Bind(R.id.garage_info_layout)
    LinearLayout garageInfoLayout;
    @Bind(R.id.inquireContainer)
    LinearLayout ordersContainer;
    @Bind(R.id.tv_order_created_time)
    TextView tvOrderCreatedTime;
    @Bind(R.id.tv_order_completed_tiem)
    TextView tvOrderCompletedTiem;
    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @Bind(R.id.tv_total_items_count)
    TextView tvTotalItemsCount;
    @Bind(R.id.btn_submit)
    TextView btnSubmit;
    @Bind(R.id.btn_modify_price)
    TextView btnModifyPrice;
    @Bind(R.id.tv_wuliu_shixiao)
    TextView tvWuliuShixiao;

    /**
     * Created in setupListeners. showOrderDetail calls bindData on it, so setup has to run before
     * any load response arrives.
     */
    GarageContactView garageInfoPanel;

    /**
     * Zero when the intent carried no orderId extra.
     */
    long orderId;

    /**
     * Item beans from the last load. Row i in itemHolders is built from orderItems.get(i).
     */
    List<ShopSaleOrderDetailVO.DataBean.OrderItemListBean> orderItems = new ArrayList<>();
    /**
     * Holders for the rows currently in ordersContainer, in the same order. Totals and submitted
     * prices are read from these holders, not from orderItems.
     */
    List<ViewHolder> itemHolders = new ArrayList<>();


    /**
     * Inflates one row, builds its holder for the item at index and records the holder. Callers
     * must add the views in index order to keep itemHolders aligned with the container.
     */
    private View createItemView(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_sale_order_detail_item, null);
        ViewHolder holder = new ViewHolder(view, orderItems.get(index));
        itemHolders.add(holder);
        return view;
    }

    private void setupListeners() {
        // Built here so the panel exists before the response from loadOrderDetail reaches
        // showOrderDetail.
        garageInfoPanel = new GarageContactView(this, garageInfoLayout);
        btnModifyPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching each row to edit mode refills its inputs from the loaded bean. The
                // text watchers then copy those values into editedItem and recompute the totals.
                for (int i = 0; i < itemHolders.size(); i++) {
                    itemHolders.get(i).setEditMode(true);
                }
                // The modify button is swapped for submit, and only a reload brings modify back.
                btnModifyPrice.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.VISIBLE);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPriceChanges();
            }
        });
    }


    private void showOrderDetail(ShopSaleOrderDetailVO.DataBean saleDetailVO) {
        // The marker text is appended only when the order is a valet order.
        tvOrderNumber.setText(saleDetailVO.getOrderSn() + (saleDetailVO.isValetOrder() ? "[代客下单]" : ""));
        tvOrderStatus.setText(saleDetailVO.getOrderStatus());
        // The suffix is appended only when isCollectMoney is false.
        tvDealType.setText(saleDetailVO.getPaymentMethodName() + (saleDetailVO.isCollectMoney() ? "" : "[非代收货款]"));
        tvWuliuShixiao.setText(saleDetailVO.getLogisticsLevelName());
        // The 0 and true arguments are the same fixed values for every order.
        garageInfoPanel.bindData(saleDetailVO.getGarageId(),
                saleDetailVO.getGarageName(),
                0,
                saleDetailVO.getConsignee(),
                saleDetailVO.getMobileNo(),
                saleDetailVO.getHornImBizUsername(),
                true);
        // Both conversions format the same argument: a year-month-day date followed by a 24-hour
        // hour and minute. The value must be a type the %t conversions accept, such as a Date,
        // Calendar or long.
        tvOrderCreatedTime.setText(String.format("%1$tF %1$tR", saleDetailVO.getOrderDate()));
        // Two decimals with the default locale's grouping, so 1234.5 becomes ¥1,234.50 under a
        // comma-grouping locale.
        tvTotalAmount.setText(String.format("¥%,.2f", saleDetailVO.getTotalAmount()));
        // These header counts come from the server. updateTotals recomputes them from the rows
        // after any edit.
        tvTotalItemsCount.setText(String.format("共%d项%d个配件", saleDetailVO.getOrderItemNum(), saleDetailVO.getTotalQuantity()));
        // The list is replaced rather than appended to, so a reload does not double the rows.
        orderItems.clear();
        orderItems.addAll(saleDetailVO.getOrderItemList());
        renderItems();
        // Edit mode is offered only when the order is marked bargainable. Submit stays hidden
        // until modify is tapped.
        btnModifyPrice.setVisibility(saleDetailVO.isBarginable() ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(View.GONE);
    }

    private void loadOrderDetail() {
        // The user id and the order id are passed to buildUrl as name and value pairs.
        String url = RequestUtil.buildUrl("https://www.supplier-portal.example/api/suppliers/orders/shopOrderInfo.jhtml",
                "supplierUserId", PreferenceUtil.getInstance().getUserId(), "orderId", orderId);
        request(url, null, 1, ShopSaleOrderDetailVO.class, new LoadingRestCallback() {
            @Override
            public void onSuccess(Object response) {
                ShopSaleOrderDetailVO saleDetailVO = (ShopSaleOrderDetailVO) response;
                // A response without success shows its message and leaves the screen as it was.
                if (saleDetailVO.isSuccess()) {
                    showOrderDetail(saleDetailVO.getData());
                } else {
                    showToast(saleDetailVO.getMsg());
                }
            }
        });
    }

    private void renderItems() {
        // Both the views and the holders are cleared, so holders from a previous load are neither
        // counted by updateTotals nor sent on submit.
        ordersContainer.removeAllViews();
        itemHolders.clear();
        for (int i = 0; i < orderItems.size(); i++) {
            ordersContainer.addView(createItemView(i));
        }

    }

    private void updateTotals() {
        // Works from editedItem, so edits that have not been submitted are counted. Example: rows
        // at 12.5 x 2 and 3 x 4 give an amount of 25 + 12 = 37, shown as ¥37.00, with a row count
        // of 2 and a part count of 6.
        int totalCount = 0;
        double totalAmount = 0;
        for (int i = 0; i < itemHolders.size(); i++) {
            SaleOrderItem inquireItem = itemHolders.get(i).editedItem;
            totalAmount += inquireItem.spPrice * inquireItem.quantity;
            totalCount += inquireItem.quantity;
        }
        tvTotalAmount.setText(String.format("¥%,.2f", totalAmount));
        tvTotalItemsCount.setText(String.format("共%d项%d个配件", itemHolders.size(), totalCount));
    }

    private void submitPriceChanges() {
        Map<String, Object> params = new HashMap<>();
        params.put("supplierId", SupplierApplication.getInstance().getSupplierId());
        params.put("supplierUserId", PreferenceUtil.getInstance().getUserId());
        params.put("orderId", orderId);
        // This local list shadows the field. It holds the editedItem of every holder, including
        // rows the user never changed.
        List<SaleOrderItem> orderItems = new ArrayList<>();
        for (int i = 0; i < itemHolders.size(); i++) {
            orderItems.add(itemHolders.get(i).editedItem);
        }
        // Gson writes the whole list, with fields such as orderItemId, quantity and spPrice, as
        // one JSON array string under the json parameter.
        params.put("json", new Gson().toJson(orderItems));
        request("https://www.supplier-portal.example/api/suppliers/orders/bargain.jhtml", params, 2, BaseVO.class, new LoadingRestCallback() {
            @Override
            public void onSuccess(Object response) {
                BaseVO result = (BaseVO) response;
                if (result.isSuccess()) {
                    // reload the order once the user confirms the result dialog
                    showDialogMessage("提示", result.getMsg(), new Runnable() {
                        @Override
                        public void run() {
                            loadOrderDetail();
                        }
                    });
                } else {
                    // On failure the rows stay in edit mode with the user's values, so the user
                    // can submit again.
                    showToast(result.getMsg());
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order_detail);
        ButterKnife.bind(this);
        setTitle("商铺订单详情");
        ProductDetailPopup.show(this, rightBtn);
        // A missing extra defaults to 0. The toast below warns the user, but setup and loading
        // still run with that id.
        orderId = getIntent().getLongExtra("orderId", 0L);
        if (orderId == 0) {
            showToast("订单id获取失败");
        }
        setupListeners();
        loadOrderDetail();
    }

    /**
     * An inner class, so its listeners can call the activity's updateTotals, which reads every
     * holder. orderItemBean is the item as loaded and is only read; editedItem is the copy that
     * edits change and submit sends.
     */
    class ViewHolder {
        ShopSaleOrderDetailVO.DataBean.OrderItemListBean orderItemBean;

        ViewHolder(View itemView, ShopSaleOrderDetailVO.DataBean.OrderItemListBean orderItem) {
            // Views are bound and the bean is stored before bindItem runs, because bindItem reads
            // both.
            ButterKnife.bind(this, itemView);
            this.orderItemBean = orderItem;
            bindItem();
        }

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.edit_price)
        EditText editPrice;
        @Bind(R.id.layout_edit)
        LinearLayout layoutEdit;
        @Bind(R.id.tv_product_sn)
        TextView tvProductSn;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.layout_edit_count)
        ViewGroup layoutEditCount;
        @Bind(R.id.btn_count_sub)
        TextView btnCountSub;
        @Bind(R.id.btn_count_add)
        TextView btnCountAdd;
        @Bind(R.id.et_number)
        EditText etNumber;
        /**
         * Starts empty and is filled from the bean in bindItem.
         */
        SaleOrderItem editedItem = new SaleOrderItem();

        void bindItem() {
            editedItem.orderItemId = orderItemBean.getOrderItemId();
            editedItem.quantity = orderItemBean.getQuantity();
            editedItem.spPrice = orderItemBean.getPrice();
            // Rows start read-only. The read-only branch only changes visibility and sets no text.
            setEditMode(false);
            tvName.setText(orderItemBean.getOrderItemName());
            tvProductSn.setText(orderItemBean.getPrdSn());
            tvPrice.setText(String.format("¥%,.2f", orderItemBean.getPrice()));
            // %s prints the quantity in its string form after an x, for example x3.
            tvNumber.setText(String.format("x%s", orderItemBean.getQuantity()));
            btnCountAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting etNumber's text also runs the quantity watcher. The watcher stores
                    // the same value and recomputes the totals a second time.
                    editedItem.quantity += 1;
                    etNumber.setText(String.valueOf(editedItem.quantity));
                    // The minus button is enabled only above 1, so going from 2 to 1 disables it.
                    btnCountSub.setEnabled(editedItem.quantity > 1);
                    updateTotals();
                }
            });
            btnCountSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Decrements only from a positive value, so a click never takes the quantity
                    // below 0.
                    if (editedItem.quantity > 0) {
                        editedItem.quantity -= 1;
                        etNumber.setText(String.valueOf(editedItem.quantity));
                        btnCountSub.setEnabled(editedItem.quantity > 1);
                        updateTotals();
                    }
                }
            });
            etNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text is ignored, so clearing the field keeps the last quantity. Text
                    // that does not parse as an int, including numbers beyond int range, is
                    // dropped by the empty catch with the same effect.
                    if (editable.length() > 0) {
                        try {
                            int quantity = Integer.valueOf(editable.toString());
                            editedItem.quantity = quantity;
                            btnCountSub.setEnabled(editedItem.quantity > 1);
                            updateTotals();
                        } catch (NumberFormatException e) {

                        }
                    }
                }
            });
            editPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The price follows the same rule: empty or unparsable text leaves spPrice at
                    // its last value.
                    if (editable.length() > 0) {
                        try {
                            double price = Double.valueOf(editable.toString());
                            editedItem.spPrice = price;
                            updateTotals();
                        } catch (NumberFormatException e) {

                        }
                    }
                }
            });
        }

        /**
         * Edit mode fills both inputs from orderItemBean, and the text watchers then copy those
         * values into editedItem.
         */
        void setEditMode(boolean editMode) {
            if (editMode) {
                layoutEdit.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.GONE);
                layoutEditCount.setVisibility(View.VISIBLE);
                tvNumber.setVisibility(View.GONE);
                editPrice.setText(String.valueOf(orderItemBean.getPrice()));
                etNumber.setText(String.valueOf(orderItemBean.getQuantity()));
            } else {
                // Leaving edit mode changes only visibility. editedItem and the input text are
                // left as they are.
                layoutEdit.setVisibility(View.GONE);
                tvPrice.setVisibility(View.VISIBLE);
                layoutEditCount.setVisibility(View.GONE);
                tvNumber.setVisibility(View.VISIBLE);
            }
        }


    }

}
