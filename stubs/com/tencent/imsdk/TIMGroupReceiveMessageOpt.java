/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, NotReceive, ReceiveNotNotify
}
