// Stand-in for Play Billing's QueryProductDetailsParams.Product.
package billing;

public final class QueryProduct {
    public final String productId;
    public final String productType;

    /**
     * Null ids or types pass through unchecked here, while Play Billing's Product builder throws
     * on them.
     */
    public QueryProduct(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
