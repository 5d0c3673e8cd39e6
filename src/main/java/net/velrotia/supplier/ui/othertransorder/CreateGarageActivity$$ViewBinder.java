/*
 * Wires CreateGarageActivity's six view fields to their layout ids, and routes clicks on the
 * address text and the commit button to the activity's single onClick method. Both click listeners
 * are ButterKnife DebouncingOnClickListeners, which drop rapid repeat clicks. unbind clears the
 * fields only.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class CreateGarageActivity$$ViewBinder<T extends CreateGarageActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.etGarageName = finder.castView((View) finder.findRequiredView(source, R.id.et_garage_name, "field 'etGarageName'"), R.id.et_garage_name, "field 'etGarageName'");
        target.etUsername = finder.castView((View) finder.findRequiredView(source, R.id.et_username, "field 'etUsername'"), R.id.et_username, "field 'etUsername'");
        target.etPhoneNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'"), R.id.et_phone_number, "field 'etPhoneNumber'");
        // One local is reused, so the view stored in the field is the same view that gets the
        // listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onClick can switch on its id.
                target.onClick(v);
            }
        });
        target.etDetailAddress = finder.castView((View) finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'"), R.id.et_detail_address, "field 'etDetailAddress'");
        view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the listeners set in bind stay on the views.
        target.etGarageName = null;
        target.etUsername = null;
        target.etPhoneNumber = null;
        target.tvAddress = null;
        target.etDetailAddress = null;
        target.btnCommit = null;
    }

}
