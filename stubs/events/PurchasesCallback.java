// Stand-in for Play Billing's PurchasesUpdatedListener.
package events;

import billing.BillingResult;

import java.util.List;

public interface PurchasesCallback {
    void handlePurchases(BillingResult result, List purchases);
}
