/*
 * Connects each view field of OrderNormalDetailSendActivity to its view in the layout, and later
 * clears those fields. bind looks up every id with findRequiredView, casts the result to the
 * field's declared type with castView and stores it on the target. Nine of the views also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, which switches on the clicked
 * view's id. unbind nulls the same fields again. bind has to run after the activity has set its
 * content view, because every lookup is a required one.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * The binder is typed on the activity so it can assign its package-private fields directly from
 * the same package. Because T is any subclass of the activity, a subclass reuses this binder
 * unchanged.
 */
public class OrderNormalDetailSendActivity$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalDetailSendActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object that the finder searches for views; the activity binds itself with
   * ButterKnife.bind(this), so here it is the activity. Lookups run in field order, and the first
   * absent id stops binding, leaving any later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This single local is reused for every lookup. Its value only matters between one
    // findRequiredView and the cast or listener that follows it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the view tree.
    // castView then converts the view to the field's type, so a layout view of the wrong class
    // fails at this step rather than later in the activity.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.iv_order_status, "field 'ivOrderStatus'");
    target.ivOrderStatus = finder.castView(view, R.id.iv_order_status, "field 'ivOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_order_fapiao, "field 'tvOrderFapiao'");
    target.tvOrderFapiao = finder.castView(view, R.id.tv_order_fapiao, "field 'tvOrderFapiao'");
    view = finder.findRequiredView(source, R.id.ll_order_sn, "field 'llOrderSn'");
    target.llOrderSn = finder.castView(view, R.id.ll_order_sn, "field 'llOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_garage_name, "field 'tvGarageName'");
    target.tvGarageName = finder.castView(view, R.id.tv_garage_name, "field 'tvGarageName'");
    view = finder.findRequiredView(source, R.id.tv_garage_user_name, "field 'tvGarageUserName'");
    target.tvGarageUserName = finder.castView(view, R.id.tv_garage_user_name, "field 'tvGarageUserName'");
    view = finder.findRequiredView(source, R.id.ll_order_date, "field 'llOrderDate'");
    target.llOrderDate = finder.castView(view, R.id.ll_order_date, "field 'llOrderDate'");
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate'");
    target.tvOrderDate = finder.castView(view, R.id.tv_order_date, "field 'tvOrderDate'");
    view = finder.findRequiredView(source, R.id.iv_garage_call, "field 'ivGarageCall'");
    target.ivGarageCall = finder.castView(view, R.id.iv_garage_call, "field 'ivGarageCall'");
    view = finder.findRequiredView(source, R.id.iv_garage_chat, "field 'ivGarageChat'");
    target.ivGarageChat = finder.castView(view, R.id.iv_garage_chat, "field 'ivGarageChat'");
    view = finder.findRequiredView(source, R.id.ll_garage_info, "field 'llGarageInfo'");
    target.llGarageInfo = finder.castView(view, R.id.ll_garage_info, "field 'llGarageInfo'");
    // viewLine is declared as a plain View, so the found view is assigned without a castView step.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.tv_order_user, "field 'tvOrderUser'");
    target.tvOrderUser = finder.castView(view, R.id.tv_order_user, "field 'tvOrderUser'");
    view = finder.findRequiredView(source, R.id.tv_order_address, "field 'tvOrderAddress'");
    target.tvOrderAddress = finder.castView(view, R.id.tv_order_address, "field 'tvOrderAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_note, "field 'tvOrderNote'");
    target.tvOrderNote = finder.castView(view, R.id.tv_order_note, "field 'tvOrderNote'");
    view = finder.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight'");
    target.ivArrowRight = finder.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'");
    view = finder.findRequiredView(source, R.id.tv_show_logic, "field 'tvShowLogic'");
    target.tvShowLogic = finder.castView(view, R.id.tv_show_logic, "field 'tvShowLogic'");
    // The description names both the field and onViewClicked, so an absent view reports both of
    // its uses in the failure message.
    view = finder.findRequiredView(source, R.id.rl_select_logic, "field 'rlSelectLogic' and method 'onViewClicked'");
    target.rlSelectLogic = finder.castView(view, R.id.rl_select_logic, "field 'rlSelectLogic'");
    // A DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          // target is a final parameter so that the anonymous listener can capture it. The clicked
          // view is passed through because onViewClicked picks its branch from the view's id.
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.et_piaohao, "field 'etPiaohao'");
    target.etPiaohao = finder.castView(view, R.id.et_piaohao, "field 'etPiaohao'");
    // Clicking the submit button runs the activity's validation chain, which may end in the
    // shipping request.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_order_normal_detail_send, "field 'activityOrderNormalDetailSend'");
    target.activityOrderNormalDetailSend = finder.castView(view, R.id.activity_order_normal_detail_send, "field 'activityOrderNormalDetailSend'");
    view = finder.findRequiredView(source, R.id.tv_piaohao_show, "field 'tvPiaohaoShow'");
    target.tvPiaohaoShow = finder.castView(view, R.id.tv_piaohao_show, "field 'tvPiaohaoShow'");
    view = finder.findRequiredView(source, R.id.tv_product_num_show, "field 'tvProductNumShow'");
    target.tvProductNumShow = finder.castView(view, R.id.tv_product_num_show, "field 'tvProductNumShow'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'tvProductPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_price_show, "field 'tvProductPriceShow'");
    target.tvProductPriceShow = finder.castView(view, R.id.tv_product_price_show, "field 'tvProductPriceShow'");
    // rlPiaohaoInputLine is another plain View, assigned without a cast.
    view = finder.findRequiredView(source, R.id.rl_piaohao_input_line, "field 'rlPiaohaoInputLine'");
    target.rlPiaohaoInputLine = view;
    view = finder.findRequiredView(source, R.id.rl_piaohao_input, "field 'rlPiaohaoInput'");
    target.rlPiaohaoInput = finder.castView(view, R.id.rl_piaohao_input, "field 'rlPiaohaoInput'");
    view = finder.findRequiredView(source, R.id.tv_baoguonum_show, "field 'tvBaoguonumShow'");
    target.tvBaoguonumShow = finder.castView(view, R.id.tv_baoguonum_show, "field 'tvBaoguonumShow'");
    // The minus and plus icons step the package count in etCount. The activity keeps that count
    // between 1 and its item total.
    view = finder.findRequiredView(source, R.id.iv_count_minus, "field 'ivCountMinus' and method 'onViewClicked'");
    target.ivCountMinus = finder.castView(view, R.id.iv_count_minus, "field 'ivCountMinus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.et_count, "field 'etCount'");
    target.etCount = finder.castView(view, R.id.et_count, "field 'etCount'");
    view = finder.findRequiredView(source, R.id.iv_count_add, "field 'ivCountAdd' and method 'onViewClicked'");
    target.ivCountAdd = finder.castView(view, R.id.iv_count_add, "field 'ivCountAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // Clicking this text asks the server to generate package barcode labels for the number
    // currently in etCount.
    view = finder.findRequiredView(source, R.id.tv_create_label, "field 'tvCreateLabel' and method 'onViewClicked'");
    target.tvCreateLabel = finder.castView(view, R.id.tv_create_label, "field 'tvCreateLabel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_label_item, "field 'llLabelItem'");
    target.llLabelItem = finder.castView(view, R.id.ll_label_item, "field 'llLabelItem'");
    view = finder.findRequiredView(source, R.id.ll_label_item_show, "field 'llLabelItemShow'");
    target.llLabelItemShow = finder.castView(view, R.id.ll_label_item_show, "field 'llLabelItemShow'");
    view = finder.findRequiredView(source, R.id.tv_total_size, "field 'tvTotalSize'");
    target.tvTotalSize = finder.castView(view, R.id.tv_total_size, "field 'tvTotalSize'");
    view = finder.findRequiredView(source, R.id.tv_show_tip, "field 'tvShowTip'");
    target.tvShowTip = finder.castView(view, R.id.tv_show_tip, "field 'tvShowTip'");
    view = finder.findRequiredView(source, R.id.iv_arrow_right_logic_date, "field 'ivArrowRightLogicDate'");
    target.ivArrowRightLogicDate = finder.castView(view, R.id.iv_arrow_right_logic_date, "field 'ivArrowRightLogicDate'");
    view = finder.findRequiredView(source, R.id.tv_show_logic_date, "field 'tvShowLogicDate'");
    target.tvShowLogicDate = finder.castView(view, R.id.tv_show_logic_date, "field 'tvShowLogicDate'");
    // In the activity, this row opens a date picker that fills tvShowLogicDate.
    view = finder.findRequiredView(source, R.id.rl_select_logic_date, "field 'rlSelectLogicDate' and method 'onViewClicked'");
    target.rlSelectLogicDate = finder.castView(view, R.id.rl_select_logic_date, "field 'rlSelectLogicDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_arrow_right_logic_shifts, "field 'ivArrowRightLogicShifts'");
    target.ivArrowRightLogicShifts = finder.castView(view, R.id.iv_arrow_right_logic_shifts, "field 'ivArrowRightLogicShifts'");
    view = finder.findRequiredView(source, R.id.tv_show_logic_shifts, "field 'tvShowLogicShifts'");
    target.tvShowLogicShifts = finder.castView(view, R.id.tv_show_logic_shifts, "field 'tvShowLogicShifts'");
    // The activity's onViewClicked has no case for this id, so this listener does nothing on
    // click. Once vehicle schedules load, the activity replaces it with its own listener that
    // opens the schedule dialog.
    view = finder.findRequiredView(source, R.id.rl_select_logic_shifts, "field 'rlSelectLogicShifts' and method 'onViewClicked'");
    target.rlSelectLogicShifts = finder.castView(view, R.id.rl_select_logic_shifts, "field 'rlSelectLogicShifts'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // Clicking this image marks it with tag -1 and forwards it to the activity's image chooser.
    // The upload that follows becomes the required logistics-number picture.
    view = finder.findRequiredView(source, R.id.iv_fapiao, "field 'ivFapiao' and method 'onViewClicked'");
    target.ivFapiao = finder.castView(view, R.id.iv_fapiao, "field 'ivFapiao'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_sfz, "field 'llSfz'");
    target.llSfz = finder.castView(view, R.id.ll_sfz, "field 'llSfz'");
    // Clicking this icon clears the uploaded logistics-number picture, and the activity then
    // refuses to submit until a new one is uploaded.
    view = finder.findRequiredView(source, R.id.iv_card_face_del, "field 'ivCardFaceDel' and method 'onViewClicked'");
    target.ivCardFaceDel = finder.castView(view, R.id.iv_card_face_del, "field 'ivCardFaceDel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_fapiao, "field 'rlFapiao'");
    target.rlFapiao = finder.castView(view, R.id.rl_fapiao, "field 'rlFapiao'");
    view = finder.findRequiredView(source, R.id.tv_product_img, "field 'tvProductImg'");
    target.tvProductImg = finder.castView(view, R.id.tv_product_img, "field 'tvProductImg'");
    // The six goods image slots and their delete icons get no listener here. The activity attaches
    // imageClickListener and its own delete handlers to them in loadIntentData.
    view = finder.findRequiredView(source, R.id.iv_img_1, "field 'ivImg1'");
    target.ivImg1 = finder.castView(view, R.id.iv_img_1, "field 'ivImg1'");
    view = finder.findRequiredView(source, R.id.ll_iamge_1, "field 'llIamge1'");
    target.llIamge1 = finder.castView(view, R.id.ll_iamge_1, "field 'llIamge1'");
    view = finder.findRequiredView(source, R.id.iv_img_delete_1, "field 'ivImgDelete1'");
    target.ivImgDelete1 = finder.castView(view, R.id.iv_img_delete_1, "field 'ivImgDelete1'");
    view = finder.findRequiredView(source, R.id.iv_img_2, "field 'ivImg2'");
    target.ivImg2 = finder.castView(view, R.id.iv_img_2, "field 'ivImg2'");
    view = finder.findRequiredView(source, R.id.ll_iamge_2, "field 'llIamge2'");
    target.llIamge2 = finder.castView(view, R.id.ll_iamge_2, "field 'llIamge2'");
    view = finder.findRequiredView(source, R.id.iv_img_delete_2, "field 'ivImgDelete2'");
    target.ivImgDelete2 = finder.castView(view, R.id.iv_img_delete_2, "field 'ivImgDelete2'");
    view = finder.findRequiredView(source, R.id.iv_img_3, "field 'ivImg3'");
    target.ivImg3 = finder.castView(view, R.id.iv_img_3, "field 'ivImg3'");
    view = finder.findRequiredView(source, R.id.ll_iamge_3, "field 'llIamge3'");
    target.llIamge3 = finder.castView(view, R.id.ll_iamge_3, "field 'llIamge3'");
    view = finder.findRequiredView(source, R.id.iv_img_delete_3, "field 'ivImgDelete3'");
    target.ivImgDelete3 = finder.castView(view, R.id.iv_img_delete_3, "field 'ivImgDelete3'");
    view = finder.findRequiredView(source, R.id.iv_img_4, "field 'ivImg4'");
    target.ivImg4 = finder.castView(view, R.id.iv_img_4, "field 'ivImg4'");
    view = finder.findRequiredView(source, R.id.ll_iamge_4, "field 'llIamge4'");
    target.llIamge4 = finder.castView(view, R.id.ll_iamge_4, "field 'llIamge4'");
    view = finder.findRequiredView(source, R.id.iv_img_delete_4, "field 'ivImgDelete4'");
    target.ivImgDelete4 = finder.castView(view, R.id.iv_img_delete_4, "field 'ivImgDelete4'");
    view = finder.findRequiredView(source, R.id.iv_img_5, "field 'ivImg5'");
    target.ivImg5 = finder.castView(view, R.id.iv_img_5, "field 'ivImg5'");
    view = finder.findRequiredView(source, R.id.ll_iamge_5, "field 'llIamge5'");
    target.llIamge5 = finder.castView(view, R.id.ll_iamge_5, "field 'llIamge5'");
    view = finder.findRequiredView(source, R.id.iv_img_delete_5, "field 'ivImgDelete5'");
    target.ivImgDelete5 = finder.castView(view, R.id.iv_img_delete_5, "field 'ivImgDelete5'");
    view = finder.findRequiredView(source, R.id.iv_img_6, "field 'ivImg6'");
    target.ivImg6 = finder.castView(view, R.id.iv_img_6, "field 'ivImg6'");
    view = finder.findRequiredView(source, R.id.ll_iamge_6, "field 'llIamge6'");
    target.llIamge6 = finder.castView(view, R.id.ll_iamge_6, "field 'llIamge6'");
    view = finder.findRequiredView(source, R.id.iv_img_delete_6, "field 'ivImgDelete6'");
    target.ivImgDelete6 = finder.castView(view, R.id.iv_img_delete_6, "field 'ivImgDelete6'");
    // rlSelectLogicImg is only bound; no click handling is attached to it anywhere in the shown
    // code.
    view = finder.findRequiredView(source, R.id.rl_select_logic_img, "field 'rlSelectLogicImg'");
    target.rlSelectLogicImg = finder.castView(view, R.id.rl_select_logic_img, "field 'rlSelectLogicImg'");
  }

  /**
   * unbind clears every field that bind set. It does not remove the click listeners, which stay on
   * the views themselves; a later callback that reads these fields would find null.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.layoutTitle = null;
    target.ivOrderStatus = null;
    target.tvOrderSn = null;
    target.tvOrderFapiao = null;
    target.llOrderSn = null;
    target.tvGarageName = null;
    target.tvGarageUserName = null;
    target.llOrderDate = null;
    target.tvOrderDate = null;
    target.ivGarageCall = null;
    target.ivGarageChat = null;
    target.llGarageInfo = null;
    target.viewLine = null;
    target.tvOrderUser = null;
    target.tvOrderAddress = null;
    target.tvOrderNote = null;
    target.ivArrowRight = null;
    target.tvShowLogic = null;
    target.rlSelectLogic = null;
    target.etPiaohao = null;
    target.btnSubmit = null;
    target.activityOrderNormalDetailSend = null;
    target.tvPiaohaoShow = null;
    target.tvProductNumShow = null;
    target.tvProductNum = null;
    target.tvProductPrice = null;
    target.tvProductPriceShow = null;
    target.rlPiaohaoInputLine = null;
    target.rlPiaohaoInput = null;
    target.tvBaoguonumShow = null;
    target.ivCountMinus = null;
    target.etCount = null;
    target.ivCountAdd = null;
    target.tvCreateLabel = null;
    target.llLabelItem = null;
    target.llLabelItemShow = null;
    target.tvTotalSize = null;
    target.tvShowTip = null;
    target.ivArrowRightLogicDate = null;
    target.tvShowLogicDate = null;
    target.rlSelectLogicDate = null;
    target.ivArrowRightLogicShifts = null;
    target.tvShowLogicShifts = null;
    target.rlSelectLogicShifts = null;
    target.ivFapiao = null;
    target.llSfz = null;
    target.ivCardFaceDel = null;
    target.rlFapiao = null;
    target.tvProductImg = null;
    target.ivImg1 = null;
    target.llIamge1 = null;
    target.ivImgDelete1 = null;
    target.ivImg2 = null;
    target.llIamge2 = null;
    target.ivImgDelete2 = null;
    target.ivImg3 = null;
    target.llIamge3 = null;
    target.ivImgDelete3 = null;
    target.ivImg4 = null;
    target.llIamge4 = null;
    target.ivImgDelete4 = null;
    target.ivImg5 = null;
    target.llIamge5 = null;
    target.ivImgDelete5 = null;
    target.ivImg6 = null;
    target.llIamge6 = null;
    target.ivImgDelete6 = null;
    target.rlSelectLogicImg = null;
  }
}
