package callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import billing.BillingResult;

import com.android.billingclient.api.Purchase;
import com.example.flashapp.AppControllerRing;

import listeners.AcknowledgeListener;

/**
 * Answers the acknowledgement of the remove-ads purchase: once it is OK, the purchase is stored as
 * "is_in_app_purchased", which AppControllerRing reads at the next start, and ads stop now.
 */
public final class AcknowledgeCallback implements AcknowledgeListener {

    public final Purchase purchase;

    public final int which;

    public final Activity activity;

    public AcknowledgeCallback(Purchase purchase, int which, Activity activity) {
        this.purchase = purchase;
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onAcknowledged(BillingResult billingResult) {
        // Any nonzero b is taken as a failure; nothing is stored and ads stay on.
        if (billingResult.b != 0) {
            Log.d("ContentValues", "Acknowledge failed: " + billingResult.b);
            return;
        }
        // Stored first so the flag survives a restart; the static flag then covers the running
        // process.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
        editor.putBoolean("is_in_app_purchased", true);
        editor.apply();
        // Read by screens such as ColorsActivity before they request a banner.
        AppControllerRing.isPurchased = true;
    }
}
