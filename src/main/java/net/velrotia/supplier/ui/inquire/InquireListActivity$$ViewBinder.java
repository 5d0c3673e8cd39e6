/*
 * Connects InquireListActivity's fields to the views with matching ids, failing through
 * findRequiredView when any of them is missing. The two radio buttons, btn_inquiring and
 * btn_inquire_end, also send their clicks to the activity's onClick through
 * DebouncingOnClickListener, which drops a click that follows another too closely. unbind() nulls
 * every bound field.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class InquireListActivity$$ViewBinder<T extends InquireListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_inquiring, "field 'btnInquiring' and method 'onClick'");
    target.btnInquiring = finder.castView(view, R.id.btn_inquiring, "field 'btnInquiring'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_inquire_end, "field 'btnInquireEnd' and method 'onClick'");
    target.btnInquireEnd = finder.castView(view, R.id.btn_inquire_end, "field 'btnInquireEnd'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // From here on no listener is set here; the activity itself attaches click listeners to
    // btnSearch and btnChat.
    view = finder.findRequiredView(source, R.id.fragmentContainer, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragmentContainer, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    view = finder.findRequiredView(source, R.id.btn_chat, "field 'btnChat'");
    target.btnChat = finder.castView(view, R.id.btn_chat, "field 'btnChat'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnInquiring = null;
    target.btnInquireEnd = null;
    target.fragmentContainer = null;
    target.btnSearch = null;
    target.btnChat = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
