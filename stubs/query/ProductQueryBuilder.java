// Stand-in for Play Billing's QueryProductDetailsParams.Builder.
package query;


public final class ProductQueryBuilder {
    public billing.ImmutableList productList;
}
