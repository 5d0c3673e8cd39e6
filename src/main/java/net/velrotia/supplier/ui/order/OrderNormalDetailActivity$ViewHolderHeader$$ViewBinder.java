/*
 * Binds the fifteen header views of the order detail screen to a ViewHolderHeader: status image,
 * order number, invoice, date, garage and contact details, delivery address and note. Each view is
 * found by id in the inflated header and cast to its field type, except one plain View, and unbind
 * nulls all fifteen fields. The activity later sets text on several of these fields and attaches
 * the call and chat listeners to two of the image views.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderNormalDetailActivity$ViewHolderHeader$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalDetailActivity.ViewHolderHeader> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the header layout must contain all fifteen ids. A missing one
    // makes bind throw, and the message names the field.
    view = finder.findRequiredView(source, R.id.iv_order_status, "field 'ivOrderStatus'");
    target.ivOrderStatus = finder.castView(view, R.id.iv_order_status, "field 'ivOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_order_fapiao, "field 'tvOrderFapiao'");
    target.tvOrderFapiao = finder.castView(view, R.id.tv_order_fapiao, "field 'tvOrderFapiao'");
    view = finder.findRequiredView(source, R.id.ll_order_sn, "field 'llOrderSn'");
    target.llOrderSn = finder.castView(view, R.id.ll_order_sn, "field 'llOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.ll_order_date, "field 'llOrderDate'");
    target.llOrderDate = finder.castView(view, R.id.ll_order_date, "field 'llOrderDate'");
    view = finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageName = finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
    view = finder.findRequiredView(source, R.id.tv_garage_user_name, "field 'tvGarageUserName'");
    target.tvGarageUserName = finder.castView(view, R.id.tv_garage_user_name, "field 'tvGarageUserName'");
    // No listener is set on the call and chat icons here; the activity attaches them only after
    // order data has loaded.
    view = finder.findRequiredView(source, R.id.iv_garage_call, "field 'ivGarageCall'");
    target.ivGarageCall = finder.castView(view, R.id.iv_garage_call, "field 'ivGarageCall'");
    view = finder.findRequiredView(source, R.id.iv_garage_chat, "field 'ivGarageChat'");
    target.ivGarageChat = finder.castView(view, R.id.iv_garage_chat, "field 'ivGarageChat'");
    view = finder.findRequiredView(source, R.id.ll_garage_info, "field 'llGarageInfo'");
    target.llGarageInfo = finder.castView(view, R.id.ll_garage_info, "field 'llGarageInfo'");
    // viewLine takes the found view directly because its field is declared as a plain View, so no
    // cast is needed.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_order_user, "field 'tvOrderUser'");
    target.tvOrderUser = finder.castView(view, R.id.tv_order_user, "field 'tvOrderUser'");
    view = finder.findRequiredView(source, R.id.tv_order_address, "field 'tvOrderAddress'");
    target.tvOrderAddress = finder.castView(view, R.id.tv_order_address, "field 'tvOrderAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_note, "field 'tvOrderNote'");
    target.tvOrderNote = finder.castView(view, R.id.tv_order_note, "field 'tvOrderNote'");
  }

  /**
   * Keep this list in step with bind: any field set there but not cleared here keeps its view
   * referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivOrderStatus = null;
    target.tvOrderSn = null;
    target.tvOrderFapiao = null;
    target.llOrderSn = null;
    target.tvOrderDate = null;
    target.llOrderDate = null;
    target.tvGarageName = null;
    target.tvGarageUserName = null;
    target.ivGarageCall = null;
    target.ivGarageChat = null;
    target.llGarageInfo = null;
    target.viewLine = null;
    target.tvOrderUser = null;
    target.tvOrderAddress = null;
    target.tvOrderNote = null;
  }
}
