package net.velrotia.supplier.ui.order;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;

import android.support.v7.app.AlertDialog;

import net.velrotia.stub.BackendStub;
import net.velrotia.testing.Backend;
import net.velrotia.testing.Screens;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** What the order tests share: finding JSON requests and moving a finger over a list. */
final class Orders {
    private Orders() {
    }

    /** The newest JSON request to path whose field name has the given value. */
    static JsonObject lastWith(Backend backend, String path, String name, String value) {
        List<BackendStub.Recorded> requests = backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.endsWith(path)) {
                JsonObject body = Screens.json(requests.get(i));
                if (value.equals(body.get(name).getAsString())) {
                    return body;
                }
            }
        }
        throw new AssertionError("no " + path + " with " + name + "=" + value + " in " + requests);
    }

    /**
     * A finger put down at fromY, rested at toY and lifted there, so that no fling runs on after
     * the test has looked: down pulls to refresh, up reaches the end.
     */
    static void swipe(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * i, MotionEvent.ACTION_MOVE, 50,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 50, toY, 0));
        Backend.settle();
    }

    /** Taps an entry of the list dialog shown last. */
    static void chooseItem(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    /** Runs the main looper until work started off it (an image task) has come back. */
    static void awaitBackground(Backend backend, String path) throws InterruptedException {
        for (int i = 0; i < 300 && backend.last(path) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Backend.settle();
    }
}
