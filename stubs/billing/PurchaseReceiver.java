// Stand-in for Play Billing's purchases receiver: reads a purchase-result broadcast and hands the
// result and purchases to the app's purchases-updated listener.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.p_2;

import events.PurchasesCallback;

import java.util.ArrayList;

import org.json.JSONException;

public final class PurchaseReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";
    public final PurchasesCallback listener;

    public PurchaseReceiver(PurchasesCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BillingResult result = BillingResponses.newResult(p_2.a(intent.getExtras(), "BillingBroadcastManager"),
                p_2.c(intent.getExtras(), "BillingBroadcastManager"));
        ArrayList purchases = new ArrayList();
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            for (String json : data) {
                try {
                    // Purchases are built without signatures here. Play Billing pairs each one
                    // with INAPP_DATA_SIGNATURE_LIST.
                    purchases.add(new Purchase(json));
                } catch (JSONException ex) {
                    p_2.f("BillingBroadcastManager", "Got an exception trying to decode the purchase!", ex);
                }
            }
        }
        this.listener.handlePurchases(result, purchases);
    }
}
