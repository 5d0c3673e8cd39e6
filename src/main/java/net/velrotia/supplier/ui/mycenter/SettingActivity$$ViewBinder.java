/*
 * ButterKnife view binder for the settings screen. bind finds each required view in the source,
 * casts it into the matching field of the target activity, and attaches debounced click listeners
 * that forward four of those views to the target's onClick. unbind clears the same nine fields
 * that bind assigned.
 */
package net.velrotia.supplier.ui.mycenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every view that needs a click listener, because the listener is set
    // on the found View after its field has been assigned.
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so
    // binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.tv_my_et_notice_set, "field 'tvMyEtNoticeSet' and method 'onClick'");
    target.tvMyEtNoticeSet = finder.castView(view, R.id.tv_my_et_notice_set, "field 'tvMyEtNoticeSet'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled, so a rapid double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // No cast is needed here because the field is declared as a plain View.
    target.settingUnreadMsgTip = finder.findRequiredView(source, R.id.setting_unread_msg_tip, "field 'settingUnreadMsgTip'");
    target.fragMyTvVersion = finder.castView(finder.<View>findRequiredView(source, R.id.frag_my_tv_version, "field 'fragMyTvVersion'"), R.id.frag_my_tv_version, "field 'fragMyTvVersion'");
    view = finder.findRequiredView(source, R.id.frag_my_rl_check_update, "field 'fragMyRlCheckUpdate' and method 'onClick'");
    target.fragMyRlCheckUpdate = finder.castView(view, R.id.frag_my_rl_check_update, "field 'fragMyRlCheckUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_about, "field 'tvMyAbout' and method 'onClick'");
    target.tvMyAbout = finder.castView(view, R.id.tv_my_about, "field 'tvMyAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_my_tv_logout, "field 'fragMyTvLogout' and method 'onClick'");
    target.fragMyTvLogout = finder.castView(view, R.id.frag_my_tv_logout, "field 'fragMyTvLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.activitySetting = finder.castView(finder.<View>findRequiredView(source, R.id.activity_setting, "field 'activitySetting'"), R.id.activity_setting, "field 'activitySetting'");
    // tvXieyi and tvZhengce get no listener here; SettingActivity.onCreate sets their click
    // handlers itself.
    target.tvXieyi = finder.castView(finder.<View>findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi'"), R.id.tv_xieyi, "field 'tvXieyi'");
    target.tvZhengce = finder.castView(finder.<View>findRequiredView(source, R.id.tv_zhengce, "field 'tvZhengce'"), R.id.tv_zhengce, "field 'tvZhengce'");
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvMyEtNoticeSet = null;
    target.settingUnreadMsgTip = null;
    target.fragMyTvVersion = null;
    target.fragMyRlCheckUpdate = null;
    target.tvMyAbout = null;
    target.fragMyTvLogout = null;
    target.activitySetting = null;
    target.tvXieyi = null;
    target.tvZhengce = null;
  }
}
