/*
 * Fills the detail screen's eighteen fields from its layout: the four title-bar views, thirteen
 * text labels for the record's amounts, client, order, payment and dates, and the root layout.
 * Every lookup is required, so a layout missing any id makes bind throw before the activity can
 * use it. No view gets a click listener, which makes the screen display-only. unbind nulls the
 * same eighteen fields.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * Unlike the other finance binders, this one needs no DebouncingOnClickListener import, since
 * nothing here is clickable.
 */
public class RechageDetailActivity$$ViewBinder<T extends RechageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string passed to findRequiredView is used only in the exception text when
    // the id is missing.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    // tvUnexpirePrice and tvSendPrice both receive the record amount in the activity, one with a
    // sign and one without, so both must be text views in the layout.
    view = finder.findRequiredView(source, R.id.tv_unexpire_price, "field 'tvUnexpirePrice'");
    target.tvUnexpirePrice = finder.castView(view, R.id.tv_unexpire_price, "field 'tvUnexpirePrice'");
    view = finder.findRequiredView(source, R.id.tv_custom_name, "field 'tvCustomName'");
    target.tvCustomName = finder.castView(view, R.id.tv_custom_name, "field 'tvCustomName'");
    view = finder.findRequiredView(source, R.id.tv_custom_type, "field 'tvCustomType'");
    target.tvCustomType = finder.castView(view, R.id.tv_custom_type, "field 'tvCustomType'");
    view = finder.findRequiredView(source, R.id.tv_kemu_name, "field 'tvKemuName'");
    target.tvKemuName = finder.castView(view, R.id.tv_kemu_name, "field 'tvKemuName'");
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_order_created_time, "field 'tvOrderCreatedTime'");
    target.tvOrderCreatedTime = finder.castView(view, R.id.tv_order_created_time, "field 'tvOrderCreatedTime'");
    view = finder.findRequiredView(source, R.id.tv_order_jilu_time, "field 'tvOrderJiluTime'");
    target.tvOrderJiluTime = finder.castView(view, R.id.tv_order_jilu_time, "field 'tvOrderJiluTime'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'");
    target.tvOrderCoupon = finder.castView(view, R.id.tv_order_coupon, "field 'tvOrderCoupon'");
    view = finder.findRequiredView(source, R.id.tv_order_online_discount, "field 'tvOrderOnlineDiscount'");
    target.tvOrderOnlineDiscount = finder.castView(view, R.id.tv_order_online_discount, "field 'tvOrderOnlineDiscount'");
    view = finder.findRequiredView(source, R.id.tv_order_online_poundage, "field 'tvOrderOnlinePoundage'");
    target.tvOrderOnlinePoundage = finder.castView(view, R.id.tv_order_online_poundage, "field 'tvOrderOnlinePoundage'");
    view = finder.findRequiredView(source, R.id.tv_send_price, "field 'tvSendPrice'");
    target.tvSendPrice = finder.castView(view, R.id.tv_send_price, "field 'tvSendPrice'");
    // The root view is cast to the activity field's LinearLayout type, so the layout's root with
    // this id must be a LinearLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.activity_unexpire_detail, "field 'activityUnexpireDetail'");
    target.activityUnexpireDetail = finder.castView(view, R.id.activity_unexpire_detail, "field 'activityUnexpireDetail'");
  }

  /**
   * Clears all eighteen fields in the same order they were bound, so the activity holds no view
   * references afterwards, and any later setText on them would fail with a null pointer.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.ivTitleSub = null;
    target.layoutTitle = null;
    target.tvUnexpirePrice = null;
    target.tvCustomName = null;
    target.tvCustomType = null;
    target.tvKemuName = null;
    target.tvOrderSn = null;
    target.tvPayType = null;
    target.tvOrderCreatedTime = null;
    target.tvOrderJiluTime = null;
    target.tvOrderPrice = null;
    target.tvOrderCoupon = null;
    target.tvOrderOnlineDiscount = null;
    target.tvOrderOnlinePoundage = null;
    target.tvSendPrice = null;
    target.activityUnexpireDetail = null;
  }
}
