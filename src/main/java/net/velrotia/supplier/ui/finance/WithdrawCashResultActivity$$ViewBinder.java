/*
 * Connects the six view fields of WithdrawCashResultActivity to the views in the given source.
 * bind looks up each id, casts the view to the field's type and stores it. unbind sets the same
 * six fields back to null, so the target stops holding the views.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class WithdrawCashResultActivity$$ViewBinder<T extends net.velrotia.supplier.ui.finance.WithdrawCashResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView uses the quoted label in its error when the source lacks the id, and
    // castView uses it when the view's type does not fit the field.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.activity_unexpire, "field 'activityUnexpire'");
    target.activityUnexpire = finder.castView(view, R.id.activity_unexpire, "field 'activityUnexpire'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.ivTitleSub = null;
    target.layoutTitle = null;
    target.recyclerview = null;
    target.activityUnexpire = null;
  }
}
