package net.velrotia.supplier.ui.inquire;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import net.velrotia.testing.Backend;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The dialog that the inquiry screens show, and the waits they need. */
final class Inquiries {

    private Inquiries() {
    }

    static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Lets layout passes and answers of clients other than the app's own come in. */
    static void settleLong(Condition done) {
        for (int i = 0; i < 250 && !done.met(); i++) {
            Backend.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    interface Condition {
        boolean met();
    }
}
