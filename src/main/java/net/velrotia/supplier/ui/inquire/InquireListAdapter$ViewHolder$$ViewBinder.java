/*
 * Binds each view field of the inquiry list row holder to its view in an inflated row, and clears
 * those fields again. bind looks up every ID in turn through the finder and casts the found view
 * to the field's declared type. unbind nulls the same fourteen fields. The quoted field name
 * passed with each lookup is the label the finder uses in its error when a required view is
 * missing or has the wrong type.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * The type parameter lets one binder serve the holder or any subclass of it. The holder's fields
 * are package-private, so this class in the same package can assign them directly.
 */
public class InquireListAdapter$ViewHolder$$ViewBinder<T extends InquireListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to the holder's constructor, and every ID is resolved against
   * it. All fourteen IDs must exist in the row layout, or binding stops at the first one that is
   * absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first requires the view to exist, then casts it to the field's type. No field
    // depends on another, so the order of the pairs does not matter.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_peijian_num, "field 'tvPeijianNum'");
    target.tvPeijianNum = finder.castView(view, R.id.tv_peijian_num, "field 'tvPeijianNum'");
    view = finder.findRequiredView(source, R.id.label_end_time, "field 'labelEndTime'");
    target.labelEndTime = finder.castView(view, R.id.label_end_time, "field 'labelEndTime'");
    view = finder.findRequiredView(source, R.id.item_hour, "field 'itemHour'");
    target.itemHour = finder.castView(view, R.id.item_hour, "field 'itemHour'");
    view = finder.findRequiredView(source, R.id.item_minute, "field 'itemMinute'");
    target.itemMinute = finder.castView(view, R.id.item_minute, "field 'itemMinute'");
    view = finder.findRequiredView(source, R.id.layout_end_time, "field 'layoutEndTime'");
    target.layoutEndTime = finder.castView(view, R.id.layout_end_time, "field 'layoutEndTime'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageName = finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
    view = finder.findRequiredView(source, R.id.tv_baojia_state, "field 'tvBaojiaState'");
    target.tvBaojiaState = finder.castView(view, R.id.tv_baojia_state, "field 'tvBaojiaState'");
    view = finder.findRequiredView(source, R.id.tv_inquiry_customer_name, "field 'tvInquiryCustomerName'");
    target.tvInquiryCustomerName = finder.castView(view, R.id.tv_inquiry_customer_name, "field 'tvInquiryCustomerName'");
    view = finder.findRequiredView(source, R.id.tv_baojia_name, "field 'tvBaojiaName'");
    target.tvBaojiaName = finder.castView(view, R.id.tv_baojia_name, "field 'tvBaojiaName'");
    // btnClaim is the only bound Button. Its click listener is set per row by the adapter, not
    // here.
    view = finder.findRequiredView(source, R.id.btn_claim, "field 'btnClaim'");
    target.btnClaim = finder.castView(view, R.id.btn_claim, "field 'btnClaim'");
  }

  /**
   * Sets every field bound above back to null, so a holder kept after its row is gone no longer
   * references that row's views.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvDate = null;
    target.tvGoodsName = null;
    target.tvPeijianNum = null;
    target.labelEndTime = null;
    target.itemHour = null;
    target.itemMinute = null;
    target.layoutEndTime = null;
    target.tvOrderStatus = null;
    target.tvGarageName = null;
    target.tvBaojiaState = null;
    target.tvInquiryCustomerName = null;
    target.tvBaojiaName = null;
    target.btnClaim = null;
  }
}
