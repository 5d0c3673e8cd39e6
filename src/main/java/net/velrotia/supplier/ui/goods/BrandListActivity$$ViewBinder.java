/*
 * Connects BrandListActivity's brand list, clear button and search box to the views with matching
 * ids in its layout, and drops those references again on unbind.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class BrandListActivity$$ViewBinder<T extends net.velrotia.supplier.ui.goods.BrandListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to the field's type. The quoted field name
   * goes into the error raised when the layout lacks that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_brand, "field 'lvBrand'");
    target.lvBrand = finder.castView(view, R.id.lv_brand, "field 'lvBrand'");
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'cleanBtn'");
    target.cleanBtn = finder.castView(view, R.id.btn_clear, "field 'cleanBtn'");
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
  }

  @Override public void unbind(T target) {
    target.lvBrand = null;
    target.cleanBtn = null;
    target.searchEdit = null;
  }
}
