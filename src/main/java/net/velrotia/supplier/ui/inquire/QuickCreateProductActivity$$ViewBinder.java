/*
 * Connects each view field of QuickCreateProductActivity to its view in the layout, and later
 * disconnects them. bind looks up every id in the source through the ButterKnife finder, casts the
 * found view to the field's declared type and stores it on the target; unbind sets the same fields
 * back to null. bind must run after the layout is in place, as the activity does by calling
 * ButterKnife.bind after setContentView, and before any code reads the fields. The fields handled
 * here must stay in step with the @Bind fields declared in the activity, and with the ids in its
 * layout.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * The bound T accepts QuickCreateProductActivity or any subclass, since every field written here
 * is declared on that class; the fields are package-level and this binder lives in the same
 * package, which is what lets it assign them directly.
 */
public class QuickCreateProductActivity$$ViewBinder<T extends QuickCreateProductActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds all twenty-eight view fields in one pass, in declaration order; if a lookup or a cast
     * fails, ButterKnife throws and the fields after that point are left unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value only matters between its
        // findRequiredView call and the castView call that follows.
        View view;
        // findRequiredView searches the source, here the activity, for the id and fails instead of
        // returning null when the id is absent; the quoted text names the field in that error
        // message.
        view = finder.findRequiredView(source, R.id.et_goods_name, "field 'etGoodsName'");
        // castView converts the found view to the field's type, so a layout change that turns this
        // id into a different widget class fails here at bind time instead of later.
        target.etGoodsName = finder.castView(view, R.id.et_goods_name, "field 'etGoodsName'");
        view = finder.findRequiredView(source, R.id.et_supplier_goods_sn, "field 'etSupplierGoodsSn'");
        target.etSupplierGoodsSn = finder.castView(view, R.id.et_supplier_goods_sn, "field 'etSupplierGoodsSn'");
        view = finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'");
        target.rbYes = finder.castView(view, R.id.rb_yes, "field 'rbYes'");
        view = finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'");
        target.rbNo = finder.castView(view, R.id.rb_no, "field 'rbNo'");
        view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
        target.rg = finder.castView(view, R.id.rg, "field 'rg'");
        view = finder.findRequiredView(source, R.id.et_product_num, "field 'etProductNum'");
        target.etProductNum = finder.castView(view, R.id.et_product_num, "field 'etProductNum'");
        // llOffer and llBook are the two alternative rows whose visibility the activity swaps when
        // the supply-mode radio choice changes.
        view = finder.findRequiredView(source, R.id.ll_offer, "field 'llOffer'");
        target.llOffer = finder.castView(view, R.id.ll_offer, "field 'llOffer'");
        view = finder.findRequiredView(source, R.id.et_book_num, "field 'etBookNum'");
        target.etBookNum = finder.castView(view, R.id.et_book_num, "field 'etBookNum'");
        view = finder.findRequiredView(source, R.id.ll_book, "field 'llBook'");
        target.llBook = finder.castView(view, R.id.ll_book, "field 'llBook'");
        view = finder.findRequiredView(source, R.id.et_first_price_xx, "field 'etFirstPriceXx'");
        target.etFirstPriceXx = finder.castView(view, R.id.et_first_price_xx, "field 'etFirstPriceXx'");
        // contentLayout is the container whose child rows the activity scans for labels that carry
        // an asterisk.
        view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
        target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
        view = finder.findRequiredView(source, R.id.ll_brand_name_show, "field 'llBrandNameShow'");
        target.llBrandNameShow = finder.castView(view, R.id.ll_brand_name_show, "field 'llBrandNameShow'");
        view = finder.findRequiredView(source, R.id.et_goods_brand, "field 'etGoodsBrand'");
        target.etGoodsBrand = finder.castView(view, R.id.et_goods_brand, "field 'etGoodsBrand'");
        view = finder.findRequiredView(source, R.id.rl_brand_show, "field 'rlBrandShow'");
        target.rlBrandShow = finder.castView(view, R.id.rl_brand_show, "field 'rlBrandShow'");
        view = finder.findRequiredView(source, R.id.ll_quality_name_show, "field 'llQualityNameShow'");
        target.llQualityNameShow = finder.castView(view, R.id.ll_quality_name_show, "field 'llQualityNameShow'");
        view = finder.findRequiredView(source, R.id.et_goods_quality, "field 'etGoodsQuality'");
        target.etGoodsQuality = finder.castView(view, R.id.et_goods_quality, "field 'etGoodsQuality'");
        view = finder.findRequiredView(source, R.id.rl_quality_show, "field 'rlQualityShow'");
        target.rlQualityShow = finder.castView(view, R.id.rl_quality_show, "field 'rlQualityShow'");
        view = finder.findRequiredView(source, R.id.ll_warranty_name_show, "field 'llWarrantyNameShow'");
        target.llWarrantyNameShow = finder.castView(view, R.id.ll_warranty_name_show, "field 'llWarrantyNameShow'");
        view = finder.findRequiredView(source, R.id.et_goods_warranty, "field 'etGoodsWarranty'");
        target.etGoodsWarranty = finder.castView(view, R.id.et_goods_warranty, "field 'etGoodsWarranty'");
        view = finder.findRequiredView(source, R.id.rl_warranty_show, "field 'rlWarrantyShow'");
        target.rlWarrantyShow = finder.castView(view, R.id.rl_warranty_show, "field 'rlWarrantyShow'");
        view = finder.findRequiredView(source, R.id.et_car_model, "field 'etCarModel'");
        target.etCarModel = finder.castView(view, R.id.et_car_model, "field 'etCarModel'");
        view = finder.findRequiredView(source, R.id.et_product_oem, "field 'etProductOem'");
        target.etProductOem = finder.castView(view, R.id.et_product_oem, "field 'etProductOem'");
        view = finder.findRequiredView(source, R.id.et_product_location, "field 'etProductLocation'");
        target.etProductLocation = finder.castView(view, R.id.et_product_location, "field 'etProductLocation'");
        // The root layout of the screen is bound like the other views and must also exist in the
        // layout.
        view = finder.findRequiredView(source, R.id.activity_quick_create_product, "field 'activityQuickCreateProduct'");
        target.activityQuickCreateProduct = finder.castView(view, R.id.activity_quick_create_product, "field 'activityQuickCreateProduct'");
    }

    /**
     * Clears every field bound above so the target no longer holds references to its views; after
     * this, any use of these fields in the activity gets null.
     */
    @Override
    public void unbind(T target) {
        target.etGoodsName = null;
        target.etSupplierGoodsSn = null;
        target.rbYes = null;
        target.rbNo = null;
        target.rg = null;
        target.etProductNum = null;
        target.llOffer = null;
        target.etBookNum = null;
        target.llBook = null;
        target.etFirstPriceXx = null;
        target.contentLayout = null;
        target.btnSubmit = null;
        target.btnBack = null;
        target.tvTitle = null;
        target.layoutTitle = null;
        target.llBrandNameShow = null;
        target.etGoodsBrand = null;
        target.rlBrandShow = null;
        target.llQualityNameShow = null;
        target.etGoodsQuality = null;
        target.rlQualityShow = null;
        target.llWarrantyNameShow = null;
        target.etGoodsWarranty = null;
        target.rlWarrantyShow = null;
        target.etCarModel = null;
        target.etProductOem = null;
        target.etProductLocation = null;
        target.activityQuickCreateProduct = null;
    }
}
