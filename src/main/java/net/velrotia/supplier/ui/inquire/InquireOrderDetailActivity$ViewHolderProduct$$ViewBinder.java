/*
 * Fills the bid-row holder's fields from one inflated product row. bind finds each listed id
 * inside source, casts the view to the field's type and stores it, and unbind nulls the same
 * fields. createItemView inflates one such row per remaining bid and constructs the holder, which
 * calls ButterKnife.bind(this, view) on it, so the row layout must contain all fifteen ids.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * Typed to the nested product holder so its package-private TextView fields can be written
 * directly.
 */
public class InquireOrderDetailActivity$ViewHolderProduct$$ViewBinder<T extends InquireOrderDetailActivity.ViewHolderProduct> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required, so a row layout missing any id throws from findRequiredView and
	 * that bid row is never added.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The lookup goes by the R.id constant, which uses a capital P while the field name does
		// not; only the constant has to match the layout.
		view = (View) finder.findRequiredView(source, R.id.tv_Product_name, "field 'tvProductName'");
		target.tvProductName = finder.castView(view, R.id.tv_Product_name, "field 'tvProductName'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_origin, "field 'tvProductOrigin'");
		target.tvProductOrigin = finder.castView(view, R.id.tv_product_origin, "field 'tvProductOrigin'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_brand, "field 'tvProductBrand'");
		target.tvProductBrand = finder.castView(view, R.id.tv_product_brand, "field 'tvProductBrand'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_type, "field 'tvProductType'");
		target.tvProductType = finder.castView(view, R.id.tv_product_type, "field 'tvProductType'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_type_show, "field 'tvProductTypeShow'");
		target.tvProductTypeShow = finder.castView(view, R.id.tv_product_type_show, "field 'tvProductTypeShow'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_reserve_day, "field 'tvProductReserveDay'");
		target.tvProductReserveDay = finder.castView(view, R.id.tv_product_reserve_day, "field 'tvProductReserveDay'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'");
		target.tvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'tvProductPrice'");
		view = (View) finder.findRequiredView(source, R.id.tv_baojia_effective_time, "field 'tvBaojiaEffectiveTime'");
		target.tvBaojiaEffectiveTime = finder.castView(view, R.id.tv_baojia_effective_time, "field 'tvBaojiaEffectiveTime'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_warranty, "field 'tvProductWarranty'");
		target.tvProductWarranty = finder.castView(view, R.id.tv_product_warranty, "field 'tvProductWarranty'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_remark, "field 'tvProductRemark'");
		target.tvProductRemark = finder.castView(view, R.id.tv_product_remark, "field 'tvProductRemark'");
		// tvBaojiaShow and tvQuoteShow are alternatives: createItemView makes one of them visible
		// depending on the bid's immediate-quote flag.
		view = (View) finder.findRequiredView(source, R.id.tv_baojia_show, "field 'tvBaojiaShow'");
		target.tvBaojiaShow = finder.castView(view, R.id.tv_baojia_show, "field 'tvBaojiaShow'");
		view = (View) finder.findRequiredView(source, R.id.tv_quote_show, "field 'tvQuoteShow'");
		target.tvQuoteShow = finder.castView(view, R.id.tv_quote_show, "field 'tvQuoteShow'");
		view = (View) finder.findRequiredView(source, R.id.tv_goods_sn, "field 'tvGoodsSn'");
		target.tvGoodsSn = finder.castView(view, R.id.tv_goods_sn, "field 'tvGoodsSn'");
		// All fields here are TextViews, so each castView checks for TextView or a subclass.
		view = (View) finder.findRequiredView(source, R.id.tv_product_quality, "field 'tvProductQuality'");
		target.tvProductQuality = finder.castView(view, R.id.tv_product_quality, "field 'tvProductQuality'");
		view = (View) finder.findRequiredView(source, R.id.tv_product_xiuxiu_sn, "field 'tvProductXiuxiuSn'");
		target.tvProductXiuxiuSn = finder.castView(view, R.id.tv_product_xiuxiu_sn, "field 'tvProductXiuxiuSn'");
	}
	/**
	 * Drops the references only; the row and its text stay in the item's product container.
	 */
	@Override
	public void unbind(T target) {
		target.tvProductName = null;
		target.tvProductOrigin = null;
		target.tvProductBrand = null;
		target.tvProductType = null;
		target.tvProductTypeShow = null;
		target.tvProductReserveDay = null;
		target.tvProductPrice = null;
		target.tvBaojiaEffectiveTime = null;
		target.tvProductWarranty = null;
		target.tvProductRemark = null;
		target.tvBaojiaShow = null;
		target.tvQuoteShow = null;
		target.tvGoodsSn = null;
		target.tvProductQuality = null;
		target.tvProductXiuxiuSn = null;
	}
}
