package net.velrotia.supplier.event;

/**
 * A claim tapped in an enquiry list: code is the row position, message the list's status filter.
 */
public class StatusMessage {

    public final int code;
    public final String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
