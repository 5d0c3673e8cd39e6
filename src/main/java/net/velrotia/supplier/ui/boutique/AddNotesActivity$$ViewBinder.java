/*
 * Binds the note activity's content field and submit button from the source and routes button
 * clicks to onViewClicked. The click goes through a DebouncingOnClickListener, which drops clicks
 * that arrive before it re-enables, so a quick double tap triggers one submit. unbind clears both
 * fields.
 */
package net.velrotia.supplier.ui.boutique;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class AddNotesActivity$$ViewBinder<T extends net.velrotia.supplier.ui.boutique.AddNotesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // The listener is attached to the found view itself, so it does not depend on the
        // btnSubmit field that unbind later nulls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.etContent = null;
        target.btnSubmit = null;
    }
}
