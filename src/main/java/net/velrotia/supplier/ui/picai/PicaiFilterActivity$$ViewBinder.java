/*
 * Connects the views of the filter screen's layout to PicaiFilterActivity fields, and sends clicks
 * on the category row, the status row and the query button to that activity's single onClick
 * method. bind looks up each view by id in the source, casts it to the field's type and stores it
 * in the target. unbind clears the same six fields.
 */
package net.velrotia.supplier.ui.picai;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class PicaiFilterActivity$$ViewBinder<T extends PicaiFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source and names the field in its
    // message, so a layout missing any of these views fails at bind time rather than later through
    // a null field.
    view = finder.findRequiredView(source, R.id.et_picai_name, "field 'etPicaiName'");
    target.etPicaiName = finder.castView(view, R.id.et_picai_name, "field 'etPicaiName'");
    view = finder.findRequiredView(source, R.id.view_picai_category, "field 'viewPicaiCategory' and method 'onClick'");
    target.viewPicaiCategory = finder.castView(view, R.id.view_picai_category, "field 'viewPicaiCategory'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after a
    // click it accepted, so a quick double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.view_picai_status, "field 'viewPicaiStatus' and method 'onClick'");
    target.viewPicaiStatus = finder.castView(view, R.id.view_picai_status, "field 'viewPicaiStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_picai_query, "field 'btnQuery' and method 'onClick'");
    target.btnQuery = finder.castView(view, R.id.btn_picai_query, "field 'btnQuery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_pc_filter_category, "field 'tvPcFilterCategory'");
    target.tvPcFilterCategory = finder.castView(view, R.id.tv_pc_filter_category, "field 'tvPcFilterCategory'");
    view = finder.findRequiredView(source, R.id.tv_pc_filter_status, "field 'tvPcFilterStatus'");
    target.tvPcFilterStatus = finder.castView(view, R.id.tv_pc_filter_status, "field 'tvPcFilterStatus'");
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.etPicaiName = null;
    target.viewPicaiCategory = null;
    target.viewPicaiStatus = null;
    target.btnQuery = null;
    target.tvPcFilterCategory = null;
    target.tvPcFilterStatus = null;
  }
}
