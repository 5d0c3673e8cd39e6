/*
 * Connects InquireSearchActivity's view fields to the inflated layout and routes clicks back to
 * the activity. bind looks up each required view by resource id, casts it to the field's declared
 * type and stores it on the target. The status row, both date rows and the submit button also get
 * a click listener that forwards to the single onViewClicked method, which tells them apart by
 * view id. unbind nulls every field that bind set, so the two methods must list the same fields.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * Fields are written directly on the target, which works only because the activity's annotated
 * fields are not private. T may be any subclass of the activity.
 */
public class InquireSearchActivity$$ViewBinder<T extends net.velrotia.supplier.ui.inquire.InquireSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error containing the quoted description if the id is not found
    // under source. castView also fails if the view does not match the field's declared type, so
    // every id listed here must exist in the layout with a matching view type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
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
    // The description names both the field and the click method because this one view serves as
    // both. The listener below is attached to the same view object that was just stored in
    // rlSearchStatus.
    view = finder.findRequiredView(source, R.id.rl_search_status, "field 'rlSearchStatus' and method 'onViewClicked'");
    target.rlSearchStatus = finder.castView(view, R.id.rl_search_status, "field 'rlSearchStatus'");
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The clicked view is passed on
        // so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_sn_show, "field 'tvSearchSnShow'");
    target.tvSearchSnShow = finder.castView(view, R.id.tv_search_sn_show, "field 'tvSearchSnShow'");
    view = finder.findRequiredView(source, R.id.tv_search_sn, "field 'tvSearchSn'");
    target.tvSearchSn = finder.castView(view, R.id.tv_search_sn, "field 'tvSearchSn'");
    view = finder.findRequiredView(source, R.id.tv_search_begin_date_show, "field 'tvSearchBeginDateShow'");
    target.tvSearchBeginDateShow = finder.castView(view, R.id.tv_search_begin_date_show, "field 'tvSearchBeginDateShow'");
    view = finder.findRequiredView(source, R.id.tv_search_begin_date, "field 'tvSearchBeginDate'");
    target.tvSearchBeginDate = finder.castView(view, R.id.tv_search_begin_date, "field 'tvSearchBeginDate'");
    view = finder.findRequiredView(source, R.id.rl_search_begin_date, "field 'rlSearchBeginDate' and method 'onViewClicked'");
    target.rlSearchBeginDate = finder.castView(view, R.id.rl_search_begin_date, "field 'rlSearchBeginDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is the fourth view forwarded to onViewClicked. A new clickable id needs
    // both a listener here and a matching case in the activity's switch.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the view references so the activity keeps no views after unbinding. The click
    // listeners stay attached to the views themselves.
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
    target.tvSearchBeginDateShow = null;
    target.tvSearchBeginDate = null;
    target.rlSearchBeginDate = null;
    target.tvSearchEndDateShow = null;
    target.tvSearchEndDate = null;
    target.rlSearchEndDate = null;
    target.btnSubmit = null;
  }
}
