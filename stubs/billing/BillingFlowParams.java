// Stand-in for Play Billing's BillingFlowParams: account id, profile id, package-name flag,
// personalized flag, update params (e), product params list (f), legacy SKU list (g).
package billing;

public final class BillingFlowParams {
    public String a;
    public String b;
    public boolean c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;
}
