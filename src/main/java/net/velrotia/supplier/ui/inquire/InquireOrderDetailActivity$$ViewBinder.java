/*
 * Wires the enquiry detail screen's annotated fields to the views of its content view. bind looks
 * up each id in source, casts the view to the field's declared type and assigns it, and attaches a
 * debouncing click listener to the three views whose clicks go to the activity's onClick. unbind
 * sets each of those fields back to null. ButterKnife.bind(this) in the activity's onCreate drives
 * bind, so the layout set just before it must contain every id listed here.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * T is bounded by the activity so the binder can write its package-private fields directly, which
 * only compiles while this class stays in the same package.
 */
public class InquireOrderDetailActivity$$ViewBinder<T extends InquireOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each step uses findRequiredView, which throws an IllegalStateException naming the quoted
	 * field when the id is absent, so one missing view stops the whole bind; castView likewise
	 * reports a mismatch between the layout view and the field's declared type.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		// A single local is reused for every lookup, and each value is consumed before the next
		// assignment.
		View view;
		// moreBtn is declared as a plain View, so the found view is assigned without castView; the
		// same holds for bottomLayout, btnYuyin and layoutLoading.
		view = (View) finder.findRequiredView(source, R.id.right_btn, "field 'moreBtn'");
		target.moreBtn = view;
		view = (View) finder.findRequiredView(source, R.id.inquireContainer, "field 'inquireContainer'");
		target.inquireContainer = finder.castView(view, R.id.inquireContainer, "field 'inquireContainer'");
		view = (View) finder.findRequiredView(source, R.id.btn_offer_num, "field 'btnOfferNum' and method 'onClick'");
		target.btnOfferNum = finder.castView(view, R.id.btn_offer_num, "field 'btnOfferNum'");
		// The debouncing listener drops a click that arrives before the previous click's re-enable
		// step has run on the main thread, which keeps a quick double tap from running onClick
		// twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View v) {
				// All three click targets funnel into the same onClick, which tells them apart by
				// view id.
				target.onClick(v);
			}
		});
		// btnToOffer shares the onClick handler; in the activity that branch launches the offer
		// screen with request code 100.
		view = (View) finder.findRequiredView(source, R.id.btn_to_offer, "field 'btnToOffer' and method 'onClick'");
		target.btnToOffer = finder.castView(view, R.id.btn_to_offer, "field 'btnToOffer'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View v) {
				target.onClick(v);
			}
		});
		// The container holding both offer buttons gets no listener; the activity only toggles its
		// visibility.
		view = (View) finder.findRequiredView(source, R.id.layout_offer_button, "field 'layoutOfferButton'");
		target.layoutOfferButton = finder.castView(view, R.id.layout_offer_button, "field 'layoutOfferButton'");
		// The tip layout is the third click target; tapping it in the activity opens the pay
		// confirmation.
		view = (View) finder.findRequiredView(source, R.id.layout_offer_tip, "field 'layoutOfferTip' and method 'onClick'");
		target.layoutOfferTip = finder.castView(view, R.id.layout_offer_tip, "field 'layoutOfferTip'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
					View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_inquire_order_num, "field 'tvInquireOrderNum'");
		target.tvInquireOrderNum = finder.castView(view, R.id.tv_inquire_order_num, "field 'tvInquireOrderNum'");
		view = (View) finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
		target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
		// itemHour and itemMinute hold the zero-padded countdown parts that bindEnquiry writes
		// when the enquiry has not yet expired.
		view = (View) finder.findRequiredView(source, R.id.item_hour, "field 'itemHour'");
		target.itemHour = finder.castView(view, R.id.item_hour, "field 'itemHour'");
		view = (View) finder.findRequiredView(source, R.id.item_minute, "field 'itemMinute'");
		target.itemMinute = finder.castView(view, R.id.item_minute, "field 'itemMinute'");
		view = (View) finder.findRequiredView(source, R.id.layout_end_time, "field 'layoutEndTime'");
		target.layoutEndTime = finder.castView(view, R.id.layout_end_time, "field 'layoutEndTime'");
		view = (View) finder.findRequiredView(source, R.id.garage_info_layout, "field 'garageInfoLayout'");
		target.garageInfoLayout = finder.castView(view, R.id.garage_info_layout, "field 'garageInfoLayout'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquire_type, "field 'tvInquireType'");
		target.tvInquireType = finder.castView(view, R.id.tv_inquire_type, "field 'tvInquireType'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquire_chexing, "field 'tvInquireChexing'");
		target.tvInquireChexing = finder.castView(view, R.id.tv_inquire_chexing, "field 'tvInquireChexing'");
		view = (View) finder.findRequiredView(source, R.id.tv_chejiahao, "field 'tvChejiahao'");
		target.tvChejiahao = finder.castView(view, R.id.tv_chejiahao, "field 'tvChejiahao'");
		view = (View) finder.findRequiredView(source, R.id.tv_chejiahao_img, "field 'tvChejiahaoImage'");
		target.tvChejiahaoImage = finder.castView(view, R.id.tv_chejiahao_img, "field 'tvChejiahaoImage'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquire_note, "field 'tvInquireNote'");
		target.tvInquireNote = finder.castView(view, R.id.tv_inquire_note, "field 'tvInquireNote'");
		view = (View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
		target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquire_count, "field 'tvInquireCount'");
		target.tvInquireCount = finder.castView(view, R.id.tv_inquire_count, "field 'tvInquireCount'");
		view = (View) finder.findRequiredView(source, R.id.tv_tip_1, "field 'tvTip1'");
		target.tvTip1 = finder.castView(view, R.id.tv_tip_1, "field 'tvTip1'");
		view = (View) finder.findRequiredView(source, R.id.tv_tip_2, "field 'tvTip2'");
		target.tvTip2 = finder.castView(view, R.id.tv_tip_2, "field 'tvTip2'");
		view = (View) finder.findRequiredView(source, R.id.bottomLayout, "field 'bottomLayout'");
		// bottomLayout is bound as a plain View because the activity only changes its visibility.
		target.bottomLayout = view;
		view = (View) finder.findRequiredView(source, R.id.tv_yuyin_length, "field 'tvYnyinLength'");
		target.tvYnyinLength = finder.castView(view, R.id.tv_yuyin_length, "field 'tvYnyinLength'");
		view = (View) finder.findRequiredView(source, R.id.btn_yuyin, "field 'btnYuyin'");
		target.btnYuyin = view;
		view = (View) finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
		target.layoutLoading = view;
		view = (View) finder.findRequiredView(source, R.id.img_yuyin, "field 'imgYuyin'");
		target.imgYuyin = finder.castView(view, R.id.img_yuyin, "field 'imgYuyin'");
		view = (View) finder.findRequiredView(source, R.id.tv_baojia_name, "field 'tvBaojiaName'");
		target.tvBaojiaName = finder.castView(view, R.id.tv_baojia_name, "field 'tvBaojiaName'");
		view = (View) finder.findRequiredView(source, R.id.btn_claim, "field 'btnClaim'");
		target.btnClaim = finder.castView(view, R.id.btn_claim, "field 'btnClaim'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquire_chepai, "field 'tvInquireChepai'");
		target.tvInquireChepai = finder.castView(view, R.id.tv_inquire_chepai, "field 'tvInquireChepai'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquire_fapiao, "field 'tvInquireFapiao'");
		target.tvInquireFapiao = finder.castView(view, R.id.tv_inquire_fapiao, "field 'tvInquireFapiao'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquire_beizhu, "field 'tvInquireBeizhu'");
		target.tvInquireBeizhu = finder.castView(view, R.id.tv_inquire_beizhu, "field 'tvInquireBeizhu'");
		view = (View) finder.findRequiredView(source, R.id.tv_quehuo_strs, "field 'tvQuehuoStrs'");
		target.tvQuehuoStrs = finder.castView(view, R.id.tv_quehuo_strs, "field 'tvQuehuoStrs'");
		// llQuehuo is the last lookup, so a layout that lacks it fails here after all earlier
		// fields were already assigned, leaving the target partly bound.
		view = (View) finder.findRequiredView(source, R.id.ll_quehuo, "field 'llQuehuo'");
		target.llQuehuo = finder.castView(view, R.id.ll_quehuo, "field 'llQuehuo'");
	}
	/**
	 * unbind clears only the field references; the three click listeners attached in bind stay on
	 * their views.
	 */
	@Override
	public void unbind(T target) {
		target.moreBtn = null;
		target.inquireContainer = null;
		target.btnOfferNum = null;
		target.btnToOffer = null;
		target.layoutOfferButton = null;
		target.layoutOfferTip = null;
		target.tvInquireOrderNum = null;
		target.tvOrderDate = null;
		target.itemHour = null;
		target.itemMinute = null;
		target.layoutEndTime = null;
		target.garageInfoLayout = null;
		target.tvInquireType = null;
		target.tvInquireChexing = null;
		target.tvChejiahao = null;
		target.tvChejiahaoImage = null;
		target.tvInquireNote = null;
		target.tvOrderStatus = null;
		target.tvInquireCount = null;
		target.tvTip1 = null;
		target.tvTip2 = null;
		target.bottomLayout = null;
		target.tvYnyinLength = null;
		target.btnYuyin = null;
		target.layoutLoading = null;
		target.imgYuyin = null;
		target.tvBaojiaName = null;
		target.btnClaim = null;
		target.tvInquireChepai = null;
		target.tvInquireFapiao = null;
		target.tvInquireBeizhu = null;
		target.tvQuehuoStrs = null;
		// Every field set in bind is nulled here, so code that touches these views after unbind
		// would hit a NullPointerException.
		target.llQuehuo = null;
	}
}
