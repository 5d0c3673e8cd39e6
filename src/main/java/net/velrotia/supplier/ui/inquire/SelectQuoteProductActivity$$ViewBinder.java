/*
 * Looks up the product-picking screen's search box, clear button and list container by view id and
 * assigns them to the activity's fields; unbind sets all three back to null.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SelectQuoteProductActivity$$ViewBinder<T extends net.velrotia.supplier.ui.inquire.SelectQuoteProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the field name in its message when no view has that id.
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
    target.cleanBtn = finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
    view = finder.findRequiredView(source, R.id.layout_xcr_listview, "field 'layoutXcrListview'");
    target.layoutXcrListview = finder.castView(view, R.id.layout_xcr_listview, "field 'layoutXcrListview'");
  }

  @Override public void unbind(T target) {
    target.searchEdit = null;
    target.cleanBtn = null;
    target.layoutXcrListview = null;
  }
}
