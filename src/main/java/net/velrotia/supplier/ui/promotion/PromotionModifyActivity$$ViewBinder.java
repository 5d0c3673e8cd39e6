/*
 * Binds the promotion edit screen's views to the activity's fields and hands the cancel and save
 * clicks to the activity's onClick. The click listeners are debounced, so rapid repeat taps are
 * held back. The unbind method clears the same four fields bind sets, so the activity holds no
 * views after unbinding.
 */
package net.velrotia.supplier.ui.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class PromotionModifyActivity$$ViewBinder<T extends PromotionModifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the layout. The description string
        // names the field and method in that error.
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.text_title, "field 'textTitle'");
        target.textTitle = finder.castView(view, R.id.text_title, "field 'textTitle'");
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        // Cancel and save share one handler, which tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_modify, "field 'editModify'");
        target.editModify = finder.castView(view, R.id.edit_modify, "field 'editModify'");
    }

    /**
     * Nulls each field assigned in bind.
     */
    @Override
    public void unbind(T target) {
        target.btnCancel = null;
        target.textTitle = null;
        target.btnSave = null;
        target.editModify = null;
    }
}
