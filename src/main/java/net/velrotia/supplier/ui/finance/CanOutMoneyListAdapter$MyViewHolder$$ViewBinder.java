/*
 * Connects the five views of one row in the can-out money list to the matching fields of
 * CanOutMoneyListAdapter.MyViewHolder, and later releases them. ButterKnife.bind(this, view) in
 * the holder's constructor reaches bind, which looks up each id inside the row view and casts it
 * to the field's type. unbind nulls the same five fields, so the holder no longer points at the
 * row's views.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class CanOutMoneyListAdapter$MyViewHolder$$ViewBinder<T extends CanOutMoneyListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the row, and castView fails when the
        // view has another type; the quoted field name only labels that error.
        view = finder.findRequiredView(source, R.id.weidaozhang_name, "field \'weidaozhangName\'");
        target.weidaozhangName = finder.castView(view, R.id.weidaozhang_name, "field \'weidaozhangName\'");
        view = finder.findRequiredView(source, R.id.weidaozhang_moneny, "field \'weidaozhangMoneny\'");
        target.weidaozhangMoneny = finder.castView(view, R.id.weidaozhang_moneny, "field \'weidaozhangMoneny\'");
        view = finder.findRequiredView(source, R.id.weidaozhang_date_desc, "field \'weidaozhangDateDesc\'");
        target.weidaozhangDateDesc = finder.castView(view, R.id.weidaozhang_date_desc, "field \'weidaozhangDateDesc\'");
        view = finder.findRequiredView(source, R.id.weidaozhang_date, "field \'weidaozhangDate\'");
        target.weidaozhangDate = finder.castView(view, R.id.weidaozhang_date, "field \'weidaozhangDate\'");
        // The shared local view is overwritten by each lookup, so every cast must follow its own
        // lookup directly.
        view = finder.findRequiredView(source, R.id.ll_root_view, "field \'ll_root_view\'");
        target.ll_root_view = finder.castView(view, R.id.ll_root_view, "field \'ll_root_view\'");
    }

    @Override
    public void unbind(T target) {
        target.weidaozhangName = null;
        target.weidaozhangMoneny = null;
        target.weidaozhangDateDesc = null;
        target.weidaozhangDate = null;
        target.ll_root_view = null;
    }
}
