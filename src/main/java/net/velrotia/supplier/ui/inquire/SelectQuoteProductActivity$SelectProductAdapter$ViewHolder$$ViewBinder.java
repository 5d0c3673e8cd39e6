/*
 * Looks up the eight views of one product row, ivProduct through tvChandi, by view id and assigns
 * them to a row ViewHolder; unbind clears the same eight fields.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SelectQuoteProductActivity$SelectProductAdapter$ViewHolder$$ViewBinder<T extends net.velrotia.supplier.ui.inquire.SelectQuoteProductActivity.SelectProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from the ViewHolder constructor with the inflated row as its source, so each new row view
   * is searched once and then reused through its holder.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id fails here with the field name in the message, rather than later when getView
    // fills the row.
    view = finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'");
    target.ivProduct = finder.castView(view, R.id.iv_product, "field 'ivProduct'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_xx_code, "field 'tvXxCode'");
    target.tvXxCode = finder.castView(view, R.id.tv_xx_code, "field 'tvXxCode'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_count, "field 'tvProductCount'");
    target.tvProductCount = finder.castView(view, R.id.tv_product_count, "field 'tvProductCount'");
    view = finder.findRequiredView(source, R.id.btn_select, "field 'btnSelect'");
    target.btnSelect = finder.castView(view, R.id.btn_select, "field 'btnSelect'");
    view = finder.findRequiredView(source, R.id.tv_sanbao, "field 'tvSanbao'");
    target.tvSanbao = finder.castView(view, R.id.tv_sanbao, "field 'tvSanbao'");
    view = finder.findRequiredView(source, R.id.tv_chandi, "field 'tvChandi'");
    target.tvChandi = finder.castView(view, R.id.tv_chandi, "field 'tvChandi'");
  }

  /**
   * Drops every reference so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.ivProduct = null;
    target.tvProductName = null;
    target.tvXxCode = null;
    target.tvGoodsPrice = null;
    target.tvProductCount = null;
    target.btnSelect = null;
    target.tvSanbao = null;
    target.tvChandi = null;
  }
}
