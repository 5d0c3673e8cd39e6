/*
 * Binds each view in the fragment's inflated layout to the matching package-visible field of
 * MainFragment, and routes every tappable tile to the fragment's one onClick method. bind looks up
 * each id in source with findRequiredView, casts it with castView to the field's declared type
 * where the field is narrower than View, and stores it. For tiles it also attaches a
 * DebouncingOnClickListener that forwards the tapped view to target.onClick. unbind clears the
 * same fields, so they can be used only between MainFragment's onCreateView, where
 * ButterKnife.bind runs this binder, and onDestroyView, where ButterKnife.unbind runs it.
 */
package net.velrotia.supplier.ui;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * T is bounded by MainFragment, so this binder can reach the package-visible fields of a
 * MainFragment or of any subclass of it.
 */
public class MainFragment$$ViewBinder<T extends net.velrotia.supplier.ui.MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view inflated in MainFragment.onCreateView. findRequiredView throws when an
   * id is missing from the layout, so a layout without any one of these ids fails here at bind
   * time instead of leaving a null field. The quoted description strings are used only in those
   * error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field or given a
    // listener before the next lookup overwrites the local.
    View view;
    // castView turns a wrong view type in the layout into an error that names the field, instead
    // of a bare ClassCastException at the assignment.
    view = finder.findRequiredView(source, R.id.flipper, "field 'viewFlipper'");
    target.viewFlipper = finder.castView(view, R.id.flipper, "field 'viewFlipper'");
    view = finder.findRequiredView(source, R.id.text_gonggao_1, "field 'textGonggao1'");
    target.textGonggao1 = finder.castView(view, R.id.text_gonggao_1, "field 'textGonggao1'");
    view = finder.findRequiredView(source, R.id.text_gonggao_2, "field 'textGonggao2'");
    target.textGonggao2 = finder.castView(view, R.id.text_gonggao_2, "field 'textGonggao2'");
    view = finder.findRequiredView(source, R.id.text_gonggao, "field 'textGonggao'");
    target.textGonggao = finder.castView(view, R.id.text_gonggao, "field 'textGonggao'");
    view = finder.findRequiredView(source, R.id.layout_xiuxiugonggao, "field 'layoutXiuxiugonggao'");
    target.layoutXiuxiugonggao = finder.castView(view, R.id.layout_xiuxiugonggao, "field 'layoutXiuxiugonggao'");
    view = finder.findRequiredView(source, R.id.tv_totalAmount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_totalAmount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.tv_frozen_amount, "field 'tvFrozenAmount'");
    target.tvFrozenAmount = finder.castView(view, R.id.tv_frozen_amount, "field 'tvFrozenAmount'");
    view = finder.findRequiredView(source, R.id.ll_account, "field 'llAccount'");
    target.llAccount = finder.castView(view, R.id.ll_account, "field 'llAccount'");
    // sum_money_rl is both a field and a click target, so it is cast to LinearLayout for the
    // field, and the same view also gets the listener.
    view = finder.findRequiredView(source, R.id.sum_money_rl, "field 'sumMoneyRl' and method 'onClick'");
    target.sumMoneyRl = finder.castView(view, R.id.sum_money_rl, "field 'sumMoneyRl'");
    // Library listener that ignores a click arriving before the main thread re-enables it after
    // the previous click, so a fast double tap on any tile opens only one screen.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The tapped view is passed through unchanged, so onClick can pick the action by
          // switching on view.getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_today_order, "field 'tvTodayOrder'");
    target.tvTodayOrder = finder.castView(view, R.id.tv_today_order, "field 'tvTodayOrder'");
    view = finder.findRequiredView(source, R.id.tv_query_goods, "field 'tvQueryGoods'");
    target.tvQueryGoods = finder.castView(view, R.id.tv_query_goods, "field 'tvQueryGoods'");
    // Fields declared as plain View need no castView; the found view is assigned directly.
    view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClick'");
    target.rlOrder = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_picai, "field 'rlPicai' and method 'onClick'");
    target.rlPicai = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_xunhuo, "field 'rlXunhuo' and method 'onClick'");
    target.rlXunhuo = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_baojiadan, "field 'btnBaojiadan' and method 'onClick'");
    target.btnBaojiadan = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_shop_order, "field 'btnShopOrder' and method 'onClick'");
    target.btnShopOrder = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_create_baojia, "field 'btnCreateBaojia' and method 'onClick'");
    target.btnCreateBaojia = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_add_goods, "field 'btnAddGoods' and method 'onClick'");
    target.btnAddGoods = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_buy_coin, "field 'btnBuyCoin' and method 'onClick'");
    target.btnBuyCoin = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onClick'");
    target.rlGoods = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_custom, "field 'rlCustom' and method 'onClick'");
    target.rlCustom = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_promotion, "field 'rlPromotion' and method 'onClick'");
    target.rlPromotion = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_shop_goods, "field 'rlShopGoods' and method 'onClick'");
    target.rlShopGoods = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four "today" summary tiles share the same onClick as the shortcut tiles above;
    // MainFragment tells them apart only by id.
    view = finder.findRequiredView(source, R.id.layout_today_order, "field 'viewTodayOrder' and method 'onClick'");
    target.viewTodayOrder = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_today_xunhuo, "field 'viewTodayXunhuo' and method 'onClick'");
    target.viewTodayXunhuo = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_today_baojia, "field 'viewTodayBaojia' and method 'onClick'");
    target.viewTodayBaojia = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_today_aftersale, "field 'viewTodayAfterSale' and method 'onClick'");
    target.viewTodayAfterSale = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on, fields that only display values get no listener and follow the find-then-cast
    // pattern.
    view = finder.findRequiredView(source, R.id.tv_today_baojia, "field 'tvTodayBaojia'");
    target.tvTodayBaojia = finder.castView(view, R.id.tv_today_baojia, "field 'tvTodayBaojia'");
    view = finder.findRequiredView(source, R.id.tv_today_aftersale, "field 'tvTodayAftersale'");
    target.tvTodayAftersale = finder.castView(view, R.id.tv_today_aftersale, "field 'tvTodayAftersale'");
    view = finder.findRequiredView(source, R.id.tv_sales_price, "field 'tvSalesPrice'");
    target.tvSalesPrice = finder.castView(view, R.id.tv_sales_price, "field 'tvSalesPrice'");
    view = finder.findRequiredView(source, R.id.tv_inquiry_num, "field 'tvInquiryNum'");
    target.tvInquiryNum = finder.castView(view, R.id.tv_inquiry_num, "field 'tvInquiryNum'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_return_order_num, "field 'tvReturnOrderNum'");
    target.tvReturnOrderNum = finder.castView(view, R.id.tv_return_order_num, "field 'tvReturnOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_total_balance, "field 'tvTotalBalance'");
    target.tvTotalBalance = finder.castView(view, R.id.tv_total_balance, "field 'tvTotalBalance'");
    view = finder.findRequiredView(source, R.id.tv_can_out_price, "field 'tvCanOutPrice'");
    target.tvCanOutPrice = finder.castView(view, R.id.tv_can_out_price, "field 'tvCanOutPrice'");
    view = finder.findRequiredView(source, R.id.tv_icon_num_main, "field 'tvIconNumMain'");
    target.tvIconNumMain = finder.castView(view, R.id.tv_icon_num_main, "field 'tvIconNumMain'");
    // dotsGroup is cast to RadioGroup because MainFragment fills it with one RadioButton per
    // banner page and checks them by index.
    view = finder.findRequiredView(source, R.id.dotsGroup, "field 'dotsGroup'");
    target.dotsGroup = finder.castView(view, R.id.dotsGroup, "field 'dotsGroup'");
    view = finder.findRequiredView(source, R.id.autoScrollImgLayout, "field 'autoScrollImgLayout'");
    target.autoScrollImgLayout = finder.castView(view, R.id.autoScrollImgLayout, "field 'autoScrollImgLayout'");
    // Cast to the custom AutoScrollViewPager type so the fragment can call its auto-scroll methods
    // on the field.
    view = finder.findRequiredView(source, R.id.autoScrollViewPager, "field 'autoScrollViewPager'");
    target.autoScrollViewPager = finder.castView(view, R.id.autoScrollViewPager, "field 'autoScrollViewPager'");
    // Both spinners are bound here but get their adapters only later, in MainFragment.initViews.
    view = finder.findRequiredView(source, R.id.sp_date, "field 'sp_date'");
    target.sp_date = finder.castView(view, R.id.sp_date, "field 'sp_date'");
    view = finder.findRequiredView(source, R.id.sp_garage, "field 'sp_garage'");
    target.sp_garage = finder.castView(view, R.id.sp_garage, "field 'sp_garage'");
    view = finder.findRequiredView(source, R.id.tv_xunhuodan_num, "field 'tvXunhuodanNum'");
    target.tvXunhuodanNum = finder.castView(view, R.id.tv_xunhuodan_num, "field 'tvXunhuodanNum'");
    view = finder.findRequiredView(source, R.id.tv_daichuli_num, "field 'tvDaichuliNum'");
    target.tvDaichuliNum = finder.castView(view, R.id.tv_daichuli_num, "field 'tvDaichuliNum'");
    view = finder.findRequiredView(source, R.id.tv_return_num, "field 'tvReturnNum'");
    target.tvReturnNum = finder.castView(view, R.id.tv_return_num, "field 'tvReturnNum'");
    view = finder.findRequiredView(source, R.id.tv_jushou_num, "field 'tvJushouNum'");
    target.tvJushouNum = finder.castView(view, R.id.tv_jushou_num, "field 'tvJushouNum'");
    // These four ids have click handling but no field, so the view is not stored and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_xunhuodan, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_order_daichuli, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_order_return, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_order_jushou, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind assigned, so the fragment stops holding views after
   * onDestroyView. Listeners set in bind are not removed here; they stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.viewFlipper = null;
    target.textGonggao1 = null;
    target.textGonggao2 = null;
    target.textGonggao = null;
    target.layoutXiuxiugonggao = null;
    target.tvTotalAmount = null;
    target.tvFrozenAmount = null;
    target.llAccount = null;
    target.sumMoneyRl = null;
    target.tvTodayOrder = null;
    target.tvQueryGoods = null;
    target.rlOrder = null;
    target.rlPicai = null;
    target.rlXunhuo = null;
    target.btnBaojiadan = null;
    target.btnShopOrder = null;
    target.btnCreateBaojia = null;
    target.btnAddGoods = null;
    target.btnBuyCoin = null;
    target.rlGoods = null;
    target.rlCustom = null;
    target.rlPromotion = null;
    target.rlShopGoods = null;
    target.viewTodayOrder = null;
    target.viewTodayXunhuo = null;
    target.viewTodayBaojia = null;
    target.viewTodayAfterSale = null;
    target.tvTodayBaojia = null;
    target.tvTodayAftersale = null;
    target.tvSalesPrice = null;
    target.tvInquiryNum = null;
    target.tvOrderNum = null;
    target.tvReturnOrderNum = null;
    target.tvTotalBalance = null;
    target.tvCanOutPrice = null;
    target.tvIconNumMain = null;
    target.dotsGroup = null;
    target.autoScrollImgLayout = null;
    target.autoScrollViewPager = null;
    target.sp_date = null;
    target.sp_garage = null;
    target.tvXunhuodanNum = null;
    target.tvDaichuliNum = null;
    target.tvReturnNum = null;
    target.tvJushouNum = null;
  }
}
