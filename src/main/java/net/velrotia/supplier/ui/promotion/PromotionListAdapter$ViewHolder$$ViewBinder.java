/*
 * Connects a promotion row's three text views to the fields of its ViewHolder by id when a row is
 * inflated, and nulls them in unbind; findRequiredView fails if any of the ids is missing from the
 * row layout.
 */
package net.velrotia.supplier.ui.promotion;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class PromotionListAdapter$ViewHolder$$ViewBinder<T extends net.velrotia.supplier.ui.promotion.PromotionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promotion_item_title, "field 'promotionItemTitle'");
    target.promotionItemTitle = finder.castView(view, R.id.promotion_item_title, "field 'promotionItemTitle'");
    view = finder.findRequiredView(source, R.id.promotion_item_date, "field 'promotionItemDate'");
    target.promotionItemDate = finder.castView(view, R.id.promotion_item_date, "field 'promotionItemDate'");
    view = finder.findRequiredView(source, R.id.promotion_item_summary, "field 'promotionItemSummary'");
    target.promotionItemSummary = finder.castView(view, R.id.promotion_item_summary, "field 'promotionItemSummary'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same three fields that bind sets.
    target.promotionItemTitle = null;
    target.promotionItemDate = null;
    target.promotionItemSummary = null;
  }
}
