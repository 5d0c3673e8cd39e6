package net.velrotia.testing;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.squareup.okhttp.Dispatcher;

import net.velrotia.chaim.event.FriendshipEvent;
import net.velrotia.chaim.event.MessageEvent;
import net.velrotia.chaim.event.MessageReceiptEvent;
import net.velrotia.chaim.event.RefreshEvent;
import net.velrotia.http.HttpProvider;
import net.velrotia.http.HttpProviderShenzhen;
import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.application.ActivityStack;
import net.velrotia.supplier.event.BusProvider2;
import net.velrotia.supplier.util.MapBean;
import net.velrotia.supplier.util.PreferenceUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A test's backend: the stand-in server on a data folder of the test's own answers.
 */
public class Backend extends ExternalResource {
    private File data;
    private BackendStub server;

    /**
     * Each test is a new start of the app: what the app keeps in statics for its process is made
     * anew for this test's application.
     */
    @Override
    protected void before() throws Exception {
        setStatic(PreferenceUtil.class, "preferenceUtil", null);
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
        // ButterKnife ignores taps until a post re-enables them; a test that ended before that
        // post ran must not leave the next test's taps ignored.
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // Earlier tests' screens would be found on the activity stack, and as subscribers and
        // observers they would get this test's events.
        setStatic(ActivityStack.class, "activities", null);
        for (String map : new String[]{"handlersByType", "producersByType"}) {
            Field handlers = com.squareup.otto.Bus.class.getDeclaredField(map);
            handlers.setAccessible(true);
            ((java.util.Map<?, ?>) handlers.get(BusProvider2.getBus())).clear();
        }
        MessageEvent.getInstance().deleteObservers();
        RefreshEvent.getInstance().deleteObservers();
        FriendshipEvent.getInstance().deleteObservers();
        MessageReceiptEvent.getInstance().deleteObservers();
        notificationSound();
        data = Files.createTempDirectory("backend").toFile();
        server = BackendStub.start(data);
    }

    /** The host's part that a device has and Robolectric lacks: the default notification sound. */
    public static void notificationSound() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Answers requests to path with json. */
    public Backend put(String path, String json) {
        return write(path + ".json", json);
    }

    /** Answers requests to path with the given status code. */
    public Backend status(String path, int code) {
        return write(path + ".status", String.valueOf(code));
    }

    /** Adds a header to the answers to path. */
    public Backend header(String path, String name, String value) {
        return write(path + ".headers", name + ": " + value);
    }

    private Backend write(String file, String content) {
        try {
            File target = new File(data, file);
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public List<BackendStub.Recorded> requests() {
        return server.requests();
    }

    /** The newest request whose path ends with pathEnd, or null. */
    public BackendStub.Recorded last(String pathEnd) {
        return server.last(pathEnd);
    }

    /** Stores a signed-in user and token as LoginActivity does. */
    public static void login() {
        MapBean user = new MapBean("id", 7L);
        user.put("realName", "王五");
        user.put("yzm", "session");
        user.put("loginDate", "2026-12-16");
        user.put("isMaster", true);
        user.put("supplierName", "示例汽配");
        user.put("supplierShortName", "示例");
        user.put("supplierId", 1001L);
        user.put("hornUsername", "supplier1");
        PreferenceUtil.getInstance().putUserInfo(user);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("wendaId", 9).commit();
        PreferenceUtil.getInstance().getEditor().putString("loginName", "supplier1").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("XCR_HTTP", Context.MODE_PRIVATE)
                .edit().putString("userToken", "token-1").commit();
    }

    /** Runs the main looper until every request is answered and its answer handled. */
    public static void settle() {
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (idle(HttpProvider.getInstance().getOkHttpClient().getDispatcher())
                    && idle(HttpProviderShenzhen.getInstance().getOkHttpClient().getDispatcher())) {
                quiet++;
            } else {
                quiet = 0;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean idle(Dispatcher dispatcher) {
        return dispatcher.getRunningCallCount() == 0 && dispatcher.getQueuedCallCount() == 0;
    }
}
