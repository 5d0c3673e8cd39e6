/*
 * Binds the ten views of one order item row to a detail-screen row holder and clears them on
 * unbind. The holder's constructor binds with the row view as the source, so every lookup is
 * scoped to that single row rather than to the whole activity.
 */
package net.velrotia.supplier.ui.saleorder;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SaleOrderDetailActivity$ViewHolder$$ViewBinder<T extends SaleOrderDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The ids are resolved inside the source row, so each inflated row gets its own views even
   * though all rows share the same ids. A missing or mistyped view fails here with the quoted
   * field text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.layout_edit, "field 'layoutEdit'");
    target.layoutEdit = finder.castView(view, R.id.layout_edit, "field 'layoutEdit'");
    view = finder.findRequiredView(source, R.id.tv_product_sn, "field 'tvProductSn'");
    target.tvProductSn = finder.castView(view, R.id.tv_product_sn, "field 'tvProductSn'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.layout_edit_count, "field 'layoutEditCount'");
    target.layoutEditCount = finder.castView(view, R.id.layout_edit_count, "field 'layoutEditCount'");
    view = finder.findRequiredView(source, R.id.btn_count_sub, "field 'btnCountSub'");
    target.btnCountSub = finder.castView(view, R.id.btn_count_sub, "field 'btnCountSub'");
    view = finder.findRequiredView(source, R.id.btn_count_add, "field 'btnCountAdd'");
    target.btnCountAdd = finder.castView(view, R.id.btn_count_add, "field 'btnCountAdd'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_number, "field 'etNumber'");
  }

  /**
   * Nulls the same ten fields that bind assigned, so the holder no longer refers to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPrice = null;
    target.editPrice = null;
    target.layoutEdit = null;
    target.tvProductSn = null;
    target.tvNumber = null;
    target.layoutEditCount = null;
    target.btnCountSub = null;
    target.btnCountAdd = null;
    target.etNumber = null;
  }
}
