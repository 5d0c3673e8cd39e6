/*
 * Links each OrderNormalSearchActivity field to the view with the matching id. Clicks on the four
 * choice rows and on the submit button go to the activity's onViewClicked, which tells them apart
 * by view id. bind must run after the layout is set, because every lookup is required. unbind sets
 * every field back to null.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class OrderNormalSearchActivity$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds a view by id, casts it to the field's type and stores it. The description
   * string names the field in the error raised when a view is missing or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_search_sn_show, "field 'tvSearchSnShow'");
    target.tvSearchSnShow = finder.castView(view, R.id.tv_search_sn_show, "field 'tvSearchSnShow'");
    view = finder.findRequiredView(source, R.id.tv_search_sn, "field 'tvSearchSn'");
    target.tvSearchSn = finder.castView(view, R.id.tv_search_sn, "field 'tvSearchSn'");
    view = finder.findRequiredView(source, R.id.tv_search_vin_show, "field 'tvSearchVinShow'");
    target.tvSearchVinShow = finder.castView(view, R.id.tv_search_vin_show, "field 'tvSearchVinShow'");
    view = finder.findRequiredView(source, R.id.tv_search_vin, "field 'tvSearchVin'");
    target.tvSearchVin = finder.castView(view, R.id.tv_search_vin, "field 'tvSearchVin'");
    view = finder.findRequiredView(source, R.id.tv_search_status_show, "field 'tvSearchStatusShow'");
    target.tvSearchStatusShow = finder.castView(view, R.id.tv_search_status_show, "field 'tvSearchStatusShow'");
    view = finder.findRequiredView(source, R.id.tv_search_status, "field 'tvSearchStatus'");
    target.tvSearchStatus = finder.castView(view, R.id.tv_search_status, "field 'tvSearchStatus'");
    // The description names both the field and the click method, because this view serves both.
    view = finder.findRequiredView(source, R.id.rl_search_status, "field 'rlSearchStatus' and method 'onViewClicked'");
    target.rlSearchStatus = finder.castView(view, R.id.rl_search_status, "field 'rlSearchStatus'");
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap cannot
    // open two dialogs or start the result screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_pay_show, "field 'tvSearchPayShow'");
    target.tvSearchPayShow = finder.castView(view, R.id.tv_search_pay_show, "field 'tvSearchPayShow'");
    view = finder.findRequiredView(source, R.id.tv_search_pay, "field 'tvSearchPay'");
    target.tvSearchPay = finder.castView(view, R.id.tv_search_pay, "field 'tvSearchPay'");
    view = finder.findRequiredView(source, R.id.rl_search_pay, "field 'rlSearchPay' and method 'onViewClicked'");
    target.rlSearchPay = finder.castView(view, R.id.rl_search_pay, "field 'rlSearchPay'");
    // Forwards the same way as the status row; onViewClicked switches on the clicked view's id to
    // open the payment dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_begin_date_show, "field 'tvSearchBeginDateShow'");
    target.tvSearchBeginDateShow = finder.castView(view, R.id.tv_search_begin_date_show, "field 'tvSearchBeginDateShow'");
    view = finder.findRequiredView(source, R.id.tv_search_begin_date, "field 'tvSearchBeginDate'");
    target.tvSearchBeginDate = finder.castView(view, R.id.tv_search_begin_date, "field 'tvSearchBeginDate'");
    view = finder.findRequiredView(source, R.id.rl_search_begin_date, "field 'rlSearchBeginDate' and method 'onViewClicked'");
    target.rlSearchBeginDate = finder.castView(view, R.id.rl_search_begin_date, "field 'rlSearchBeginDate'");
    // The begin-date row also forwards here, and its branch in onViewClicked opens a date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_end_date_show, "field 'tvSearchEndDateShow'");
    target.tvSearchEndDateShow = finder.castView(view, R.id.tv_search_end_date_show, "field 'tvSearchEndDateShow'");
    view = finder.findRequiredView(source, R.id.tv_search_end_date, "field 'tvSearchEndDate'");
    target.tvSearchEndDate = finder.castView(view, R.id.tv_search_end_date, "field 'tvSearchEndDate'");
    view = finder.findRequiredView(source, R.id.rl_search_end_date, "field 'rlSearchEndDate' and method 'onViewClicked'");
    target.rlSearchEndDate = finder.castView(view, R.id.rl_search_end_date, "field 'rlSearchEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit button shares the same handler; its id selects the branch that builds the search
    // extras and starts the list screen.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on their views and keep a
   * reference to the target.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.layoutTitle = null;
    target.tvSearchSnShow = null;
    target.tvSearchSn = null;
    target.tvSearchVinShow = null;
    target.tvSearchVin = null;
    target.tvSearchStatusShow = null;
    target.tvSearchStatus = null;
    target.rlSearchStatus = null;
    target.tvSearchPayShow = null;
    target.tvSearchPay = null;
    target.rlSearchPay = null;
    target.tvSearchBeginDateShow = null;
    target.tvSearchBeginDate = null;
    target.rlSearchBeginDate = null;
    target.tvSearchEndDateShow = null;
    target.tvSearchEndDate = null;
    target.rlSearchEndDate = null;
    target.btnSubmit = null;
  }
}
