/*
 * Connects LoginActivity's five view fields to their layout views by id for ButterKnife.bind, and
 * clears them again in unbind.
 */
package net.velrotia.supplier.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_username, "field 'mUsername'");
        target.mUsername = (EditText) finder.castView(view, R.id.et_username, "field 'mUsername'");
        view = (View) finder.findRequiredView(source, R.id.et_password, "field 'mPassword'");
        target.mPassword = (EditText) finder.castView(view, R.id.et_password, "field 'mPassword'");
        view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
        target.btn_login = (Button) finder.castView(view, R.id.btn_login, "field 'btn_login'");
        view = (View) finder.findRequiredView(source, R.id.text_view_version, "field 'version'");
        target.version = (TextView) finder.castView(view, R.id.text_view_version, "field 'version'");
        view = (View) finder.findRequiredView(source, R.id.btn_find_pswd, "field 'btnFindPswd'");
        target.btnFindPswd = (TextView) finder.castView(view, R.id.btn_find_pswd, "field 'btnFindPswd'");
    }

    @Override
    public void unbind(T target) {
        target.mUsername = null;
        target.mPassword = null;
        target.btn_login = null;
        target.version = null;
        target.btnFindPswd = null;
    }
}
