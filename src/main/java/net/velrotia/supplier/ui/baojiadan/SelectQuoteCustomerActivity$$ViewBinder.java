/*
 * Finds each of seven views by id in source and casts it into the matching field of
 * SelectQuoteCustomerActivity. The quoted string names the field in ButterKnife's error if a
 * required view is absent or of the wrong type. unbind sets the same seven fields back to null.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SelectQuoteCustomerActivity$$ViewBinder<T extends SelectQuoteCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = (EditText) finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
    target.cleanBtn = (ImageButton) finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
    // The search text view, id searchText, is stored in the field btnSearch, because that is the
    // name used in the activity.
    view = finder.findRequiredView(source, R.id.searchText, "field 'btnSearch'");
    target.btnSearch = (TextView) finder.castView(view, R.id.searchText, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.layout_xcr_listview, "field 'layoutXcrListview'");
    target.layoutXcrListview = (FrameLayout) finder.castView(view, R.id.layout_xcr_listview, "field 'layoutXcrListview'");
    view = finder.findRequiredView(source, R.id.btn_clear_history, "field 'btnClearHistory'");
    target.btnClearHistory = (TextView) finder.castView(view, R.id.btn_clear_history, "field 'btnClearHistory'");
    view = finder.findRequiredView(source, R.id.listview_history, "field 'listviewHistory'");
    target.listviewHistory = (ListView) finder.castView(view, R.id.listview_history, "field 'listviewHistory'");
    view = finder.findRequiredView(source, R.id.layout_history, "field 'layoutHistory'");
    target.layoutHistory = (LinearLayout) finder.castView(view, R.id.layout_history, "field 'layoutHistory'");
  }

  /**
   * Clears every bound field, so that a target finishing later does not keep references to the old
   * views.
   */
  @Override public void unbind(T target) {
    target.searchEdit = null;
    target.cleanBtn = null;
    target.btnSearch = null;
    target.layoutXcrListview = null;
    target.btnClearHistory = null;
    target.listviewHistory = null;
    target.layoutHistory = null;
  }
}
