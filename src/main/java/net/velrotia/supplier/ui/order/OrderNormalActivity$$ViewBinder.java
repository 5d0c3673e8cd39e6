/*
 * Finds five views of OrderNormalActivity by id and assigns them to its fields: the title text and
 * its container, the tab strip, the pager and the title's side image. No listeners are attached
 * here; the activity sets the side image's click handler itself. Each lookup fails with the quoted
 * field name if the layout lacks that id, and unbind sets all five fields back to null.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderNormalActivity$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.layoutTitle = null;
    target.tablayout = null;
    target.viewpager = null;
    target.ivTitleSub = null;
  }
}
