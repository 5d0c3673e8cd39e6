/*
 * Looks up the expandable category list by id for CategoryActivity on bind and drops the reference
 * on unbind, using the same required-view lookup and cast as the other binders.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class CategoryActivity$$ViewBinder<T extends net.velrotia.supplier.ui.goods.CategoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elv_category, "field 'elvCategory'");
    target.elvCategory = finder.castView(view, R.id.elv_category, "field 'elvCategory'");
  }

  @Override public void unbind(T target) {
    target.elvCategory = null;
  }
}
