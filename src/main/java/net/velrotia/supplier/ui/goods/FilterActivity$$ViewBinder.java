/*
 * Attaches FilterActivity's sixteen fields to views from its layout: the title, the price radio
 * group and its two buttons, and the layouts for goods, category, brand, supply type and status.
 * It also binds the reset and confirm buttons, the four value labels and the goods-name input.
 * Unbinding clears the same fields in the same order.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class FilterActivity$$ViewBinder<T extends net.velrotia.supplier.ui.goods.FilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any one of these ids makes binding
   * fail with the quoted field name in the message, rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rg_price, "field 'rgPrice'");
    target.rgPrice = finder.castView(view, R.id.rg_price, "field 'rgPrice'");
    view = finder.findRequiredView(source, R.id.rb_bidding, "field 'rbBidding'");
    target.rbBidding = finder.castView(view, R.id.rb_bidding, "field 'rbBidding'");
    view = finder.findRequiredView(source, R.id.rb_offer, "field 'rbOffer'");
    target.rbOffer = finder.castView(view, R.id.rb_offer, "field 'rbOffer'");
    // llGoods is bound like the others, although FilterActivity only toggles its visibility and
    // registers no click on it.
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'llGoods'");
    target.llGoods = finder.castView(view, R.id.ll_goods, "field 'llGoods'");
    view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
    target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.ll_brand, "field 'llBrand'");
    target.llBrand = finder.castView(view, R.id.ll_brand, "field 'llBrand'");
    view = finder.findRequiredView(source, R.id.ll_supply_type, "field 'llSupplyType'");
    target.llSupplyType = finder.castView(view, R.id.ll_supply_type, "field 'llSupplyType'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'llStatus'");
    target.llStatus = finder.castView(view, R.id.ll_status, "field 'llStatus'");
    view = finder.findRequiredView(source, R.id.iv_reset, "field 'ivReset'");
    target.ivReset = finder.castView(view, R.id.iv_reset, "field 'ivReset'");
    // castView returns the view as the field's declared type, which is Button for both the reset
    // and confirm entries, so the layout must use compatible widget classes.
    view = finder.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm'");
    target.ivConfirm = finder.castView(view, R.id.iv_confirm, "field 'ivConfirm'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tv_supply_type, "field 'tvSupplyType'");
    target.tvSupplyType = finder.castView(view, R.id.tv_supply_type, "field 'tvSupplyType'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.et_goods_name, "field 'etGoodsName'");
    target.etGoodsName = finder.castView(view, R.id.et_goods_name, "field 'etGoodsName'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its views; it must bind
   * again before touching them.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rgPrice = null;
    target.rbBidding = null;
    target.rbOffer = null;
    target.llGoods = null;
    target.llCategory = null;
    target.llBrand = null;
    target.llSupplyType = null;
    target.llStatus = null;
    target.ivReset = null;
    target.ivConfirm = null;
    target.tvBrand = null;
    target.tvCategory = null;
    target.tvSupplyType = null;
    target.tvStatus = null;
    target.etGoodsName = null;
  }
}
