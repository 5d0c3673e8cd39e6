/*
 * Attaches each view field of OrderNormalSendDetailActivity to the view with the matching resource
 * id, found under the source passed to bind, and clears them all again in unbind. The fields are
 * bound in a fixed order. Four of the lookups also install a debounced click listener that
 * forwards to the activity's onViewClicked, which tells the views apart by id. If an id is missing
 * from the layout, or its view has the wrong class, ButterKnife fails the lookup and uses the
 * quoted description as the message. So the layout must contain every id listed here.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

/**
 * T is bounded by the activity so these assignments can write its package-private fields directly.
 * For that reason the binder must stay in the activity's package.
 */
public class OrderNormalSendDetailActivity$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalSendDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The activity's onCreate calls ButterKnife.bind(this), which reaches this method with the
     * activity as both target and source. That is why the call has to come after setContentView,
     * once the ids exist in the view tree.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line finds one id and casts it to the field's declared type. The quoted string is
        // used only to build the error message when the view is missing or has the wrong class.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.layoutTitle = finder.castView((View) finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'"), R.id.layout_title, "field 'layoutTitle'");
        target.activityOrderNormalSendDetail = finder.castView((View) finder.findRequiredView(source, R.id.activity_order_normal_send_detail, "field 'activityOrderNormalSendDetail'"), R.id.activity_order_normal_send_detail, "field 'activityOrderNormalSendDetail'");
        target.tvSendSnShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_sn_show, "field 'tvSendSnShow'"), R.id.tv_send_sn_show, "field 'tvSendSnShow'");
        target.tvSendSn = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_sn, "field 'tvSendSn'"), R.id.tv_send_sn, "field 'tvSendSn'");
        target.tvSendDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_date, "field 'tvSendDate'"), R.id.tv_send_date, "field 'tvSendDate'");
        target.tvSendLogicShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_logic_show, "field 'tvSendLogicShow'"), R.id.tv_send_logic_show, "field 'tvSendLogicShow'");
        target.tvSendLogic = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_logic, "field 'tvSendLogic'"), R.id.tv_send_logic, "field 'tvSendLogic'");
        target.tvSendLogicNo = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_logic_no, "field 'tvSendLogicNo'"), R.id.tv_send_logic_no, "field 'tvSendLogicNo'");
        target.tvSendLogicNoShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_logic_no_show, "field 'tvSendLogicNoShow'"), R.id.tv_send_logic_no_show, "field 'tvSendLogicNoShow'");
        target.tvSendPkgNumShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_pkg_num_show, "field 'tvSendPkgNumShow'"), R.id.tv_send_pkg_num_show, "field 'tvSendPkgNumShow'");
        target.tvSendPkgNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_pkg_num, "field 'tvSendPkgNum'"), R.id.tv_send_pkg_num, "field 'tvSendPkgNum'");
        target.tvSendProductNumShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_product_num_show, "field 'tvSendProductNumShow'"), R.id.tv_send_product_num_show, "field 'tvSendProductNumShow'");
        target.tvSendProductNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_product_num, "field 'tvSendProductNum'"), R.id.tv_send_product_num, "field 'tvSendProductNum'");
        target.tvSendCollectMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_collect_money, "field 'tvSendCollectMoney'"), R.id.tv_send_collect_money, "field 'tvSendCollectMoney'");
        target.tvSendCollectMoneyShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_collect_money_show, "field 'tvSendCollectMoneyShow'"), R.id.tv_send_collect_money_show, "field 'tvSendCollectMoneyShow'");
        target.tvBaoguonumShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_baoguonum_show, "field 'tvBaoguonumShow'"), R.id.tv_baoguonum_show, "field 'tvBaoguonumShow'");
        // One local is reused for the four clickable views because each needs the uncast View
        // twice: once for the field and once for setOnClickListener.
        View view;
        // This description names both the field and the method. A failure message therefore also
        // reports that the click handler could not be attached.
        view = (View) finder.findRequiredView(source, R.id.iv_count_minus, "field 'ivCountMinus' and method 'onViewClicked'");
        target.ivCountMinus = finder.castView(view, R.id.iv_count_minus, "field 'ivCountMinus'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same method with the clicked view, and onViewClicked
                // branches on v.getId().
                target.onViewClicked(v);
            }
        });
        // etCount gets no listener here. The minus and add handlers in onViewClicked read and
        // rewrite its text instead.
        target.etCount = finder.castView((View) finder.findRequiredView(source, R.id.et_count, "field 'etCount'"), R.id.et_count, "field 'etCount'");
        view = (View) finder.findRequiredView(source, R.id.iv_count_add, "field 'ivCountAdd' and method 'onViewClicked'");
        target.ivCountAdd = finder.castView(view, R.id.iv_count_add, "field 'ivCountAdd'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Through onViewClicked, this button starts generateBarCodes with the count typed in
        // etCount, but only when that count lies between 1 and the product total.
        view = (View) finder.findRequiredView(source, R.id.tv_create_label, "field 'tvCreateLabel' and method 'onViewClicked'");
        target.tvCreateLabel = finder.castView(view, R.id.tv_create_label, "field 'tvCreateLabel'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llHistoryShow = finder.castView((View) finder.findRequiredView(source, R.id.ll_history_show, "field 'llHistoryShow'"), R.id.ll_history_show, "field 'llHistoryShow'");
        target.llLabelItem = finder.castView((View) finder.findRequiredView(source, R.id.ll_label_item, "field 'llLabelItem'"), R.id.ll_label_item, "field 'llLabelItem'");
        target.tvTotalSize = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_size, "field 'tvTotalSize'"), R.id.tv_total_size, "field 'tvTotalSize'");
        target.llLabelItemShow = finder.castView((View) finder.findRequiredView(source, R.id.ll_label_item_show, "field 'llLabelItemShow'"), R.id.ll_label_item_show, "field 'llLabelItemShow'");
        target.llReprintLabel = finder.castView((View) finder.findRequiredView(source, R.id.ll_reprint_label, "field 'llReprintLabel'"), R.id.ll_reprint_label, "field 'llReprintLabel'");
        // Through onViewClicked, this button calls regenerateBarCodes only when the label total
        // equals the order's product count.
        view = (View) finder.findRequiredView(source, R.id.tv_send_goods, "field 'tvSendGoods' and method 'onViewClicked'");
        target.tvSendGoods = finder.castView(view, R.id.tv_send_goods, "field 'tvSendGoods'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPiaohao = finder.castView((View) finder.findRequiredView(source, R.id.iv_piaohao, "field 'ivPiaohao'"), R.id.iv_piaohao, "field 'ivPiaohao'");
        target.llPiaohao = finder.castView((View) finder.findRequiredView(source, R.id.ll_piaohao, "field 'llPiaohao'"), R.id.ll_piaohao, "field 'llPiaohao'");
        target.tvLogicDateShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_logic_date_show, "field 'tvLogicDateShow'"), R.id.tv_logic_date_show, "field 'tvLogicDateShow'");
        target.tvLogicDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_logic_date, "field 'tvLogicDate'"), R.id.tv_logic_date, "field 'tvLogicDate'");
        target.tvLogicScheduleShow = finder.castView((View) finder.findRequiredView(source, R.id.tv_logic_schedule_show, "field 'tvLogicScheduleShow'"), R.id.tv_logic_schedule_show, "field 'tvLogicScheduleShow'");
        target.tvLogicSchedule = finder.castView((View) finder.findRequiredView(source, R.id.tv_logic_schedule, "field 'tvLogicSchedule'"), R.id.tv_logic_schedule, "field 'tvLogicSchedule'");
        target.tvSupplyLogicInfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_supply_logic_info, "field 'tvSupplyLogicInfo'"), R.id.tv_supply_logic_info, "field 'tvSupplyLogicInfo'");
        target.tvProductImg = finder.castView((View) finder.findRequiredView(source, R.id.tv_product_img, "field 'tvProductImg'"), R.id.tv_product_img, "field 'tvProductImg'");
        // ivImg1 to ivImg6 and the llIamge1 to llIamge6 containers are paired by index in the
        // activity's initViews. Binding them under these ids keeps that pairing valid.
        target.ivImg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_1, "field 'ivImg1'"), R.id.iv_img_1, "field 'ivImg1'");
        target.llIamge1 = finder.castView((View) finder.findRequiredView(source, R.id.ll_iamge_1, "field 'llIamge1'"), R.id.ll_iamge_1, "field 'llIamge1'");
        target.ivImg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_2, "field 'ivImg2'"), R.id.iv_img_2, "field 'ivImg2'");
        target.llIamge2 = finder.castView((View) finder.findRequiredView(source, R.id.ll_iamge_2, "field 'llIamge2'"), R.id.ll_iamge_2, "field 'llIamge2'");
        target.ivImg3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_3, "field 'ivImg3'"), R.id.iv_img_3, "field 'ivImg3'");
        target.llIamge3 = finder.castView((View) finder.findRequiredView(source, R.id.ll_iamge_3, "field 'llIamge3'"), R.id.ll_iamge_3, "field 'llIamge3'");
        target.ivImg4 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_4, "field 'ivImg4'"), R.id.iv_img_4, "field 'ivImg4'");
        target.llIamge4 = finder.castView((View) finder.findRequiredView(source, R.id.ll_iamge_4, "field 'llIamge4'"), R.id.ll_iamge_4, "field 'llIamge4'");
        target.ivImg5 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_5, "field 'ivImg5'"), R.id.iv_img_5, "field 'ivImg5'");
        target.llIamge5 = finder.castView((View) finder.findRequiredView(source, R.id.ll_iamge_5, "field 'llIamge5'"), R.id.ll_iamge_5, "field 'llIamge5'");
        target.ivImg6 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_6, "field 'ivImg6'"), R.id.iv_img_6, "field 'ivImg6'");
        target.llIamge6 = finder.castView((View) finder.findRequiredView(source, R.id.ll_iamge_6, "field 'llIamge6'"), R.id.ll_iamge_6, "field 'llIamge6'");
        target.llGoodsImg = finder.castView((View) finder.findRequiredView(source, R.id.ll_goods_img, "field 'llGoodsImg'"), R.id.ll_goods_img, "field 'llGoodsImg'");
        // rlSelectLogicImg is bound here although its declared type in the activity is
        // LinearLayout. castView checks the found view against that declared type.
        target.rlSelectLogicImg = finder.castView((View) finder.findRequiredView(source, R.id.rl_select_logic_img, "field 'rlSelectLogicImg'"), R.id.rl_select_logic_img, "field 'rlSelectLogicImg'");
    }

    /**
     * Nulls every field bound above, in the same order, so the activity no longer holds view
     * references. The click listeners set in bind are not removed and stay on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.layoutTitle = null;
        target.activityOrderNormalSendDetail = null;
        target.tvSendSnShow = null;
        target.tvSendSn = null;
        target.tvSendDate = null;
        target.tvSendLogicShow = null;
        target.tvSendLogic = null;
        target.tvSendLogicNo = null;
        target.tvSendLogicNoShow = null;
        target.tvSendPkgNumShow = null;
        target.tvSendPkgNum = null;
        target.tvSendProductNumShow = null;
        target.tvSendProductNum = null;
        target.tvSendCollectMoney = null;
        target.tvSendCollectMoneyShow = null;
        target.tvBaoguonumShow = null;
        target.ivCountMinus = null;
        target.etCount = null;
        target.ivCountAdd = null;
        target.tvCreateLabel = null;
        target.llHistoryShow = null;
        target.llLabelItem = null;
        target.tvTotalSize = null;
        target.llLabelItemShow = null;
        target.llReprintLabel = null;
        target.tvSendGoods = null;
        target.ivPiaohao = null;
        target.llPiaohao = null;
        target.tvLogicDateShow = null;
        target.tvLogicDate = null;
        target.tvLogicScheduleShow = null;
        target.tvLogicSchedule = null;
        target.tvSupplyLogicInfo = null;
        target.tvProductImg = null;
        target.ivImg1 = null;
        target.llIamge1 = null;
        target.ivImg2 = null;
        target.llIamge2 = null;
        target.ivImg3 = null;
        target.llIamge3 = null;
        target.ivImg4 = null;
        target.llIamge4 = null;
        target.ivImg5 = null;
        target.llIamge5 = null;
        target.ivImg6 = null;
        target.llIamge6 = null;
        target.llGoodsImg = null;
        target.rlSelectLogicImg = null;
    }
}
