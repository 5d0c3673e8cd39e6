/*
 * Wires the quote-creation screen's views into the activity: bind looks up each of sixteen views
 * by resource id in source, casts it to the field's type and stores it on target. Six of those
 * views also get a click listener that forwards to target.onClick, which tells them apart by view
 * id. unbind clears the same sixteen fields, and bind must run after the layout is in place
 * because every lookup is required.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class CreateBaojiadanActivity$$ViewBinder<T extends CreateBaojiadanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the id is absent from source, findRequiredView fails and the
   * quoted description string names the field, and the method where there is one, in the error. A
   * layout that drops one of these ids therefore breaks binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds the current view between lookup, cast and listener setup; it is reassigned
    // for every id, so each listener must be attached before the next findRequiredView call.
    View view;
    view = finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageName = finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
    view = finder.findRequiredView(source, R.id.tv_username_and_phone, "field 'tvUsernameAndPhone'");
    target.tvUsernameAndPhone = finder.castView(view, R.id.tv_username_and_phone, "field 'tvUsernameAndPhone'");
    view = finder.findRequiredView(source, R.id.layout_select_customer, "field 'layoutSelectCustomer' and method 'onClick'");
    target.layoutSelectCustomer = finder.castView(view, R.id.layout_select_customer, "field 'layoutSelectCustomer'");
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap on this row reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_vehicle, "field 'tvSelectVehicle' and method 'onClick'");
    target.tvSelectVehicle = finder.castView(view, R.id.tv_select_vehicle, "field 'tvSelectVehicle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // itemsContainer gets no listener; the activity hands it to its item panel as the parent for
    // the quote rows.
    view = finder.findRequiredView(source, R.id.items_container, "field 'itemsContainer'");
    target.itemsContainer = finder.castView(view, R.id.items_container, "field 'itemsContainer'");
    view = finder.findRequiredView(source, R.id.btn_add_item, "field 'btnAddItem' and method 'onClick'");
    target.btnAddItem = finder.castView(view, R.id.btn_add_item, "field 'btnAddItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_quote_note, "field 'etQuoteNote'");
    target.etQuoteNote = finder.castView(view, R.id.et_quote_note, "field 'etQuoteNote'");
    view = finder.findRequiredView(source, R.id.label_heji, "field 'labelHeji'");
    target.labelHeji = finder.castView(view, R.id.label_heji, "field 'labelHeji'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.tv_total_items_count, "field 'tvTotalItemsCount'");
    target.tvTotalItemsCount = finder.castView(view, R.id.tv_total_items_count, "field 'tvTotalItemsCount'");
    // Save and send share the same debounced forwarding, so two taps landing together do not both
    // reach onClick and start two submissions.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_quick_add_product, "field 'btnQuickAddProduct' and method 'onClick'");
    target.btnQuickAddProduct = finder.castView(view, R.id.btn_quick_add_product, "field 'btnQuickAddProduct'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_quote_valid_days, "field 'etQuoteValidDays'");
    target.etQuoteValidDays = finder.castView(view, R.id.et_quote_valid_days, "field 'etQuoteValidDays'");
    view = finder.findRequiredView(source, R.id.tv_order_vin, "field 'tvOrderVin'");
    target.tvOrderVin = finder.castView(view, R.id.tv_order_vin, "field 'tvOrderVin'");
    view = finder.findRequiredView(source, R.id.tv_order_plate, "field 'tvOrderPlate'");
    target.tvOrderPlate = finder.castView(view, R.id.tv_order_plate, "field 'tvOrderPlate'");
  }

  /**
   * Clears every field set in bind, in the same order, so the activity keeps no reference to these
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvGarageName = null;
    target.tvUsernameAndPhone = null;
    target.layoutSelectCustomer = null;
    target.tvSelectVehicle = null;
    target.itemsContainer = null;
    target.btnAddItem = null;
    target.etQuoteNote = null;
    target.labelHeji = null;
    target.tvTotalAmount = null;
    target.tvTotalItemsCount = null;
    target.btnSave = null;
    target.btnSend = null;
    target.btnQuickAddProduct = null;
    target.etQuoteValidDays = null;
    target.tvOrderVin = null;
    target.tvOrderPlate = null;
  }
}
