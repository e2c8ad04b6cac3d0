// Stand-in for Play Billing's AcknowledgePurchaseParams.
package purchase;

public final class AcknowledgeParams {
    public String purchaseToken;
}
