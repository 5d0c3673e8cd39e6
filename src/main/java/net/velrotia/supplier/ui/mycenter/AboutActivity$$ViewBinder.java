/*
 * Binds AboutActivity's version field to the view with id ac_about_version when bind runs, and
 * fails if that view is missing. unbind sets the field back to null so the view is no longer held.
 */
package net.velrotia.supplier.ui.mycenter;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ac_about_version, "field 'version'");
    target.version = finder.castView(view, R.id.ac_about_version, "field 'version'");
  }

  @Override public void unbind(T target) {
    target.version = null;
  }
}
