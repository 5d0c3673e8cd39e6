/*
 * Relays read receipts from the IM SDK to java.util.Observable observers through one shared
 * instance. Call init on the user config before login so that this instance is registered as the
 * receipt listener. After that, observers added through addObserver get each TIMMessageReceipt as
 * a separate notification. clear only drops the static reference, so observers on the old instance
 * stop getting receipts once a new instance is registered.
 */
package net.velrotia.chaim.event;

import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.ext.message.TIMMessageReceipt;
import com.tencent.imsdk.ext.message.TIMMessageReceiptListener;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;

import java.util.List;
import java.util.Observable;

public class MessageReceiptEvent extends Observable implements TIMMessageReceiptListener {
    /**
     * volatile makes sure that a thread seeing a non-null value also sees a fully built object,
     * which the double-checked lock below depends on.
     */
    private static volatile MessageReceiptEvent instance;

    // 下面是一个用volatile和synchronized优化的双重判断单例
    public static MessageReceiptEvent getInstance() {
        if (instance == null) {
            synchronized (MessageReceiptEvent.class) {
                if (instance == null) {
                    instance = new MessageReceiptEvent();
                }
            }
        }
        return instance;
    }

    public void clear() {
        instance = null;
    }

    /**
     * 初始化已读回执功能。
     *
     * @param userConfig 属性设置实例
     * @return userConfig 属性设置实例
     */
    public TIMUserConfig init(TIMUserConfig userConfig) {
        // Wraps the given config, turns on local storage and read receipts, and registers this as
        // the listener; the returned config is the one to pass on.
        TIMUserConfigMsgExt ext = new TIMUserConfigMsgExt(userConfig);
        return ext.enableStorage(true)
                .enableReadReceipt(true)
                .setMessageReceiptListener(this);
    }

    /**
     * 消息已读回执回调。
     *
     * @param receipts 已读回执的消息
     */
    @Override
    public void onRecvReceipt(List<TIMMessageReceipt> receipts) {
        for (TIMMessageReceipt r : receipts) {
            // Observable clears its changed flag after each notifyObservers, so it must be set
            // again each time or only the first receipt would reach observers.
            setChanged();
            notifyObservers(r);
        }
    }
}
