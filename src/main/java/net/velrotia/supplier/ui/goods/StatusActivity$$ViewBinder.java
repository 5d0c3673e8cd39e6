/*
 * Connects the four status choice views of StatusActivity to their layout ids, and clears them on
 * unbind. The activity calls ButterKnife.bind after setContentView, so the ids exist when bind
 * runs.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class StatusActivity$$ViewBinder<T extends StatusActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name if an id is missing, and castView fails the
   * same way if the view is not a TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_temporary_add, "field 'tvTemporaryAdd'");
    target.tvTemporaryAdd = finder.castView(view, R.id.tv_temporary_add, "field 'tvTemporaryAdd'");
    view = finder.findRequiredView(source, R.id.tv_uncomplete, "field 'tvUncomplete'");
    target.tvUncomplete = finder.castView(view, R.id.tv_uncomplete, "field 'tvUncomplete'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
  }

  /**
   * Nulls all four fields; the activity must not touch them afterwards.
   */
  @Override public void unbind(T target) {
    target.tvTemporaryAdd = null;
    target.tvUncomplete = null;
    target.tvComplete = null;
    target.tvAll = null;
  }
}
