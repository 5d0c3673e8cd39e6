/*
 * Binds BarcodeActivity's four view fields to their layout ids through ButterKnife's Finder, and
 * clears them on unbind. findRequiredView fails when an id is absent, so the bound layout must
 * contain all four views.
 */
package net.velrotia.supplier.ui.othertransorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.velrotia.supplier.R;

public class BarcodeActivity$$ViewBinder<T extends BarcodeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's type; the quoted string names the
        // field in the error message.
        target.ivBarcode = finder.castView((View) finder.findRequiredView(source, R.id.iv_barcode, "field 'ivBarcode'"), R.id.iv_barcode, "field 'ivBarcode'");
        target.tvBarcode = finder.castView((View) finder.findRequiredView(source, R.id.tv_barcode, "field 'tvBarcode'"), R.id.tv_barcode, "field 'tvBarcode'");
        target.llBarcode = finder.castView((View) finder.findRequiredView(source, R.id.ll_barcode, "field 'llBarcode'"), R.id.ll_barcode, "field 'llBarcode'");
        target.ivBarcodeBig = finder.castView((View) finder.findRequiredView(source, R.id.iv_barcode_big, "field 'ivBarcodeBig'"), R.id.iv_barcode_big, "field 'ivBarcodeBig'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views.
        target.ivBarcode = null;
        target.tvBarcode = null;
        target.llBarcode = null;
        target.ivBarcodeBig = null;
    }

}
