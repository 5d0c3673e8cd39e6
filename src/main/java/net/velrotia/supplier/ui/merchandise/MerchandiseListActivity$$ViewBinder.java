/*
 * Binds the list screen's four annotated view fields to views found in the given source by
 * resource id, and clears them again. bind must run before the activity uses backBtn, searchEdit,
 * cleanBtn or lvProduct. findRequiredView reports a missing view using the field label passed with
 * it, and castView converts the found view to the field's declared type.
 */
package net.velrotia.supplier.ui.merchandise;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class MerchandiseListActivity$$ViewBinder<T extends net.velrotia.supplier.ui.merchandise.MerchandiseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
    target.cleanBtn = finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
    view = finder.findRequiredView(source, R.id.lv_product, "field 'lvProduct'");
    target.lvProduct = finder.castView(view, R.id.lv_product, "field 'lvProduct'");
  }

  /**
   * Nulling each field drops the activity's references to its views once they are no longer
   * needed.
   */
  @Override
  public void unbind(T target) {
    target.backBtn = null;
    target.searchEdit = null;
    target.cleanBtn = null;
    target.lvProduct = null;
  }
}
