/*
 * Binds each view field of the detail adapter's ViewHolder to its view inside one inflated row,
 * and clears those fields again. bind takes the fields one at a time: findRequiredView looks up
 * the id under source and takes a description naming the field, then castView converts the result
 * to the field's declared type. unbind nulls the same fourteen fields that bind sets, so the two
 * methods must be edited together when the holder gains or loses a field.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * T is bounded by OrderNormalDetailAdapter.ViewHolder, so bind can assign its package-private
 * fields directly. That only works while this class stays in the same package as the holder.
 */
public class OrderNormalDetailAdapter$ViewHolder$$ViewBinder<T extends OrderNormalDetailAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable that holds each looked-up view until castView assigns it to its
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.selectCheckBox, "field 'selectCheckBox'");
    target.selectCheckBox = finder.castView(view, R.id.selectCheckBox, "field 'selectCheckBox'");
    view = finder.findRequiredView(source, R.id.tv_product_vehicle, "field 'tvProductVehicle'");
    target.tvProductVehicle = finder.castView(view, R.id.tv_product_vehicle, "field 'tvProductVehicle'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_status, "field 'tvProductStatus'");
    target.tvProductStatus = finder.castView(view, R.id.tv_product_status, "field 'tvProductStatus'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'tvProductPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_is_yuding, "field 'tvProductIsYuding'");
    target.tvProductIsYuding = finder.castView(view, R.id.tv_product_is_yuding, "field 'tvProductIsYuding'");
    view = finder.findRequiredView(source, R.id.tv_product_wuliu_name_xiuxiu, "field 'tvProductWuliuNameXiuxiu'");
    target.tvProductWuliuNameXiuxiu = finder.castView(view, R.id.tv_product_wuliu_name_xiuxiu, "field 'tvProductWuliuNameXiuxiu'");
    view = finder.findRequiredView(source, R.id.tv_product_wuliu_name, "field 'tvProductWuliuName'");
    target.tvProductWuliuName = finder.castView(view, R.id.tv_product_wuliu_name, "field 'tvProductWuliuName'");
    view = finder.findRequiredView(source, R.id.tv_product_wuliu_sn, "field 'tvProductWuliuSn'");
    target.tvProductWuliuSn = finder.castView(view, R.id.tv_product_wuliu_sn, "field 'tvProductWuliuSn'");
    view = finder.findRequiredView(source, R.id.ll_wuliu, "field 'llWuliu'");
    target.llWuliu = finder.castView(view, R.id.ll_wuliu, "field 'llWuliu'");
    view = finder.findRequiredView(source, R.id.tv_product_oem, "field 'tvProductOem'");
    target.tvProductOem = finder.castView(view, R.id.tv_product_oem, "field 'tvProductOem'");
    view = finder.findRequiredView(source, R.id.tv_product_quality, "field 'tvProductQuality'");
    target.tvProductQuality = finder.castView(view, R.id.tv_product_quality, "field 'tvProductQuality'");
    view = finder.findRequiredView(source, R.id.tv_product_warranty, "field 'tvProductWarranty'");
    target.tvProductWarranty = finder.castView(view, R.id.tv_product_warranty, "field 'tvProductWarranty'");
  }

  /**
   * Only the holder's references are cleared; the views themselves and any listeners set on them
   * are left untouched.
   */
  @Override public void unbind(T target) {
    target.selectCheckBox = null;
    target.tvProductVehicle = null;
    target.tvProductName = null;
    target.tvProductStatus = null;
    target.tvProductNum = null;
    target.tvProductPrice = null;
    target.tvProductIsYuding = null;
    target.tvProductWuliuNameXiuxiu = null;
    target.tvProductWuliuName = null;
    target.tvProductWuliuSn = null;
    target.llWuliu = null;
    target.tvProductOem = null;
    target.tvProductQuality = null;
    target.tvProductWarranty = null;
  }
}
