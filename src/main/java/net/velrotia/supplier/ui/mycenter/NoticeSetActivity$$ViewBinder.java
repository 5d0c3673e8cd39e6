/*
 * Binds seven NoticeSetActivity fields to their views: the three toggle buttons for notification,
 * sound and vibrate, the three layouts that hold them, and the tv_middle text. Each lookup fails
 * if its view is missing, and each view is cast to its field's type. unbind sets every field to
 * null so the activity no longer holds the views; a field added to the activity needs both a
 * lookup here and a reset in unbind.
 */
package net.velrotia.supplier.ui.mycenter;

import android.view.View;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class NoticeSetActivity$$ViewBinder<T extends NoticeSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_notification, "field 'mNotice'");
    target.mNotice = finder.castView(view, R.id.tb_notification, "field 'mNotice'");
    view = finder.findRequiredView(source, R.id.tb_sound, "field 'mSound'");
    target.mSound = finder.castView(view, R.id.tb_sound, "field 'mSound'");
    view = finder.findRequiredView(source, R.id.tb_vibrate, "field 'mVibrate'");
    target.mVibrate = finder.castView(view, R.id.tb_vibrate, "field 'mVibrate'");
    view = finder.findRequiredView(source, R.id.rl_switch_notification, "field 'noticeLayout'");
    target.noticeLayout = finder.castView(view, R.id.rl_switch_notification, "field 'noticeLayout'");
    view = finder.findRequiredView(source, R.id.rl_switch_sound, "field 'soundLayout'");
    target.soundLayout = finder.castView(view, R.id.rl_switch_sound, "field 'soundLayout'");
    view = finder.findRequiredView(source, R.id.rl_switch_vibrate, "field 'vibrateLayout'");
    target.vibrateLayout = finder.castView(view, R.id.rl_switch_vibrate, "field 'vibrateLayout'");
    view = finder.findRequiredView(source, R.id.tv_middle, "field 'middle'");
    target.middle = finder.castView(view, R.id.tv_middle, "field 'middle'");
  }

  /**
   * Must clear the same fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mNotice = null;
    target.mSound = null;
    target.mVibrate = null;
    target.noticeLayout = null;
    target.soundLayout = null;
    target.vibrateLayout = null;
    target.middle = null;
  }
}
