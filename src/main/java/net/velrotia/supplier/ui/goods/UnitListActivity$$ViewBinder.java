/*
 * Binds UnitListActivity's title text view and unit list to their layout views by id, failing
 * through findRequiredView if either is missing. unbind() clears both fields again.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class UnitListActivity$$ViewBinder<T extends UnitListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_unit, "field 'lvUnit'");
    target.lvUnit = finder.castView(view, R.id.lv_unit, "field 'lvUnit'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.lvUnit = null;
  }
}
