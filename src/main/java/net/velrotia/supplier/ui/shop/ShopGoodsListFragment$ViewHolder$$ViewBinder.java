/*
 * Fills the eight view fields of a goods list row holder from a row layout, and clears them again.
 * bind looks up each id through the ButterKnife finder, which requires the view to exist and casts
 * it to the field's type. The field name in each message string shows which lookup failed. unbind
 * sets every field back to null, so the holder no longer refers to the row's views.
 */
package net.velrotia.supplier.ui.shop;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class ShopGoodsListFragment$ViewHolder$$ViewBinder<T extends ShopGoodsListFragment.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line binds one holder field, so a new @Bind field in the holder needs a matching
        // line here and one in unbind.
        target.ivProduct = finder.castView(finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'"), R.id.iv_product, "field 'ivProduct'");
        target.tvProductName = finder.castView(finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'");
        target.tvXxCode = finder.castView(finder.findRequiredView(source, R.id.tv_xx_code, "field 'tvXxCode'"), R.id.tv_xx_code, "field 'tvXxCode'");
        target.tvGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'"), R.id.tv_goods_price, "field 'tvGoodsPrice'");
        target.tvProductCount = finder.castView(finder.findRequiredView(source, R.id.tv_product_count, "field 'tvProductCount'"), R.id.tv_product_count, "field 'tvProductCount'");
        target.btnSelect = finder.castView(finder.findRequiredView(source, R.id.btn_select, "field 'btnSelect'"), R.id.btn_select, "field 'btnSelect'");
        target.tvSanbao = finder.castView(finder.findRequiredView(source, R.id.tv_sanbao, "field 'tvSanbao'"), R.id.tv_sanbao, "field 'tvSanbao'");
        target.tvChandi = finder.castView(finder.findRequiredView(source, R.id.tv_chandi, "field 'tvChandi'"), R.id.tv_chandi, "field 'tvChandi'");
    }

    @Override
    public void unbind(T target) {
        target.ivProduct = null;
        target.tvProductName = null;
        target.tvXxCode = null;
        target.tvGoodsPrice = null;
        target.tvProductCount = null;
        target.btnSelect = null;
        target.tvSanbao = null;
        target.tvChandi = null;
    }
}
