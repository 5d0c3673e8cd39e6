/*
 * Copies the views of RechageListActivity's layout into its annotated fields and clears them
 * again. ButterKnife.bind(activity) reaches bind, which looks up each id in the source and casts
 * it to the field's type. unbind sets the same seven fields back to null, so the two methods must
 * cover the same set of fields.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.velrotia.supplier.R;

public class RechageListActivity$$ViewBinder<T extends RechageListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If an id is absent from the layout, or the view under it has
     * another type, the Finder throws and names the field in the quoted description, so a layout
     * edit that drops one of these ids fails here.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.activity_unexpire, "field 'activityUnexpire'");
        target.activityUnexpire = finder.castView(view, R.id.activity_unexpire, "field 'activityUnexpire'");
        view = finder.findRequiredView(source, R.id.tv_ketixian_price, "field 'tvKetixianPrice'");
        target.tvKetixianPrice = finder.castView(view, R.id.tv_ketixian_price, "field 'tvKetixianPrice'");
        view = finder.findRequiredView(source, R.id.tv_title_sub, "field 'tv_title_sub'");
        target.tv_title_sub = finder.castView(view, R.id.tv_title_sub, "field 'tv_title_sub'");
    }

    /**
     * Drops every view reference so the activity no longer holds them; any later use of these
     * fields needs a new bind.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.tvTitle = null;
        target.layoutTitle = null;
        target.recyclerview = null;
        target.activityUnexpire = null;
        target.tvKetixianPrice = null;
        target.tv_title_sub = null;
    }
}
