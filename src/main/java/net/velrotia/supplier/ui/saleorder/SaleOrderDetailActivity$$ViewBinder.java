/*
 * Fills the order detail screen's view fields from its inflated layout and clears them again. bind
 * looks up each id on the source through the finder, casts the view to the field's declared type
 * and assigns it on the target. unbind sets the same thirteen fields back to null, which drops the
 * target's references to those views.
 */
package net.velrotia.supplier.ui.saleorder;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * Typed on T, so the same binder serves the activity or any subclass, because every field is
 * reached through target.
 */
public class SaleOrderDetailActivity$$ViewBinder<T extends SaleOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id makes findRequiredView fail with the quoted field text,
   * and castView also names the field when the view has the wrong type, so a layout mismatch shows
   * up at bind time instead of as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_deal_type, "field 'tvDealType'");
    target.tvDealType = finder.castView(view, R.id.tv_deal_type, "field 'tvDealType'");
    view = finder.findRequiredView(source, R.id.garage_info_layout, "field 'garageInfoLayout'");
    target.garageInfoLayout = finder.castView(view, R.id.garage_info_layout, "field 'garageInfoLayout'");
    // The field and its id have different names: ordersContainer is filled from the layout's
    // inquireContainer id.
    view = finder.findRequiredView(source, R.id.inquireContainer, "field 'ordersContainer'");
    target.ordersContainer = finder.castView(view, R.id.inquireContainer, "field 'ordersContainer'");
    view = finder.findRequiredView(source, R.id.tv_order_created_time, "field 'tvOrderCreatedTime'");
    target.tvOrderCreatedTime = finder.castView(view, R.id.tv_order_created_time, "field 'tvOrderCreatedTime'");
    view = finder.findRequiredView(source, R.id.tv_order_completed_tiem, "field 'tvOrderCompletedTiem'");
    target.tvOrderCompletedTiem = finder.castView(view, R.id.tv_order_completed_tiem, "field 'tvOrderCompletedTiem'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.tv_total_items_count, "field 'tvTotalItemsCount'");
    target.tvTotalItemsCount = finder.castView(view, R.id.tv_total_items_count, "field 'tvTotalItemsCount'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.btn_modify_price, "field 'btnModifyPrice'");
    target.btnModifyPrice = finder.castView(view, R.id.btn_modify_price, "field 'btnModifyPrice'");
    view = finder.findRequiredView(source, R.id.tv_wuliu_shixiao, "field 'tvWuliuShixiao'");
    target.tvWuliuShixiao = finder.castView(view, R.id.tv_wuliu_shixiao, "field 'tvWuliuShixiao'");
  }

  /**
   * Must cover the same fields as bind. Any field left out here keeps its view reference after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.rightBtn = null;
    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.tvDealType = null;
    target.garageInfoLayout = null;
    target.ordersContainer = null;
    target.tvOrderCreatedTime = null;
    target.tvOrderCompletedTiem = null;
    target.tvTotalAmount = null;
    target.tvTotalItemsCount = null;
    target.btnSubmit = null;
    target.btnModifyPrice = null;
    target.tvWuliuShixiao = null;
  }
}
