/*
 * Looks up nine required views in the given source by id and casts each one to its field type on
 * the history activity. The views are the search box, its clear button, the search button, the
 * history list and its container, the empty-result tip, the result list and its container, and the
 * clear-history button. A view that is missing or of the wrong type is reported by ButterKnife
 * using the quoted field name. unbind sets all nine fields back to null, in the same order, so the
 * activity no longer holds references into its layout.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class BaojiadanHistoryActivity$$ViewBinder<T extends net.velrotia.supplier.ui.baojiadan.BaojiadanHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
    target.cleanBtn = finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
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
    view = finder.findRequiredView(source, R.id.btn_clear_history, "field 'btnClearHistory'");
    target.btnClearHistory = finder.castView(view, R.id.btn_clear_history, "field 'btnClearHistory'");
  }

  /**
   * Must null the same nine fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.searchEdit = null;
    target.cleanBtn = null;
    target.btnSearch = null;
    target.listviewHistory = null;
    target.layoutHistory = null;
    target.tvResultTip = null;
    target.listview = null;
    target.layoutContent = null;
    target.btnClearHistory = null;
  }
}
