/*
 * Fills a goods list row's holder: bind finds the title, sn and category text views by id in the
 * row view and stores them in the holder's fields, failing with the quoted field name if one is
 * missing or not a TextView; unbind sets all three back to null.
 */
package net.velrotia.supplier.ui.promotion;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class PromotionDetailActivity$GoodsAdapter$ViewHolder$$ViewBinder<T extends PromotionDetailActivity.GoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.item_promotion_title, "field 'itemPromotionTitle'");
    target.itemPromotionTitle = (TextView) finder.castView(view, R.id.item_promotion_title, "field 'itemPromotionTitle'");
    view = (View) finder.findRequiredView(source, R.id.item_promotion_sn, "field 'itemPromotionSn'");
    target.itemPromotionSn = (TextView) finder.castView(view, R.id.item_promotion_sn, "field 'itemPromotionSn'");
    view = (View) finder.findRequiredView(source, R.id.item_promotion_category, "field 'itemPromotionCategory'");
    target.itemPromotionCategory = (TextView) finder.castView(view, R.id.item_promotion_category, "field 'itemPromotionCategory'");
  }

  @Override public void unbind(T target) {
    target.itemPromotionTitle = null;
    target.itemPromotionSn = null;
    target.itemPromotionCategory = null;
  }
}
