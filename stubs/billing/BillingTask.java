// Stand-in for two of Play Billing's service calls, by kind: 0 asks the store for a buy intent
// without extra params; 2 queries product details and hands them to the listener on the main thread.
package billing;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import listeners.ProductDetailsCallback;

public final class BillingTask implements Callable {
    private final BillingClientImpl client;
    private final int kind;
    private String productId;
    private String productType;
    private ProductDetailsQuery query;
    private ProductDetailsCallback listener;

    public BillingTask(BillingClientImpl client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    public BillingTask(BillingClientImpl client, ProductDetailsQuery query, ProductDetailsCallback listener, int kind) {
        this.client = client;
        this.query = query;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        String packageName = this.client.e.getPackageName();
        switch (this.kind) {
            case 0:
                return this.client.service.getBuyIntent(3, packageName, this.productId, this.productType, null);
            default: {
                ArrayList<String> ids = new ArrayList<>();
                for (Object product : this.query.productList) {
                    ids.add(((QueryProduct) product).productId);
                }
                // All ids go in one request here. Play Billing splits them into requests of at
                // most 20 ids.
                Bundle request = new Bundle();
                request.putStringArrayList("ITEM_ID_LIST", ids);
                String type = ((QueryProduct) this.query.productList.get(0)).productType;
                Bundle reply = this.client.service.getProductDetails(17, packageName, type, request);
                int code = p_2.a(reply, "BillingClient");
                ArrayList details = new ArrayList();
                if (code == 0 && reply.getStringArrayList("DETAILS_LIST") != null) {
                    for (String json : reply.getStringArrayList("DETAILS_LIST")) {
                        details.add(new ProductDetails(json));
                    }
                }
                BillingResult result = BillingResponses.newResult(code, p_2.c(reply, "BillingClient"));
                this.client.c.post(() -> this.listener.launchBillingFlow(result, details));
                return null;
            }
        }
    }
}
