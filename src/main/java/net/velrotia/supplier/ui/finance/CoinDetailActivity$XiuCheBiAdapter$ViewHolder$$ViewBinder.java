/*
 * Attaches the four text views of one coin history row to
 * CoinDetailActivity.XiuCheBiAdapter.ViewHolder. The holder's constructor calls ButterKnife.bind
 * with the row view as source. Each id is looked up and cast, and binding fails with the quoted
 * field name when a view is missing. unbind clears all four fields.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class CoinDetailActivity$XiuCheBiAdapter$ViewHolder$$ViewBinder<T extends CoinDetailActivity.XiuCheBiAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'");
        target.tvName = finder.castView(view, R.id.tv_name, "field \'tvName\'");
        view = finder.findRequiredView(source, R.id.tv_count, "field \'tvCount\'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field \'tvCount\'");
        view = finder.findRequiredView(source, R.id.tv_date, "field \'tvDate\'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field \'tvDate\'");
        view = finder.findRequiredView(source, R.id.tv_remain, "field \'tvRemain\'");
        target.tvRemain = finder.castView(view, R.id.tv_remain, "field \'tvRemain\'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned.
        target.tvName = null;
        target.tvCount = null;
        target.tvDate = null;
        target.tvRemain = null;
    }
}
