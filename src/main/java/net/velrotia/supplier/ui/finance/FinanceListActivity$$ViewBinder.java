/*
 * Binds FinanceListActivity's four view fields to their layout ids through ButterKnife and clears
 * them on unbind. findRequiredView fails if an id is missing from the source, and castView checks
 * that the view has the field's type.
 */
package net.velrotia.supplier.ui.finance;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class FinanceListActivity$$ViewBinder<T extends net.velrotia.supplier.ui.finance.FinanceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_finance_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.ac_finance_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ac_finance_indicator, "field 'indicator'");
    target.indicator = (TabLayout) finder.castView(view, R.id.ac_finance_indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.ac_finance_tv_date, "field 'mDateTitle'");
    target.mDateTitle = (TextView) finder.castView(view, R.id.ac_finance_tv_date, "field 'mDateTitle'");
    view = finder.findRequiredView(source, R.id.ac_finance_all_more, "field 'popView'");
    // popView is declared as a plain View, so no cast is needed.
    target.popView = view;
  }

  /**
   * Nulling the fields stops the activity from holding on to views after unbinding.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
    target.mDateTitle = null;
    target.popView = null;
  }
}
