/*
 * Turns the IM SDK's refresh callbacks into Observable notifications that carry no data. init
 * registers the one shared instance on the user config, and ChatPresenter reacts by reloading.
 */
package net.velrotia.chaim.event;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMRefreshListener;
import com.tencent.imsdk.TIMUserConfig;

import java.util.List;
import java.util.Observable;

/**
 * Tells observers that the conversations should be reloaded: after sign-in, and when a chat
 * screen is left.
 */
public class RefreshEvent extends Observable implements TIMRefreshListener {
    /**
     * volatile lets the double-checked creation publish a fully built instance.
     */
    private static volatile RefreshEvent instance;

    public static RefreshEvent getInstance() {
        if (instance == null) {
            synchronized (RefreshEvent.class) {
                if (instance == null) {
                    instance = new RefreshEvent();
                }
            }
        }
        return instance;
    }

    public TIMUserConfig init(TIMUserConfig config) {
        return config.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Observable notifies only after setChanged.
        setChanged();
        notifyObservers();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        setChanged();
        notifyObservers();
    }
}
