package net.velrotia.supplier.event;

/**
 * The enquiry counts for the badges of the unclaimed, unquoted and quoted tabs.
 */
public class InquiryCountEvent {

    public final int unclaimedCount;
    public final int unquotedCount;
    public final int quotedCount;

    public InquiryCountEvent(int unclaimedCount, int unquotedCount, int quotedCount) {
        this.unclaimedCount = unclaimedCount;
        this.unquotedCount = unquotedCount;
        this.quotedCount = quotedCount;
    }
}
