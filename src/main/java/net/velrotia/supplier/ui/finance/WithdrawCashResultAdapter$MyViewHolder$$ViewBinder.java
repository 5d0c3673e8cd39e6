/*
 * Connects the five view fields of a WithdrawCashResultAdapter row holder to views found in the
 * row layout. bind looks up and casts each id in turn, and unbind nulls the same fields.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class WithdrawCashResultAdapter$MyViewHolder$$ViewBinder<T extends net.velrotia.supplier.ui.finance.WithdrawCashResultAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView fails with its quoted field label if the row layout lacks that id.
    // Renaming a view id therefore means updating this lookup and the holder's field together.
    View view;
    view = finder.findRequiredView(source, R.id.weidaozhang_name, "field 'weidaozhangName'");
    target.weidaozhangName = finder.castView(view, R.id.weidaozhang_name, "field 'weidaozhangName'");
    view = finder.findRequiredView(source, R.id.weidaozhang_moneny, "field 'weidaozhangMoneny'");
    target.weidaozhangMoneny = finder.castView(view, R.id.weidaozhang_moneny, "field 'weidaozhangMoneny'");
    view = finder.findRequiredView(source, R.id.weidaozhang_date_desc, "field 'weidaozhangDateDesc'");
    target.weidaozhangDateDesc = finder.castView(view, R.id.weidaozhang_date_desc, "field 'weidaozhangDateDesc'");
    view = finder.findRequiredView(source, R.id.weidaozhang_date, "field 'weidaozhangDate'");
    target.weidaozhangDate = finder.castView(view, R.id.weidaozhang_date, "field 'weidaozhangDate'");
    view = finder.findRequiredView(source, R.id.ll_root_view, "field 'll_root_view'");
    target.ll_root_view = finder.castView(view, R.id.ll_root_view, "field 'll_root_view'");
  }

  @Override
  public void unbind(T target) {
    target.weidaozhangName = null;
    target.weidaozhangMoneny = null;
    target.weidaozhangDateDesc = null;
    target.weidaozhangDate = null;
    target.ll_root_view = null;
  }
}
