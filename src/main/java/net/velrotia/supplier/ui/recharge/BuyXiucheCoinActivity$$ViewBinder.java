/*
 * Binds the recharge screen's five views to the activity's fields. No click handlers are wired
 * here, because the activity attaches its own listeners after binding. Each lookup is required, so
 * a missing id fails at bind time.
 */
package net.velrotia.supplier.ui.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class BuyXiucheCoinActivity$$ViewBinder<T extends BuyXiucheCoinActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange'");
        target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'");
        view = finder.findRequiredView(source, R.id.layout_progress, "field 'layoutProgress'");
        // The progress layout field is a plain View, so it is assigned without a cast.
        target.layoutProgress = view;
        view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol'");
        target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    }

    /**
     * Clears every field bind assigned, which drops the activity's references to the views.
     */
    @Override
    public void unbind(T target) {
        target.tvContent = null;
        target.gridView = null;
        target.btnExchange = null;
        target.layoutProgress = null;
        target.tvProtocol = null;
    }
}
