/*
 * Connects the views of the offer screen's layout to fields of InquireOfferActivity, and routes
 * clicks on four of them to its onClick. bind looks up each id in source through the Finder, casts
 * the view to the field's type and stores it in the activity. unbind later sets the same
 * thirty-six fields back to null, so after it runs the activity holds no reference to the view
 * tree. The two methods are kept in step: every field written in bind is cleared in unbind, and a
 * field added to one needs the matching line in the other.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * T is bounded by the activity so that bind and unbind can write its package-visible fields
 * directly, for the activity itself or any subclass.
 */
public class InquireOfferActivity$$ViewBinder<T extends net.velrotia.supplier.ui.inquire.InquireOfferActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the Finder searches in, normally the activity's content view.
   * findRequiredView fails with an error quoting the given description when an id is absent, and
   * castView fails the same way when the view has the wrong type, so the layout must contain every
   * id used below with a matching view class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only matters after the cast for the views that also
    // get a click listener.
    View view;
    view = finder.findRequiredView(source, R.id.inquireContainer, "field 'inquireContainer'");
    target.inquireContainer = finder.castView(view, R.id.inquireContainer, "field 'inquireContainer'");
    view = finder.findRequiredView(source, R.id.garage_info_layout, "field 'garageInfoView'");
    target.garageInfoView = finder.castView(view, R.id.garage_info_layout, "field 'garageInfoView'");
    // The description names both the field and onClick because this one view serves both purposes;
    // the same view object then receives the listener below.
    view = finder.findRequiredView(source, R.id.tv_vehicle_name, "field 'tvVehicleName' and method 'onClick'");
    target.tvVehicleName = finder.castView(view, R.id.tv_vehicle_name, "field 'tvVehicleName'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-thread pass, so a quick double tap does not run the action twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // Every wrapped click lands in the single target.onClick, which tells the views apart by
          // id; target is final so the anonymous listener can capture it.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_inquire_product_count, "field 'tvInquireProductCount'");
    target.tvInquireProductCount = finder.castView(view, R.id.tv_inquire_product_count, "field 'tvInquireProductCount'");
    view = finder.findRequiredView(source, R.id.btn_add_product, "field 'btnAddProduct' and method 'onClick'");
    target.btnAddProduct = finder.castView(view, R.id.btn_add_product, "field 'btnAddProduct'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The description quotes the field name bntQuickAddProduct rather than the id, so an error
    // points at the Java field to look for.
    view = finder.findRequiredView(source, R.id.btn_quick_add_product, "field 'bntQuickAddProduct' and method 'onClick'");
    target.bntQuickAddProduct = finder.castView(view, R.id.btn_quick_add_product, "field 'bntQuickAddProduct'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.et_inquire_offer_note, "field 'etInquireOfferNote'");
    target.etInquireOfferNote = finder.castView(view, R.id.et_inquire_offer_note, "field 'etInquireOfferNote'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.tv_total_items_count, "field 'tvTotalItemsCount'");
    target.tvTotalItemsCount = finder.castView(view, R.id.tv_total_items_count, "field 'tvTotalItemsCount'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // btnBack is only stored; unlike the four ids above it gets no listener here.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.img_garage, "field 'imgGarage'");
    target.imgGarage = finder.castView(view, R.id.img_garage, "field 'imgGarage'");
    view = finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageName = finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.btn_chat, "field 'btnChat'");
    target.btnChat = finder.castView(view, R.id.btn_chat, "field 'btnChat'");
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btnCall'");
    target.btnCall = finder.castView(view, R.id.btn_call, "field 'btnCall'");
    view = finder.findRequiredView(source, R.id.tv_part_index, "field 'tvPartIndex'");
    target.tvPartIndex = finder.castView(view, R.id.tv_part_index, "field 'tvPartIndex'");
    view = finder.findRequiredView(source, R.id.tv_inquiry_name, "field 'tvInquiryName'");
    target.tvInquiryName = finder.castView(view, R.id.tv_inquiry_name, "field 'tvInquiryName'");
    view = finder.findRequiredView(source, R.id.tv_inquiry_quality, "field 'tvInquiryQuality'");
    target.tvInquiryQuality = finder.castView(view, R.id.tv_inquiry_quality, "field 'tvInquiryQuality'");
    view = finder.findRequiredView(source, R.id.tv_inquiry_num, "field 'tvInquiryNum'");
    target.tvInquiryNum = finder.castView(view, R.id.tv_inquiry_num, "field 'tvInquiryNum'");
    view = finder.findRequiredView(source, R.id.tv_inquiry_desc, "field 'tvInquiryDesc'");
    target.tvInquiryDesc = finder.castView(view, R.id.tv_inquiry_desc, "field 'tvInquiryDesc'");
    view = finder.findRequiredView(source, R.id.iv_img_1, "field 'ivImg1'");
    target.ivImg1 = finder.castView(view, R.id.iv_img_1, "field 'ivImg1'");
    view = finder.findRequiredView(source, R.id.iv_img_2, "field 'ivImg2'");
    target.ivImg2 = finder.castView(view, R.id.iv_img_2, "field 'ivImg2'");
    view = finder.findRequiredView(source, R.id.iv_img_3, "field 'ivImg3'");
    target.ivImg3 = finder.castView(view, R.id.iv_img_3, "field 'ivImg3'");
    view = finder.findRequiredView(source, R.id.iv_yima_none, "field 'ivYimaNone'");
    target.ivYimaNone = finder.castView(view, R.id.iv_yima_none, "field 'ivYimaNone'");
    view = finder.findRequiredView(source, R.id.tv_part_oem, "field 'tvPartOem'");
    target.tvPartOem = finder.castView(view, R.id.tv_part_oem, "field 'tvPartOem'");
    view = finder.findRequiredView(source, R.id.tv_part_name, "field 'tvPartName'");
    target.tvPartName = finder.castView(view, R.id.tv_part_name, "field 'tvPartName'");
    view = finder.findRequiredView(source, R.id.tv_none_img, "field 'tvNoneImg'");
    target.tvNoneImg = finder.castView(view, R.id.tv_none_img, "field 'tvNoneImg'");
    view = finder.findRequiredView(source, R.id.iv_zhuangpei, "field 'ivZhuangpei'");
    target.ivZhuangpei = finder.castView(view, R.id.iv_zhuangpei, "field 'ivZhuangpei'");
    view = finder.findRequiredView(source, R.id.iv_peijian, "field 'ivPeijian'");
    target.ivPeijian = finder.castView(view, R.id.iv_peijian, "field 'ivPeijian'");
    view = finder.findRequiredView(source, R.id.tv_ssss_price, "field 'tvSsssPrice'");
    target.tvSsssPrice = finder.castView(view, R.id.tv_ssss_price, "field 'tvSsssPrice'");
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
    view = finder.findRequiredView(source, R.id.ll_part_info, "field 'llPartInfo'");
    target.llPartInfo = finder.castView(view, R.id.ll_part_info, "field 'llPartInfo'");
    view = finder.findRequiredView(source, R.id.ll_yima_detail, "field 'llYimaDetail'");
    target.llYimaDetail = finder.castView(view, R.id.ll_yima_detail, "field 'llYimaDetail'");
  }

  /**
   * Clears every field bind set, in the same order, so the activity stops referencing views once
   * its view tree is gone; the listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.inquireContainer = null;
    target.garageInfoView = null;
    target.tvVehicleName = null;
    target.tvInquireProductCount = null;
    target.btnAddProduct = null;
    target.bntQuickAddProduct = null;
    target.etInquireOfferNote = null;
    target.tvTotalAmount = null;
    target.tvTotalItemsCount = null;
    target.btnSend = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.layoutTitle = null;
    target.imgGarage = null;
    target.tvGarageName = null;
    target.tvContact = null;
    target.btnChat = null;
    target.btnCall = null;
    target.tvPartIndex = null;
    target.tvInquiryName = null;
    target.tvInquiryQuality = null;
    target.tvInquiryNum = null;
    target.tvInquiryDesc = null;
    target.ivImg1 = null;
    target.ivImg2 = null;
    target.ivImg3 = null;
    target.ivYimaNone = null;
    target.tvPartOem = null;
    target.tvPartName = null;
    target.tvNoneImg = null;
    target.ivZhuangpei = null;
    target.ivPeijian = null;
    target.tvSsssPrice = null;
    target.tvShuoming = null;
    target.llPartInfo = null;
    target.llYimaDetail = null;
  }
}
