/*
 * Checks that when the splash screen's update check fails, a later connectivity broadcast makes
 * the receiver send the version request again, raising the count of version requests from one to
 * two.
 */
package net.velrotia.supplier.receiver;

import android.content.Intent;
import android.net.ConnectivityManager;

import net.velrotia.chaim.util.PreferenceUtils;
import net.velrotia.stub.BackendStub;
import net.velrotia.supplier.ui.SplashActivity;
import net.velrotia.testing.Backend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NetworkStateChangeReceiverTest {
    private static final String VERSION = "/api/app/version/getLastedByPackName.jhtml";

    @Rule
    public Backend backend = new Backend();

    /**
     * Counts requests by path among everything the backend recorded, so other calls made during
     * start-up do not change the count.
     */
    private int versionChecks() {
        int count = 0;
        for (BackendStub.Recorded request : backend.requests()) {
            count += request.path.equals(VERSION) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aNetworkComingBackRepeatsTheSplashsFailedUpdateCheck() {
        // Marks privacy consent as already given, so the splash goes straight to the version check
        // instead of the consent dialog.
        PreferenceUtils.setParam(RuntimeEnvironment.getApplication(), "velrotiaPrivacy", false);
        // A 503 makes the splash's check fail, which is the failed check the receiver is expected
        // to repeat.
        backend.status(VERSION, 503);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Backend.settle();
        assertEquals(1, versionChecks());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Backend.settle();

        assertEquals(2, versionChecks());
    }
}
