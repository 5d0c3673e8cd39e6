/*
 * Binds seven views that are looked up by resource id in a source onto fields of
 * SelectGarageActivity, and clears them again on unbind. bind and unbind cover the same seven
 * fields, so a field set by one is nulled by the other.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SelectGarageActivity$$ViewBinder<T extends SelectGarageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each assignment looks up a required view by id in source and casts it to the field's widget
    // type. The quoted field name is the description passed to both the lookup and the cast, so
    // any failure message names the field.
    target.searchEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'"), R.id.searchEdit, "field 'searchEdit'");
    target.cleanBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'"), R.id.cleanBtn, "field 'cleanBtn'");
    // The btnSearch field is bound from the searchText id, so the field name and the layout id
    // differ here.
    target.btnSearch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.searchText, "field 'btnSearch'"), R.id.searchText, "field 'btnSearch'");
    target.layoutXcrListview = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_xcr_listview, "field 'layoutXcrListview'"), R.id.layout_xcr_listview, "field 'layoutXcrListview'");
    target.btnClearHistory = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_clear_history, "field 'btnClearHistory'"), R.id.btn_clear_history, "field 'btnClearHistory'");
    target.listviewHistory = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listview_history, "field 'listviewHistory'"), R.id.listview_history, "field 'listviewHistory'");
    target.layoutHistory = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_history, "field 'layoutHistory'"), R.id.layout_history, "field 'layoutHistory'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the target's references to the views that bind set.
    target.searchEdit = null;
    target.cleanBtn = null;
    target.btnSearch = null;
    target.layoutXcrListview = null;
    target.btnClearHistory = null;
    target.listviewHistory = null;
    target.layoutHistory = null;
  }
}
