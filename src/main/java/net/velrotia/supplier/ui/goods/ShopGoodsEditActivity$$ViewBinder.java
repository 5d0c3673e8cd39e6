/*
 * Connects each view field of ShopGoodsEditActivity to its view in the inflated layout, and later
 * clears those fields. bind looks up every id in the source hierarchy through the Finder, casts
 * the view to the field's declared type and assigns it to the target. unbind sets the same fields
 * back to null. The activity calls ButterKnife.bind right after setContentView, and its own setup
 * code dereferences these fields, so bind must finish before any of that setup runs.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * The type parameter lets one binder fill a ShopGoodsEditActivity or any subclass, because it only
 * touches fields declared in that class. Those fields have no access modifier, so they are
 * package-private, and this class has to sit in the same package to assign them.
 */
public class ShopGoodsEditActivity$$ViewBinder<T extends net.velrotia.supplier.ui.goods.ShopGoodsEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. findRequiredView fails when the id is absent from source, and
   * castView fails when the view cannot be cast to the field's type. Each failure carries the
   * quoted description naming the field. One missing or mistyped view stops the whole bind, and
   * every field after it stays unassigned. The single local, view, is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text uses the Java field name rather than the id, so an error points at the
    // field. For example, etShopMode further down is found by the id et_shop_model.
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    view = finder.findRequiredView(source, R.id.tv_channel_price, "field 'tvChannelPrice'");
    target.tvChannelPrice = finder.castView(view, R.id.tv_channel_price, "field 'tvChannelPrice'");
    view = finder.findRequiredView(source, R.id.tv_surplus_stock, "field 'tvSurplusStock'");
    target.tvSurplusStock = finder.castView(view, R.id.tv_surplus_stock, "field 'tvSurplusStock'");
    view = finder.findRequiredView(source, R.id.tv_garage_price, "field 'tvGaragePrice'");
    target.tvGaragePrice = finder.castView(view, R.id.tv_garage_price, "field 'tvGaragePrice'");
    view = finder.findRequiredView(source, R.id.tv_surplus_stocks, "field 'tvSurplusStocks'");
    target.tvSurplusStocks = finder.castView(view, R.id.tv_surplus_stocks, "field 'tvSurplusStocks'");
    view = finder.findRequiredView(source, R.id.tv_supply_num, "field 'tvSupplyNum'");
    target.tvSupplyNum = finder.castView(view, R.id.tv_supply_num, "field 'tvSupplyNum'");
    view = finder.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve'");
    target.tvReserve = finder.castView(view, R.id.tv_reserve, "field 'tvReserve'");
    view = finder.findRequiredView(source, R.id.topScrollView, "field 'topScrollView'");
    target.topScrollView = finder.castView(view, R.id.topScrollView, "field 'topScrollView'");
    // Only the list itself is located here. Its adapter is set later by the activity's setup code,
    // so no row views exist yet when this runs.
    view = finder.findRequiredView(source, R.id.lv_attribute, "field 'lvAttribute'");
    target.lvAttribute = finder.castView(view, R.id.lv_attribute, "field 'lvAttribute'");
    view = finder.findRequiredView(source, R.id.et_shop_model, "field 'etShopMode'");
    target.etShopMode = finder.castView(view, R.id.et_shop_model, "field 'etShopMode'");
    view = finder.findRequiredView(source, R.id.tv_after_sales_value, "field 'tvAfterSalesValue'");
    target.tvAfterSalesValue = finder.castView(view, R.id.tv_after_sales_value, "field 'tvAfterSalesValue'");
    view = finder.findRequiredView(source, R.id.et_inner_count, "field 'etInnerCount'");
    target.etInnerCount = finder.castView(view, R.id.et_inner_count, "field 'etInnerCount'");
    view = finder.findRequiredView(source, R.id.tv_warn_name, "field 'tvWarnName'");
    target.tvWarnName = finder.castView(view, R.id.tv_warn_name, "field 'tvWarnName'");
    // tv_red_star, et_attribute_value and iv_right_arrow are also ids inside the attribute row
    // layout that the activity's adapter fills. Here they resolve against the activity layout,
    // because no rows exist yet. In the activity, etAttributeValue carries the stock alarm number.
    view = finder.findRequiredView(source, R.id.tv_red_star, "field 'tvRedStar'");
    target.tvRedStar = finder.castView(view, R.id.tv_red_star, "field 'tvRedStar'");
    view = finder.findRequiredView(source, R.id.et_attribute_value, "field 'etAttributeValue'");
    target.etAttributeValue = finder.castView(view, R.id.et_attribute_value, "field 'etAttributeValue'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow'");
    target.ivRightArrow = finder.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'");
    view = finder.findRequiredView(source, R.id.rl_warn_num, "field 'rlWarnNum'");
    target.rlWarnNum = finder.castView(view, R.id.rl_warn_num, "field 'rlWarnNum'");
    view = finder.findRequiredView(source, R.id.tv_shop_model, "field 'tvShopModel'");
    target.tvShopModel = finder.castView(view, R.id.tv_shop_model, "field 'tvShopModel'");
    view = finder.findRequiredView(source, R.id.rl_shop_model, "field 'rlShopModel'");
    target.rlShopModel = finder.castView(view, R.id.rl_shop_model, "field 'rlShopModel'");
    view = finder.findRequiredView(source, R.id.tv_after_sales, "field 'tvAfterSales'");
    target.tvAfterSales = finder.castView(view, R.id.tv_after_sales, "field 'tvAfterSales'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow1, "field 'ivRightArrow1'");
    target.ivRightArrow1 = finder.castView(view, R.id.iv_right_arrow1, "field 'ivRightArrow1'");
    view = finder.findRequiredView(source, R.id.rl_after_sales, "field 'rlAfterSales'");
    target.rlAfterSales = finder.castView(view, R.id.rl_after_sales, "field 'rlAfterSales'");
    view = finder.findRequiredView(source, R.id.tv_inner_count, "field 'tvInnerCount'");
    target.tvInnerCount = finder.castView(view, R.id.tv_inner_count, "field 'tvInnerCount'");
    view = finder.findRequiredView(source, R.id.tv_min_unit, "field 'tvMinUnit'");
    target.tvMinUnit = finder.castView(view, R.id.tv_min_unit, "field 'tvMinUnit'");
    view = finder.findRequiredView(source, R.id.tv_min_unit_value, "field 'tvMinUnitValue'");
    target.tvMinUnitValue = finder.castView(view, R.id.tv_min_unit_value, "field 'tvMinUnitValue'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow2, "field 'ivRightArrow2'");
    target.ivRightArrow2 = finder.castView(view, R.id.iv_right_arrow2, "field 'ivRightArrow2'");
    view = finder.findRequiredView(source, R.id.tv_sales_unit, "field 'tvSalesUnit'");
    target.tvSalesUnit = finder.castView(view, R.id.tv_sales_unit, "field 'tvSalesUnit'");
    view = finder.findRequiredView(source, R.id.tv_sales_unit_value, "field 'tvSalesUnitValue'");
    target.tvSalesUnitValue = finder.castView(view, R.id.tv_sales_unit_value, "field 'tvSalesUnitValue'");
    view = finder.findRequiredView(source, R.id.iv_right_arrow3, "field 'ivRightArrow3'");
    target.ivRightArrow3 = finder.castView(view, R.id.iv_right_arrow3, "field 'ivRightArrow3'");
    // The weight and dimension fields come in label and input pairs. Only the et fields are read
    // back when the activity submits the form, and each of those must be non-empty there.
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tv_weight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'");
    target.etWeight = finder.castView(view, R.id.et_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.tv_long, "field 'tvLong'");
    target.tvLong = finder.castView(view, R.id.tv_long, "field 'tvLong'");
    view = finder.findRequiredView(source, R.id.et_long, "field 'etLong'");
    target.etLong = finder.castView(view, R.id.et_long, "field 'etLong'");
    view = finder.findRequiredView(source, R.id.tv_width, "field 'tvWidth'");
    target.tvWidth = finder.castView(view, R.id.tv_width, "field 'tvWidth'");
    view = finder.findRequiredView(source, R.id.et_width, "field 'etWidth'");
    target.etWidth = finder.castView(view, R.id.et_width, "field 'etWidth'");
    view = finder.findRequiredView(source, R.id.tv_height, "field 'tvHeight'");
    target.tvHeight = finder.castView(view, R.id.tv_height, "field 'tvHeight'");
    view = finder.findRequiredView(source, R.id.et_height, "field 'etHeight'");
    target.etHeight = finder.castView(view, R.id.et_height, "field 'etHeight'");
    // The button gets no listener here. The activity attaches the click handler that runs the
    // submit in its own setup code.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.rl_min_unit, "field 'rlMinUnit'");
    target.rlMinUnit = finder.castView(view, R.id.rl_min_unit, "field 'rlMinUnit'");
    view = finder.findRequiredView(source, R.id.rl_sales, "field 'rlSales'");
    target.rlSales = finder.castView(view, R.id.rl_sales, "field 'rlSales'");
    // Only the container is bound. The activity looks up the image slot views inside each of its
    // children itself.
    view = finder.findRequiredView(source, R.id.layout_imgs, "field 'layoutImgs'");
    target.layoutImgs = finder.castView(view, R.id.layout_imgs, "field 'layoutImgs'");
    // etApplyCar, etOemNum, etProductAddress and the three etBeizhu fields are optional in the
    // activity's submit. They are sent as typed, even when empty.
    view = finder.findRequiredView(source, R.id.et_apply_car, "field 'etApplyCar'");
    target.etApplyCar = finder.castView(view, R.id.et_apply_car, "field 'etApplyCar'");
    view = finder.findRequiredView(source, R.id.et_oem_num, "field 'etOemNum'");
    target.etOemNum = finder.castView(view, R.id.et_oem_num, "field 'etOemNum'");
    view = finder.findRequiredView(source, R.id.et_product_address, "field 'etProductAddress'");
    target.etProductAddress = finder.castView(view, R.id.et_product_address, "field 'etProductAddress'");
    view = finder.findRequiredView(source, R.id.et_beizhu_1, "field 'etBeizhu1'");
    target.etBeizhu1 = finder.castView(view, R.id.et_beizhu_1, "field 'etBeizhu1'");
    view = finder.findRequiredView(source, R.id.et_beizhu_2, "field 'etBeizhu2'");
    target.etBeizhu2 = finder.castView(view, R.id.et_beizhu_2, "field 'etBeizhu2'");
    view = finder.findRequiredView(source, R.id.et_beizhu_3, "field 'etBeizhu3'");
    target.etBeizhu3 = finder.castView(view, R.id.et_beizhu_3, "field 'etBeizhu3'");
    // This is the last binding. A view added to the activity with a binding annotation needs a
    // lookup here and a matching reset in unbind.
    view = finder.findRequiredView(source, R.id.et_supplier_goods_sn, "field 'etSupplierGoodsSn'");
    target.etSupplierGoodsSn = finder.castView(view, R.id.et_supplier_goods_sn, "field 'etSupplierGoodsSn'");
  }

  /**
   * Sets each field assigned in bind back to null, in the same order, so the activity no longer
   * refers to the views. A field left out here would keep its view reachable after unbind.
   * Activity code that runs after this reads null from every one of these fields.
   */
  @Override public void unbind(T target) {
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
    target.etApplyCar = null;
    target.etOemNum = null;
    target.etProductAddress = null;
    target.etBeizhu1 = null;
    target.etBeizhu2 = null;
    target.etBeizhu3 = null;
    target.etSupplierGoodsSn = null;
  }
}
