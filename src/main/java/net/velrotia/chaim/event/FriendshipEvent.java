package net.velrotia.chaim.event;

import com.tencent.imsdk.TIMUserConfig;

import java.util.Observable;

/**
 * Friendship changes. The app keeps no friend list, so signing in registers nothing for them.
 */
public class FriendshipEvent extends Observable {
    private static volatile FriendshipEvent instance;

    public static FriendshipEvent getInstance() {
        if (instance == null) {
            synchronized (FriendshipEvent.class) {
                if (instance == null) {
                    instance = new FriendshipEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config;
    }
}
