/*
 * Looks up the pager and the tab strip in the activity's view tree by id and stores them in the
 * activity's fields. Binding fails at once if either view is absent or has the wrong type, and
 * unbind nulls both fields so the activity stops holding the views.
 */
package net.velrotia.supplier.ui.withdraw;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.ac_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ac_indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.ac_indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
