/*
 * Attaches the nine views of the check-finance screen to fields of CheckFinanceListActivity: the
 * title bar parts, the TabLayout and ViewPager for the tabs, and the three summary text views.
 * bind resolves each id from source, which is the activity because the activity calls
 * ButterKnife.bind(this). It then casts each view to the type its field declares. unbind sets all
 * nine fields back to null so the activity holds no view references after unbinding.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class CheckFinanceListActivity$$ViewBinder<T extends CheckFinanceListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup; each value is cast and stored before the next
        // lookup overwrites it.
        View view;
        // A missing id or a view of the wrong type stops binding with an error that names the
        // field in quotes, so the layout must contain every one of these nine ids.
        view = finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field \'tvTitle\'");
        view = finder.findRequiredView(source, R.id.ac_checkaccount_indicator, "field \'indicator\'");
        target.indicator = finder.castView(view, R.id.ac_checkaccount_indicator, "field \'indicator\'");
        view = finder.findRequiredView(source, R.id.ac_checkaccount_pager, "field \'viewPager\'");
        target.viewPager = finder.castView(view, R.id.ac_checkaccount_pager, "field \'viewPager\'");
        view = finder.findRequiredView(source, R.id.status_bar_space, "field \'statusBarSpace\'");
        target.statusBarSpace = finder.castView(view, R.id.status_bar_space, "field \'statusBarSpace\'");
        view = finder.findRequiredView(source, R.id.btn_back, "field \'btnBack\'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field \'btnBack\'");
        view = finder.findRequiredView(source, R.id.top_bar, "field \'topBar\'");
        target.topBar = finder.castView(view, R.id.top_bar, "field \'topBar\'");
        view = finder.findRequiredView(source, R.id.check_finance_cin, "field \'checkFinanceCin\'");
        target.checkFinanceCin = finder.castView(view, R.id.check_finance_cin, "field \'checkFinanceCin\'");
        view = finder.findRequiredView(source, R.id.check_finance_cout, "field \'checkFinanceCout\'");
        target.checkFinanceCout = finder.castView(view, R.id.check_finance_cout, "field \'checkFinanceCout\'");
        view = finder.findRequiredView(source, R.id.check_finance_amount, "field \'checkFinanceAmount\'");
        target.checkFinanceAmount = finder.castView(view, R.id.check_finance_amount, "field \'checkFinanceAmount\'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same nine fields that bind filled, one for one.
        target.tvTitle = null;
        target.indicator = null;
        target.viewPager = null;
        target.statusBarSpace = null;
        target.btnBack = null;
        target.topBar = null;
        target.checkFinanceCin = null;
        target.checkFinanceCout = null;
        target.checkFinanceAmount = null;
    }
}
