/*
 * Links the fragment's list and its empty-state text to their ids in the inflated layout, failing
 * if either id is missing. unbind clears both fields, so they are null once the view is destroyed.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderReturnListFragment$$ViewBinder<T extends OrderReturnListFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
		target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
		view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
		target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
	}

	@Override
	public void unbind(T target) {
		target.recyclerview = null;
		target.tvEmpty = null;
	}
}
