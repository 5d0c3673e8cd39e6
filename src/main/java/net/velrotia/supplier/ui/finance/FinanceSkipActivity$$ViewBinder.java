/*
 * Wires the finance skip screen's four views into the activity's fields and sends a click on any
 * of them, root layout included, to the one onViewClicked handler. unbind clears those fields
 * again. bind must run after the layout is set, because each lookup is required and ButterKnife
 * throws if an id is missing.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class FinanceSkipActivity$$ViewBinder<T extends FinanceSkipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tixian, "field 'ivTixian' and method 'onViewClicked'");
    target.ivTixian = finder.castView(view, R.id.iv_tixian, "field 'ivTixian'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_tixian_result, "field 'ivTixianResult' and method 'onViewClicked'");
    target.ivTixianResult = finder.castView(view, R.id.iv_tixian_result, "field 'ivTixianResult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_daikuan, "field 'ivDaikuan' and method 'onViewClicked'");
    target.ivDaikuan = finder.castView(view, R.id.iv_daikuan, "field 'ivDaikuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is a click target too, so a tap on the background reaches the handler the
    // same way the three images do.
    view = finder.findRequiredView(source, R.id.activity_finance_skip, "field 'activityFinanceSkip' and method 'onViewClicked'");
    target.activityFinanceSkip = finder.castView(view, R.id.activity_finance_skip, "field 'activityFinanceSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls only the four fields; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivTixian = null;
    target.ivTixianResult = null;
    target.ivDaikuan = null;
    target.activityFinanceSkip = null;
  }
}
