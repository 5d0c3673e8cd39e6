/*
 * Connects each view field of PicaiDetailActivity to its layout view by id, and clears those
 * fields again on unbind. bind looks up each required view in source, casts it to the field's type
 * and assigns it. The btn_set_price view also gets a click listener that calls the activity's
 * no-argument onClick. unbind sets every field that bind assigned back to null, so the activity no
 * longer refers to those views.
 */
package net.velrotia.supplier.ui.picai;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class PicaiDetailActivity$$ViewBinder<T extends PicaiDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how views are found within source, which here is the activity.
   * findRequiredView fails with an error that includes the description string if the id is absent,
   * so a missing view stops binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local variable is reused for each lookup. It holds the found view before the cast
    // assigns it to a field.
    View view;
    view = finder.findRequiredView(source, R.id.autoScrollViewPager, "field 'autoScrollViewPager'");
    target.autoScrollViewPager = finder.castView(view, R.id.autoScrollViewPager, "field 'autoScrollViewPager'");
    view = finder.findRequiredView(source, R.id.viewpagerindicator, "field 'viewpagerindicator'");
    target.viewpagerindicator = finder.castView(view, R.id.viewpagerindicator, "field 'viewpagerindicator'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_oem_number, "field 'tvOemNumber'");
    target.tvOemNumber = finder.castView(view, R.id.tv_oem_number, "field 'tvOemNumber'");
    view = finder.findRequiredView(source, R.id.tv_baojia_state, "field 'tvBaojiaState'");
    target.tvBaojiaState = finder.castView(view, R.id.tv_baojia_state, "field 'tvBaojiaState'");
    view = finder.findRequiredView(source, R.id.tv_zhuanyingdian_price, "field 'tvZhuanyingdianPrice'");
    target.tvZhuanyingdianPrice = finder.castView(view, R.id.tv_zhuanyingdian_price, "field 'tvZhuanyingdianPrice'");
    view = finder.findRequiredView(source, R.id.tv_zhuanyingdian_min_count, "field 'tvZhuanyingdianMinCount'");
    target.tvZhuanyingdianMinCount = finder.castView(view, R.id.tv_zhuanyingdian_min_count, "field 'tvZhuanyingdianMinCount'");
    view = finder.findRequiredView(source, R.id.tv_dakehu_price, "field 'tvDakehuPrice'");
    target.tvDakehuPrice = finder.castView(view, R.id.tv_dakehu_price, "field 'tvDakehuPrice'");
    view = finder.findRequiredView(source, R.id.tv_dakehu_min_count, "field 'tvDakehuMinCount'");
    target.tvDakehuMinCount = finder.castView(view, R.id.tv_dakehu_min_count, "field 'tvDakehuMinCount'");
    view = finder.findRequiredView(source, R.id.tv_qixiuzhan_price, "field 'tvQixiuzhanPrice'");
    target.tvQixiuzhanPrice = finder.castView(view, R.id.tv_qixiuzhan_price, "field 'tvQixiuzhanPrice'");
    view = finder.findRequiredView(source, R.id.tv_qixiuzhan_min_count, "field 'tvQixiuzhanMinCount'");
    target.tvQixiuzhanMinCount = finder.castView(view, R.id.tv_qixiuzhan_min_count, "field 'tvQixiuzhanMinCount'");
    view = finder.findRequiredView(source, R.id.tv_picai_count, "field 'tvPicaiCount'");
    target.tvPicaiCount = finder.castView(view, R.id.tv_picai_count, "field 'tvPicaiCount'");
    view = finder.findRequiredView(source, R.id.tv_chengjiao_count, "field 'tvChengjiaoCount'");
    target.tvChengjiaoCount = finder.castView(view, R.id.tv_chengjiao_count, "field 'tvChengjiaoCount'");
    view = finder.findRequiredView(source, R.id.tv_already_baojia, "field 'tvAlreadyBaojia'");
    target.tvAlreadyBaojia = finder.castView(view, R.id.tv_already_baojia, "field 'tvAlreadyBaojia'");
    // The description names both the field and the method because this one view feeds both the
    // btnSetPrice field and the click handler.
    view = finder.findRequiredView(source, R.id.btn_set_price, "field 'btnSetPrice' and method 'onClick'");
    target.btnSetPrice = finder.castView(view, R.id.btn_set_price, "field 'btnSetPrice'");
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a quick double tap opens the price dialog only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The target's onClick takes no arguments, so the clicked view p0 is not passed on.
          target.onClick(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    // The view with this button id is stored in a TextView-typed field, and the cast checks that
    // the view fits that type.
    view = finder.findRequiredView(source, R.id.btn_picai_biaojiquehuo, "field 'tvBiaoJiQueHuo'");
    target.tvBiaoJiQueHuo = finder.castView(view, R.id.btn_picai_biaojiquehuo, "field 'tvBiaoJiQueHuo'");
  }

  /**
   * Only the fields are cleared here. The click listener set in bind stays on the button view.
   */
  @Override public void unbind(T target) {
    target.autoScrollViewPager = null;
    target.viewpagerindicator = null;
    target.goodsName = null;
    target.tvOemNumber = null;
    target.tvBaojiaState = null;
    target.tvZhuanyingdianPrice = null;
    target.tvZhuanyingdianMinCount = null;
    target.tvDakehuPrice = null;
    target.tvDakehuMinCount = null;
    target.tvQixiuzhanPrice = null;
    target.tvQixiuzhanMinCount = null;
    target.tvPicaiCount = null;
    target.tvChengjiaoCount = null;
    target.tvAlreadyBaojia = null;
    target.btnSetPrice = null;
    target.tvNote = null;
    target.tvBiaoJiQueHuo = null;
  }
}
