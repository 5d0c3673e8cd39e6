package net.velrotia.supplier.bean;

/**
 * The outcome of a price check: whether it passed and, when not, the message to show.
 */
public class VerifyPrice {
    private boolean verify;
    private String msg;

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
