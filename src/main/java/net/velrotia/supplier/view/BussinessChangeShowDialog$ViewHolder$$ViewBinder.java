/*
 * Fills and clears the four TextView fields of the business-change dialog's ViewHolder. bind looks
 * up each id in the source view and casts the result into the matching field. unbind sets every
 * field back to null.
 */
package net.velrotia.supplier.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class BussinessChangeShowDialog$ViewHolder$$ViewBinder<T extends BussinessChangeShowDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout. The quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_goto_kuaizhun, "field 'tvGotoKuaizhun'");
    target.tvGotoKuaizhun = finder.castView(view, R.id.tv_goto_kuaizhun, "field 'tvGotoKuaizhun'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
  }

  /**
   * Drops every view reference held by the holder. The fields must not be read after this call.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvGotoKuaizhun = null;
    target.tvContent = null;
    target.tvPhone = null;
  }
}
