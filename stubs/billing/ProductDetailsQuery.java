// Stand-in for Play Billing's QueryProductDetailsParams.
package billing;


import query.ProductQueryBuilder;

public final class ProductDetailsQuery {
    public final ImmutableList productList;

    public ProductDetailsQuery(ProductQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
