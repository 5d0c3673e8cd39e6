/*
 * Binds the fragment's list view and its empty-state text from the layout, and clears both on
 * unbind; if either id is missing from the layout, bind fails.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderRejectListFragment$$ViewBinder<T extends OrderRejectListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerview = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'"), R.id.recyclerview, "field 'recyclerview'");
    target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView; after it, both fields stay null until the
   * next bind.
   */
  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.tvEmpty = null;
  }
}
