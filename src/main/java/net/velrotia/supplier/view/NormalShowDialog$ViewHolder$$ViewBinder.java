/*
 * Fills and clears the four TextView fields of the ViewHolder for NormalShowDialog. bind looks up
 * title, content, cancel and confirm by id in the source view and casts each into its field.
 * unbind sets all four fields back to null.
 */
package net.velrotia.supplier.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class NormalShowDialog$ViewHolder$$ViewBinder<T extends NormalShowDialog.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the id. The quoted string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view = finder.findRequiredView(source, R.id.tv_confire, "field 'tvConfire'");
    target.tvConfire = finder.castView(view, R.id.tv_confire, "field 'tvConfire'");
  }

  /**
   * Clears the references after binding ends. The fields must not be used afterwards.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
