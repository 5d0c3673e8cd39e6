/*
 * Connects the views of one quote row's layout to the fields of an
 * InquireOfferActivity.ItemViewHolder. bind finds each required id inside source, the row's
 * inflated view, casts it to the field's type and stores it in the holder. unbind nulls the same
 * thirty fields. No listeners are attached here; the holder attaches its own once binding is done.
 */
package net.velrotia.supplier.ui.inquire;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * T is bounded by the inner holder class, whose package-visible fields are written directly rather
 * than through setters.
 */
public class InquireOfferActivity$ItemViewHolder$$ViewBinder<T extends net.velrotia.supplier.ui.inquire.InquireOfferActivity.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view given to ButterKnife.bind in the holder's constructor. Lookups search
   * only inside that row, so several rows inflated from the same layout, with identical ids, each
   * bind to their own views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_xunhuo_item_name, "field 'tvXunhuoItemName'");
    target.tvXunhuoItemName = finder.castView(view, R.id.tv_xunhuo_item_name, "field 'tvXunhuoItemName'");
    view = finder.findRequiredView(source, R.id.tv_xunhuo_item_param_1, "field 'tvXunhuoItemParam1'");
    target.tvXunhuoItemParam1 = finder.castView(view, R.id.tv_xunhuo_item_param_1, "field 'tvXunhuoItemParam1'");
    view = finder.findRequiredView(source, R.id.tv_xunhuo_item_param_2, "field 'tvXunhuoItemParam2'");
    target.tvXunhuoItemParam2 = finder.castView(view, R.id.tv_xunhuo_item_param_2, "field 'tvXunhuoItemParam2'");
    view = finder.findRequiredView(source, R.id.tv_inquire_need_count, "field 'tvInquireNeedCount'");
    target.tvInquireNeedCount = finder.castView(view, R.id.tv_inquire_need_count, "field 'tvInquireNeedCount'");
    view = finder.findRequiredView(source, R.id.tv_inquire_images, "field 'tvInquireImages'");
    target.tvInquireImages = finder.castView(view, R.id.tv_inquire_images, "field 'tvInquireImages'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_goods_sn, "field 'tvGoodsSn'");
    target.tvGoodsSn = finder.castView(view, R.id.tv_goods_sn, "field 'tvGoodsSn'");
    // As with every lookup here, a missing or wrongly typed view is reported with the quoted field
    // name, which is the Java field to check, not the layout id.
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.btn_count_sub, "field 'btnCountSub'");
    target.btnCountSub = finder.castView(view, R.id.btn_count_sub, "field 'btnCountSub'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.btn_count_add, "field 'btnCountAdd'");
    target.btnCountAdd = finder.castView(view, R.id.btn_count_add, "field 'btnCountAdd'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    // layoutInquire and layoutOffer are declared as plain View, so the found view is stored
    // without a cast.
    view = finder.findRequiredView(source, R.id.layout_inquire, "field 'layoutInquire'");
    target.layoutInquire = view;
    view = finder.findRequiredView(source, R.id.layout_offer, "field 'layoutOffer'");
    target.layoutOffer = view;
    view = finder.findRequiredView(source, R.id.edit_note, "field 'editNote'");
    target.editNote = finder.castView(view, R.id.edit_note, "field 'editNote'");
    view = finder.findRequiredView(source, R.id.tv_sanbao, "field 'tvSanbao'");
    target.tvSanbao = finder.castView(view, R.id.tv_sanbao, "field 'tvSanbao'");
    view = finder.findRequiredView(source, R.id.et_chandi, "field 'EtChandi'");
    target.EtChandi = finder.castView(view, R.id.et_chandi, "field 'EtChandi'");
    view = finder.findRequiredView(source, R.id.rb_xianhuo, "field 'rbXianhuo'");
    target.rbXianhuo = finder.castView(view, R.id.rb_xianhuo, "field 'rbXianhuo'");
    view = finder.findRequiredView(source, R.id.rb_yuding, "field 'rbYuding'");
    target.rbYuding = finder.castView(view, R.id.rb_yuding, "field 'rbYuding'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.iv_product, "field 'imageProduct'");
    target.imageProduct = finder.castView(view, R.id.iv_product, "field 'imageProduct'");
    view = finder.findRequiredView(source, R.id.qualitiSpinner, "field 'qualitiSpinner'");
    target.qualitiSpinner = finder.castView(view, R.id.qualitiSpinner, "field 'qualitiSpinner'");
    view = finder.findRequiredView(source, R.id.stockShowText, "field 'stockShowText'");
    target.stockShowText = finder.castView(view, R.id.stockShowText, "field 'stockShowText'");
    view = finder.findRequiredView(source, R.id.stockNumText, "field 'stockNumText'");
    target.stockNumText = finder.castView(view, R.id.stockNumText, "field 'stockNumText'");
    view = finder.findRequiredView(source, R.id.stockUnitText, "field 'stockUnitText'");
    target.stockUnitText = finder.castView(view, R.id.stockUnitText, "field 'stockUnitText'");
    // rbGonghuoType is the RadioGroup whose checked id the holder compares against rb_xianhuo and
    // rb_yuding; the group and both buttons are bound as separate fields.
    view = finder.findRequiredView(source, R.id.rb_gonghuo_type, "field 'rbGonghuoType'");
    target.rbGonghuoType = finder.castView(view, R.id.rb_gonghuo_type, "field 'rbGonghuoType'");
    view = finder.findRequiredView(source, R.id.tv_product_brand, "field 'tvProductBrand'");
    target.tvProductBrand = finder.castView(view, R.id.tv_product_brand, "field 'tvProductBrand'");
    view = finder.findRequiredView(source, R.id.et_valid_days, "field 'etValidDays'");
    target.etValidDays = finder.castView(view, R.id.et_valid_days, "field 'etValidDays'");
    view = finder.findRequiredView(source, R.id.tv_product_sn, "field 'tvProductSn'");
    target.tvProductSn = finder.castView(view, R.id.tv_product_sn, "field 'tvProductSn'");
    view = finder.findRequiredView(source, R.id.tv_toltal_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_toltal_price, "field 'tvTotalPrice'");
  }

  /**
   * Nulls every field bind set, in the same order, so a discarded row's holder no longer keeps its
   * views; listeners the holder attached stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvXunhuoItemName = null;
    target.tvXunhuoItemParam1 = null;
    target.tvXunhuoItemParam2 = null;
    target.tvInquireNeedCount = null;
    target.tvInquireImages = null;
    target.tvName = null;
    target.tvGoodsSn = null;
    target.etPrice = null;
    target.btnCountSub = null;
    target.etNumber = null;
    target.btnCountAdd = null;
    target.btnDelete = null;
    target.layoutInquire = null;
    target.layoutOffer = null;
    target.editNote = null;
    target.tvSanbao = null;
    target.EtChandi = null;
    target.rbXianhuo = null;
    target.rbYuding = null;
    target.checkBox = null;
    target.imageProduct = null;
    target.qualitiSpinner = null;
    target.stockShowText = null;
    target.stockNumText = null;
    target.stockUnitText = null;
    target.rbGonghuoType = null;
    target.tvProductBrand = null;
    target.etValidDays = null;
    target.tvProductSn = null;
    target.tvTotalPrice = null;
  }
}
