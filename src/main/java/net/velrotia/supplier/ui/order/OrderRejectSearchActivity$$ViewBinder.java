/*
 * Connects the search screen's fields to views in its inflated layout and routes clicks to the
 * activity. bind looks up each required view by resource id, casts it to the type of the matching
 * field on the target, and assigns it. The status row, both date rows and the submit button also
 * get a click listener that forwards to the target's single onViewClicked handler. unbind clears
 * those same field references so the activity no longer holds them, and it is meant to follow a
 * bind.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * T must be OrderRejectSearchActivity or a subclass. This binder writes the target's fields
 * directly, so the activity declares them without the private modifier so that code in the same
 * package can reach them.
 */
public class OrderRejectSearchActivity$$ViewBinder<T extends OrderRejectSearchActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error quoting the description string when the id is
        // absent from the source. A layout missing any of these ids stops binding at that view
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        // castView converts to the declared field type, here TextView. A view whose class does not
        // fit the field, for example one that is not an EditText where tvSearchSn expects one,
        // makes binding fail with the same description.
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
        target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
        view = finder.findRequiredView(source, R.id.tv_title_sub, "field 'tvTitleSub'");
        target.tvTitleSub = finder.castView(view, R.id.tv_title_sub, "field 'tvTitleSub'");
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.tv_search_status_show, "field 'tvSearchStatusShow'");
        target.tvSearchStatusShow = finder.castView(view, R.id.tv_search_status_show, "field 'tvSearchStatusShow'");
        view = finder.findRequiredView(source, R.id.tv_search_status, "field 'tvSearchStatus'");
        target.tvSearchStatus = finder.castView(view, R.id.tv_search_status, "field 'tvSearchStatus'");
        // The description names both the field and the click method because this one view fills
        // the rlSearchStatus field and also gets the listener set just below.
        view = finder.findRequiredView(source, R.id.rl_search_status, "field 'rlSearchStatus' and method 'onViewClicked'");
        target.rlSearchStatus = finder.castView(view, R.id.rl_search_status, "field 'rlSearchStatus'");
        // DebouncingOnClickListener drops repeat clicks that arrive in rapid succession, so a
        // quick double tap opens one dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every bound click goes to the same handler with the clicked view, and that
                // handler tells the rows apart by view id.
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search_sn_show, "field 'tvSearchSnShow'");
        target.tvSearchSnShow = finder.castView(view, R.id.tv_search_sn_show, "field 'tvSearchSnShow'");
        view = finder.findRequiredView(source, R.id.tv_search_sn, "field 'tvSearchSn'");
        target.tvSearchSn = finder.castView(view, R.id.tv_search_sn, "field 'tvSearchSn'");
        view = finder.findRequiredView(source, R.id.tv_search_vin_show, "field 'tvSearchVinShow'");
        target.tvSearchVinShow = finder.castView(view, R.id.tv_search_vin_show, "field 'tvSearchVinShow'");
        view = finder.findRequiredView(source, R.id.tv_search_vin, "field 'tvSearchVin'");
        target.tvSearchVin = finder.castView(view, R.id.tv_search_vin, "field 'tvSearchVin'");
        view = finder.findRequiredView(source, R.id.tv_search_begin_date_show, "field 'tvSearchBeginDateShow'");
        target.tvSearchBeginDateShow = finder.castView(view, R.id.tv_search_begin_date_show, "field 'tvSearchBeginDateShow'");
        view = finder.findRequiredView(source, R.id.tv_search_begin_date, "field 'tvSearchBeginDate'");
        target.tvSearchBeginDate = finder.castView(view, R.id.tv_search_begin_date, "field 'tvSearchBeginDate'");
        view = finder.findRequiredView(source, R.id.rl_search_begin_date, "field 'rlSearchBeginDate' and method 'onViewClicked'");
        target.rlSearchBeginDate = finder.castView(view, R.id.rl_search_begin_date, "field 'rlSearchBeginDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_search_end_date_show, "field 'tvSearchEndDateShow'");
        target.tvSearchEndDateShow = finder.castView(view, R.id.tv_search_end_date_show, "field 'tvSearchEndDateShow'");
        view = finder.findRequiredView(source, R.id.tv_search_end_date, "field 'tvSearchEndDate'");
        target.tvSearchEndDate = finder.castView(view, R.id.tv_search_end_date, "field 'tvSearchEndDate'");
        view = finder.findRequiredView(source, R.id.rl_search_end_date, "field 'rlSearchEndDate' and method 'onViewClicked'");
        target.rlSearchEndDate = finder.castView(view, R.id.rl_search_end_date, "field 'rlSearchEndDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The submit button reuses the same handler; its branch there builds the search intent.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Only the field references are cleared here; the click listeners set in bind stay attached to
     * the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvTitle = null;
        target.ivTitleSub = null;
        target.tvTitleSub = null;
        target.layoutTitle = null;
        target.tvSearchStatusShow = null;
        target.tvSearchStatus = null;
        target.rlSearchStatus = null;
        target.tvSearchSnShow = null;
        target.tvSearchSn = null;
        target.tvSearchVinShow = null;
        target.tvSearchVin = null;
        target.tvSearchBeginDateShow = null;
        target.tvSearchBeginDate = null;
        target.rlSearchBeginDate = null;
        target.tvSearchEndDateShow = null;
        target.tvSearchEndDate = null;
        target.rlSearchEndDate = null;
        target.btnSubmit = null;
    }
}
