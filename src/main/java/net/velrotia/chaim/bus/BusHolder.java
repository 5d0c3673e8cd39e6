/*
 * Holds one Otto Bus, created at class load and shared by every caller.
 */
package net.velrotia.chaim.bus;

import com.squareup.otto.Bus;

public final class BusHolder {

    private static final Bus bus = new Bus();

    public static Bus getBus() {
        return bus;
    }
}
