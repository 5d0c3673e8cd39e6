package net.velrotia.chaim;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import net.velrotia.chaim.event.MessageEvent;
import net.velrotia.chaim.event.MessageReceiptEvent;
import net.velrotia.chaim.event.RefreshEvent;
import net.velrotia.testing.Screens;

import static org.robolectric.Shadows.shadowOf;

/** The IM sign-in as MainActivity makes it, and what a chat screen shows. */
public final class ChatTesting {
    private ChatTesting() {
    }

    /** Empties the IM server and signs user in with the app's listeners. */
    public static void signIn(String user) {
        ImServer.reset();
        TIMUserConfig config = new TIMUserConfig();
        RefreshEvent.getInstance().init(config);
        config = MessageEvent.getInstance().init(config);
        config = MessageReceiptEvent.getInstance().init(config);
        TIMManager.getInstance().setUserConfig(config);
        TIMManager.getInstance().login(user, "sig", new TIMCallBack() {
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            public void onSuccess() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts after a layout pass, so lists show their rows. */
    public static String shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return Screens.texts(activity);
    }

    /** Base64 of gzip, as the phrase service sends its content. */
    public static String gzip(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gz = new GZIPOutputStream(out);
        gz.write(text.getBytes(StandardCharsets.UTF_8));
        gz.close();
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
