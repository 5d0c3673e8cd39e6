/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk;

public class TIMImageElem extends TIMFileElem {
    /** 0 sends the original picture, 1 a compressed one; the store keeps the picture as it is given. */
    public void setLevel(int level) {
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
