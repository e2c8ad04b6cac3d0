// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package listeners;

import com.android.billingclient.api.BillingResult;

public interface AcknowledgeListener {
    void onAcknowledged(BillingResult result);
}
