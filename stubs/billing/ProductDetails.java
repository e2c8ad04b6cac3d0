// Stand-in for Play Billing's ProductDetails, read from the product JSON the store returns.
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    private final Offer offer;

    public ProductDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
        // An empty or missing productId or type is accepted here. Play Billing's constructor
        // throws for either.
        this.c = this.b.optString("productId");
        this.d = this.b.optString("type");
        this.f = this.b.optString("skuDetailsToken");
        this.g = this.b.optString("serializedDocid");
        JSONObject offerJson = this.b.optJSONObject("oneTimePurchaseOfferDetails");
        this.offer = offerJson == null ? null : new Offer(offerJson.optString("offerIdToken"));
    }

    /** The one-time purchase offer, or null. */
    public Offer a() {
        return this.offer;
    }

    public static final class Offer {
        public final String a;

        Offer(String offerToken) {
            this.a = offerToken;
        }
    }
}
