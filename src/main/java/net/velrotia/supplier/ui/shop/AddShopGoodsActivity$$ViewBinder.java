/*
 * Connects an AddShopGoodsActivity, or a subclass, to its inflated layout. bind looks up each
 * required view by resource id, casts it to the type of the matching field and stores it on the
 * target. Six of those views also get a debouncing click listener that forwards to target.onClick.
 * unbind sets all those fields back to null. bind must run after the layout is in place, because
 * every lookup is required.
 */
package net.velrotia.supplier.ui.shop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * The type bound T lets one binder serve any subclass of the activity, since the fields it writes
 * are declared on the activity itself.
 */
public class AddShopGoodsActivity$$ViewBinder<T extends AddShopGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are bound one after another. findRequiredView throws as soon as an id is absent from
   * source, so any field later in the sequence stays unset. The quoted description names the field
   * in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_category, "field 'tvGoodsCategory'");
    // castView converts the found View to the field's declared type, so a layout view of another
    // type fails here rather than at first use.
    target.tvGoodsCategory = finder.castView(view, R.id.tv_goods_category, "field 'tvGoodsCategory'");
    // The description mentions both the field and onClick because this same view also receives a
    // click listener just below.
    view = finder.findRequiredView(source, R.id.layout_goods_category, "field 'layoutGoodsCategory' and method 'onClick'");
    target.layoutGoodsCategory = finder.castView(view, R.id.layout_goods_category, "field 'layoutGoodsCategory'");
    // The debouncing listener treats a click that arrives before the previous one has been
    // dispatched as part of the same tap, so a quick double tap on the row opens one screen. Every
    // listener here calls the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_goods_name, "field 'etGoodsName'");
    target.etGoodsName = finder.castView(view, R.id.et_goods_name, "field 'etGoodsName'");
    view = finder.findRequiredView(source, R.id.label_pinpai, "field 'labelPinpai'");
    target.labelPinpai = finder.castView(view, R.id.label_pinpai, "field 'labelPinpai'");
    view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai'");
    target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'");
    view = finder.findRequiredView(source, R.id.tv_product_firm, "field 'tvProductFirm'");
    target.tvProductFirm = finder.castView(view, R.id.tv_product_firm, "field 'tvProductFirm'");
    view = finder.findRequiredView(source, R.id.et_oem_num, "field 'etOemNum'");
    target.etOemNum = finder.castView(view, R.id.et_oem_num, "field 'etOemNum'");
    view = finder.findRequiredView(source, R.id.et_changjia_xinghao, "field 'etChangjiaXinghao'");
    target.etChangjiaXinghao = finder.castView(view, R.id.et_changjia_xinghao, "field 'etChangjiaXinghao'");
    view = finder.findRequiredView(source, R.id.tv_sanbao, "field 'tvSanbao'");
    target.tvSanbao = finder.castView(view, R.id.tv_sanbao, "field 'tvSanbao'");
    view = finder.findRequiredView(source, R.id.layout_sanbao, "field 'layoutSanbao' and method 'onClick'");
    target.layoutSanbao = finder.castView(view, R.id.layout_sanbao, "field 'layoutSanbao'");
    // This is the warranty row; the activity's onClick opens the picker with the warranty type for
    // this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_supplier_goods_sn, "field 'etSupplierGoodsSn'");
    target.etSupplierGoodsSn = finder.castView(view, R.id.et_supplier_goods_sn, "field 'etSupplierGoodsSn'");
    view = finder.findRequiredView(source, R.id.et_apply_car, "field 'etApplyCar'");
    target.etApplyCar = finder.castView(view, R.id.et_apply_car, "field 'etApplyCar'");
    view = finder.findRequiredView(source, R.id.label_tiji, "field 'labelTiji'");
    target.labelTiji = finder.castView(view, R.id.label_tiji, "field 'labelTiji'");
    view = finder.findRequiredView(source, R.id.et_tiji_length, "field 'etTijiLength'");
    target.etTijiLength = finder.castView(view, R.id.et_tiji_length, "field 'etTijiLength'");
    view = finder.findRequiredView(source, R.id.et_tiji_width, "field 'etTijiWidth'");
    target.etTijiWidth = finder.castView(view, R.id.et_tiji_width, "field 'etTijiWidth'");
    view = finder.findRequiredView(source, R.id.et_tiji_height, "field 'etTijiHeight'");
    target.etTijiHeight = finder.castView(view, R.id.et_tiji_height, "field 'etTijiHeight'");
    view = finder.findRequiredView(source, R.id.labelWeight, "field 'labelWeight'");
    target.labelWeight = finder.castView(view, R.id.labelWeight, "field 'labelWeight'");
    view = finder.findRequiredView(source, R.id.et_weight, "field 'etWeight'");
    target.etWeight = finder.castView(view, R.id.et_weight, "field 'etWeight'");
    view = finder.findRequiredView(source, R.id.tv_sale_unit, "field 'tvSaleUnit'");
    target.tvSaleUnit = finder.castView(view, R.id.tv_sale_unit, "field 'tvSaleUnit'");
    view = finder.findRequiredView(source, R.id.layout_sale_unit, "field 'layoutSaleUnit' and method 'onClick'");
    target.layoutSaleUnit = finder.castView(view, R.id.layout_sale_unit, "field 'layoutSaleUnit'");
    // This is the sale-unit row; onClick opens the picker and then clears focus in the scroll
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.layout_unit, "field 'layoutUnit' and method 'onClick'");
    target.layoutUnit = finder.castView(view, R.id.layout_unit, "field 'layoutUnit'");
    // This is the smallest-unit row, handled the same way as the sale-unit row but with the other
    // picker type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_inner_count, "field 'etInnerCount'");
    target.etInnerCount = finder.castView(view, R.id.et_inner_count, "field 'etInnerCount'");
    view = finder.findRequiredView(source, R.id.et_product_address, "field 'etProductAddress'");
    target.etProductAddress = finder.castView(view, R.id.et_product_address, "field 'etProductAddress'");
    view = finder.findRequiredView(source, R.id.et_beizhu_1, "field 'etBeizhu1'");
    target.etBeizhu1 = finder.castView(view, R.id.et_beizhu_1, "field 'etBeizhu1'");
    view = finder.findRequiredView(source, R.id.et_beizhu_2, "field 'etBeizhu2'");
    target.etBeizhu2 = finder.castView(view, R.id.et_beizhu_2, "field 'etBeizhu2'");
    view = finder.findRequiredView(source, R.id.et_beizhu_3, "field 'etBeizhu3'");
    target.etBeizhu3 = finder.castView(view, R.id.et_beizhu_3, "field 'etBeizhu3'");
    view = finder.findRequiredView(source, R.id.layout_imgs, "field 'layoutImgs'");
    target.layoutImgs = finder.castView(view, R.id.layout_imgs, "field 'layoutImgs'");
    view = finder.findRequiredView(source, R.id.label_tupian_tip, "field 'labelTupianTip'");
    target.labelTupianTip = finder.castView(view, R.id.label_tupian_tip, "field 'labelTupianTip'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    // The layout id and the field name differ here, and the description uses the field name so
    // errors point at scrollView.
    view = finder.findRequiredView(source, R.id.bj_scrllview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.bj_scrllview, "field 'scrollView'");
    // Because the submit button is debounced, two taps in quick succession reach onClick, and so
    // submit, as one click.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutBrand is declared as a plain View, so the found view is stored without a castView
    // call.
    view = finder.findRequiredView(source, R.id.layout_brand, "field 'layoutBrand' and method 'onClick'");
    target.layoutBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind wrote, in the same order, so the target stops referring to the
   * views. The click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvGoodsCategory = null;
    target.layoutGoodsCategory = null;
    target.etGoodsName = null;
    target.labelPinpai = null;
    target.tvPinpai = null;
    target.tvProductFirm = null;
    target.etOemNum = null;
    target.etChangjiaXinghao = null;
    target.tvSanbao = null;
    target.layoutSanbao = null;
    target.etSupplierGoodsSn = null;
    target.etApplyCar = null;
    target.labelTiji = null;
    target.etTijiLength = null;
    target.etTijiWidth = null;
    target.etTijiHeight = null;
    target.labelWeight = null;
    target.etWeight = null;
    target.tvSaleUnit = null;
    target.layoutSaleUnit = null;
    target.tvUnit = null;
    target.layoutUnit = null;
    target.etInnerCount = null;
    target.etProductAddress = null;
    target.etBeizhu1 = null;
    target.etBeizhu2 = null;
    target.etBeizhu3 = null;
    target.layoutImgs = null;
    target.labelTupianTip = null;
    target.contentLayout = null;
    target.scrollView = null;
    target.btnSubmit = null;
    target.layoutBrand = null;
  }
}
