/*
 * Wires the fragment's views: bind looks up five required views by id in the given source and
 * stores each, cast to its field's type, in the matching field of the target, and unbind sets the
 * same five fields back to null. Each description string names the field, so a missing view or a
 * wrong type is reported against that field.
 */
package net.velrotia.supplier.ui.sysmessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // No cast is needed here because the field is declared as a plain View.
    target.vStatusBar = view;
    view = finder.findRequiredView(source, R.id.ll_message, "field 'listView'");
    target.listView = finder.castView(view, R.id.ll_message, "field 'listView'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.toolbar = null;
    target.vStatusBar = null;
    target.listView = null;
    target.etSearch = null;
  }
}
