package net.velrotia.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.velrotia.stub.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests do on a screen as a person would: open, read, tap, pick, confirm, go back. */
public final class Screens {
    /** Dialog.BUTTON_POSITIVE, for tapDialog. */
    public static final int POSITIVE = Dialog.BUTTON_POSITIVE;

    private Screens() {
    }

    /** Starts a screen with intent as the app does and settles it. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** Starts a screen with a plain intent for it and settles it. */
    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The intent of the screen started last, which must be of class cls. */
    public static Intent started(Class<?> cls) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen started last, which must be of class cls, opened with its intent. */
    public static <T extends Activity> T follow(Class<T> cls) {
        return open(cls, started(cls));
    }

    /** Runs the screen that activity started for a result, which must be of class screen. */
    public static <T extends Activity> T runStarted(Activity activity, Class<T> screen) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the result that from finished with back to the screen that started it. */
    public static void handBack(Activity from, Activity to) {
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** What a test does on a picker screen before it finishes. */
    public interface Picker {
        /** Makes the choice on picker. */
        void on(Activity picker);
    }

    /** Taps viewId on from, runs the screen it starts for a result through pick, and hands the result back. */
    public static void pick(Activity from, int viewId, Picker pick) {
        from.findViewById(viewId).performClick();
        pickStarted(from, pick);
    }

    /** Runs the screen from started last for a result through pick, and hands the result back. */
    public static void pickStarted(Activity from, Picker pick) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Activity picker = open(classOf(started.intent), started.intent);
        pick.on(picker);
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the view with id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view with id on the screen. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** All visible texts under root, joined by newlines. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    /** All visible texts of the screen, joined by newlines. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** Taps a view and lets the main looper run what the tap posted (a bound click re-arms there). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with id on the screen. */
    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Taps the view with id under root. */
    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    /** Taps the view with id on the screen and settles what it sent. */
    public static void tapAndSettle(Activity activity, int id) {
        tap(activity, id);
        Backend.settle();
    }

    /** The row view at position of a list, as its adapter builds it. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row at position of a list that the screen laid out. */
    public static void tapRow(ListView list, int position) {
        shadowOf(list).performItemClick(position);
    }

    /** Lays a recycler list out and taps the row at position. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the button (POSITIVE, ...) of the dialog on top; its handler runs on the main looper. */
    public static void tapDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the positive button of the dialog on top and settles what it sent. */
    public static void confirm() {
        tapDialog(POSITIVE);
        Backend.settle();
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

    /** The JSON body of a request. */
    public static JsonObject json(BackendStub.Recorded request) {
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /** The newest request to pathEnd whose form field name holds value. */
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
}
