// Stand-in for Play Billing's BillingClientStateListener.
package listeners;

import com.android.billingclient.api.BillingResult;

public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
