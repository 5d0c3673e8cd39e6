/*
 * Connects the five views of one news list row to the matching fields of
 * NewsListActivity.NewsListAdapter.ViewHolder, and clears them again on unbind; ButterKnife.bind
 * in the ViewHolder constructor is what runs bind.
 */
package net.velrotia.supplier.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class NewsListActivity$NewsListAdapter$ViewHolder$$ViewBinder<T extends NewsListActivity.NewsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to the field's type. findRequiredView fails with the
   * quoted field name when a row layout lacks one of these ids, so the ids and field names here
   * must stay in step with the ViewHolder, spelling included.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.articleImage, "field 'articleImage'");
    target.articleImage = finder.castView(view, R.id.articleImage, "field 'articleImage'");
    view = finder.findRequiredView(source, R.id.articleTitleTextView, "field 'articleTitleTextView'");
    target.articleTitleTextView = finder.castView(view, R.id.articleTitleTextView, "field 'articleTitleTextView'");
    view = finder.findRequiredView(source, R.id.artcleContextTextView, "field 'artcleContextTextView'");
    target.artcleContextTextView = finder.castView(view, R.id.artcleContextTextView, "field 'artcleContextTextView'");
    view = finder.findRequiredView(source, R.id.articleDateTextView, "field 'articleDateTextView'");
    target.articleDateTextView = finder.castView(view, R.id.articleDateTextView, "field 'articleDateTextView'");
    view = finder.findRequiredView(source, R.id.articleReadTextView, "field 'articleReadTextView'");
    target.articleReadTextView = finder.castView(view, R.id.articleReadTextView, "field 'articleReadTextView'");
  }

  @Override public void unbind(T target) {
    // Nulls every bound field so the holder no longer references the row's views.
    target.articleImage = null;
    target.articleTitleTextView = null;
    target.artcleContextTextView = null;
    target.articleDateTextView = null;
    target.articleReadTextView = null;
  }
}
