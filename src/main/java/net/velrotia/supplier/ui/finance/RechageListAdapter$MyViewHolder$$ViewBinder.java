/*
 * Fills and clears the four TextView fields of a RechageListAdapter row holder from the row view
 * that the holder passes to ButterKnife.bind(this, view) in its constructor.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class RechageListAdapter$MyViewHolder$$ViewBinder<T extends RechageListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is required. A row layout missing one of these ids, or holding a view other than a
     * TextView under it, makes the Finder throw while the holder is being built.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.weidaozhang_name, "field 'weidaozhangName'");
        target.weidaozhangName = finder.castView(view, R.id.weidaozhang_name, "field 'weidaozhangName'");
        view = finder.findRequiredView(source, R.id.weidaozhang_moneny, "field 'weidaozhangMoneny'");
        target.weidaozhangMoneny = finder.castView(view, R.id.weidaozhang_moneny, "field 'weidaozhangMoneny'");
        view = finder.findRequiredView(source, R.id.weidaozhang_date_desc, "field 'weidaozhangDateDesc'");
        target.weidaozhangDateDesc = finder.castView(view, R.id.weidaozhang_date_desc, "field 'weidaozhangDateDesc'");
        view = finder.findRequiredView(source, R.id.weidaozhang_date, "field 'weidaozhangDate'");
        target.weidaozhangDate = finder.castView(view, R.id.weidaozhang_date, "field 'weidaozhangDate'");
    }

    /**
     * Sets the same four fields back to null so the holder stops referring to the row's views.
     */
    @Override public void unbind(T target) {
        target.weidaozhangName = null;
        target.weidaozhangMoneny = null;
        target.weidaozhangDateDesc = null;
        target.weidaozhangDate = null;
    }
}
