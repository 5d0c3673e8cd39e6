/*
 * Copies each view of the goods detail layout into the matching field of a GoodsDetailActivity,
 * and clears those fields again. bind asks the Finder for every id inside source. findRequiredView
 * fails with the quoted field description if the id is absent, and castView then casts the view to
 * the field's declared type. unbind sets exactly the same fields to null. ButterKnife.bind(this)
 * in the activity's onCreate finds this class by its name and runs bind before the activity's
 * listeners or data binding touch any field, so the layout must hold every id listed here.
 */
package net.velrotia.supplier.ui.goods;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;
import net.velrotia.supplier.view.CommonListView;
import net.velrotia.supplier.view.CommonScrollView;
import net.velrotia.wenda.widget.AutoScrollViewPager;

/**
 * T may be GoodsDetailActivity or a subclass of it. The fields are written directly, so they must
 * stay visible to this class, which sits in the same package.
 */
public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The assignments are independent, so their order carries no meaning. The first id that cannot
     * be found throws and leaves every later field unassigned. For an activity, source is the
     * activity itself, and the lookup searches its content view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView takes its result type from the field it is assigned to, so a change of declared
        // type in the activity needs no change here. A layout view of an incompatible type fails
        // at this point, with the field name in the message.
        target.autoScrollViewPager = finder.castView((View) finder.findRequiredView(source, R.id.autoScrollViewPager, "field 'autoScrollViewPager'"), R.id.autoScrollViewPager, "field 'autoScrollViewPager'");
        target.dotRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.dotRadioGroup, "field 'dotRadioGroup'"), R.id.dotRadioGroup, "field 'dotRadioGroup'");
        target.imgLayout = finder.castView((View) finder.findRequiredView(source, R.id.imgLayout, "field 'imgLayout'"), R.id.imgLayout, "field 'imgLayout'");
        target.productName = finder.castView((View) finder.findRequiredView(source, R.id.productName, "field 'productName'"), R.id.productName, "field 'productName'");
        // The field and id names differ here (lv_goods_standard against lvGoodsStandard). The R.id
        // constant is what ties the two; the quoted string is only used in error messages.
        target.lvGoodsStandard = finder.castView((View) finder.findRequiredView(source, R.id.lv_goods_standard, "field 'lvGoodsStandard'"), R.id.lv_goods_standard, "field 'lvGoodsStandard'");
        target.xxCode = finder.castView((View) finder.findRequiredView(source, R.id.xxCode, "field 'xxCode'"), R.id.xxCode, "field 'xxCode'");
        target.productFirmName = finder.castView((View) finder.findRequiredView(source, R.id.productFirmName, "field 'productFirmName'"), R.id.productFirmName, "field 'productFirmName'");
        target.brandName = finder.castView((View) finder.findRequiredView(source, R.id.brandName, "field 'brandName'"), R.id.brandName, "field 'brandName'");
        target.productPn = finder.castView((View) finder.findRequiredView(source, R.id.productPn, "field 'productPn'"), R.id.productPn, "field 'productPn'");
        target.unit = finder.castView((View) finder.findRequiredView(source, R.id.unit, "field 'unit'"), R.id.unit, "field 'unit'");
        target.warranty = finder.castView((View) finder.findRequiredView(source, R.id.warranty, "field 'warranty'"), R.id.warranty, "field 'warranty'");
        target.packInfo = finder.castView((View) finder.findRequiredView(source, R.id.packInfo, "field 'packInfo'"), R.id.packInfo, "field 'packInfo'");
        target.llProductProperty = finder.castView((View) finder.findRequiredView(source, R.id.ll_product_property, "field 'llProductProperty'"), R.id.ll_product_property, "field 'llProductProperty'");
        // vProductProperty is declared as plain View, so the result of findRequiredView is
        // assigned without castView. stateBarBg below is handled the same way.
        target.vProductProperty = (View) finder.findRequiredView(source, R.id.v_product_property, "field 'vProductProperty'");
        target.lvGoodsProperty = finder.castView((View) finder.findRequiredView(source, R.id.lv_goods_property, "field 'lvGoodsProperty'"), R.id.lv_goods_property, "field 'lvGoodsProperty'");
        target.carModelLayout = finder.castView((View) finder.findRequiredView(source, R.id.carModelLayout, "field 'carModelLayout'"), R.id.carModelLayout, "field 'carModelLayout'");
        target.slideText = finder.castView((View) finder.findRequiredView(source, R.id.slideText, "field 'slideText'"), R.id.slideText, "field 'slideText'");
        target.topScrollView = finder.castView((View) finder.findRequiredView(source, R.id.topScrollView, "field 'topScrollView'"), R.id.topScrollView, "field 'topScrollView'");
        target.productDetailWebView = finder.castView((View) finder.findRequiredView(source, R.id.productDetailWebView, "field 'productDetailWebView'"), R.id.productDetailWebView, "field 'productDetailWebView'");
        // rlTitle is bound to layout_title, not to an id named after the field. It gets an
        // explicit ViewGroup cast because the field is declared as ViewGroup.
        target.rlTitle = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.layout_title, "field 'rlTitle'"), R.id.layout_title, "field 'rlTitle'");
        target.btnPriceType = finder.castView((View) finder.findRequiredView(source, R.id.btn_price_type, "field 'btnPriceType'"), R.id.btn_price_type, "field 'btnPriceType'");
        target.btnEdit = finder.castView((View) finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'"), R.id.btn_edit, "field 'btnEdit'");
        target.btnSetSale = finder.castView((View) finder.findRequiredView(source, R.id.btn_set_sale, "field 'btnSetSale'"), R.id.btn_set_sale, "field 'btnSetSale'");
        target.tvChannelPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_channel_price, "field 'tvChannelPrice'"), R.id.tv_channel_price, "field 'tvChannelPrice'");
        target.tvSurplusStock = finder.castView((View) finder.findRequiredView(source, R.id.tv_surplus_stock, "field 'tvSurplusStock'"), R.id.tv_surplus_stock, "field 'tvSurplusStock'");
        target.tvGaragePrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_garage_price, "field 'tvGaragePrice'"), R.id.tv_garage_price, "field 'tvGaragePrice'");
        target.tvSurplusStocks = finder.castView((View) finder.findRequiredView(source, R.id.tv_surplus_stocks, "field 'tvSurplusStocks'"), R.id.tv_surplus_stocks, "field 'tvSurplusStocks'");
        target.tvSupplyNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_supply_num, "field 'tvSupplyNum'"), R.id.tv_supply_num, "field 'tvSupplyNum'");
        target.tvReserve = finder.castView((View) finder.findRequiredView(source, R.id.tv_reserve, "field 'tvReserve'"), R.id.tv_reserve, "field 'tvReserve'");
        target.tvWarnStock = finder.castView((View) finder.findRequiredView(source, R.id.tv_warn_stock, "field 'tvWarnStock'"), R.id.tv_warn_stock, "field 'tvWarnStock'");
        target.tvChannelText = finder.castView((View) finder.findRequiredView(source, R.id.tv_channel_text, "field 'tvChannelText'"), R.id.tv_channel_text, "field 'tvChannelText'");
        target.tvGarageText = finder.castView((View) finder.findRequiredView(source, R.id.tv_garage_text, "field 'tvGarageText'"), R.id.tv_garage_text, "field 'tvGarageText'");
        target.tvSecondText = finder.castView((View) finder.findRequiredView(source, R.id.tv_second_text, "field 'tvSecondText'"), R.id.tv_second_text, "field 'tvSecondText'");
        target.tvSecondPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_second_price, "field 'tvSecondPrice'"), R.id.tv_second_price, "field 'tvSecondPrice'");
        // The layout id is spelled tv_sencond_stock while the field is tvSecondStock. A rename on
        // either side must update this line to keep them matched.
        target.tvSecondStock = finder.castView((View) finder.findRequiredView(source, R.id.tv_sencond_stock, "field 'tvSecondStock'"), R.id.tv_sencond_stock, "field 'tvSecondStock'");
        target.btnBack = finder.castView((View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'"), R.id.btn_back, "field 'btnBack'");
        target.btnBackFloat = finder.castView((View) finder.findRequiredView(source, R.id.btn_back_float, "field 'btnBackFloat'"), R.id.btn_back_float, "field 'btnBackFloat'");
        // stateBarBg is required even though the activity only shows it when its KITKAT or
        // LOLLIPOP flags are set, so every layout variant must still contain it.
        target.stateBarBg = (View) finder.findRequiredView(source, R.id.state_bar_bg, "field 'stateBarBg'");
        // layoutYunfei, like rlTitle, is cast to ViewGroup explicitly to match its declared field
        // type.
        target.layoutYunfei = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.layout_yunfei, "field 'layoutYunfei'"), R.id.layout_yunfei, "field 'layoutYunfei'");
    }

    /**
     * Drops every view reference taken in bind, so the activity no longer holds them after
     * unbinding. The list must stay in step with bind: a field added there but not here keeps its
     * view.
     */
    @Override
    public void unbind(T target) {
        target.autoScrollViewPager = null;
        target.dotRadioGroup = null;
        target.imgLayout = null;
        target.productName = null;
        target.lvGoodsStandard = null;
        target.xxCode = null;
        target.productFirmName = null;
        target.brandName = null;
        target.productPn = null;
        target.unit = null;
        target.warranty = null;
        target.packInfo = null;
        target.llProductProperty = null;
        target.vProductProperty = null;
        target.lvGoodsProperty = null;
        target.carModelLayout = null;
        target.slideText = null;
        target.topScrollView = null;
        target.productDetailWebView = null;
        target.rlTitle = null;
        target.btnPriceType = null;
        target.btnEdit = null;
        target.btnSetSale = null;
        target.tvChannelPrice = null;
        target.tvSurplusStock = null;
        target.tvGaragePrice = null;
        target.tvSurplusStocks = null;
        target.tvSupplyNum = null;
        target.tvReserve = null;
        target.tvWarnStock = null;
        target.tvChannelText = null;
        target.tvGarageText = null;
        target.tvSecondText = null;
        target.tvSecondPrice = null;
        target.tvSecondStock = null;
        target.btnBack = null;
        target.btnBackFloat = null;
        target.stateBarBg = null;
        target.layoutYunfei = null;
    }
}
