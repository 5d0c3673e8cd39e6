/*
 * Connects a sale-order row's ViewHolder to the six TextViews in its row layout. bind looks each
 * view up by id in the source view and casts it to the field's type, and unbind clears the same
 * fields.
 */
package net.velrotia.supplier.ui.saleorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SaleOrderListFragment$ViewHolder$$ViewBinder<T extends SaleOrderListFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView raises an error if an id is missing from source, and the quoted field name
   * appears in that error, so the row layout must contain all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageName = finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
    view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tvNamePhone'");
    target.tvNamePhone = finder.castView(view, R.id.tv_name_phone, "field 'tvNamePhone'");
    view = finder.findRequiredView(source, R.id.tv_count_total, "field 'tvCountTotal'");
    target.tvCountTotal = finder.castView(view, R.id.tv_count_total, "field 'tvCountTotal'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tvOrderState'");
    target.tvOrderState = finder.castView(view, R.id.tv_order_state, "field 'tvOrderState'");
  }

  /**
   * Sets every field back to null so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvDate = null;
    target.tvGarageName = null;
    target.tvNamePhone = null;
    target.tvCountTotal = null;
    target.tvOrderState = null;
  }
}
