/*
 * Connects the promotion detail screen to its layout: bind looks up each required view by id in
 * the source, casts it to the type of the matching field on the target and stores it there, and
 * attaches click handlers to the back button and the four editable rows. The back button calls the
 * target's no-argument onClick, while each row passes the clicked view to onClick(View), which
 * tells the rows apart by id. unbind clears the same fifteen fields, so bind must run before any
 * of them is read.
 */
package net.velrotia.supplier.ui.promotion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class PromotionDetailActivity$$ViewBinder<T extends PromotionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an error naming the quoted field (and method) when the id is absent
   * from the layout or the view is not of the cast type, so a layout change that drops or retypes
   * one of these ids breaks the screen at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = (TextView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Debounced listener: a tap arriving right after another is ignored, so the back action runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_promotion_name, "field 'tvPromotionName'");
    target.tvPromotionName = (TextView) finder.castView(view, R.id.tv_promotion_name, "field 'tvPromotionName'");
    view = (View) finder.findRequiredView(source, R.id.view_promotion_name, "field 'viewPromotionName' and method 'onClick'");
    target.viewPromotionName = (LinearLayout) finder.castView(view, R.id.view_promotion_name, "field 'viewPromotionName'");
    // The same handler is attached to all four rows; the view passed in carries the row id that
    // onClick(View) switches on, so a new row needs both a listener here and a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_promotion_title, "field 'tvPromotionTitle'");
    target.tvPromotionTitle = (TextView) finder.castView(view, R.id.tv_promotion_title, "field 'tvPromotionTitle'");
    view = (View) finder.findRequiredView(source, R.id.view_promotion_title, "field 'viewPromotionTitle' and method 'onClick'");
    target.viewPromotionTitle = (LinearLayout) finder.castView(view, R.id.view_promotion_title, "field 'viewPromotionTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_promotion_min_buy_count, "field 'tvPromotionMinBuyCount'");
    target.tvPromotionMinBuyCount = (TextView) finder.castView(view, R.id.tv_promotion_min_buy_count, "field 'tvPromotionMinBuyCount'");
    view = (View) finder.findRequiredView(source, R.id.view_promotion_min_buy_count, "field 'viewPromotionMinBuyCount' and method 'onClick'");
    target.viewPromotionMinBuyCount = (LinearLayout) finder.castView(view, R.id.view_promotion_min_buy_count, "field 'viewPromotionMinBuyCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_promotion_max_buy_count, "field 'tvPromotionMaxBuyCount'");
    target.tvPromotionMaxBuyCount = (TextView) finder.castView(view, R.id.tv_promotion_max_buy_count, "field 'tvPromotionMaxBuyCount'");
    view = (View) finder.findRequiredView(source, R.id.view_promotion_max_buy_count, "field 'viewPromotionMaxBuyCount' and method 'onClick'");
    target.viewPromotionMaxBuyCount = (LinearLayout) finder.castView(view, R.id.view_promotion_max_buy_count, "field 'viewPromotionMaxBuyCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_promotion_start_date, "field 'tvPromotionStartDate'");
    target.tvPromotionStartDate = (TextView) finder.castView(view, R.id.tv_promotion_start_date, "field 'tvPromotionStartDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_promotion_end_date, "field 'tvPromotionEndDate'");
    target.tvPromotionEndDate = (TextView) finder.castView(view, R.id.tv_promotion_end_date, "field 'tvPromotionEndDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_promotion_plan, "field 'tvPromotionPlan'");
    target.tvPromotionPlan = (TextView) finder.castView(view, R.id.tv_promotion_plan, "field 'tvPromotionPlan'");
    // The list and scroll view get no listeners here; the screen sets up the list's adapter and
    // scrolling itself.
    view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.listview, "field 'listview'");
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Sets every field bind filled back to null; after this any read of them throws a
   * NullPointerException, while the click listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.tvPromotionName = null;
    target.viewPromotionName = null;
    target.tvPromotionTitle = null;
    target.viewPromotionTitle = null;
    target.tvPromotionMinBuyCount = null;
    target.viewPromotionMinBuyCount = null;
    target.tvPromotionMaxBuyCount = null;
    target.viewPromotionMaxBuyCount = null;
    target.tvPromotionStartDate = null;
    target.tvPromotionEndDate = null;
    target.tvPromotionPlan = null;
    target.listview = null;
    target.scrollView = null;
  }
}
