/*
 * Binds the search results activity's views. bind finds the list and the empty-text view in the
 * source, requires both to be present, and assigns them to the target's fields. unbind sets both
 * fields back to null.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderNormalSearchListActivity$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalSearchListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.tvEmpty = null;
  }
}
