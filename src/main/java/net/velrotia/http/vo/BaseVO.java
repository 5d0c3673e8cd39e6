package net.velrotia.http.vo;

/**
 * The common part of the server's JSON answers: whether the call succeeded and its message.
 * Answers that carry data extend it with their own data field.
 */
public class BaseVO {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
