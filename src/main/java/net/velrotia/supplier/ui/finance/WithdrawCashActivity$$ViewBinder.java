/*
 * Wires the withdraw-cash screen's views into its fields and routes three of them to its click
 * handler. bind looks up each view by resource id in the given source, casts it to the field's
 * declared type and stores it on the target. It then attaches a debounced click listener to the
 * code, submit and bank-card views, and unbind later clears every field that bind set. bind must
 * run before the target touches any of these fields, and after unbind they are all null again.
 */
package net.velrotia.supplier.ui.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class WithdrawCashActivity$$ViewBinder<T extends net.velrotia.supplier.ui.finance.WithdrawCashActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a view missing from the layout makes Butter Knife throw, with the
   * quoted description naming the field in the message. The layout must therefore contain all
   * sixteen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    // castView checks the view against the declared field type, so a layout view of another type
    // fails here with the description in the error rather than later at use.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_title_sub, "field 'ivTitleSub'");
    target.ivTitleSub = finder.castView(view, R.id.iv_title_sub, "field 'ivTitleSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_ketixian_price, "field 'tvKetixianPrice'");
    target.tvKetixianPrice = finder.castView(view, R.id.tv_ketixian_price, "field 'tvKetixianPrice'");
    view = finder.findRequiredView(source, R.id.tv_tixian_price, "field 'tvTixianPrice'");
    target.tvTixianPrice = finder.castView(view, R.id.tv_tixian_price, "field 'tvTixianPrice'");
    view = finder.findRequiredView(source, R.id.tv_shouxufei_price, "field 'tvShouxufeiPrice'");
    target.tvShouxufeiPrice = finder.castView(view, R.id.tv_shouxufei_price, "field 'tvShouxufeiPrice'");
    view = finder.findRequiredView(source, R.id.tv_card_num, "field 'tvCardNum'");
    target.tvCardNum = finder.castView(view, R.id.tv_card_num, "field 'tvCardNum'");
    view = finder.findRequiredView(source, R.id.tv_card_member, "field 'tvCardMember'");
    target.tvCardMember = finder.castView(view, R.id.tv_card_member, "field 'tvCardMember'");
    view = finder.findRequiredView(source, R.id.tv_card_open, "field 'tvCardOpen'");
    target.tvCardOpen = finder.castView(view, R.id.tv_card_open, "field 'tvCardOpen'");
    view = finder.findRequiredView(source, R.id.tv_card_phone, "field 'tvCardPhone'");
    target.tvCardPhone = finder.castView(view, R.id.tv_card_phone, "field 'tvCardPhone'");
    // The description names both the field and the handler because this view also gets a click
    // listener, so a missing id reports both bindings.
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // Butter Knife's debouncing listener shares one flag across all its instances. After a click
    // it ignores further clicks on any of these views until the main thread runs its posted
    // re-enable, so a fast double tap on submit fires only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All three listeners call the same handler with the clicked view, and that handler
          // picks its action by view id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_phone_code, "field 'tvPhoneCode'");
    target.tvPhoneCode = finder.castView(view, R.id.tv_phone_code, "field 'tvPhoneCode'");
    view = finder.findRequiredView(source, R.id.activity_withdraw_cash, "field 'activityWithdrawCash'");
    target.activityWithdrawCash = finder.castView(view, R.id.activity_withdraw_cash, "field 'activityWithdrawCash'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_select_bank_card, "field 'rlSelectBankCard' and method 'onViewClicked'");
    target.rlSelectBankCard = finder.castView(view, R.id.rl_select_bank_card, "field 'rlSelectBankCard'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears exactly the sixteen fields that bind set; the click listeners set in bind are left on
   * the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.ivTitleSub = null;
    target.layoutTitle = null;
    target.tvKetixianPrice = null;
    target.tvTixianPrice = null;
    target.tvShouxufeiPrice = null;
    target.tvCardNum = null;
    target.tvCardMember = null;
    target.tvCardOpen = null;
    target.tvCardPhone = null;
    target.tvGetCode = null;
    target.tvPhoneCode = null;
    target.activityWithdrawCash = null;
    target.tvSubmit = null;
    target.rlSelectBankCard = null;
  }
}
