/*
 * Wires the views of the bidding screen's layout into ReBiddingActivity's fields, and later
 * releases them. ButterKnife.bind(this) in the activity reaches bind. For each id, bind first
 * finds the view under source, then casts it to the field's declared type and assigns it. unbind
 * sets the same fields back to null. The fields in both methods must match the activity's @Bind
 * fields, so adding or removing a bound view means editing both lists here.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * T is bounded by the activity so the binder can write its package-private view fields directly.
 * The class name, the activity name plus $$ViewBinder, is how ButterKnife locates this binder for
 * the activity.
 */
public class ReBiddingActivity$$ViewBinder<T extends net.velrotia.supplier.ui.goods.ReBiddingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when no view with this id
    // exists under source. A layout missing any of these ids therefore stops binding at that point
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the view to the field's type. If the layout declares an incompatible
    // widget class for this id, the cast fails and again reports the quoted field.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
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
    view = finder.findRequiredView(source, R.id.et_product_num, "field 'etProductNum'");
    target.etProductNum = finder.castView(view, R.id.et_product_num, "field 'etProductNum'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    // Field and id names differ here: the view with id et_third_price_market fills etGaragePrice,
    // whose text the activity validates and sends as marketPrice.
    view = finder.findRequiredView(source, R.id.et_third_price_market, "field 'etGaragePrice'");
    target.etGaragePrice = finder.castView(view, R.id.et_third_price_market, "field 'etGaragePrice'");
    view = finder.findRequiredView(source, R.id.tv_payment_days, "field 'tvPaymentDays'");
    target.tvPaymentDays = finder.castView(view, R.id.tv_payment_days, "field 'tvPaymentDays'");
    view = finder.findRequiredView(source, R.id.tv_last_bidding_price, "field 'tvLastBiddingPrice'");
    target.tvLastBiddingPrice = finder.castView(view, R.id.tv_last_bidding_price, "field 'tvLastBiddingPrice'");
    view = finder.findRequiredView(source, R.id.tv_offer_price, "field 'tvOfferPrice'");
    target.tvOfferPrice = finder.castView(view, R.id.tv_offer_price, "field 'tvOfferPrice'");
    view = finder.findRequiredView(source, R.id.tv_good_will, "field 'tvGoodWill'");
    target.tvGoodWill = finder.castView(view, R.id.tv_good_will, "field 'tvGoodWill'");
    view = finder.findRequiredView(source, R.id.tv_bidding_strategy, "field 'tvBiddingStrategy'");
    target.tvBiddingStrategy = finder.castView(view, R.id.tv_bidding_strategy, "field 'tvBiddingStrategy'");
    view = finder.findRequiredView(source, R.id.tv_bidding_last_time, "field 'tvBiddingLastTime'");
    target.tvBiddingLastTime = finder.castView(view, R.id.tv_bidding_last_time, "field 'tvBiddingLastTime'");
    view = finder.findRequiredView(source, R.id.tv_bidding_public_time, "field 'tvBiddingPublicTime'");
    target.tvBiddingPublicTime = finder.castView(view, R.id.tv_bidding_public_time, "field 'tvBiddingPublicTime'");
    view = finder.findRequiredView(source, R.id.tv_bidding_recent_time, "field 'tvBiddingRecentTime'");
    target.tvBiddingRecentTime = finder.castView(view, R.id.tv_bidding_recent_time, "field 'tvBiddingRecentTime'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The group with id rg fills radioGroup. Its checked id is what the activity reads to choose
    // between the bidding and booking inputs, both when validating and when building the save
    // request.
    view = finder.findRequiredView(source, R.id.rg, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.ll_bidding, "field 'llBidding'");
    target.llBidding = finder.castView(view, R.id.ll_bidding, "field 'llBidding'");
    view = finder.findRequiredView(source, R.id.ll_book, "field 'llBook'");
    target.llBook = finder.castView(view, R.id.ll_book, "field 'llBook'");
    view = finder.findRequiredView(source, R.id.et_book_num, "field 'etBookNum'");
    target.etBookNum = finder.castView(view, R.id.et_book_num, "field 'etBookNum'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity no longer holds view
   * references after unbinding. Any of these fields read afterward yields null, so handlers that
   * touch views must not run past this point.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvProductName = null;
    target.tvName = null;
    target.tvXxCode = null;
    target.rbYes = null;
    target.rbNo = null;
    target.etProductNum = null;
    target.etPrice = null;
    target.etGaragePrice = null;
    target.tvPaymentDays = null;
    target.tvLastBiddingPrice = null;
    target.tvOfferPrice = null;
    target.tvGoodWill = null;
    target.tvBiddingStrategy = null;
    target.tvBiddingLastTime = null;
    target.tvBiddingPublicTime = null;
    target.tvBiddingRecentTime = null;
    target.btnConfirm = null;
    target.radioGroup = null;
    target.llBidding = null;
    target.llBook = null;
    target.etBookNum = null;
  }
}
