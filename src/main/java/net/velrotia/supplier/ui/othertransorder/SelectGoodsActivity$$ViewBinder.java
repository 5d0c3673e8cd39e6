/*
 * Binds SelectGoodsActivity's search field, clear button, select button and list container from a
 * source by resource id, and nulls the same four fields on unbind. Each lookup is required and
 * cast to the field's type, with the quoted field name as the description for both steps.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class SelectGoodsActivity$$ViewBinder<T extends SelectGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.searchEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'"), R.id.searchEdit, "field 'searchEdit'");
    target.cleanBtn = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn'"), R.id.cleanBtn, "field 'cleanBtn'");
    // The select button's id is btn_select_goods, which the layout must contain because the lookup
    // is required.
    target.btnSelectGoods = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_select_goods, "field 'btnSelectGoods'"), R.id.btn_select_goods, "field 'btnSelectGoods'");
    target.layoutXcrListview = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_xcr_listview, "field 'layoutXcrListview'"), R.id.layout_xcr_listview, "field 'layoutXcrListview'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the four fields that bind set.
    target.searchEdit = null;
    target.cleanBtn = null;
    target.btnSelectGoods = null;
    target.layoutXcrListview = null;
  }
}
