/*
 * Binds the tab strip and the pager of the order list screen to their fields, failing on a missing
 * or mistyped view, and nulls both fields on unbind.
 */
package net.velrotia.supplier.ui.saleorder;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SaleOrderListActivity$$ViewBinder<T extends SaleOrderListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views must exist in the layout set before binding, or bind fails with the quoted field
   * text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.tablayout = null;
    target.viewpager = null;
  }
}
