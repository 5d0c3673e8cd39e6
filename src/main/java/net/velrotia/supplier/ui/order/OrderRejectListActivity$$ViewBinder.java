/*
 * Binds the five views of the reject list screen into the fields of OrderRejectListActivity: title
 * text, title bar, tab strip, pager and the side title icon. unbind clears them all again. Every
 * lookup is required, so a missing id or a mismatched widget class fails the bind, and the error
 * text names the quoted field.
 */
package net.velrotia.supplier.ui.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderRejectListActivity$$ViewBinder<T extends OrderRejectListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Nulls the same five fields that bind set, releasing the view references.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.layoutTitle = null;
    target.tablayout = null;
    target.viewpager = null;
    target.ivTitleSub = null;
  }
}
