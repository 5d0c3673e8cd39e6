/*
 * Wires the activity's view fields for ButterKnife. bind looks up each layout id in source, casts
 * the view to the field's declared type and stores it on the target; unbind sets the same fields
 * back to null. Every lookup is required, so bind only works once the activity's content view
 * holding all these ids has been set. The fields are assigned directly, which is why the activity
 * keeps them package-visible in this same package.
 */
package net.velrotia.supplier.ui.merchandise;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class MerchandiseDetailActivity$$ViewBinder<T extends MerchandiseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps runs in the same order: findRequiredView fails with the quoted field
   * description when the id is absent, then castView converts the view to the field's type and
   * names the same field if the cast fails. One missing or wrongly typed view stops the whole
   * bind.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.autoScrollViewPager, "field 'autoScrollViewPager'");
    target.autoScrollViewPager = finder.castView(view, R.id.autoScrollViewPager, "field 'autoScrollViewPager'");
    view = finder.findRequiredView(source, R.id.dotRadioGroup, "field 'dotRadioGroup'");
    target.dotRadioGroup = finder.castView(view, R.id.dotRadioGroup, "field 'dotRadioGroup'");
    view = finder.findRequiredView(source, R.id.imgLayout, "field 'imgLayout'");
    target.imgLayout = finder.castView(view, R.id.imgLayout, "field 'imgLayout'");
    view = finder.findRequiredView(source, R.id.productName, "field 'productName'");
    target.productName = finder.castView(view, R.id.productName, "field 'productName'");
    // The field name and the id differ here: sales takes the view with id tv_supply_num. The
    // description string uses the field name, so error messages name the Java field rather than
    // the id.
    view = finder.findRequiredView(source, R.id.tv_supply_num, "field 'sales'");
    target.sales = finder.castView(view, R.id.tv_supply_num, "field 'sales'");
    view = finder.findRequiredView(source, R.id.xxCode, "field 'xxCode'");
    target.xxCode = finder.castView(view, R.id.xxCode, "field 'xxCode'");
    view = finder.findRequiredView(source, R.id.productFirmName, "field 'productFirmName'");
    target.productFirmName = finder.castView(view, R.id.productFirmName, "field 'productFirmName'");
    view = finder.findRequiredView(source, R.id.brandName, "field 'brandName'");
    target.brandName = finder.castView(view, R.id.brandName, "field 'brandName'");
    view = finder.findRequiredView(source, R.id.productPn, "field 'productPn'");
    target.productPn = finder.castView(view, R.id.productPn, "field 'productPn'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.warranty, "field 'warranty'");
    target.warranty = finder.castView(view, R.id.warranty, "field 'warranty'");
    view = finder.findRequiredView(source, R.id.packInfo, "field 'packInfo'");
    target.packInfo = finder.castView(view, R.id.packInfo, "field 'packInfo'");
    view = finder.findRequiredView(source, R.id.carModelLayout, "field 'carModelLayout'");
    target.carModelLayout = finder.castView(view, R.id.carModelLayout, "field 'carModelLayout'");
    view = finder.findRequiredView(source, R.id.slideText, "field 'slideText'");
    target.slideText = finder.castView(view, R.id.slideText, "field 'slideText'");
    view = finder.findRequiredView(source, R.id.topScrollView, "field 'topScrollView'");
    target.topScrollView = finder.castView(view, R.id.topScrollView, "field 'topScrollView'");
    view = finder.findRequiredView(source, R.id.productDetailWebView, "field 'productDetailWebView'");
    target.productDetailWebView = finder.castView(view, R.id.productDetailWebView, "field 'productDetailWebView'");
    view = finder.findRequiredView(source, R.id.productDetailScroll, "field 'productDetailScroll'");
    target.productDetailScroll = finder.castView(view, R.id.productDetailScroll, "field 'productDetailScroll'");
    view = finder.findRequiredView(source, R.id.addQuestionBtn, "field 'addQuestionBtn'");
    target.addQuestionBtn = finder.castView(view, R.id.addQuestionBtn, "field 'addQuestionBtn'");
    view = finder.findRequiredView(source, R.id.questionLayout, "field 'questionLayout'");
    target.questionLayout = finder.castView(view, R.id.questionLayout, "field 'questionLayout'");
    // toolbar is typed as a ViewGroup and bound from layout_title, so any ViewGroup subclass used
    // for that id in the layout casts without error.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.layout_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_goods_standard, "field 'lvGoodsStandard'");
    target.lvGoodsStandard = finder.castView(view, R.id.lv_goods_standard, "field 'lvGoodsStandard'");
    view = finder.findRequiredView(source, R.id.lv_goods_property, "field 'lvGoodsProperty'");
    target.lvGoodsProperty = finder.castView(view, R.id.lv_goods_property, "field 'lvGoodsProperty'");
    view = finder.findRequiredView(source, R.id.ll_product_property, "field 'llProductProperty'");
    target.llProductProperty = finder.castView(view, R.id.ll_product_property, "field 'llProductProperty'");
    // vProductProperty and stateBarBg are declared as plain View, so the found view is assigned as
    // is and no cast is needed.
    view = finder.findRequiredView(source, R.id.v_product_property, "field 'vProductProperty'");
    target.vProductProperty = view;
    view = finder.findRequiredView(source, R.id.state_bar_bg, "field 'stateBarBg'");
    target.stateBarBg = view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.btn_back_float, "field 'btnBackFloat'");
    target.btnBackFloat = finder.castView(view, R.id.btn_back_float, "field 'btnBackFloat'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so the activity no longer holds
   * its views; code that reads these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.autoScrollViewPager = null;
    target.dotRadioGroup = null;
    target.imgLayout = null;
    target.productName = null;
    target.sales = null;
    target.xxCode = null;
    target.productFirmName = null;
    target.brandName = null;
    target.productPn = null;
    target.unit = null;
    target.warranty = null;
    target.packInfo = null;
    target.carModelLayout = null;
    target.slideText = null;
    target.topScrollView = null;
    target.productDetailWebView = null;
    target.productDetailScroll = null;
    target.addQuestionBtn = null;
    target.questionLayout = null;
    target.toolbar = null;
    target.lvGoodsStandard = null;
    target.lvGoodsProperty = null;
    target.llProductProperty = null;
    target.vProductProperty = null;
    target.stateBarBg = null;
    target.btnBack = null;
    target.btnBackFloat = null;
  }
}
