/*
 * Sends the registration broadcasts of three push services and checks that each id is saved under
 * its preference key: miRegId, meizuRegId or huaweiRegId. broadcast delivers the intent and then
 * drains the main looper, so the receivers have run before the preferences are read.
 */
package net.velrotia.supplier.receiver;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;

import net.velrotia.chaim.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Each vendor's push registration is stored under the key that the IM sign-in reads. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the register command with the id as its only argument. The tests use resultCode 0 for
     * a successful registration and 70000001 for a failed one.
     */
    private static Intent miRegister(String id, long resultCode) {
        return new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("command", "register")
                .putStringArrayListExtra("arguments", new ArrayList<>(Arrays.asList(id))).putExtra("resultCode", resultCode);
    }

    @Test
    public void storesEachVendorsId() {
        Application app = RuntimeEnvironment.getApplication();
        broadcast(miRegister("mi-1", 0L));
        broadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE").putExtra("pushId", "mz-1"));
        broadcast(new Intent("com.huawei.android.push.intent.RECEIVE").putExtra("device_token", "hw-1"));
        assertEquals("mi-1", PreferenceUtils.getParam(app, "miRegId", ""));
        assertEquals("mz-1", PreferenceUtils.getParam(app, "meizuRegId", ""));
        assertEquals("hw-1", PreferenceUtils.getParam(app, "huaweiRegId", ""));
    }

    @Test
    public void aFailedXiaomiRegistrationKeepsTheStoredId() {
        Application app = RuntimeEnvironment.getApplication();
        broadcast(miRegister("mi-1", 0L));
        // The failed registration must not overwrite the stored id, so mi-1 remains.
        broadcast(miRegister("mi-2", 70000001L));
        assertEquals("mi-1", PreferenceUtils.getParam(app, "miRegId", ""));
    }
}
