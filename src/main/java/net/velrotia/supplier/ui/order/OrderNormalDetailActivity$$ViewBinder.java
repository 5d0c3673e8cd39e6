/*
 * Wires the order detail screen's views to the activity's fields by resource id and sends clicks
 * on the send-goods view to the activity's onViewClicked handler. bind runs once against the
 * inflated layout, and unbind clears the same five fields so the activity no longer holds those
 * views.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class OrderNormalDetailActivity$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the description, when the id is absent from the layout. A
    // renamed or deleted view therefore fails here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.lv_order_detal, "field 'lvOrderDetal'");
    target.lvOrderDetal = finder.castView(view, R.id.lv_order_detal, "field 'lvOrderDetal'");
    view = finder.findRequiredView(source, R.id.activity_order_normal_detail, "field 'activityOrderNormalDetail'");
    target.activityOrderNormalDetail = finder.castView(view, R.id.activity_order_normal_detail, "field 'activityOrderNormalDetail'");
    view = finder.findRequiredView(source, R.id.tv_send_goods, "field 'tvSendGoods' and method 'onViewClicked'");
    target.tvSendGoods = finder.castView(view, R.id.tv_send_goods, "field 'tvSendGoods'");
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.layoutTitle = null;
    target.lvOrderDetal = null;
    target.activityOrderNormalDetail = null;
    // unbind clears the field references only and leaves the click listener on the view.
    target.tvSendGoods = null;
  }
}
