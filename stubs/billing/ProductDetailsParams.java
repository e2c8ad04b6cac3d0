// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: a product and its offer token.
package billing;

import com.google.android.gms.internal.measurement.r4_2;

public final class ProductDetailsParams {
    public final ProductDetails a;
    public final String b;

    public ProductDetailsParams(r4_2 builder) {
        // No check here. Play Billing's builder requires a ProductDetails.
        this.a = (ProductDetails) builder.b;
        this.b = (String) builder.c;
    }
}
