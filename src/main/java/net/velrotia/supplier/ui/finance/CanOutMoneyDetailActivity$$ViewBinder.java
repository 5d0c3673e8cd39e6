/*
 * Attaches CanOutMoneyDetailActivity's twenty-three annotated view fields to their views and
 * releases them again. bind finds each id in the source, casts the view to the field's declared
 * type and stores it, reusing one local view for every lookup. unbind nulls the same twenty-three
 * fields, so the activity holds no views afterwards. Every lookup is required, so the layout must
 * carry all of these ids.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * Generic over the target type, so the same binder also serves subclasses of the activity.
 */
public class CanOutMoneyDetailActivity$$ViewBinder<T extends net.velrotia.supplier.ui.finance.CanOutMoneyDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order and stop at the first failure. findRequiredView fails with the
   * description string, for example "field 'tvTixianDate'", when an id is missing, which leaves
   * the fields before it set and those after it untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    // castView converts the found view to the type of the target field. A layout view of a
    // different type makes the cast fail, again reported with the description.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The title icon is bound here as required, so this screen's layout must provide iv_title_sub.
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_unexpire_price, "field 'tvUnexpirePrice'");
    target.tvUnexpirePrice = finder.castView(view, R.id.tv_unexpire_price, "field 'tvUnexpirePrice'");
    view = finder.findRequiredView(source, R.id.tv_custom_name, "field 'tvCustomName'");
    target.tvCustomName = finder.castView(view, R.id.tv_custom_name, "field 'tvCustomName'");
    // Only the view is bound here; the activity chooses the text it shows from the record's client
    // type.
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
    // The order money fields below are bound as plain TextViews, and the activity fills them with
    // the record's amounts as text.
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'");
    target.tvOrderCoupon = finder.castView(view, R.id.tv_order_coupon, "field 'tvOrderCoupon'");
    view = finder.findRequiredView(source, R.id.tv_order_online_discount, "field 'tvOrderOnlineDiscount'");
    target.tvOrderOnlineDiscount = finder.castView(view, R.id.tv_order_online_discount, "field 'tvOrderOnlineDiscount'");
    view = finder.findRequiredView(source, R.id.tv_order_online_poundage, "field 'tvOrderOnlinePoundage'");
    target.tvOrderOnlinePoundage = finder.castView(view, R.id.tv_order_online_poundage, "field 'tvOrderOnlinePoundage'");
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view = finder.findRequiredView(source, R.id.tv_commission_province, "field 'tvCommissionProvince'");
    target.tvCommissionProvince = finder.castView(view, R.id.tv_commission_province, "field 'tvCommissionProvince'");
    view = finder.findRequiredView(source, R.id.tv_give_custom, "field 'tvGiveCustom'");
    target.tvGiveCustom = finder.castView(view, R.id.tv_give_custom, "field 'tvGiveCustom'");
    view = finder.findRequiredView(source, R.id.tv_account_total, "field 'tvAccountTotal'");
    target.tvAccountTotal = finder.castView(view, R.id.tv_account_total, "field 'tvAccountTotal'");
    view = finder.findRequiredView(source, R.id.activity_unexpire_detail, "field 'activityUnexpireDetail'");
    target.activityUnexpireDetail = finder.castView(view, R.id.activity_unexpire_detail, "field 'activityUnexpireDetail'");
    // The withdrawal status and date views come last, so a missing id anywhere earlier leaves
    // these two unset.
    view = finder.findRequiredView(source, R.id.tv_tixian_status, "field 'tvTixianStatus'");
    target.tvTixianStatus = finder.castView(view, R.id.tv_tixian_status, "field 'tvTixianStatus'");
    view = finder.findRequiredView(source, R.id.tv_tixian_date, "field 'tvTixianDate'");
    target.tvTixianDate = finder.castView(view, R.id.tv_tixian_date, "field 'tvTixianDate'");
  }

  /**
   * Clears fields in the same order that bind set them; any code in the activity that touches
   * these views after this call sees null.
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
    target.tvCommission = null;
    target.tvCommissionProvince = null;
    target.tvGiveCustom = null;
    target.tvAccountTotal = null;
    target.activityUnexpireDetail = null;
    target.tvTixianStatus = null;
    target.tvTixianDate = null;
  }
}
