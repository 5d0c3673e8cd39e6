/*
 * Binds the three TextViews of one customer row into a ViewHolder and clears them again in unbind;
 * any missing view fails the bind.
 */
package net.velrotia.supplier.ui.baojiadan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SelectQuoteCustomerActivity$CustomerListAdapter$ViewHolder$$ViewBinder<T extends SelectQuoteCustomerActivity.CustomerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageName = (TextView) finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
    view = finder.findRequiredView(source, R.id.item_name_and_phone, "field 'itemNameAndPhone'");
    target.itemNameAndPhone = (TextView) finder.castView(view, R.id.item_name_and_phone, "field 'itemNameAndPhone'");
    view = finder.findRequiredView(source, R.id.item_role, "field 'itemRole'");
    target.itemRole = (TextView) finder.castView(view, R.id.item_role, "field 'itemRole'");
  }

  @Override public void unbind(T target) {
    target.tvGarageName = null;
    target.itemNameAndPhone = null;
    target.itemRole = null;
  }
}
