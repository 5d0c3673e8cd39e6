/*
 * Binds the views of `CreateGarageCustomerActivity` for Butter Knife. `bind` looks up each view by
 * id in the source and casts it into the matching field on the target. It also attaches debounced
 * click listeners to the address text and the commit button, and both forward to the activity's
 * single `onClick`. `unbind` clears the same six fields.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class CreateGarageCustomerActivity$$ViewBinder<T extends net.velrotia.supplier.ui.baojiadan.CreateGarageCustomerActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_garage_name, "field 'etGarageName'");
    target.etGarageName = finder.castView(view, R.id.et_garage_name, "field 'etGarageName'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The address text and the commit button both route through `target.onClick`, which tells them
    // apart by view id, so each new clickable view here needs a case in that switch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.et_detail_address, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.etGarageName = null;
    target.etUsername = null;
    target.etPhoneNumber = null;
    target.tvAddress = null;
    target.etDetailAddress = null;
    target.btnCommit = null;
  }
}
