/*
 * Fills the item-row holder's fields from one inflated part row. bind looks up each listed id
 * inside source, casts the view to the holder field's type and stores it, and unbind clears the
 * same fields. The holder's constructor calls ButterKnife.bind(this, view) with the row just
 * inflated in createItemView, so the row layout must carry every id below. No click listeners are
 * attached here, because createItemView sets them itself.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * Bounded by the nested holder type, whose package-private fields this binder writes directly.
 */
public class InquireOrderDetailActivity$ViewHolderItem$$ViewBinder<T extends InquireOrderDetailActivity.ViewHolderItem> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the row view rather than the activity, so lookups stay within that one row, and
	 * two rows built from the same layout each get their own holder and views.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Any absent id throws from findRequiredView with the quoted field name, which aborts
		// construction of the holder and so of the row.
		view = (View) finder.findRequiredView(source, R.id.tv_part_index, "field 'tvPartIndex'");
		target.tvPartIndex = finder.castView(view, R.id.tv_part_index, "field 'tvPartIndex'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquiry_name, "field 'tvInquiryName'");
		target.tvInquiryName = finder.castView(view, R.id.tv_inquiry_name, "field 'tvInquiryName'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquiry_quality, "field 'tvInquiryQuality'");
		target.tvInquiryQuality = finder.castView(view, R.id.tv_inquiry_quality, "field 'tvInquiryQuality'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquiry_num, "field 'tvInquiryNum'");
		target.tvInquiryNum = finder.castView(view, R.id.tv_inquiry_num, "field 'tvInquiryNum'");
		view = (View) finder.findRequiredView(source, R.id.tv_inquiry_desc, "field 'tvInquiryDesc'");
		target.tvInquiryDesc = finder.castView(view, R.id.tv_inquiry_desc, "field 'tvInquiryDesc'");
		// The three image slots are bound separately; createItemView collects them in a list and
		// shows at most three of an item's images.
		view = (View) finder.findRequiredView(source, R.id.iv_img_1, "field 'ivImg1'");
		target.ivImg1 = finder.castView(view, R.id.iv_img_1, "field 'ivImg1'");
		view = (View) finder.findRequiredView(source, R.id.iv_img_2, "field 'ivImg2'");
		target.ivImg2 = finder.castView(view, R.id.iv_img_2, "field 'ivImg2'");
		view = (View) finder.findRequiredView(source, R.id.iv_img_3, "field 'ivImg3'");
		target.ivImg3 = finder.castView(view, R.id.iv_img_3, "field 'ivImg3'");
		view = (View) finder.findRequiredView(source, R.id.iv_yima_none, "field 'ivYimaNone'");
		target.ivYimaNone = finder.castView(view, R.id.iv_yima_none, "field 'ivYimaNone'");
		view = (View) finder.findRequiredView(source, R.id.tv_part_oem, "field 'tvPartOem'");
		target.tvPartOem = finder.castView(view, R.id.tv_part_oem, "field 'tvPartOem'");
		view = (View) finder.findRequiredView(source, R.id.tv_part_name, "field 'tvPartName'");
		target.tvPartName = finder.castView(view, R.id.tv_part_name, "field 'tvPartName'");
		view = (View) finder.findRequiredView(source, R.id.tv_none_img, "field 'tvNoneImg'");
		target.tvNoneImg = finder.castView(view, R.id.tv_none_img, "field 'tvNoneImg'");
		view = (View) finder.findRequiredView(source, R.id.iv_zhuangpei, "field 'ivZhuangpei'");
		target.ivZhuangpei = finder.castView(view, R.id.iv_zhuangpei, "field 'ivZhuangpei'");
		view = (View) finder.findRequiredView(source, R.id.iv_peijian, "field 'ivPeijian'");
		target.ivPeijian = finder.castView(view, R.id.iv_peijian, "field 'ivPeijian'");
		view = (View) finder.findRequiredView(source, R.id.tv_ssss_price, "field 'tvSsssPrice'");
		target.tvSsssPrice = finder.castView(view, R.id.tv_ssss_price, "field 'tvSsssPrice'");
		view = (View) finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
		target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
		// llPartInfo and llYimaDetail are LinearLayouts; createItemView keeps llYimaDetail visible
		// and does not read llPartInfo.
		view = (View) finder.findRequiredView(source, R.id.ll_part_info, "field 'llPartInfo'");
		target.llPartInfo = finder.castView(view, R.id.ll_part_info, "field 'llPartInfo'");
		view = (View) finder.findRequiredView(source, R.id.ll_yima_detail, "field 'llYimaDetail'");
		target.llYimaDetail = finder.castView(view, R.id.ll_yima_detail, "field 'llYimaDetail'");
		view = (View) finder.findRequiredView(source, R.id.ll_inquire_product, "field 'llInquireProduct'");
		target.llInquireProduct = finder.castView(view, R.id.ll_inquire_product, "field 'llInquireProduct'");
		view = (View) finder.findRequiredView(source, R.id.btn_baojia, "field 'btnBaojia'");
		target.btnBaojia = finder.castView(view, R.id.btn_baojia, "field 'btnBaojia'");
		// castView checks the found view against the holder's ImageView type for tv_quehuo.
		view = (View) finder.findRequiredView(source, R.id.tv_quehuo, "field 'tv_quehuo'");
		target.tv_quehuo = finder.castView(view, R.id.tv_quehuo, "field 'tv_quehuo'");
		// rl_root_view is the block that createItemView shows only for enquiries of type part.
		view = (View) finder.findRequiredView(source, R.id.rl_root_view, "field 'rl_root_view'");
		target.rl_root_view = finder.castView(view, R.id.rl_root_view, "field 'rl_root_view'");
	}
	/**
	 * Nulls the 22 references set by bind; the views and their listeners remain in the row.
	 */
	@Override
	public void unbind(T target) {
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
		target.llInquireProduct = null;
		target.btnBaojia = null;
		target.tv_quehuo = null;
		target.rl_root_view = null;
	}
}
