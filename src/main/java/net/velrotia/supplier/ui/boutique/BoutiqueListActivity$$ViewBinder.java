/*
 * Connects the client list screen's widgets to the activity's fields, and sends taps on the back,
 * clear and right-hand buttons to the activity's single onClick method. bind looks up each view by
 * id in the source, casts it to the field's type and stores it. unbind drops those field
 * references again.
 */
package net.velrotia.supplier.ui.boutique;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class BoutiqueListActivity$$ViewBinder<T extends BoutiqueListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only describes the binding, for the error raised when the view is absent.
    // A layout without this id fails the whole bind.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All three wired buttons end in the same onClick, which tells them apart by view id.
          // The debouncing listener filters rapid repeated taps before they get here.
          target.onClick(p0);
        }
      });
    target.tvTitle = finder.castView(view = (View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.searchEdit = finder.castView(view = (View)finder.findRequiredView(source, R.id.searchEdit, "field 'searchEdit'"), R.id.searchEdit, "field 'searchEdit'");
    target.listview = finder.castView(view = (View)finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.listviewSearch = finder.castView(view = (View)finder.findRequiredView(source, R.id.listview_search, "field 'listviewSearch'"), R.id.listview_search, "field 'listviewSearch'");
    view = finder.findRequiredView(source, R.id.cleanBtn, "field 'cleanBtn' and method 'onClick'");
    target.cleanBtn = finder.castView(view, R.id.cleanBtn, "field 'cleanBtn'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTip = finder.castView(view = (View)finder.findRequiredView(source, R.id.text_tip, "field 'tvTip'"), R.id.text_tip, "field 'tvTip'");
    // right_btn gets a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the seven fields set in bind are nulled. The click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.searchEdit = null;
    target.listview = null;
    target.listviewSearch = null;
    target.cleanBtn = null;
    target.tvTip = null;
  }
}
