package net.velrotia.supplier.event;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's one event bus. Events may be posted from any thread (the HTTP authenticator posts from its own) and are delivered on it.
 */
public final class BusProvider2 {
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY);

    private BusProvider2() {
    }

    public static Bus getBus() {
        return BUS;
    }

    public static Bus getInstance() {
        return BUS;
    }
}
