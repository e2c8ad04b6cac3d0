// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package listeners;

import billing.BillingResult;

public interface AcknowledgeListener {
    void onAcknowledged(BillingResult result);
}
