/*
 * Connects the two supply-type choice views of SupplyTypeActivity to their layout ids after
 * setContentView, and nulls them on unbind. A missing id or a view that is not a TextView fails at
 * bind with the quoted field name.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SupplyTypeActivity$$ViewBinder<T extends SupplyTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
    view = finder.findRequiredView(source, R.id.tv_book, "field 'tvBook'");
    target.tvBook = finder.castView(view, R.id.tv_book, "field 'tvBook'");
  }

  @Override public void unbind(T target) {
    target.tvStock = null;
    target.tvBook = null;
  }
}
