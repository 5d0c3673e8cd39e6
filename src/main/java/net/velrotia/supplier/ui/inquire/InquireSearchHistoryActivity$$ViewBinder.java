/*
 * Connects InquireSearchHistoryActivity's view fields to its layout by id and clears them again on
 * unbind. Unlike the search form's binder, this one attaches no click listeners, so every listener
 * on these views is set by the activity itself after binding. bind and unbind must cover the same
 * fields.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class InquireSearchHistoryActivity$$ViewBinder<T extends net.velrotia.supplier.ui.inquire.InquireSearchHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted description if the id is missing from source. castView
    // throws if the found view does not match the field's declared type, so layout and field types
    // must agree.
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
    target.cleanBtn = finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
    view = finder.findRequiredView(source, R.id.listview_history, "field 'listviewHistory'");
    target.listviewHistory = finder.castView(view, R.id.listview_history, "field 'listviewHistory'");
    view = finder.findRequiredView(source, R.id.layout_history, "field 'layoutHistory'");
    target.layoutHistory = finder.castView(view, R.id.layout_history, "field 'layoutHistory'");
    view = finder.findRequiredView(source, R.id.tv_result_tip, "field 'tvResultTip'");
    target.tvResultTip = finder.castView(view, R.id.tv_result_tip, "field 'tvResultTip'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.btn_clear_history, "field 'btnClearHistory'");
    target.btnClearHistory = finder.castView(view, R.id.btn_clear_history, "field 'btnClearHistory'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
    view = finder.findRequiredView(source, R.id.tv_title_sub, "field 'tvTitleSub'");
    target.tvTitleSub = finder.castView(view, R.id.tv_title_sub, "field 'tvTitleSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    // btnBack is declared as a TextView in the activity, so the view with this id must be a
    // TextView or one of its subclasses.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every reference set in bind, so the activity holds no views after unbinding. Adapters
    // and listeners that the activity set on these views stay attached to them.
    target.searchEdit = null;
    target.cleanBtn = null;
    target.listviewHistory = null;
    target.layoutHistory = null;
    target.tvResultTip = null;
    target.listview = null;
    target.layoutContent = null;
    target.btnSearch = null;
    target.btnClearHistory = null;
    target.tvTitle = null;
    target.ivTitleSub = null;
    target.tvTitleSub = null;
    target.layoutTitle = null;
    target.btnBack = null;
  }
}
