/*
 * Copies each view that the item layout marks with an id into the matching field of an
 * OrderRejectListAdapter row holder, and clears those fields again on unbind. bind looks up every
 * id with findRequiredView, so a layout that lacks any of the fifteen ids fails at bind time
 * instead of leaving a null field. unbind sets the same fifteen fields to null in the same order.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * The type bound allows any MyViewHolder, and the assignments reach the holder's package-private
 * fields, which the language only permits from the same package.
 */
public class OrderRejectListAdapter$MyViewHolder$$ViewBinder<T extends OrderRejectListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view, passed in by ButterKnife.bind(this, v) in the holder
   * constructor. castView casts each found view to the field's declared type, and the quoted field
   * name describes the field in the error raised when an id is missing or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvGarageName = finder.castView((View) finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'"), R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageUserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_garage_user_name, "field 'tvGarageUserName'"), R.id.tv_garage_user_name, "field 'tvGarageUserName'");
    target.llGarageInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_garage_info, "field 'llGarageInfo'"), R.id.ll_garage_info, "field 'llGarageInfo'");
    target.tvOrderSn = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'"), R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'"), R.id.tv_order_date, "field 'tvOrderDate'");
    target.llOrderInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_order_info, "field 'llOrderInfo'"), R.id.ll_order_info, "field 'llOrderInfo'");
    target.tvVehicleName = finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_name, "field 'tvVehicleName'"), R.id.tv_vehicle_name, "field 'tvVehicleName'");
    target.llVehicleInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_vehicle_info, "field 'llVehicleInfo'"), R.id.ll_vehicle_info, "field 'llVehicleInfo'");
    // viewLine is declared as a plain View, so the found view is assigned with a direct cast and
    // does not go through castView.
    target.viewLine = (android.view.View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvPaytype = finder.castView((View) finder.findRequiredView(source, R.id.tv_paytype, "field 'tvPaytype'"), R.id.tv_paytype, "field 'tvPaytype'");
    target.tvOrderNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'"), R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvPayPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_price, "field 'tvPayPrice'"), R.id.tv_pay_price, "field 'tvPayPrice'");
    target.llPayInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_pay_info, "field 'llPayInfo'"), R.id.ll_pay_info, "field 'llPayInfo'");
    target.rlRootView = finder.castView((View) finder.findRequiredView(source, R.id.rl_root_view, "field 'rlRootView'"), R.id.rl_root_view, "field 'rlRootView'");
    target.ivStatus = finder.castView((View) finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'");
  }

  /**
   * Only the holder's references are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvGarageName = null;
    target.tvGarageUserName = null;
    target.llGarageInfo = null;
    target.tvOrderSn = null;
    target.tvOrderDate = null;
    target.llOrderInfo = null;
    target.tvVehicleName = null;
    target.llVehicleInfo = null;
    target.viewLine = null;
    target.tvPaytype = null;
    target.tvOrderNum = null;
    target.tvPayPrice = null;
    target.llPayInfo = null;
    target.rlRootView = null;
    target.ivStatus = null;
  }
}
