/* Stand-in for the IM SDK (com.tencent.imsdk), which no registry serves: an in-process message store. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMElem;

import java.util.ArrayList;
import java.util.List;

public class TIMMessageDraft {
    private final List<TIMElem> elems = new ArrayList<>();

    TIMMessageDraft(List<TIMElem> elems) {
        this.elems.addAll(elems);
    }

    public List<TIMElem> getElems() {
        return elems;
    }
}
