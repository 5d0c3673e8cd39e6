/*
 * Connects each @Bind view field of ShopGoodsOfferActivity to its view in the inflated layout, and
 * clears them again on unbind. ButterKnife.bind(this) in the activity reaches this binder with the
 * activity as both target and source, after setContentView, so every id can be found. unbind
 * reverses every assignment made by bind.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class ShopGoodsOfferActivity$$ViewBinder<T extends ShopGoodsOfferActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up with findRequiredView, which fails with an error naming the quoted
   * field if the layout has no such id. castView then converts the view to the field's declared
   * type, and a view of another type fails the same way. Any layout change that drops or retypes
   * one of these seventeen ids therefore breaks the screen at bind time, not later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message when the lookup or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_xx_code, "field 'tvXxCode'");
    target.tvXxCode = finder.castView(view, R.id.tv_xx_code, "field 'tvXxCode'");
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'");
    target.rbYes = finder.castView(view, R.id.rb_yes, "field 'rbYes'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'");
    target.rbNo = finder.castView(view, R.id.rb_no, "field 'rbNo'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.et_product_num, "field 'etProductNum'");
    target.etProductNum = finder.castView(view, R.id.et_product_num, "field 'etProductNum'");
    view = finder.findRequiredView(source, R.id.ll_offer, "field 'llOffer'");
    target.llOffer = finder.castView(view, R.id.ll_offer, "field 'llOffer'");
    view = finder.findRequiredView(source, R.id.et_book_num, "field 'etBookNum'");
    target.etBookNum = finder.castView(view, R.id.et_book_num, "field 'etBookNum'");
    view = finder.findRequiredView(source, R.id.ll_book, "field 'llBook'");
    target.llBook = finder.castView(view, R.id.ll_book, "field 'llBook'");
    view = finder.findRequiredView(source, R.id.et_first_price_xx, "field 'etFirstPriceXx'");
    target.etFirstPriceXx = finder.castView(view, R.id.et_first_price_xx, "field 'etFirstPriceXx'");
    view = finder.findRequiredView(source, R.id.tv_payment_days, "field 'tvPaymentDays'");
    target.tvPaymentDays = finder.castView(view, R.id.tv_payment_days, "field 'tvPaymentDays'");
    view = finder.findRequiredView(source, R.id.et_give_coin_num, "field 'etGiveCoinNum'");
    target.etGiveCoinNum = finder.castView(view, R.id.et_give_coin_num, "field 'etGiveCoinNum'");
    view = finder.findRequiredView(source, R.id.tv_offer_price, "field 'tvOfferPrice'");
    target.tvOfferPrice = finder.castView(view, R.id.tv_offer_price, "field 'tvOfferPrice'");
    view = finder.findRequiredView(source, R.id.tv_good_will, "field 'tvGoodWill'");
    target.tvGoodWill = finder.castView(view, R.id.tv_good_will, "field 'tvGoodWill'");
    view = finder.findRequiredView(source, R.id.tv_last_time_offer, "field 'tvLastTimeOffer'");
    target.tvLastTimeOffer = finder.castView(view, R.id.tv_last_time_offer, "field 'tvLastTimeOffer'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  /**
   * Sets all seventeen fields back to null, so the activity no longer holds the views. Any later
   * use of a field throws NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvProductName = null;
    target.tvName = null;
    target.tvXxCode = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rg = null;
    target.etProductNum = null;
    target.llOffer = null;
    target.etBookNum = null;
    target.llBook = null;
    target.etFirstPriceXx = null;
    target.tvPaymentDays = null;
    target.etGiveCoinNum = null;
    target.tvOfferPrice = null;
    target.tvGoodWill = null;
    target.tvLastTimeOffer = null;
    target.btnConfirm = null;
  }
}
