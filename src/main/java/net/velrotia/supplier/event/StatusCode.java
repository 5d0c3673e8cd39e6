package net.velrotia.supplier.event;

/**
 * Bus event telling the quotation list which status tabs to reload; value picks the tabs.
 */
public class StatusCode {
    public int value;

    public StatusCode(int value) {
        this.value = value;
    }
}
