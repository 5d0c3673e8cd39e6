/*
 * Binds the fields of the activity's nested ViewHolder to views inside the supplied source, which
 * is the inflated dialog content passed to the ViewHolder constructor. unbind clears the same
 * fields. The ids iv_img_1 to iv_img_6 also appear in the activity binder, but here they are
 * looked up in the dialog's own view tree, so they reach different views from the activity's
 * fields. No listener is installed here; the activity attaches all click handling after the holder
 * is constructed.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

/**
 * T is bounded by the nested ViewHolder so its package-private fields can be assigned directly
 * from this package.
 */
public class OrderNormalSendDetailActivity$ViewHolder$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalSendDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Reached from ButterKnife.bind(this, view) in the ViewHolder constructor. Every field is
     * therefore set before the activity reads holder fields to build its image and delete lists.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every id is required, so the dialog layout must contain all nineteen. On confirm, the
        // activity reads etPiaohao's text and ivFapiao's tag.
        target.etPiaohao = finder.castView((View) finder.findRequiredView(source, R.id.et_piaohao, "field 'etPiaohao'"), R.id.et_piaohao, "field 'etPiaohao'");
        target.ivFapiao = finder.castView((View) finder.findRequiredView(source, R.id.iv_fapiao, "field 'ivFapiao'"), R.id.iv_fapiao, "field 'ivFapiao'");
        target.llSfz = finder.castView((View) finder.findRequiredView(source, R.id.ll_sfz, "field 'llSfz'"), R.id.ll_sfz, "field 'llSfz'");
        target.ivCardFaceDel = finder.castView((View) finder.findRequiredView(source, R.id.iv_card_face_del, "field 'ivCardFaceDel'"), R.id.iv_card_face_del, "field 'ivCardFaceDel'");
        target.rlFapiao = finder.castView((View) finder.findRequiredView(source, R.id.rl_fapiao, "field 'rlFapiao'"), R.id.rl_fapiao, "field 'rlFapiao'");
        // Each image slot is followed by its delete icon. The activity pairs them by number when
        // it wires the pick and reset handlers.
        target.ivImg1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_1, "field 'ivImg1'"), R.id.iv_img_1, "field 'ivImg1'");
        target.ivImgDelete1 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_delete_1, "field 'ivImgDelete1'"), R.id.iv_img_delete_1, "field 'ivImgDelete1'");
        target.ivImg2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_2, "field 'ivImg2'"), R.id.iv_img_2, "field 'ivImg2'");
        target.ivImgDelete2 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_delete_2, "field 'ivImgDelete2'"), R.id.iv_img_delete_2, "field 'ivImgDelete2'");
        target.ivImg3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_3, "field 'ivImg3'"), R.id.iv_img_3, "field 'ivImg3'");
        target.ivImgDelete3 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_delete_3, "field 'ivImgDelete3'"), R.id.iv_img_delete_3, "field 'ivImgDelete3'");
        target.ivImg4 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_4, "field 'ivImg4'"), R.id.iv_img_4, "field 'ivImg4'");
        target.ivImgDelete4 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_delete_4, "field 'ivImgDelete4'"), R.id.iv_img_delete_4, "field 'ivImgDelete4'");
        target.ivImg5 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_5, "field 'ivImg5'"), R.id.iv_img_5, "field 'ivImg5'");
        target.ivImgDelete5 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_delete_5, "field 'ivImgDelete5'"), R.id.iv_img_delete_5, "field 'ivImgDelete5'");
        target.ivImg6 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_6, "field 'ivImg6'"), R.id.iv_img_6, "field 'ivImg6'");
        target.ivImgDelete6 = finder.castView((View) finder.findRequiredView(source, R.id.iv_img_delete_6, "field 'ivImgDelete6'"), R.id.iv_img_delete_6, "field 'ivImgDelete6'");
        target.tvCancel = finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'");
        target.tvConfire = finder.castView((View) finder.findRequiredView(source, R.id.tv_confire, "field 'tvConfire'"), R.id.tv_confire, "field 'tvConfire'");
    }

    /**
     * Clears the same nineteen fields bound above, so the holder stops referencing the dialog's
     * views.
     */
    @Override
    public void unbind(T target) {
        target.etPiaohao = null;
        target.ivFapiao = null;
        target.llSfz = null;
        target.ivCardFaceDel = null;
        target.rlFapiao = null;
        target.ivImg1 = null;
        target.ivImgDelete1 = null;
        target.ivImg2 = null;
        target.ivImgDelete2 = null;
        target.ivImg3 = null;
        target.ivImgDelete3 = null;
        target.ivImg4 = null;
        target.ivImgDelete4 = null;
        target.ivImg5 = null;
        target.ivImgDelete5 = null;
        target.ivImg6 = null;
        target.ivImgDelete6 = null;
        target.tvCancel = null;
        target.tvConfire = null;
    }
}
