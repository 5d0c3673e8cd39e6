/*
 * Fills a customer row holder's three text views (garage name, name with phone, and role) from the
 * row view passed as source, and clears them in unbind. Each view is required: the quoted
 * description names the field in the error raised when the id is missing or the view has another
 * type.
 */
package net.velrotia.supplier.ui.boutique;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class AddCustomerActivity$CustomerListAdapter$ViewHolder$$ViewBinder<T extends net.velrotia.supplier.ui.boutique.AddCustomerActivity.CustomerListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
        target.tvGarageName = (TextView) finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
        view = (View) finder.findRequiredView(source, R.id.item_name_and_phone, "field 'itemNameAndPhone'");
        target.itemNameAndPhone = (TextView) finder.castView(view, R.id.item_name_and_phone, "field 'itemNameAndPhone'");
        view = (View) finder.findRequiredView(source, R.id.item_role, "field 'itemRole'");
        target.itemRole = (TextView) finder.castView(view, R.id.item_role, "field 'itemRole'");
    }

    @Override
    public void unbind(T target) {
        target.tvGarageName = null;
        target.itemNameAndPhone = null;
        target.itemRole = null;
    }
}
