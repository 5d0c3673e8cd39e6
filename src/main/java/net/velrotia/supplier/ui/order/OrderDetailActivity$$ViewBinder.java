/*
 * Binds OrderDetailActivity's viewPager and indicator fields to the views with ids ac_order_pager
 * and ac_order_indicator in bind, and sets both fields back to null in unbind.
 */
package net.velrotia.supplier.ui.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView rejects a missing view, so the layout must contain both ids before each
    // cast runs.
    view = finder.findRequiredView(source, R.id.ac_order_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.ac_order_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ac_order_indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.ac_order_indicator, "field 'indicator'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
