/*
 * Connects the promotion list screen's view fields to the views of its inflated layout by id, and
 * routes clicks on the clean button to the screen's onClick method. bind runs once for each
 * inflated view, and unbind releases the same fields when that view is gone.
 */
package net.velrotia.supplier.ui.promotion;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class PromotionFragment$$ViewBinder<T extends net.velrotia.supplier.ui.promotion.PromotionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source and puts the description string in
    // its error, so each id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn' and method 'onClick'");
    target.cleanBtn = finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
    // The debouncing listener ignores a second click that arrives while the first is still being
    // handled, so onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.listview_search, "field 'listviewSearch'");
    target.listviewSearch = finder.castView(view, R.id.listview_search, "field 'listviewSearch'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.text_tip, "field 'textTip'");
    target.textTip = finder.castView(view, R.id.text_tip, "field 'textTip'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so code that runs after the view is gone sees null
    // rather than a stale view; the click listener stays on the detached button.
    target.searchEdit = null;
    target.cleanBtn = null;
    target.listview = null;
    target.listviewSearch = null;
    target.swipeRefreshLayout = null;
    target.textTip = null;
  }
}
