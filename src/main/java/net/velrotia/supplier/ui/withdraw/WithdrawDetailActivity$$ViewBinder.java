/*
 * Binds the eleven views of the withdrawal detail layout to the activity's fields, casting each
 * view to its field's type. Binding fails at once if any id is missing from the view tree. unbind
 * sets the same eleven fields back to null, so bind and unbind must list the same fields.
 */
package net.velrotia.supplier.ui.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class WithdrawDetailActivity$$ViewBinder<T extends WithdrawDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming its field, and that description appears in the error
   * if the view is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
    target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.stateText, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.stateText, "field 'stateText'");
    view = finder.findRequiredView(source, R.id.layout_flow_item, "field 'layoutFlowItem'");
    target.layoutFlowItem = finder.castView(view, R.id.layout_flow_item, "field 'layoutFlowItem'");
    view = finder.findRequiredView(source, R.id.auditOpinionText, "field 'auditOpinionText'");
    target.auditOpinionText = finder.castView(view, R.id.auditOpinionText, "field 'auditOpinionText'");
    view = finder.findRequiredView(source, R.id.payProText, "field 'payProText'");
    target.payProText = finder.castView(view, R.id.payProText, "field 'payProText'");
    view = finder.findRequiredView(source, R.id.payImage, "field 'payImage'");
    target.payImage = finder.castView(view, R.id.payImage, "field 'payImage'");
    view = finder.findRequiredView(source, R.id.payNoImageText, "field 'payNoImageText'");
    target.payNoImageText = finder.castView(view, R.id.payNoImageText, "field 'payNoImageText'");
    view = finder.findRequiredView(source, R.id.payRemarkText, "field 'payRemarkText'");
    target.payRemarkText = finder.castView(view, R.id.payRemarkText, "field 'payRemarkText'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_sn, "field 'tvWithdrawSn'");
    target.tvWithdrawSn = finder.castView(view, R.id.tv_withdraw_sn, "field 'tvWithdrawSn'");
    view = finder.findRequiredView(source, R.id.activity_withdraw_detail2, "field 'activityWithdrawDetail2'");
    target.activityWithdrawDetail2 = finder.castView(view, R.id.activity_withdraw_detail2, "field 'activityWithdrawDetail2'");
    view = finder.findRequiredView(source, R.id.ll_withdraw_sn, "field 'llWithdrawSn'");
    target.llWithdrawSn = finder.castView(view, R.id.ll_withdraw_sn, "field 'llWithdrawSn'");
  }

  /**
   * Runs when the activity releases its views; clearing the fields stops the activity from
   * referencing the old view tree.
   */
  @Override public void unbind(T target) {
    target.textMoney = null;
    target.stateText = null;
    target.layoutFlowItem = null;
    target.auditOpinionText = null;
    target.payProText = null;
    target.payImage = null;
    target.payNoImageText = null;
    target.payRemarkText = null;
    target.tvWithdrawSn = null;
    target.activityWithdrawDetail2 = null;
    target.llWithdrawSn = null;
  }
}
