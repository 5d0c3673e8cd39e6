/*
 * Fills a row holder's four text views from an inflated list row by id, so the adapter sets text
 * without further lookups. unbind clears the same four references.
 */
package net.velrotia.supplier.ui.boutique;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class BoutiqueListAdapter$ViewHolder$$ViewBinder<T extends BoutiqueListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails the bind if the row layout lacks the id, so the item layout and the holder
    // must use the same ids.
    target.itemBoutiqueName = finder.castView(view = (View)finder.findRequiredView(source, R.id.item_boutique_name, "field 'itemBoutiqueName'"), R.id.item_boutique_name, "field 'itemBoutiqueName'");
    target.itemCountAndMoney = finder.castView(view = (View)finder.findRequiredView(source, R.id.item_count_and_money, "field 'itemCountAndMoney'"), R.id.item_count_and_money, "field 'itemCountAndMoney'");
    target.itemOwnerNameAndPhone = finder.castView(view = (View)finder.findRequiredView(source, R.id.item_owner_name_and_phone, "field 'itemOwnerNameAndPhone'"), R.id.item_owner_name_and_phone, "field 'itemOwnerNameAndPhone'");
    target.itemAddress = finder.castView(view = (View)finder.findRequiredView(source, R.id.item_address, "field 'itemAddress'"), R.id.item_address, "field 'itemAddress'");
  }

  @Override
  public void unbind(T target) {
    target.itemBoutiqueName = null;
    target.itemCountAndMoney = null;
    target.itemOwnerNameAndPhone = null;
    target.itemAddress = null;
  }
}
