/*
 * Looks up the eight views of the goods-payment transfer screen and stores them in the activity's
 * fields. The lookups are required, so they throw if the layout lacks any id. Only the title
 * layout and the submit text get a debounced listener, and both are routed to onViewClicked; the
 * other six views are bound only so the activity can read and write them. unbind nulls all eight
 * fields and leaves the listeners on the views.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * The type bound T lets the same binder serve PaymentGoodsTransferActivity or a subclass, and bind
 * writes directly into its package-visible fields.
 */
public class PaymentGoodsTransferActivity$$ViewBinder<T extends PaymentGoodsTransferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle' and method 'onViewClicked'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ketixian_price, "field 'tvKetixianPrice'");
    target.tvKetixianPrice = finder.castView(view, R.id.tv_ketixian_price, "field 'tvKetixianPrice'");
    // tvPhoneCode is cast to the type its field declares in the activity, where it is the amount
    // input, so the layout view must be an EditText or the cast fails.
    view = finder.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode'");
    target.tvPhoneCode = finder.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'");
    view = finder.findRequiredView(source, R.id.activity_payment_goods_transfer, "field 'activityPaymentGoodsTransfer'");
    target.activityPaymentGoodsTransfer = finder.castView(view, R.id.activity_payment_goods_transfer, "field 'activityPaymentGoodsTransfer'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.ivTitleSub = null;
    target.layoutTitle = null;
    target.tvSubmit = null;
    target.tvKetixianPrice = null;
    target.tvPhoneCode = null;
    target.activityPaymentGoodsTransfer = null;
  }
}
