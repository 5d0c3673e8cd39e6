/*
 * Binds OrderActivity's three annotated view fields. bind finds each id in the source through the
 * finder, which requires the view to exist, and casts it into the matching field. unbind sets the
 * same three fields back to null. The ids and field names here must match the @Bind annotations in
 * OrderActivity.
 */
package net.velrotia.supplier.ui.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ac_order_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.ac_order_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.ac_order_indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.ac_order_indicator, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    }

    @Override public void unbind(T target) {
        target.viewPager = null;
        target.indicator = null;
        target.rightBtn = null;
    }
}
