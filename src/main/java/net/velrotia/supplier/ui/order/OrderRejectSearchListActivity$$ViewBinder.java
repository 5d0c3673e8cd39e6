/*
 * Binds the result screen's title bar views, its XRecyclerView and its empty-state text to the
 * matching fields on OrderRejectSearchListActivity. Binding fails with the quoted description if
 * an id is missing or a view has the wrong type. No click listeners are attached here, and unbind
 * clears the same seven references.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import net.velrotia.supplier.R;

public class OrderRejectSearchListActivity$$ViewBinder<T extends OrderRejectSearchListActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
        target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
        view = finder.findRequiredView(source, R.id.tv_title_sub, "field 'tvTitleSub'");
        target.tvTitleSub = finder.castView(view, R.id.tv_title_sub, "field 'tvTitleSub'");
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        // The view must be an XRecyclerView to fit the field's type, since the activity relies on
        // its refresh and load-more calls.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvTitle = null;
        target.ivTitleSub = null;
        target.tvTitleSub = null;
        target.layoutTitle = null;
        // Once this field is null, the activity's request callback skips ending the refresh and
        // load-more indicators; that is why the callback checks for null first.
        target.recyclerview = null;
        target.tvEmpty = null;
    }
}
