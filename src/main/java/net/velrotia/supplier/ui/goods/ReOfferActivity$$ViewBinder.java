/*
 * Binds ReOfferActivity's view fields to the views of its inflated layout and releases them again.
 * bind looks up each of 22 layout ids in source through the Finder, casts the view to the field's
 * type and stores it on target. unbind sets the same 22 fields back to null. bind must run before
 * the activity reads any of these fields, and the fields must not be used after unbind.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * The type bound on T is what lets bind and unbind assign the activity's package-private view
 * fields directly.
 */
public class ReOfferActivity$$ViewBinder<T extends net.velrotia.supplier.ui.goods.ReOfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused as scratch for every lookup; each find is followed at
    // once by the cast that stores it, so no lookup depends on another.
    View view;
    // findRequiredView fails with an error that carries the quoted description when source has no
    // view with this id, so a layout missing any of these ids stops the whole bind rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView casts to the type of the field being assigned and reports the same description if
    // the view has another type, so changing a field's declared type means the layout view must
    // match it.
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
    view = finder.findRequiredView(source, R.id.et_first_price_xx, "field 'etFirstPriceXX'");
    target.etFirstPriceXX = finder.castView(view, R.id.et_first_price_xx, "field 'etFirstPriceXX'");
    view = finder.findRequiredView(source, R.id.et_third_price_market, "field 'etThirdPriceMarket'");
    target.etThirdPriceMarket = finder.castView(view, R.id.et_third_price_market, "field 'etThirdPriceMarket'");
    view = finder.findRequiredView(source, R.id.tv_payment_days, "field 'tvPaymentDays'");
    target.tvPaymentDays = finder.castView(view, R.id.tv_payment_days, "field 'tvPaymentDays'");
    view = finder.findRequiredView(source, R.id.tv_offer_price, "field 'tvOfferPrice'");
    target.tvOfferPrice = finder.castView(view, R.id.tv_offer_price, "field 'tvOfferPrice'");
    view = finder.findRequiredView(source, R.id.tv_good_will, "field 'tvGoodWill'");
    target.tvGoodWill = finder.castView(view, R.id.tv_good_will, "field 'tvGoodWill'");
    view = finder.findRequiredView(source, R.id.tv_last_time_offer, "field 'tvLastTimeOffer'");
    target.tvLastTimeOffer = finder.castView(view, R.id.tv_last_time_offer, "field 'tvLastTimeOffer'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The id rg binds to the field radioGroup; the description string names the field, not the id,
    // which is what an error would show.
    view = finder.findRequiredView(source, R.id.rg, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.rg, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.ll_book, "field 'llBook'");
    target.llBook = finder.castView(view, R.id.ll_book, "field 'llBook'");
    view = finder.findRequiredView(source, R.id.ll_offer, "field 'llOffer'");
    target.llOffer = finder.castView(view, R.id.ll_offer, "field 'llOffer'");
    view = finder.findRequiredView(source, R.id.et_book_num, "field 'etBookNum'");
    target.etBookNum = finder.castView(view, R.id.et_book_num, "field 'etBookNum'");
    view = finder.findRequiredView(source, R.id.et_first_xx_min_num, "field 'etFirstXXMinNum'");
    target.etFirstXXMinNum = finder.castView(view, R.id.et_first_xx_min_num, "field 'etFirstXXMinNum'");
    view = finder.findRequiredView(source, R.id.et_third_market_min_num, "field 'etThirdMarketMinNum'");
    target.etThirdMarketMinNum = finder.castView(view, R.id.et_third_market_min_num, "field 'etThirdMarketMinNum'");
    // The ids keep the spelling found in R.id, which differs from the field names, so a rename has
    // to change the layout id, this binder and the field's annotation together.
    view = finder.findRequiredView(source, R.id.et_sencond_channel_price, "field 'etSecondChannelPrice'");
    target.etSecondChannelPrice = finder.castView(view, R.id.et_sencond_channel_price, "field 'etSecondChannelPrice'");
    view = finder.findRequiredView(source, R.id.et_sencond_channel_min_num, "field 'etSecondChannelMinNum'");
    target.etSecondChannelMinNum = finder.castView(view, R.id.et_sencond_channel_min_num, "field 'etSecondChannelMinNum'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its views; the list must stay in step
    // with the fields bound above.
    target.tvTitle = null;
    target.tvProductName = null;
    target.tvName = null;
    target.tvXxCode = null;
    target.rbYes = null;
    target.rbNo = null;
    target.etProductNum = null;
    target.etFirstPriceXX = null;
    target.etThirdPriceMarket = null;
    target.tvPaymentDays = null;
    target.tvOfferPrice = null;
    target.tvGoodWill = null;
    target.tvLastTimeOffer = null;
    target.btnConfirm = null;
    target.radioGroup = null;
    target.llBook = null;
    target.llOffer = null;
    target.etBookNum = null;
    target.etFirstXXMinNum = null;
    target.etThirdMarketMinNum = null;
    target.etSecondChannelPrice = null;
    target.etSecondChannelMinNum = null;
  }
}
