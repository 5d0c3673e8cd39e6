/*
 * Binds BugReportActivity's mContent field to the view with id ac_bug_et_content, and fails if
 * that view is missing. unbind sets the field back to null so the view is no longer held.
 */
package net.velrotia.supplier.ui.mycenter;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class BugReportActivity$$ViewBinder<T extends BugReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_bug_et_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.ac_bug_et_content, "field 'mContent'");
  }

  @Override public void unbind(T target) {
    target.mContent = null;
  }
}
