/*
 * Binds the searchEdit, cleanBtn and lv_attribute views from the inflated layout into
 * AttributeListActivity's matching fields, and nulls all three on unbind.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.view.CommonListView;

public class AttributeListActivity$$ViewBinder<T extends AttributeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails the whole binding if its id is missing, so all three views must
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
    target.cleanBtn = finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
    view = finder.findRequiredView(source, R.id.lv_attribute, "field 'lvAttribute'");
    target.lvAttribute = finder.castView(view, R.id.lv_attribute, "field 'lvAttribute'");
  }

  /**
   * Clearing the fields drops the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.searchEdit = null;
    target.cleanBtn = null;
    target.lvAttribute = null;
  }
}
