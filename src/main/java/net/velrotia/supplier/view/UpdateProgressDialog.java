package net.velrotia.supplier.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog of an update download: style 1 shows a bar with the bytes received of the
 * download's length.
 */
public class UpdateProgressDialog extends ProgressDialog {

    public UpdateProgressDialog(Context context) {
        super(context);
    }

    public void setDisplayStyle(int style) {
        setProgressStyle(style == 1 ? STYLE_HORIZONTAL : STYLE_SPINNER);
    }

    public void setMaxProgress(int max) {
        setMax(max);
    }

    public void updateProgress(int progress) {
        setProgress(progress);
    }
}
