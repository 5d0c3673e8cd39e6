/*
 * Looks up the activity's search field, clear button, search trigger and list container in the
 * given source and stores them in the target's fields. Each lookup goes through findRequiredView
 * and then castView to the field's type. unbind clears those fields so the views can be released.
 */
package net.velrotia.supplier.ui.boutique;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class AddCustomerActivity$$ViewBinder<T extends net.velrotia.supplier.ui.boutique.AddCustomerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'");
        target.searchEdit = (EditText) finder.castView(view, R.id.searchEdit, "field 'searchEdit'");
        view = (View) finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'");
        target.cleanBtn = (ImageButton) finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
        // The field btnSearch is bound to the view with id searchText, not to an id named after
        // the field.
        view = (View) finder.findRequiredView(source, R.id.searchText, "field 'btnSearch'");
        target.btnSearch = (TextView) finder.castView(view, R.id.searchText, "field 'btnSearch'");
        view = (View) finder.findRequiredView(source, R.id.layout_xcr_listview, "field 'layoutXcrListview'");
        target.layoutXcrListview = (FrameLayout) finder.castView(view, R.id.layout_xcr_listview, "field 'layoutXcrListview'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each reference set in bind; the views themselves are left unchanged.
        target.searchEdit = null;
        target.cleanBtn = null;
        target.btnSearch = null;
        target.layoutXcrListview = null;
    }
}
