/*
 * Binds the three TextViews of one row of the customer list onto a ViewHolder from the inflated
 * row view, and nulls them on unbind. The ViewHolder constructor calls ButterKnife.bind(this,
 * view), which passes that row view in as source.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SelectGarageActivity$CustomerListAdapter$ViewHolder$$ViewBinder<T extends SelectGarageActivity.CustomerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required, so each row layout must contain all three ids, item_role included,
    // even though getView never writes to itemRole.
    target.tvGarageName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'"), R.id.tv_garage_name, "field 'tvGarageName'");
    target.itemNameAndPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_name_and_phone, "field 'itemNameAndPhone'"), R.id.item_name_and_phone, "field 'itemNameAndPhone'");
    target.itemRole = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_role, "field 'itemRole'"), R.id.item_role, "field 'itemRole'");
  }

  @Override
  public void unbind(T target) {
    target.tvGarageName = null;
    target.itemNameAndPhone = null;
    target.itemRole = null;
  }
}
