// Stand-in for Play Billing's SubscriptionUpdateParams: kind (a), the two mode fields (b, c), the old
// purchase token (d) and the original external transaction id (e).
package androidx.activity.result;

public final class k_2 {
    public int a;
    public int b;
    public int c;
    public Object d;
    public Object e;
}
