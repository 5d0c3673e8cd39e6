package net.velrotia.supplier.ui.othertransorder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.velrotia.supplier.R;
import net.velrotia.testing.Backend;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What a person does on the quotation and transport-order screens: read, tap, pick, go back. */
public class Screens {

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps a view and lets the main looper run what the tap posted (a bound click re-arms there). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with id on the screen, or in root. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    /** The row view at position of a list, as its adapter builds it. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the button (Dialog.BUTTON_POSITIVE, ...) of the dialog on top; its handler runs on the main looper. */
    public static void tapDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The title of the dialog on top. */
    public static String dialogTitle() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.support.v7.appcompat.R.id.alertTitle);
    }

    /** Taps item position of the list with id in the dialog on top. */
    public static void pickInDialog(int listId, int position) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(listId);
        list.performItemClick(row(list, position), position, position);
    }

    /** Runs the screen that activity started for a result. */
    public static <T extends Activity> T runStarted(Activity activity, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the result that from finished with back to the screen that started it. */
    public static void handBack(Activity from, Activity to) {
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Seven areas with no level below; the address picker opens on the seventh. */
    public static final String AREAS = "{\"success\":true,\"data\":{\"hasNextLevel\":false,\"areaList\":["
            + "{\"id\":1,\"name\":\"甲\"},{\"id\":2,\"name\":\"乙\"},{\"id\":3,\"name\":\"丙\"},{\"id\":4,\"name\":\"丁\"},"
            + "{\"id\":5,\"name\":\"戊\"},{\"id\":6,\"name\":\"己\"},{\"id\":7,\"name\":\"庚\"}]}}";

    /** Opens the address picker of a new-garage form and picks 庚, then 甲, then 乙 (area 2). */
    public static void pickArea(Activity form) {
        tap(form, R.id.tv_address);
        pickInDialog(R.id.listView_2, 0);
        Backend.settle();
        pickInDialog(R.id.listView_3, 1);
    }

    public static final int POSITIVE = Dialog.BUTTON_POSITIVE;
}
