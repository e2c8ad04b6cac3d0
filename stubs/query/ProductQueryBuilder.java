// Stand-in for Play Billing's QueryProductDetailsParams.Builder.
package query;

import com.google.android.gms.internal.play_billing.e_2;

public final class ProductQueryBuilder {
    public e_2 productList;
}
