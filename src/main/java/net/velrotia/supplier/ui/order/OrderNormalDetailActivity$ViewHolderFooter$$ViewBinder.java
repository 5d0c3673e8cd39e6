/*
 * Binds the ten text views of the order detail footer to the fields of a ViewHolderFooter; those
 * views show the payment type, the price breakdown and the item counts. The source here is the
 * footer view passed in by the holder's constructor, not the activity. bind looks up each id in
 * that view and casts it to the field's declared type, and unbind nulls the same fields in the
 * same order.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderNormalDetailActivity$ViewHolderFooter$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalDetailActivity.ViewHolderFooter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the footer layout must contain all ten ids. If one is missing,
    // bind throws with the quoted field name before the holder can be used, and the activity never
    // reaches the list setup.
    view = finder.findRequiredView(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'");
    target.tvOrderPayType = finder.castView(view, R.id.tv_order_pay_type, "field 'tvOrderPayType'");
    view = finder.findRequiredView(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'");
    target.tvOrderTotalPrice = finder.castView(view, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_promotion_discount, "field 'tvOrderPromotionDiscount'");
    target.tvOrderPromotionDiscount = finder.castView(view, R.id.tv_order_promotion_discount, "field 'tvOrderPromotionDiscount'");
    view = finder.findRequiredView(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'");
    target.tvOrderCoupon = finder.castView(view, R.id.tv_order_coupon, "field 'tvOrderCoupon'");
    view = finder.findRequiredView(source, R.id.tv_order_balance, "field 'tvOrderBalance'");
    target.tvOrderBalance = finder.castView(view, R.id.tv_order_balance, "field 'tvOrderBalance'");
    view = finder.findRequiredView(source, R.id.tv_order_online, "field 'tvOrderOnline'");
    target.tvOrderOnline = finder.castView(view, R.id.tv_order_online, "field 'tvOrderOnline'");
    view = finder.findRequiredView(source, R.id.tv_order_yunfei_show, "field 'tvOrderYunfeiShow'");
    target.tvOrderYunfeiShow = finder.castView(view, R.id.tv_order_yunfei_show, "field 'tvOrderYunfeiShow'");
    view = finder.findRequiredView(source, R.id.tv_order_ac_price, "field 'tvOrderAcPrice'");
    target.tvOrderAcPrice = finder.castView(view, R.id.tv_order_ac_price, "field 'tvOrderAcPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_show_price, "field 'tvOrderShowPrice'");
    target.tvOrderShowPrice = finder.castView(view, R.id.tv_order_show_price, "field 'tvOrderShowPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
  }

  /**
   * unbind has to name exactly the fields that bind sets. A field left out here would keep its
   * view referenced after unbinding, and the views themselves are not touched.
   */
  @Override
  public void unbind(T target) {
    target.tvOrderPayType = null;
    target.tvOrderTotalPrice = null;
    target.tvOrderPromotionDiscount = null;
    target.tvOrderCoupon = null;
    target.tvOrderBalance = null;
    target.tvOrderOnline = null;
    target.tvOrderYunfeiShow = null;
    target.tvOrderAcPrice = null;
    target.tvOrderShowPrice = null;
    target.tvNum = null;
  }
}
