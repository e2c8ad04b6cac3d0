// Stand-in for Play Billing's ProductDetailsResponseListener.
package listeners;

import billing.BillingResult;

import java.util.ArrayList;

public interface ProductDetailsCallback {
    void launchBillingFlow(BillingResult result, ArrayList productDetails);
}
