/*
 * Looks up every view field of the goods edit screen by its layout id and casts it to the field's
 * type in bind, then clears the same fields in unbind. bind receives a finder, the activity as
 * target and a source to search. For each field it calls findRequiredView and then castView with
 * the same id and a readable field description, and stores the result on the target. The activity
 * calls ButterKnife.bind(this) in onCreate right after setContentView, so the fields are non-null
 * before setupViews, bindImageSlots and loadProductDetail use them. unbind drops those references
 * again.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * Declared over any GoodsEditActivity subclass, so a subclass reuses these lookups. The fields it
 * writes are package-private in the activity, which is what lets this class in the same package
 * assign them directly. A field made private there could no longer be set from here.
 */
public class GoodsEditActivity$$ViewBinder<T extends net.velrotia.supplier.ui.goods.GoodsEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each statement pairs a lookup with a cast for one id. With the well-known library behaviour,
   * findRequiredView throws when the id is absent from source, and castView throws when the view's
   * class does not fit the field. In both cases the message quotes the description string, and
   * binding stops at that statement, leaving every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The (View) cast only fixes the static type passed to castView. The real check against the
    // field's declared type, here the auto-scroll pager, happens inside castView, which infers its
    // generic return type from the assignment.
    target.autoScrollViewPager = finder.castView((View) finder.findRequiredView(source, R.id.autoScrollViewPager, "field 'autoScrollViewPager'"), R.id.autoScrollViewPager, "field 'autoScrollViewPager'");
    target.dotRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.dotRadioGroup, "field 'dotRadioGroup'"), R.id.dotRadioGroup, "field 'dotRadioGroup'");
    target.imgLayout = finder.castView((View) finder.findRequiredView(source, R.id.imgLayout, "field 'imgLayout'"), R.id.imgLayout, "field 'imgLayout'");
    target.productName = finder.castView((View) finder.findRequiredView(source, R.id.productName, "field 'productName'"), R.id.productName, "field 'productName'");
    // Layout ids are snake case and fields camel case, so tv_channel_price fills tvChannelPrice.
    // Renaming a field here also means changing the quoted description, and renaming an id means
    // changing both uses of it on the line.
    target.tvChannelPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_channel_price, "field 'tvChannelPrice'"), R.id.tv_channel_price, "field 'tvChannelPrice'");
    target.tvSurplusStock = finder.castView((View) finder.findRequiredView(source, R.id.tv_surplus_stock, "field 'tvSurplusStock'"), R.id.tv_surplus_stock, "field 'tvSurplusStock'");
    target.tvGaragePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_garage_price, "field 'tvGaragePrice'"), R.id.tv_garage_price, "field 'tvGaragePrice'");
    target.tvSurplusStocks = finder.castView((View) finder.findRequiredView(source, R.id.tv_surplus_stocks, "field 'tvSurplusStocks'"), R.id.tv_surplus_stocks, "field 'tvSurplusStocks'");
    target.tvSupplyNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_supply_num, "field 'tvSupplyNum'"), R.id.tv_supply_num, "field 'tvSupplyNum'");
    target.tvReserve = finder.castView((View) finder.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve'"), R.id.tv_reserve, "field 'tvReserve'");
    target.topScrollView = finder.castView((View) finder.findRequiredView(source, R.id.topScrollView, "field 'topScrollView'"), R.id.topScrollView, "field 'topScrollView'");
    target.lvAttribute = finder.castView((View) finder.findRequiredView(source, R.id.lv_attribute, "field 'lvAttribute'"), R.id.lv_attribute, "field 'lvAttribute'");
    // The id et_shop_model fills the field etShopMode. submitProduct sends its text as pn when it
    // is not empty, and fillProductDetail fills it from the product detail.
    target.etShopMode = finder.castView((View) finder.findRequiredView(source, R.id.et_shop_model, "field 'etShopMode'"), R.id.et_shop_model, "field 'etShopMode'");
    target.tvAfterSalesValue = finder.castView((View) finder.findRequiredView(source, R.id.tv_after_sales_value, "field 'tvAfterSalesValue'"), R.id.tv_after_sales_value, "field 'tvAfterSalesValue'");
    target.etInnerCount = finder.castView((View) finder.findRequiredView(source, R.id.et_inner_count, "field 'etInnerCount'"), R.id.et_inner_count, "field 'etInnerCount'");
    target.tvWarnName = finder.castView((View) finder.findRequiredView(source, R.id.tv_warn_name, "field 'tvWarnName'"), R.id.tv_warn_name, "field 'tvWarnName'");
    target.tvRedStar = finder.castView((View) finder.findRequiredView(source, R.id.tv_red_star, "field 'tvRedStar'"), R.id.tv_red_star, "field 'tvRedStar'");
    // et_attribute_value is bound to etAttributeValue, which the activity fills with and submits
    // as the stock alarm number. This is a separate view from the per-row editors of the attribute
    // list, which share the same id inside list items.
    target.etAttributeValue = finder.castView((View) finder.findRequiredView(source, R.id.et_attribute_value, "field 'etAttributeValue'"), R.id.et_attribute_value, "field 'etAttributeValue'");
    target.ivRightArrow = finder.castView((View) finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'"), R.id.iv_right_arrow, "field 'ivRightArrow'");
    target.rlWarnNum = finder.castView((View) finder.findRequiredView(source, R.id.rl_warn_num, "field 'rlWarnNum'"), R.id.rl_warn_num, "field 'rlWarnNum'");
    target.tvShopModel = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_model, "field 'tvShopModel'"), R.id.tv_shop_model, "field 'tvShopModel'");
    target.rlShopModel = finder.castView((View) finder.findRequiredView(source, R.id.rl_shop_model, "field 'rlShopModel'"), R.id.rl_shop_model, "field 'rlShopModel'");
    target.tvAfterSales = finder.castView((View) finder.findRequiredView(source, R.id.tv_after_sales, "field 'tvAfterSales'"), R.id.tv_after_sales, "field 'tvAfterSales'");
    target.ivRightArrow1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_right_arrow1, "field 'ivRightArrow1'"), R.id.iv_right_arrow1, "field 'ivRightArrow1'");
    target.rlAfterSales = finder.castView((View) finder.findRequiredView(source, R.id.rl_after_sales, "field 'rlAfterSales'"), R.id.rl_after_sales, "field 'rlAfterSales'");
    target.tvInnerCount = finder.castView((View) finder.findRequiredView(source, R.id.tv_inner_count, "field 'tvInnerCount'"), R.id.tv_inner_count, "field 'tvInnerCount'");
    target.tvMinUnit = finder.castView((View) finder.findRequiredView(source, R.id.tv_min_unit, "field 'tvMinUnit'"), R.id.tv_min_unit, "field 'tvMinUnit'");
    target.tvMinUnitValue = finder.castView((View) finder.findRequiredView(source, R.id.tv_min_unit_value, "field 'tvMinUnitValue'"), R.id.tv_min_unit_value, "field 'tvMinUnitValue'");
    target.ivRightArrow2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_right_arrow2, "field 'ivRightArrow2'"), R.id.iv_right_arrow2, "field 'ivRightArrow2'");
    target.tvSalesUnit = finder.castView((View) finder.findRequiredView(source, R.id.tv_sales_unit, "field 'tvSalesUnit'"), R.id.tv_sales_unit, "field 'tvSalesUnit'");
    target.tvSalesUnitValue = finder.castView((View) finder.findRequiredView(source, R.id.tv_sales_unit_value, "field 'tvSalesUnitValue'"), R.id.tv_sales_unit_value, "field 'tvSalesUnitValue'");
    target.ivRightArrow3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_right_arrow3, "field 'ivRightArrow3'"), R.id.iv_right_arrow3, "field 'ivRightArrow3'");
    target.tvWeight = finder.castView((View) finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'"), R.id.tv_weight, "field 'tvWeight'");
    target.etWeight = finder.castView((View) finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'"), R.id.et_weight, "field 'etWeight'");
    target.tvLong = finder.castView((View) finder.findRequiredView(source, R.id.tv_long, "field 'tvLong'"), R.id.tv_long, "field 'tvLong'");
    target.etLong = finder.castView((View) finder.findRequiredView(source, R.id.et_long, "field 'etLong'"), R.id.et_long, "field 'etLong'");
    target.tvWidth = finder.castView((View) finder.findRequiredView(source, R.id.tv_width, "field 'tvWidth'"), R.id.tv_width, "field 'tvWidth'");
    target.etWidth = finder.castView((View) finder.findRequiredView(source, R.id.et_width, "field 'etWidth'"), R.id.et_width, "field 'etWidth'");
    target.tvHeight = finder.castView((View) finder.findRequiredView(source, R.id.tv_height, "field 'tvHeight'"), R.id.tv_height, "field 'tvHeight'");
    target.etHeight = finder.castView((View) finder.findRequiredView(source, R.id.et_height, "field 'etHeight'"), R.id.et_height, "field 'etHeight'");
    // btnCommit, rlAfterSales, rlMinUnit and rlSales receive the activity's shared click listener
    // in setupViews. That listener dispatches on these same ids, so an id change must be made in
    // both places.
    target.btnCommit = finder.castView((View) finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'"), R.id.btn_commit, "field 'btnCommit'");
    target.rlMinUnit = finder.castView((View) finder.findRequiredView(source, R.id.rl_min_unit, "field 'rlMinUnit'"), R.id.rl_min_unit, "field 'rlMinUnit'");
    target.rlSales = finder.castView((View) finder.findRequiredView(source, R.id.rl_sales, "field 'rlSales'"), R.id.rl_sales, "field 'rlSales'");
    // layoutImgs is the container whose children bindImageSlots walks to collect each image slot's
    // picture and delete button. It must therefore be bound before that call in onCreate.
    target.layoutImgs = finder.castView((View) finder.findRequiredView(source, R.id.layout_imgs, "field 'layoutImgs'"), R.id.layout_imgs, "field 'layoutImgs'");
  }

  /**
   * Sets every field bound above back to null, in the same order, so the activity no longer holds
   * views from the old layout. Any later method call on these fields throws a NullPointerException
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.autoScrollViewPager = null;
    target.dotRadioGroup = null;
    target.imgLayout = null;
    target.productName = null;
    target.tvChannelPrice = null;
    target.tvSurplusStock = null;
    target.tvGaragePrice = null;
    target.tvSurplusStocks = null;
    target.tvSupplyNum = null;
    target.tvReserve = null;
    target.topScrollView = null;
    target.lvAttribute = null;
    target.etShopMode = null;
    target.tvAfterSalesValue = null;
    target.etInnerCount = null;
    target.tvWarnName = null;
    target.tvRedStar = null;
    target.etAttributeValue = null;
    target.ivRightArrow = null;
    target.rlWarnNum = null;
    target.tvShopModel = null;
    target.rlShopModel = null;
    target.tvAfterSales = null;
    target.ivRightArrow1 = null;
    target.rlAfterSales = null;
    target.tvInnerCount = null;
    target.tvMinUnit = null;
    target.tvMinUnitValue = null;
    target.ivRightArrow2 = null;
    target.tvSalesUnit = null;
    target.tvSalesUnitValue = null;
    target.ivRightArrow3 = null;
    target.tvWeight = null;
    target.etWeight = null;
    target.tvLong = null;
    target.etLong = null;
    target.tvWidth = null;
    target.etWidth = null;
    target.tvHeight = null;
    target.etHeight = null;
    target.btnCommit = null;
    target.rlMinUnit = null;
    target.rlSales = null;
    target.layoutImgs = null;
  }
}
