/*
 * Connects the sixteen view fields of WithdrawCashResultDetailActivity to the views in the given
 * source. bind finds, casts and stores each one in turn. unbind sets the same sixteen fields back
 * to null.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class WithdrawCashResultDetailActivity$$ViewBinder<T extends net.velrotia.supplier.ui.finance.WithdrawCashResultDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, and its value matters only between a find and
    // the cast that follows it.
    View view;
    // The first four ids are the title bar views, looked up the same way as in the list screen's
    // binder.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    // The remaining text ids are the record fields that the activity fills in onCreate. Each
    // lookup throws with its quoted label if the id is absent, so the layout set by setContentView
    // must contain all of them.
    view = finder.findRequiredView(source, R.id.tv_unexpire_price, "field 'tvUnexpirePrice'");
    target.tvUnexpirePrice = finder.castView(view, R.id.tv_unexpire_price, "field 'tvUnexpirePrice'");
    view = finder.findRequiredView(source, R.id.tv_apply_date, "field 'tvApplyDate'");
    target.tvApplyDate = finder.castView(view, R.id.tv_apply_date, "field 'tvApplyDate'");
    view = finder.findRequiredView(source, R.id.tv_apply_status, "field 'tvApplyStatus'");
    target.tvApplyStatus = finder.castView(view, R.id.tv_apply_status, "field 'tvApplyStatus'");
    view = finder.findRequiredView(source, R.id.tv_apply_money, "field 'tvApplyMoney'");
    target.tvApplyMoney = finder.castView(view, R.id.tv_apply_money, "field 'tvApplyMoney'");
    view = finder.findRequiredView(source, R.id.tv_apply_charge, "field 'tvApplyCharge'");
    target.tvApplyCharge = finder.castView(view, R.id.tv_apply_charge, "field 'tvApplyCharge'");
    view = finder.findRequiredView(source, R.id.tv_apply_custom, "field 'tvApplyCustom'");
    target.tvApplyCustom = finder.castView(view, R.id.tv_apply_custom, "field 'tvApplyCustom'");
    view = finder.findRequiredView(source, R.id.tv_examine_date, "field 'tvExamineDate'");
    target.tvExamineDate = finder.castView(view, R.id.tv_examine_date, "field 'tvExamineDate'");
    view = finder.findRequiredView(source, R.id.tv_apply_pay, "field 'tvApplyPay'");
    target.tvApplyPay = finder.castView(view, R.id.tv_apply_pay, "field 'tvApplyPay'");
    view = finder.findRequiredView(source, R.id.tv_apply_pay_ev, "field 'tvApplyPayEv'");
    target.tvApplyPayEv = finder.castView(view, R.id.tv_apply_pay_ev, "field 'tvApplyPayEv'");
    view = finder.findRequiredView(source, R.id.tv_apply_examine_note, "field 'tvApplyExamineNote'");
    target.tvApplyExamineNote = finder.castView(view, R.id.tv_apply_examine_note, "field 'tvApplyExamineNote'");
    view = finder.findRequiredView(source, R.id.tv_apply_note, "field 'tvApplyNote'");
    target.tvApplyNote = finder.castView(view, R.id.tv_apply_note, "field 'tvApplyNote'");
    // The root layout is bound last, even though the activity declares it before the text fields.
    // The order here only decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.activity_unexpire_detail, "field 'activityUnexpireDetail'");
    target.activityUnexpireDetail = finder.castView(view, R.id.activity_unexpire_detail, "field 'activityUnexpireDetail'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.ivTitleSub = null;
    target.layoutTitle = null;
    target.tvUnexpirePrice = null;
    target.tvApplyDate = null;
    target.tvApplyStatus = null;
    target.tvApplyMoney = null;
    target.tvApplyCharge = null;
    target.tvApplyCustom = null;
    target.tvExamineDate = null;
    target.tvApplyPay = null;
    target.tvApplyPayEv = null;
    target.tvApplyExamineNote = null;
    target.tvApplyNote = null;
    target.activityUnexpireDetail = null;
  }
}
