/*
 * Binds the lv_after_sales list view from the inflated layout into AfterSalesListActivity's
 * lvAfterSales field, and clears that field on unbind.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.view.CommonListView;

public class AfterSalesListActivity$$ViewBinder<T extends AfterSalesListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the binding when the id is missing, instead of leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.lv_after_sales, "field 'lvAfterSales'");
    target.lvAfterSales = finder.castView(view, R.id.lv_after_sales, "field 'lvAfterSales'");
  }

  @Override public void unbind(T target) {
    target.lvAfterSales = null;
  }
}
