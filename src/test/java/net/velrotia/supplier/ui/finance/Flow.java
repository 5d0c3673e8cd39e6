package net.velrotia.supplier.ui.finance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import net.velrotia.stub.BackendStub;
import net.velrotia.testing.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Follows the finance screens as a person taps through them. */
public final class Flow {
    private Flow() {
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Backend.settle();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The screen started last, which must be of class cls, opened with its intent. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent next = started(cls);
        return open(cls, next);
    }

    public static Intent started(Class<?> cls) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The newest request to pathEnd whose field name holds value. */
    public static BackendStub.Recorded sent(Backend backend, String pathEnd, String name, String value) {
        BackendStub.Recorded found = null;
        for (BackendStub.Recorded r : backend.requests()) {
            if (r.path.endsWith(pathEnd) && value.equals(r.field(name))) {
                found = r;
            }
        }
        assertNotNull("no " + pathEnd + " with " + name + "=" + value + " in " + backend.requests(), found);
        return found;
    }

    /** Taps the row at position of a list that the screen laid out. */
    public static void tapRow(ListView list, int position) {
        shadowOf(list).performItemClick(position);
    }

    public static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the positive button of the alert shown last. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.settle();
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        Backend.settle();
    }
}
