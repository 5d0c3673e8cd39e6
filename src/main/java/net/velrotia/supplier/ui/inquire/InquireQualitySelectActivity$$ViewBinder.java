/*
 * Binds and clears the single list field of the quality selection screen, failing with the field
 * name as its label if lv_after_sales is absent from the layout.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class InquireQualitySelectActivity$$ViewBinder<T extends InquireQualitySelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_after_sales, "field 'lvAfterSales'");
    target.lvAfterSales = finder.castView(view, R.id.lv_after_sales, "field 'lvAfterSales'");
  }

  @Override public void unbind(T target) {
    // Only the field is cleared; any adapter or listener stays set on the view itself.
    target.lvAfterSales = null;
  }
}
