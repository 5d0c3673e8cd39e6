/*
 * Fills the brand-picker screen's view fields from its layout and empties them again. bind looks
 * up each of eight ids with findRequiredView, which demands that the view exist, then castView
 * converts it to the field's declared type and names the field in any error. unbind nulls the same
 * eight fields so the activity no longer holds its views. bind must run before any of those fields
 * is read, and the ids here have to match the @Bind fields of the activity.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class InquireSelectBrandActivity$$ViewBinder<T extends InquireSelectBrandActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls handles one field, lookup by id and then cast, so a missing id or a wrong
   * view type fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
    view = finder.findRequiredView(source, R.id.lv_brand, "field 'lvBrand'");
    target.lvBrand = finder.castView(view, R.id.lv_brand, "field 'lvBrand'");
    view = finder.findRequiredView(source, R.id.activity_select_brand, "field 'activitySelectBrand'");
    target.activitySelectBrand = finder.castView(view, R.id.activity_select_brand, "field 'activitySelectBrand'");
    view = finder.findRequiredView(source, R.id.tv_submit_brand, "field 'tvSubmitBrand'");
    target.tvSubmitBrand = finder.castView(view, R.id.tv_submit_brand, "field 'tvSubmitBrand'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.layoutTitle = null;
    target.searchEdit = null;
    target.btnClear = null;
    target.lvBrand = null;
    target.activitySelectBrand = null;
    target.tvSubmitBrand = null;
  }
}
