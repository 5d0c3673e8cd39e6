/*
 * Binds the inquiry pager fragment's tab strip and pager from its inflated view and nulls both on
 * unbind. findRequiredView fails at bind time if either id is absent, and castView converts each
 * view to its field type.
 */
package net.velrotia.supplier.ui.inquire;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class InquiringPageFragment$$ViewBinder<T extends InquiringPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.tablayout = null;
    target.viewpager = null;
  }
}
