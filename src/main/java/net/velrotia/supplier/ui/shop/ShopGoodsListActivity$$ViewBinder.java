/*
 * Connects the filter text, tab strip and pager of the shop goods screen to the activity's fields
 * by id.
 */
package net.velrotia.supplier.ui.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class ShopGoodsListActivity$$ViewBinder<T extends ShopGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any missing id raises an error naming the field, so the layout must define all three.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'");
    target.tvFilter = finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Clears the three fields so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.tvFilter = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
