/*
 * Wires OrderFilterActivity's views to its fields and its click handling. bind looks up eight
 * views by id in the source and stores each one in the matching target field. It attaches a
 * listener to six of them that sends every click to the target's single onClick(View), which tells
 * them apart by id. unbind clears the same eight fields, so they read null before bind and again
 * after unbind.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class OrderFilterActivity$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView, which fails with the quoted description if the
   * layout lacks the id. The view is then cast to the field's declared type, and the description
   * names both the field and the handler that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_today, "field 'btnToday' and method 'onClick'");
    target.btnToday = finder.castView(view, R.id.btn_today, "field 'btnToday'");
    // DebouncingOnClickListener ignores clicks that come before the main thread has moved past the
    // previous one, so a quick double tap on a preset or the query button reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_zuotian, "field 'btnZuotian' and method 'onClick'");
    target.btnZuotian = finder.castView(view, R.id.btn_zuotian, "field 'btnZuotian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_santiannei, "field 'btnSantiannei' and method 'onClick'");
    target.btnSantiannei = finder.castView(view, R.id.btn_santiannei, "field 'btnSantiannei'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.view_start_date, "field 'viewStartDate' and method 'onClick'");
    target.viewStartDate = finder.castView(view, R.id.view_start_date, "field 'viewStartDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.view_end_date, "field 'viewEndDate' and method 'onClick'");
    target.viewEndDate = finder.castView(view, R.id.view_end_date, "field 'viewEndDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onClick'");
    target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The two date labels get fields only and no listener; taps on the view_start_date and
    // view_end_date containers around them open the pickers.
    view = finder.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tv_start_date, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tv_end_date, "field 'tvEndDate'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnToday = null;
    target.btnZuotian = null;
    target.btnSantiannei = null;
    target.viewStartDate = null;
    target.viewEndDate = null;
    target.btnQuery = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
  }
}
