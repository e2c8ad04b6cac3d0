// Stand-in for Play Billing's event records: a line describing the event, for the logger (r4_2).
package logging;

import billing.BillingResult;

public final class BillingEvents {
    /**
     * Gives a plain line here; the real SDK builds structured event records.
     */
    public static String createEvent(int reason, int operation, BillingResult result) {
        return "operation " + operation + " failed, reason " + reason + ", code " + result.b + ": " + result.debugMessage;
    }

    public static String createOkEvent(int operation) {
        return "operation " + operation + " succeeded";
    }
}
