/*
 * Connects the search form's views to the fields of OrderReturnSearchActivity and sends clicks on
 * its three selectable rows and its submit button to that activity's single onViewClicked handler.
 * bind looks up each view by resource id in the source, casts it to the field's declared type and
 * assigns it. For the four views that also have a handler, it attaches a click listener right
 * after the assignment. unbind clears the same fields, so bind must run after the layout is
 * inflated, and the fields are null again once unbind has run.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * The type parameter lets this binder serve OrderReturnSearchActivity or a subclass of it. Every
 * field it writes is assigned directly, so none of them can be private in the activity.
 */
public class OrderReturnSearchActivity$$ViewBinder<T extends OrderReturnSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id isn't in the inflated layout, and the quoted text names
    // the field in that error. A layout without any one of these ids therefore fails at bind time
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    // castView casts to whatever type the target field declares. If a field's type is changed to
    // one the view isn't, binding fails here with an error naming that field.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
    view = finder.findRequiredView(source, R.id.tv_title_sub, "field 'tvTitleSub'");
    target.tvTitleSub = finder.castView(view, R.id.tv_title_sub, "field 'tvTitleSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_search_status_show, "field 'tvSearchStatusShow'");
    target.tvSearchStatusShow = finder.castView(view, R.id.tv_search_status_show, "field 'tvSearchStatusShow'");
    view = finder.findRequiredView(source, R.id.tv_search_status, "field 'tvSearchStatus'");
    target.tvSearchStatus = finder.castView(view, R.id.tv_search_status, "field 'tvSearchStatus'");
    // This row both fills a field and takes clicks, which is why its lookup text mentions the
    // method as well.
    view = finder.findRequiredView(source, R.id.rl_search_status, "field 'rlSearchStatus' and method 'onViewClicked'");
    target.rlSearchStatus = finder.castView(view, R.id.rl_search_status, "field 'rlSearchStatus'");
    // The debouncing listener drops a second click that comes in before the first has been passed
    // on, so a quick double tap opens one dialog, not two. It forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_sn_show, "field 'tvSearchSnShow'");
    target.tvSearchSnShow = finder.castView(view, R.id.tv_search_sn_show, "field 'tvSearchSnShow'");
    view = finder.findRequiredView(source, R.id.tv_search_sn, "field 'tvSearchSn'");
    target.tvSearchSn = finder.castView(view, R.id.tv_search_sn, "field 'tvSearchSn'");
    view = finder.findRequiredView(source, R.id.tv_search_vin_show, "field 'tvSearchVinShow'");
    target.tvSearchVinShow = finder.castView(view, R.id.tv_search_vin_show, "field 'tvSearchVinShow'");
    view = finder.findRequiredView(source, R.id.tv_search_vin, "field 'tvSearchVin'");
    target.tvSearchVin = finder.castView(view, R.id.tv_search_vin, "field 'tvSearchVin'");
    view = finder.findRequiredView(source, R.id.tv_search_begin_date_show, "field 'tvSearchBeginDateShow'");
    target.tvSearchBeginDateShow = finder.castView(view, R.id.tv_search_begin_date_show, "field 'tvSearchBeginDateShow'");
    view = finder.findRequiredView(source, R.id.tv_search_begin_date, "field 'tvSearchBeginDate'");
    target.tvSearchBeginDate = finder.castView(view, R.id.tv_search_begin_date, "field 'tvSearchBeginDate'");
    view = finder.findRequiredView(source, R.id.rl_search_begin_date, "field 'rlSearchBeginDate' and method 'onViewClicked'");
    target.rlSearchBeginDate = finder.castView(view, R.id.rl_search_begin_date, "field 'rlSearchBeginDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_end_date_show, "field 'tvSearchEndDateShow'");
    target.tvSearchEndDateShow = finder.castView(view, R.id.tv_search_end_date_show, "field 'tvSearchEndDateShow'");
    view = finder.findRequiredView(source, R.id.tv_search_end_date, "field 'tvSearchEndDate'");
    target.tvSearchEndDate = finder.castView(view, R.id.tv_search_end_date, "field 'tvSearchEndDate'");
    view = finder.findRequiredView(source, R.id.rl_search_end_date, "field 'rlSearchEndDate' and method 'onViewClicked'");
    target.rlSearchEndDate = finder.castView(view, R.id.rl_search_end_date, "field 'rlSearchEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button shares the same handler; its id is what makes onViewClicked start the
    // results screen.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on the views, and through
   * them the views still reference the target.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.ivTitleSub = null;
    target.tvTitleSub = null;
    target.layoutTitle = null;
    target.tvSearchStatusShow = null;
    target.tvSearchStatus = null;
    target.rlSearchStatus = null;
    target.tvSearchSnShow = null;
    target.tvSearchSn = null;
    target.tvSearchVinShow = null;
    target.tvSearchVin = null;
    target.tvSearchBeginDateShow = null;
    target.tvSearchBeginDate = null;
    target.rlSearchBeginDate = null;
    target.tvSearchEndDateShow = null;
    target.tvSearchEndDate = null;
    target.rlSearchEndDate = null;
    target.btnSubmit = null;
  }
}
