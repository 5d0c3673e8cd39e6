/*
 * Wires CanOutMoneyActivity's six annotated view fields to views in its layout and clears them
 * again. bind looks up each id in the source, casts the view to the field's type and assigns it.
 * unbind sets the same six fields back to null, so code that runs after unbind must check them for
 * null.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class CanOutMoneyActivity$$ViewBinder<T extends net.velrotia.supplier.ui.finance.CanOutMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its description string when the id is absent, so every
   * one of these six views must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.activity_unexpire, "field 'activityUnexpire'");
    target.activityUnexpire = finder.castView(view, R.id.activity_unexpire, "field 'activityUnexpire'");
    view = finder.findRequiredView(source, R.id.tv_ketixian_price, "field 'tvKetixianPrice'");
    target.tvKetixianPrice = finder.castView(view, R.id.tv_ketixian_price, "field 'tvKetixianPrice'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.layoutTitle = null;
    target.recyclerview = null;
    target.activityUnexpire = null;
    target.tvKetixianPrice = null;
  }
}
