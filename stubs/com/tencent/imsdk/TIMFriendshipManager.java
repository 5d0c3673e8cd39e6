/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** Profiles as the server holds them; an identifier without one gets an empty profile. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void getUsersProfile(List<String> identifiers, final TIMValueCallBack<List<TIMUserProfile>> cb) {
        final List<TIMUserProfile> profiles = new ArrayList<>();
        for (String id : identifiers) {
            profiles.add(ImServer.get().profile(id));
        }
        ImServer.post(new Runnable() {
            public void run() {
                cb.onSuccess(profiles);
            }
        });
    }

    public void getSelfProfile(final TIMValueCallBack<TIMUserProfile> cb) {
        final String self = TIMManager.getInstance().getLoginUser();
        ImServer.post(new Runnable() {
            public void run() {
                if (self == null) {
                    cb.onError(6014, "not logged in");
                } else {
                    cb.onSuccess(ImServer.get().profile(self));
                }
            }
        });
    }
}
