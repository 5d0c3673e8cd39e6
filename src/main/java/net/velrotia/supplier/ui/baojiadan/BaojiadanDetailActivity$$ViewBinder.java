/*
 * Wires the quotation detail screen's layout to BaojiadanDetailActivity. bind looks up each
 * required view in the given source by resource id, casts it to the type of the matching activity
 * field and stores it there. For seven of the views it also installs a click listener that
 * forwards to the activity's single onClick(View), which tells the views apart by id. unbind
 * clears the field references again. bind must run after the layout is set, because every lookup
 * is required and fails when its id is absent from the inflated hierarchy.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.view.View;

import net.velrotia.supplier.R;

/**
 * The type parameter lets this binder fill fields on BaojiadanDetailActivity or any subclass of
 * it. It writes the fields directly, so each bound field must be visible from this package and
 * cannot be private.
 */
public class BaojiadanDetailActivity$$ViewBinder<T extends net.velrotia.supplier.ui.baojiadan.BaojiadanDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order. If an id is missing or a view has an unexpected class,
     * the Finder throws and the fields after it stay unset. A layout change to any of these ids
     * therefore fails the whole screen at bind time rather than later, when a field is used.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener below attaches to the view found
        // just before it.
        View view;
        // The quoted text names the field only for the error message raised when the id cannot be
        // found in the source.
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        // castView takes its target type from the field being assigned, so each view is cast to
        // the class its activity field is declared with.
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view = finder.findRequiredView(source, R.id.garage_info_layout, "field 'garageLayout'");
        target.garageLayout = finder.castView(view, R.id.garage_info_layout, "field 'garageLayout'");
        view = finder.findRequiredView(source, R.id.items_container, "field 'itemsContainer'");
        target.itemsContainer = finder.castView(view, R.id.items_container, "field 'itemsContainer'");
        view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
        target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
        view = finder.findRequiredView(source, R.id.tv_total_items_count, "field 'tvTotalItemsCount'");
        target.tvTotalItemsCount = finder.castView(view, R.id.tv_total_items_count, "field 'tvTotalItemsCount'");
        // The description names both a field and a method because this view is used twice: it is
        // stored in btnEdit and its clicks go to onClick.
        view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
        target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
        // The debouncing wrapper ignores further clicks until the main thread has processed the
        // one already accepted. A fast double tap on edit therefore does not switch edit mode on
        // and straight back off.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // Every click listener in this method calls the same onClick, passing the
                        // clicked view so the activity can switch on its id.
                        target.onClick(p0);
                    }
                }
        );
        // Save and send both end in a quotation submit, and the debounce keeps one quick double
        // tap from firing two edit requests.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // Send shares onClick with save. The activity decides from the view id whether the quote
        // is also sent to the customer.
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
        // The vehicle name text also works as a button, but the activity only acts on it while
        // edit mode is on.
        view = finder.findRequiredView(source, R.id.tv_vehicle_name, "field 'tvVehicleName' and method 'onClick'");
        target.tvVehicleName = finder.castView(view, R.id.tv_vehicle_name, "field 'tvVehicleName'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_quote_note, "field 'tvQuoteNote'");
        target.tvQuoteNote = finder.castView(view, R.id.tv_quote_note, "field 'tvQuoteNote'");
        view = finder.findRequiredView(source, R.id.tv_quote_from, "field 'tvQuoteFrom'");
        target.tvQuoteFrom = finder.castView(view, R.id.tv_quote_from, "field 'tvQuoteFrom'");
        view = finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'");
        target.tvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'tvCreateDate'");
        view = finder.findRequiredView(source, R.id.tv_quote_date, "field 'tvQuoteDate'");
        target.tvQuoteDate = finder.castView(view, R.id.tv_quote_date, "field 'tvQuoteDate'");
        view = finder.findRequiredView(source, R.id.tv_quote_user, "field 'tvQuoteUser'");
        target.tvQuoteUser = finder.castView(view, R.id.tv_quote_user, "field 'tvQuoteUser'");
        view = finder.findRequiredView(source, R.id.tv_inquire_order, "field 'tvInquireOrder'");
        target.tvInquireOrder = finder.castView(view, R.id.tv_inquire_order, "field 'tvInquireOrder'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
        target.layoutLoading = finder.castView(view, R.id.layout_loading, "field 'layoutLoading'");
        // The add-product button is only visible in edit mode, but its listener stays attached in
        // every mode.
        view = finder.findRequiredView(source, R.id.btn_add_product, "field 'btnAddProduct' and method 'onClick'");
        target.btnAddProduct = finder.castView(view, R.id.btn_add_product, "field 'btnAddProduct'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_sale_order, "field 'tvSaleOrder'");
        target.tvSaleOrder = finder.castView(view, R.id.tv_sale_order, "field 'tvSaleOrder'");
        // Starts the order-on-behalf-of-garage flow in the activity.
        view = finder.findRequiredView(source, R.id.btn_replace_order, "field 'btnReplaceOrder' and method 'onClick'");
        target.btnReplaceOrder = finder.castView(view, R.id.btn_replace_order, "field 'btnReplaceOrder'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.iv_select_vehicle, "field 'ivVehicleArraw'");
        target.ivVehicleArraw = finder.castView(view, R.id.iv_select_vehicle, "field 'ivVehicleArraw'");
        // The whole row holding the sale order number is clickable, not just its text.
        view = finder.findRequiredView(source, R.id.layout_order, "field 'layoutOrder' and method 'onClick'");
        target.layoutOrder = finder.castView(view, R.id.layout_order, "field 'layoutOrder'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.item_hour, "field 'itemHour'");
        target.itemHour = finder.castView(view, R.id.item_hour, "field 'itemHour'");
        view = finder.findRequiredView(source, R.id.item_minute, "field 'itemMinute'");
        target.itemMinute = finder.castView(view, R.id.item_minute, "field 'itemMinute'");
        view = finder.findRequiredView(source, R.id.layout_end_time, "field 'layoutEndTime'");
        target.layoutEndTime = finder.castView(view, R.id.layout_end_time, "field 'layoutEndTime'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_vin, "field 'tvVehicleVin'");
        target.tvVehicleVin = finder.castView(view, R.id.tv_vehicle_vin, "field 'tvVehicleVin'");
        view = finder.findRequiredView(source, R.id.tv_vehicle_plate, "field 'tvVehiclePlate'");
        target.tvVehiclePlate = finder.castView(view, R.id.tv_vehicle_plate, "field 'tvVehiclePlate'");
        // etQuoteValidDays is declared far down in the activity but is bound here like the rest,
        // as the last required view.
        view = finder.findRequiredView(source, R.id.et_quote_valid_days, "field 'etQuoteValidDays'");
        target.etQuoteValidDays = finder.castView(view, R.id.et_quote_valid_days, "field 'etQuoteValidDays'");
    }

    /**
     * Drops the view references so the activity no longer holds the views. The click listeners
     * installed by bind are not removed and stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.rightBtn = null;
        target.garageLayout = null;
        target.itemsContainer = null;
        target.tvTotalAmount = null;
        target.tvTotalItemsCount = null;
        target.btnEdit = null;
        target.btnSave = null;
        target.btnSend = null;
        target.tvOrderNumber = null;
        target.tvOrderStatus = null;
        target.tvVehicleName = null;
        target.tvQuoteNote = null;
        target.tvQuoteFrom = null;
        target.tvCreateDate = null;
        target.tvQuoteDate = null;
        target.tvQuoteUser = null;
        target.tvInquireOrder = null;
        target.scrollView = null;
        target.layoutLoading = null;
        target.btnAddProduct = null;
        target.tvSaleOrder = null;
        target.btnReplaceOrder = null;
        target.ivVehicleArraw = null;
        target.layoutOrder = null;
        target.swipeRefreshLayout = null;
        target.itemHour = null;
        target.itemMinute = null;
        target.layoutEndTime = null;
        target.tvVehicleVin = null;
        target.tvVehiclePlate = null;
        target.etQuoteValidDays = null;
    }
}
