/*
 * Binds the notes row holder's three text views, for content, date and commenter name, from an
 * inflated row. unbind nulls them.
 */
package net.velrotia.supplier.ui.boutique;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class CoutomerNotesListActivity$NotesListAdapter$ViewHolder$$ViewBinder<T extends CoutomerNotesListActivity.NotesListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups are by id in the given row, so item_customer_notes must carry all three ids or the
    // bind fails.
    target.tvCommentContent = finder.castView(view = (View)finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'"), R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentDate = finder.castView(view = (View)finder.findRequiredView(source, R.id.tv_comment_date, "field 'tvCommentDate'"), R.id.tv_comment_date, "field 'tvCommentDate'");
    target.tvCommentName = finder.castView(view = (View)finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'"), R.id.tv_comment_name, "field 'tvCommentName'");
  }

  @Override
  public void unbind(T target) {
    target.tvCommentContent = null;
    target.tvCommentDate = null;
    target.tvCommentName = null;
  }
}
