/*
 * Binds the picker screen's list view by id, failing if the layout lacks it, and clears that field
 * again in unbind.
 */
package net.velrotia.supplier.ui.shop;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * Follows the same pattern as the form screen's binder, with a single field and no click
 * listeners.
 */
public class AddShopGoodsActivity$SelectItemActivity$$ViewBinder<T extends AddShopGoodsActivity.SelectItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
