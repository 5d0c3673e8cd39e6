/*
 * Connects every view field of the return-order detail screen to its view in the inflated layout,
 * and clears those fields again. bind finds each id in the source through the ButterKnife Finder,
 * casts the view to the field's declared type and stores it on the target. unbind sets the same
 * fields back to null. bind only works once the layout is in place; the activity's onCreate calls
 * ButterKnife.bind right after setContentView, which sends the call here.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * The type bound lets both methods assign the activity's fields directly. Those fields are
 * package-private and in the same package, so the binder can reach them without reflection; making
 * any of them private would break this class.
 */
public class OrderReturnDetailActivity$$ViewBinder<T extends OrderReturnDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. findRequiredView throws when an id is missing from the source,
   * and the quoted description names the field in that error. So a layout edit that drops any of
   * these ids fails at bind time instead of leaving a field null that later code would use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is only held until it is stored in its
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found view to the field's declared type. If the layout's view class
    // does not match, for example a TextView id backed by some other widget, the failure is
    // reported with this id and description rather than as a bare ClassCastException later.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.iv_order_status, "field 'ivOrderStatus'");
    target.ivOrderStatus = finder.castView(view, R.id.iv_order_status, "field 'ivOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_order_fapiao, "field 'tvOrderFapiao'");
    target.tvOrderFapiao = finder.castView(view, R.id.tv_order_fapiao, "field 'tvOrderFapiao'");
    view = finder.findRequiredView(source, R.id.ll_order_sn, "field 'llOrderSn'");
    target.llOrderSn = finder.castView(view, R.id.ll_order_sn, "field 'llOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.ll_order_date, "field 'llOrderDate'");
    target.llOrderDate = finder.castView(view, R.id.ll_order_date, "field 'llOrderDate'");
    view = finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageName = finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
    view = finder.findRequiredView(source, R.id.tv_garage_user_name, "field 'tvGarageUserName'");
    target.tvGarageUserName = finder.castView(view, R.id.tv_garage_user_name, "field 'tvGarageUserName'");
    view = finder.findRequiredView(source, R.id.iv_garage_call, "field 'ivGarageCall'");
    target.ivGarageCall = finder.castView(view, R.id.iv_garage_call, "field 'ivGarageCall'");
    view = finder.findRequiredView(source, R.id.iv_garage_chat, "field 'ivGarageChat'");
    target.ivGarageChat = finder.castView(view, R.id.iv_garage_chat, "field 'ivGarageChat'");
    view = finder.findRequiredView(source, R.id.ll_garage_info, "field 'llGarageInfo'");
    target.llGarageInfo = finder.castView(view, R.id.ll_garage_info, "field 'llGarageInfo'");
    // The field is declared as a plain View, so the found view is stored without a cast; any
    // widget type in the layout satisfies it.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_order_return_date, "field 'tvOrderReturnDate'");
    target.tvOrderReturnDate = finder.castView(view, R.id.tv_order_return_date, "field 'tvOrderReturnDate'");
    view = finder.findRequiredView(source, R.id.tv_order_return_reason, "field 'tvOrderReturnReason'");
    target.tvOrderReturnReason = finder.castView(view, R.id.tv_order_return_reason, "field 'tvOrderReturnReason'");
    view = finder.findRequiredView(source, R.id.tv_order_return_audi_staff, "field 'tvOrderReturnAudiStaff'");
    target.tvOrderReturnAudiStaff = finder.castView(view, R.id.tv_order_return_audi_staff, "field 'tvOrderReturnAudiStaff'");
    view = finder.findRequiredView(source, R.id.tv_order_return_date_audi_remark, "field 'tvOrderReturnDateAudiRemark'");
    target.tvOrderReturnDateAudiRemark = finder.castView(view, R.id.tv_order_return_date_audi_remark, "field 'tvOrderReturnDateAudiRemark'");
    view = finder.findRequiredView(source, R.id.tv_order_return_finish_staff, "field 'tvOrderReturnFinishStaff'");
    target.tvOrderReturnFinishStaff = finder.castView(view, R.id.tv_order_return_finish_staff, "field 'tvOrderReturnFinishStaff'");
    view = finder.findRequiredView(source, R.id.tv_order_return_finish_date, "field 'tvOrderReturnFinishDate'");
    target.tvOrderReturnFinishDate = finder.castView(view, R.id.tv_order_return_finish_date, "field 'tvOrderReturnFinishDate'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_status, "field 'tvProductStatus'");
    target.tvProductStatus = finder.castView(view, R.id.tv_product_status, "field 'tvProductStatus'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'tvProductPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_is_yuding, "field 'tvProductIsYuding'");
    target.tvProductIsYuding = finder.castView(view, R.id.tv_product_is_yuding, "field 'tvProductIsYuding'");
    view = finder.findRequiredView(source, R.id.tv_product_oem, "field 'tvProductOem'");
    target.tvProductOem = finder.castView(view, R.id.tv_product_oem, "field 'tvProductOem'");
    view = finder.findRequiredView(source, R.id.tv_product_quality, "field 'tvProductQuality'");
    target.tvProductQuality = finder.castView(view, R.id.tv_product_quality, "field 'tvProductQuality'");
    view = finder.findRequiredView(source, R.id.tv_product_warranty, "field 'tvProductWarranty'");
    target.tvProductWarranty = finder.castView(view, R.id.tv_product_warranty, "field 'tvProductWarranty'");
    view = finder.findRequiredView(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'");
    target.tvOrderPayType = finder.castView(view, R.id.tv_order_pay_type, "field 'tvOrderPayType'");
    view = finder.findRequiredView(source, R.id.tv_order_apply, "field 'tvOrderApply'");
    target.tvOrderApply = finder.castView(view, R.id.tv_order_apply, "field 'tvOrderApply'");
    view = finder.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit'");
    target.tvOrderSubmit = finder.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'");
    view = finder.findRequiredView(source, R.id.tv_order_customer, "field 'tvOrderCustomer'");
    target.tvOrderCustomer = finder.castView(view, R.id.tv_order_customer, "field 'tvOrderCustomer'");
    view = finder.findRequiredView(source, R.id.tv_order_service, "field 'tvOrderService'");
    target.tvOrderService = finder.castView(view, R.id.tv_order_service, "field 'tvOrderService'");
    // This id is bound to a LinearLayout field, so the view with this id in the layout must be a
    // LinearLayout or a subclass, or castView fails.
    view = finder.findRequiredView(source, R.id.activity_order_normal_detail, "field 'activityOrderNormalDetail'");
    target.activityOrderNormalDetail = finder.castView(view, R.id.activity_order_normal_detail, "field 'activityOrderNormalDetail'");
    view = finder.findRequiredView(source, R.id.tv_order_submit_return_num, "field 'tvOrderSubmitReturnNum'");
    target.tvOrderSubmitReturnNum = finder.castView(view, R.id.tv_order_submit_return_num, "field 'tvOrderSubmitReturnNum'");
    // The description uses the field name as it stands, with underscores, so an error for this id
    // reads 'tv_product_vehicle' rather than following the camel-case pattern of the others.
    view = finder.findRequiredView(source, R.id.tv_product_vehicle, "field 'tv_product_vehicle'");
    target.tv_product_vehicle = finder.castView(view, R.id.tv_product_vehicle, "field 'tv_product_vehicle'");
  }

  /**
   * Nulls each field assigned in bind, in the same order, so the target holds no view references
   * after unbinding. Any field added to bind must also be cleared here, or the activity keeps a
   * view alive after unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.layoutTitle = null;
    target.ivOrderStatus = null;
    target.tvOrderSn = null;
    target.tvOrderFapiao = null;
    target.llOrderSn = null;
    target.tvOrderDate = null;
    target.llOrderDate = null;
    target.tvGarageName = null;
    target.tvGarageUserName = null;
    target.ivGarageCall = null;
    target.ivGarageChat = null;
    target.llGarageInfo = null;
    target.viewLine = null;
    target.tvOrderReturnDate = null;
    target.tvOrderReturnReason = null;
    target.tvOrderReturnAudiStaff = null;
    target.tvOrderReturnDateAudiRemark = null;
    target.tvOrderReturnFinishStaff = null;
    target.tvOrderReturnFinishDate = null;
    target.tvProductName = null;
    target.tvProductStatus = null;
    target.tvProductNum = null;
    target.tvProductPrice = null;
    target.tvProductIsYuding = null;
    target.tvProductOem = null;
    target.tvProductQuality = null;
    target.tvProductWarranty = null;
    target.tvOrderPayType = null;
    target.tvOrderApply = null;
    target.tvOrderSubmit = null;
    target.tvOrderCustomer = null;
    target.tvOrderService = null;
    target.activityOrderNormalDetail = null;
    target.tvOrderSubmitReturnNum = null;
    target.tv_product_vehicle = null;
  }
}
