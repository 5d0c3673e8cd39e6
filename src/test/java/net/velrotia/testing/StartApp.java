/*
 * Runs the app by hand under Robolectric rather than as a test of one case. start() brings up the
 * stub backend, then resolves the first intent through first() and opens it with launch(). Each
 * click named by -Dtap goes through follow(), which settles requests, prints the screen and moves
 * to any activity it started. start() opens each new screen, and the built list of controllers
 * lets it mimic singleTask reuse. When the taps run out, save() draws the last screen to
 * target/screen.png, and every recorded request is printed.
 */
package net.velrotia.testing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.velrotia.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (Robolectric is the host): starts the backend stand-in on a data folder,
 * starts the manifest's launcher activity or the one named by -Dscreen (extras by -Dextras as
 * key=value,key:i=1,key:l=2), taps the views named by -Dtap (id names, in order; id=text types text into
 * that field instead), follows each activity
 * the app starts, prints each screen's class and visible texts, and saves the last one as
 * target/screen.png. -Dlogin stores a signed-in user first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** The screens built so far, oldest first. */
    private final List<ActivityController<? extends Activity>> built = new ArrayList<>();

    @Test
    public void start() throws Exception {
        // The answers come from the folder named by -Ddata, or stubs/data under the working
        // directory when that property is not set; the finally block stops the server even when a
        // screen throws.
        BackendStub backend = BackendStub.start(new File(System.getProperty("data", "stubs/data")));
        try {
            // No Backend rule runs here, so the default notification sound that a device provides
            // is registered by hand before any screen might play it.
            Backend.notificationSound();
            // Only the presence of -Dlogin matters; any value, even an empty one, stores the
            // signed-in user before the first screen is built.
            if (System.getProperty("login") != null) {
                Backend.login();
            }
            Activity activity = launch(first());
            String taps = System.getProperty("tap", "");
            // An unset -Dtap gives "", which splits into one empty entry that is skipped. For
            // example, -Dtap=phone=123,loginBtn types 123 into the phone field and then clicks
            // loginBtn.
            for (String tap : taps.split(",")) {
                if (tap.isEmpty()) {
                    continue;
                }
                // Only the part before the first '=' is the id name. The rest, which may itself
                // hold '=', is the text to type.
                String name = tap.contains("=") ? tap.substring(0, tap.indexOf('=')) : tap;
                // getIdentifier gives 0 for an id name the app does not define, and that case
                // leaves view null without searching.
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                View view = id == 0 ? null : activity.findViewById(id);
                // When the id is defined but not on the activity, the dialog shown last is
                // searched. This lets taps reach dialog buttons.
                if (view == null && id != 0 && ShadowDialog.getLatestDialog() != null) {
                    view = ShadowDialog.getLatestDialog().findViewById(id);
                }
                System.out.println("== tap " + tap + (view == null ? " (not on screen)" : ""));
                // Typing happens only on a TextView. A name=text entry whose view is some other
                // kind falls through to a click.
                if (view instanceof TextView && tap.contains("=")) {
                    ((TextView) view).setText(tap.substring(tap.indexOf('=') + 1));
                } else if (view != null) {
                    view.performClick();
                    // Typing neither settles nor follows. Only a click can lead to another
                    // activity, so only a click goes back through follow.
                    activity = follow(activity);
                }
            }
            save(activity);
            System.out.println("== requests");
            for (BackendStub.Recorded request : backend.requests()) {
                System.out.println(request);
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * Without -Dscreen, the first activity that the package manager resolves for MAIN/LAUNCHER in
     * this package is used. get(0) throws when the manifest declares none.
     */
    private Intent first() throws Exception {
        String screen = System.getProperty("screen");
        Intent intent;
        if (screen == null || screen.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
            ResolveInfo info = pm.queryIntentActivities(main, 0).get(0);
            ActivityInfo activityInfo = info.activityInfo;
            intent = new Intent().setClassName(activityInfo.packageName, activityInfo.name);
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(screen));
        }
        // Example: -Dextras=goodsID=55,count:i=3,id:l=7 puts the String "55", the int 3 and the
        // long 7 under goodsID, count and id. Entries with no '=' or an empty key (eq <= 0) are
        // dropped. A bad number throws NumberFormatException.
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq > 0) {
                String key = extra.substring(0, eq);
                String value = extra.substring(eq + 1);
                if (key.endsWith(":i")) {
                    intent.putExtra(key.substring(0, key.length() - 2), Integer.parseInt(value));
                } else if (key.endsWith(":l")) {
                    intent.putExtra(key.substring(0, key.length() - 2), Long.parseLong(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws Exception {
        // The class comes from the intent's component, so first() always builds explicit intents.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return follow(start(cls, intent));
    }

    /** Settles the screen, prints it, and moves on to the activity it started, if any. */
    private Activity follow(Activity activity) throws Exception {
        // At most ten hops are made. A chain of screens that keeps starting new ones ends on the
        // tenth one reached.
        for (int hop = 0; hop < 10; hop++) {
            Backend.settle();
            // Moving the main looper's clock three seconds ahead runs delayed posts such as a
            // timed redirect. The second settle then waits for the requests those posts sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Backend.settle();
            print(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component, such as an implicit one aimed at another app, ends the
            // chain on the current screen.
            if (next == null || next.getComponent() == null) {
                return activity;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = start(cls, next);
        }
        return activity;
    }

    /**
     * Builds the screen, or, as the host does for a singleTask one that is running, closes the screens
     * above it and hands it the intent.
     */
    private Activity start(Class<? extends Activity> cls, Intent intent) throws Exception {
        // The loop below only runs when the target is singleTask. Otherwise a new screen is always
        // built and appended.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (int i = 0; info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && i < built.size(); i++) {
            ActivityController<? extends Activity> running = built.get(i);
            // Example: built holds [Main, List, Detail] and a singleTask Main is started. Detail
            // and then List are finished and destroyed, newest first, and Main receives the intent
            // through newIntent. Screens already finishing are passed over, and a fresh one is
            // built instead.
            if (running.get().getClass() == cls && !running.get().isFinishing()) {
                while (built.size() > i + 1) {
                    ActivityController<? extends Activity> above = built.remove(built.size() - 1);
                    above.get().finish();
                    above.pause().stop().destroy();
                }
                return running.newIntent(intent).get();
            }
        }
        // setup() takes the new screen through create, start and resume. The controller is kept so
        // that a later singleTask start can find it or close it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        built.add(controller);
        return controller.get();
    }

    private void print(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        texts(activity.getWindow().getDecorView());
        // The latest dialog may already have been dismissed, so it is printed only while still
        // showing.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("== dialog");
            texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    private void texts(View view) {
        // isShown also needs every ancestor to be visible, so a visible child inside a gone
        // container prints nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // An empty field prints its hint in brackets instead, so an input can be told apart
            // from plain text.
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // A layout still pending from the last data is done before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. Its parent is created when missing, and
        // an earlier image is overwritten.
        File png = new File("target/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getPath());
    }
}
