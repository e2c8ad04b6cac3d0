// Stand-in for Play Billing's buy-intent call with extra params: asks the bound store service.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable {
    private final BillingClientImpl client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final Bundle extras;

    public BuyIntentTask(BillingClientImpl client, int apiVersion, String productId, String productType,
            BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Object call() {
        return this.client.service.getBuyIntent(this.apiVersion, this.client.e.getPackageName(),
                this.productId, this.productType, this.extras);
    }
}
