/*
 * Connects the activity's Java fields and click handler to views in its inflated layout. bind
 * finds each of fifteen views by resource id in source through the ButterKnife Finder, casts it to
 * the field's declared type and stores it on target. For the seven clickable views it also sets a
 * listener that forwards the tapped view to target.onClick, which chooses an action by view id.
 * unbind sets those fifteen fields back to null.
 */
package net.velrotia.supplier.ui.mycenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.velrotia.supplier.R;

public class XiuxiuKefuActivity$$ViewBinder<T extends XiuxiuKefuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The layout must be in place before this runs: each lookup is required, so a missing id fails
   * here rather than leaving a null field. The description string passed with it names the field,
   * and for clickable views the method too, so that failure message points at the right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every id, so each listener must be attached right after
    // its own lookup, before view is overwritten by the next one.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    // castView converts the found View to the field's type, ImageView here; a layout element of
    // another type fails at this cast rather than later when the field is used.
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_user_label, "field 'tvUserLabel'");
    target.tvUserLabel = finder.castView(view, R.id.tv_user_label, "field 'tvUserLabel'");
    view = finder.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'");
    target.tvUserPhone = finder.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'");
    // The call and chat buttons both look up a field and register a click handler, so they use the
    // longer description.
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onClick'");
    target.btnCall = finder.castView(view, R.id.btn_call, "field 'btnCall'");
    // DebouncingOnClickListener drops further taps that arrive before the current click has
    // finished, so a quick double tap does not open two dialogs or start two chat requests. All
    // seven listeners call the same onClick, and the activity tells them apart with view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chat, "field 'btnChat' and method 'onClick'");
    target.btnChat = finder.castView(view, R.id.btn_chat, "field 'btnChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The two role rows are bound in the same pattern: text fields first, then a call icon and a
    // chat icon, each with its own listener.
    view = finder.findRequiredView(source, R.id.item1_text_zhicheng, "field 'item1TextZhicheng'");
    target.item1TextZhicheng = finder.castView(view, R.id.item1_text_zhicheng, "field 'item1TextZhicheng'");
    view = finder.findRequiredView(source, R.id.item1_text_name_phone, "field 'item1TextNamePhone'");
    target.item1TextNamePhone = finder.castView(view, R.id.item1_text_name_phone, "field 'item1TextNamePhone'");
    view = finder.findRequiredView(source, R.id.item1_iv_call, "field 'item1IvCall' and method 'onClick'");
    target.item1IvCall = finder.castView(view, R.id.item1_iv_call, "field 'item1IvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.item1_iv_chat, "field 'item1IvChat' and method 'onClick'");
    target.item1IvChat = finder.castView(view, R.id.item1_iv_chat, "field 'item1IvChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.item2_text_zhicheng, "field 'item2TextZhicheng'");
    target.item2TextZhicheng = finder.castView(view, R.id.item2_text_zhicheng, "field 'item2TextZhicheng'");
    view = finder.findRequiredView(source, R.id.item2_text_name_phone, "field 'item2TextNamePhone'");
    target.item2TextNamePhone = finder.castView(view, R.id.item2_text_name_phone, "field 'item2TextNamePhone'");
    view = finder.findRequiredView(source, R.id.item2_iv_call, "field 'item2IvCall' and method 'onClick'");
    target.item2IvCall = finder.castView(view, R.id.item2_iv_call, "field 'item2IvCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.item2_iv_chat, "field 'item2IvChat' and method 'onClick'");
    target.item2IvChat = finder.castView(view, R.id.item2_iv_chat, "field 'item2IvChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The last clickable view, and the only one whose handler uses a fixed number instead of
    // loaded contact data.
    view = finder.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onClick'");
    target.btnKefu = finder.castView(view, R.id.btn_kefu, "field 'btnKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears only the field references, so the activity stops holding views after teardown; the
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.tvUserLabel = null;
    target.tvUserPhone = null;
    target.btnCall = null;
    target.btnChat = null;
    target.item1TextZhicheng = null;
    target.item1TextNamePhone = null;
    target.item1IvCall = null;
    target.item1IvChat = null;
    target.item2TextZhicheng = null;
    target.item2TextNamePhone = null;
    target.item2IvCall = null;
    target.item2IvChat = null;
    target.btnKefu = null;
  }
}
