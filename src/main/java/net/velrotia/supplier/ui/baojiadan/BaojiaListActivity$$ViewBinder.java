/*
 * Looks up each of the five required views in the given source by its id and assigns it, cast to
 * the field's declared type, to the matching field of the activity. The quoted field names are
 * only used in ButterKnife's error message when a view is missing or has the wrong type. unbind
 * nulls the same five fields so the activity stops referencing its views.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class BaojiaListActivity$$ViewBinder<T extends net.velrotia.supplier.ui.baojiadan.BaojiaListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.fab_create, "field 'fabCreate'");
    target.fabCreate = finder.castView(view, R.id.fab_create, "field 'fabCreate'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.btn_chat, "field 'btnChat'");
    target.btnChat = finder.castView(view, R.id.btn_chat, "field 'btnChat'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.tablayout = null;
    target.viewpager = null;
    target.fabCreate = null;
    target.btnSearch = null;
    target.btnChat = null;
  }
}
