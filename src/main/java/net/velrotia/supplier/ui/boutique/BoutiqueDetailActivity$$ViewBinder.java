/*
 * Binds the views of the boutique detail screen to the activity's fields and sends their clicks to
 * a single handler. bind finds each required view by id in the source, casts it to the field's
 * type and stores it on the target. Five of those views also get a debouncing listener that
 * forwards to target.onClick, which tells them apart by id. unbind clears the fields that bind
 * set, so bind must run before the fields are used.
 */
package net.velrotia.supplier.ui.boutique;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class BoutiqueDetailActivity$$ViewBinder<T extends BoutiqueDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when an id is missing, so every view listed
   * here must exist in the layout. The description names the field and method it was needed for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boutique_detail_number, "field 'boutiqueDetailNumber'");
    target.boutiqueDetailNumber = finder.castView(view, R.id.boutique_detail_number, "field 'boutiqueDetailNumber'");
    view = finder.findRequiredView(source, R.id.boutique_detail_name, "field 'boutiqueDetailName'");
    target.boutiqueDetailName = finder.castView(view, R.id.boutique_detail_name, "field 'boutiqueDetailName'");
    view = finder.findRequiredView(source, R.id.legal_name, "field 'legalName'");
    target.legalName = finder.castView(view, R.id.legal_name, "field 'legalName'");
    view = finder.findRequiredView(source, R.id.boutique_area, "field 'boutiqueArea'");
    target.boutiqueArea = finder.castView(view, R.id.boutique_area, "field 'boutiqueArea'");
    view = finder.findRequiredView(source, R.id.tv_free_interest, "field 'tvFreeInterest' and method 'onClick'");
    target.tvFreeInterest = finder.castView(view, R.id.tv_free_interest, "field 'tvFreeInterest'");
    // DebouncingOnClickListener drops clicks that come right after an earlier one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_isFavoriteMe, "field 'tvIsFavoriteMe'");
    target.tvIsFavoriteMe = finder.castView(view, R.id.tv_isFavoriteMe, "field 'tvIsFavoriteMe'");
    view = finder.findRequiredView(source, R.id.total_quantity, "field 'totalQuantity'");
    target.totalQuantity = finder.castView(view, R.id.total_quantity, "field 'totalQuantity'");
    view = finder.findRequiredView(source, R.id.total_amount, "field 'totalAmount'");
    target.totalAmount = finder.castView(view, R.id.total_amount, "field 'totalAmount'");
    view = finder.findRequiredView(source, R.id.btn_sale_order, "field 'btnSaleOrder' and method 'onClick'");
    target.btnSaleOrder = finder.castView(view, R.id.btn_sale_order, "field 'btnSaleOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_notes, "field 'btnNotes' and method 'onClick'");
    // btnNotes is declared as a plain View, so it is stored without a cast.
    target.btnNotes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_info, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment_info, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.LayoutContainer, "field 'layoutContainer'");
    target.layoutContainer = finder.castView(view, R.id.LayoutContainer, "field 'layoutContainer'");
    view = finder.findRequiredView(source, R.id.iv_call_manager, "field 'ivCallManager' and method 'onClick'");
    target.ivCallManager = finder.castView(view, R.id.iv_call_manager, "field 'ivCallManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.userLayout, "field 'userLayout'");
    target.userLayout = finder.castView(view, R.id.userLayout, "field 'userLayout'");
    // right_btn has no field on the target. Only its listener is wired, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the views. The click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.boutiqueDetailNumber = null;
    target.boutiqueDetailName = null;
    target.legalName = null;
    target.boutiqueArea = null;
    target.tvFreeInterest = null;
    target.tvIsFavoriteMe = null;
    target.totalQuantity = null;
    target.totalAmount = null;
    target.btnSaleOrder = null;
    target.btnNotes = null;
    target.tvComment = null;
    target.layoutContainer = null;
    target.ivCallManager = null;
    target.userLayout = null;
  }
}
