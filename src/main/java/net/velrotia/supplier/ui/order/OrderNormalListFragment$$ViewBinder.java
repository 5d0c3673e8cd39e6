/*
 * Connects OrderNormalListFragment's list and empty-image fields to the views with the matching
 * ids during bind. During unbind it sets both fields back to null, so the fragment holds no views
 * once its layout is released.
 */
package net.velrotia.supplier.ui.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.velrotia.supplier.R;

public class OrderNormalListFragment$$ViewBinder<T extends net.velrotia.supplier.ui.order.OrderNormalListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
