/*
 * Binds ResetPswdActivity's six view fields by id and connects the send-code and confirm buttons
 * to the activity's single onClick, which chooses what to do by view id. unbind clears the fields
 * again.
 */
package net.velrotia.supplier.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class ResetPswdActivity$$ViewBinder<T extends ResetPswdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails when the id is missing from source, with the quoted text in
        // the error, and castView checks that the view fits the field's type.
        view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = (TextView) finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        view = (View) finder.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode'");
        target.etSmsCode = (EditText) finder.castView(view, R.id.et_sms_code, "field 'etSmsCode'");
        // The send-code view is used both as the btnSendSMS field and as a click source; its
        // listener is attached to this same view.
        view = (View) finder.findRequiredView(source, R.id.btn_sendCheckCodeBtn, "field 'btnSendSMS' and method 'onClick'");
        target.btnSendSMS = (TextView) finder.castView(view, R.id.btn_sendCheckCodeBtn, "field 'btnSendSMS'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // onClick only once and does not request two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = (EditText) finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = (View) finder.findRequiredView(source, R.id.et_confirmPassword, "field 'etConfirmPassword'");
        target.etConfirmPassword = (EditText) finder.castView(view, R.id.et_confirmPassword, "field 'etConfirmPassword'");
        view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        // Confirm uses the same debouncing, so a double tap does not submit the reset twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views.
        target.tvTip = null;
        target.etSmsCode = null;
        target.btnSendSMS = null;
        target.etPassword = null;
        target.etConfirmPassword = null;
        target.btnConfirm = null;
    }
}
