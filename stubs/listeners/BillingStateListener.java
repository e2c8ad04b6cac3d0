// Stand-in for Play Billing's BillingClientStateListener.
package listeners;

import billing.BillingResult;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
