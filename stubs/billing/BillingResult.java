// Stand-in for Play Billing's BillingResult: a response code and its debug message.
package billing;

public final class BillingResult {
    public final int b;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.b = responseCode;
        this.debugMessage = debugMessage;
    }
}
