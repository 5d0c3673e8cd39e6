/*
 * Connects the brand picker's search box, clear controls, result list and history views to the
 * activity's fields by id, and detaches them again.
 */
package net.velrotia.supplier.ui.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SelectBrandActivity$$ViewBinder<T extends SelectBrandActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view must exist in the activity's layout, since findRequiredView raises an error naming
   * the field when an id is missing; castView then gives the view the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_brand, "field 'lvBrand'");
    target.lvBrand = finder.castView(view, R.id.lv_brand, "field 'lvBrand'");
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'cleanBtn'");
    target.cleanBtn = finder.castView(view, R.id.btn_clear, "field 'cleanBtn'");
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.btn_clear_history, "field 'btnClearHistory'");
    target.btnClearHistory = finder.castView(view, R.id.btn_clear_history, "field 'btnClearHistory'");
    view = finder.findRequiredView(source, R.id.listview_history, "field 'listviewHistory'");
    target.listviewHistory = finder.castView(view, R.id.listview_history, "field 'listviewHistory'");
    view = finder.findRequiredView(source, R.id.layout_history, "field 'layoutHistory'");
    target.layoutHistory = finder.castView(view, R.id.layout_history, "field 'layoutHistory'");
  }

  /**
   * Nulls all six fields so the activity stops referring to its views after unbind.
   */
  @Override public void unbind(T target) {
    target.lvBrand = null;
    target.cleanBtn = null;
    target.searchEdit = null;
    target.btnClearHistory = null;
    target.listviewHistory = null;
    target.layoutHistory = null;
  }
}
