// Stand-in for the Play Store's in-app billing service interface. No Play Store exists here: only a
// test's own binder implements it (found through IBinder.queryLocalInterface).
package billing;

import android.os.Bundle;
import android.os.IInterface;

public interface BillingService extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    /** 0 when the store serves this API version for the product type. */
    int isBillingSupported(int apiVersion, String packageName, String type);

    /** Reply: RESPONSE_CODE, DEBUG_MESSAGE and DETAILS_LIST (product JSON strings). */
    Bundle getProductDetails(int apiVersion, String packageName, String type, Bundle query);

    /** Reply: RESPONSE_CODE, DEBUG_MESSAGE and the BUY_INTENT PendingIntent. */
    Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extras);

    /** Reply: RESPONSE_CODE and DEBUG_MESSAGE. */
    Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras);
}
