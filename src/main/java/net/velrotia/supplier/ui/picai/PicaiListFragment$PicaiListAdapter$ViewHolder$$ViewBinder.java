/*
 * Binds the ten views of one list row to a ViewHolder's fields and clears them again. bind looks
 * up each view by resource id in the source through ButterKnife's Finder and casts it to the
 * field's type. unbind nulls the same ten fields so the holder stops referencing the row's views.
 */
package net.velrotia.supplier.ui.picai;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class PicaiListFragment$PicaiListAdapter$ViewHolder$$ViewBinder<T extends PicaiListFragment.PicaiListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is the description used in the error when the id is missing, so a layout
    // lacking any of these ids makes bind fail instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_oem_number, "field 'tvOemNumber'");
    target.tvOemNumber = finder.castView(view, R.id.tv_oem_number, "field 'tvOemNumber'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_picai_price, "field 'tvPicaiPrice'");
    target.tvPicaiPrice = finder.castView(view, R.id.tv_picai_price, "field 'tvPicaiPrice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view = finder.findRequiredView(source, R.id.tv_picai_count, "field 'tvPicaiCount'");
    target.tvPicaiCount = finder.castView(view, R.id.tv_picai_count, "field 'tvPicaiCount'");
    view = finder.findRequiredView(source, R.id.tv_pici_num, "field 'tvPiciNum'");
    target.tvPiciNum = finder.castView(view, R.id.tv_pici_num, "field 'tvPiciNum'");
    view = finder.findRequiredView(source, R.id.tv_price_status, "field 'tvPriceStatus'");
    target.tvPriceStatus = finder.castView(view, R.id.tv_price_status, "field 'tvPriceStatus'");
    view = finder.findRequiredView(source, R.id.label_picai_price, "field 'tvLabelPicaiPrice'");
    target.tvLabelPicaiPrice = finder.castView(view, R.id.label_picai_price, "field 'tvLabelPicaiPrice'");
  }

  /**
   * Clears exactly the fields set in bind; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.tvName = null;
    target.tvOemNumber = null;
    target.tvPrice = null;
    target.tvPicaiPrice = null;
    target.llPrice = null;
    target.tvPicaiCount = null;
    target.tvPiciNum = null;
    target.tvPriceStatus = null;
    target.tvLabelPicaiPrice = null;
  }
}
