// Stand-in for Play Billing's QueryProductDetailsParams.
package billing;

import com.google.android.gms.internal.play_billing.e_2;

import query.ProductQueryBuilder;

public final class ProductDetailsQuery {
    public final e_2 productList;

    public ProductDetailsQuery(ProductQueryBuilder builder) {
        // Any list is taken here. Play Billing rejects an empty list or mixed product types.
        this.productList = builder.productList;
    }
}
