/*
 * Connects the tab strip, the pager and the title-bar right button of the list screen's layout to
 * PicaiListActivity fields, throwing at bind time if any id is missing, and clears the same three
 * fields in unbind.
 */
package net.velrotia.supplier.ui.picai;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class PicaiListActivity$$ViewBinder<T extends PicaiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.picai_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.picai_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.rightBtn = null;
    target.tabLayout = null;
    target.mViewPager = null;
  }
}
