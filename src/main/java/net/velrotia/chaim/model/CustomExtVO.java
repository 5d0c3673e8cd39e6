/*
 * Gson target for a custom message's ext JSON. CustomMessage.showMessage reads custMsgTag to
 * choose the product or tremble layout.
 */
package net.velrotia.chaim.model;

public class CustomExtVO {

    private String custMsgTag;
    private String custMsgType;

    public String getCustMsgTag() {
        return custMsgTag;
    }

    public String getCustMsgType() {
        return custMsgType;
    }

    public void setCustMsgTag(String custMsgTag) {
        this.custMsgTag = custMsgTag;
    }

    public void setCustMsgType(String custMsgType) {
        this.custMsgType = custMsgType;
    }
}
