/*
 * Fills and clears the four TextView fields of UnexpireActivity's list row holder, whose
 * constructor calls bind with the inflated row.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class UnexpireActivity$WeiDaoZhangListAdapter$ViewHolder$$ViewBinder<T extends UnexpireActivity.WeiDaoZhangListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. A missing id, or a view that is not a TextView, makes the Finder
     * throw and name the field when getView creates a new holder.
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
     * Resets the same four fields to null, mirroring bind, so the holder drops its references to
     * the row's views.
     */
    @Override public void unbind(T target) {
        target.weidaozhangName = null;
        target.weidaozhangMoneny = null;
        target.weidaozhangDateDesc = null;
        target.weidaozhangDate = null;
    }
}
