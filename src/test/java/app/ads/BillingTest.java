/*
 * Robolectric tests for the main screen's in-app billing flow, run against Store, a local Binder
 * registered as the store's billing service. installStore makes the package manager resolve the
 * billing bind intent to it and makes bindService return it; without that call no service
 * resolves. The store answers product queries for remove_ads, returns a fixed buy intent and
 * records acknowledged tokens. Billing answers arrive from an executor, so await polls while
 * idling the main looper until a condition holds.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import billing.BillingService;

import com.android.billingclient.api.ProxyBillingActivity;
import com.example.flashapp.AppControllerRing;
import com.example.flashapp.activities.MainActivity;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Action of the billing bind intent. It is resolved against the store package, and one test
     * marks it unbindable so the bind fails.
     */
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The test's own store: serves remove_ads with an offer, a buy intent, and acknowledgements. */
    static final class Store extends Binder implements BillingService {
        final List<String> acknowledged = new ArrayList<>();
        PendingIntent buyIntent;

        Store() {
            // Registered under the service DESCRIPTOR, so a local interface lookup finds this
            // object directly.
            attachInterface(this, DESCRIPTOR);
        }

        @Override public IBinder asBinder() { return this; }

        @Override public int isBillingSupported(int apiVersion, String packageName, String type) { return 0; }

        /**
         * Details come back only when remove_ads is among the requested IDs, carrying a one-time
         * offer token. Other queries get an empty bundle.
         */
        @Override public Bundle getProductDetails(int apiVersion, String packageName, String type, Bundle query) {
            Bundle reply = new Bundle();
            if (query.getStringArrayList("ITEM_ID_LIST").contains("remove_ads")) {
                reply.putStringArrayList("DETAILS_LIST", new ArrayList<>(Arrays.asList(
                        "{\"productId\":\"remove_ads\",\"type\":\"inapp\",\"oneTimePurchaseOfferDetails\":{\"offerIdToken\":\"offer\"}}")));
            }
            return reply;
        }

        /**
         * Every buy request gets the same PendingIntent, which the test later finds in the started
         * ProxyBillingActivity intent.
         */
        @Override public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, Bundle extras) {
            Bundle reply = new Bundle();
            reply.putParcelable("BUY_INTENT", buyIntent);
            return reply;
        }

        /**
         * Records each token in call order and replies with an empty bundle.
         */
        @Override public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
            acknowledged.add(purchaseToken);
            return new Bundle();
        }
    }

    private Store installStore() {
        Store store = new Store();
        store.buyIntent = PendingIntent.getActivity(app, 0, new Intent("buy"), PendingIntent.FLAG_IMMUTABLE);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        // Resolution is keyed on the bind action plus the store package, so the client's lookup
        // finds the service info given here.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(BIND).setPackage("com.android.vending"), info);
        // Binding to that component hands back store as the binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", info.serviceInfo.name), store);
        return store;
    }

    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the billing executor finish and its answers run on the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        boolean finished = false;
        // Tries up to 500 times with 10 ms sleeps, about five seconds, idling the main looper
        // after each sleep. The condition is checked before each sleep, so a condition that is
        // already true returns at once; running out of tries fails the test.
        for (int i = 0; i < 500 && !(finished = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(finished);
    }

    private static String lastSetupLog() {
        // The newest MonetizationHelper line holds the latest setup result, and the tests match
        // only its leading response code.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MonetizationHelper");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void setupReportsNoStoreAConnectedStoreAndARefusedBind() {
        // Without a store, setup reports 3 and the client is not ready. With the store installed
        // it reports 0 and the client is ready. Once the bind action is unbindable it reports 3
        // again.
        assertFalse(open().billingClient.b());
        assertTrue(lastSetupLog().startsWith("Billing setup finished: 3 "));

        installStore();
        assertTrue(open().billingClient.b());
        assertTrue(lastSetupLog().startsWith("Billing setup finished: 0 "));

        shadowOf(app).declareActionUnbindable(BIND);
        assertFalse(open().billingClient.b());
        assertTrue(lastSetupLog().startsWith("Billing setup finished: 3 "));
    }

    @Test
    public void removeAdsWithoutStoreBuysNothingClosesTheDialogAndWarnsOffline() {
        MainActivity activity = open();
        // Set before the click, so the purchase path sees no internet, which produces the toast
        // checked below.
        AppControllerRing.isInternetAvailable = false;
        // The premium dialog is the one shown when the main screen opens.
        Dialog premium = ShadowDialog.getLatestDialog();
        premium.findViewById(R.id.PremiumBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(premium.isShowing());
        assertEquals("No internet connection available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void removeAdsWithAStoreStartsThePurchaseScreen() throws InterruptedException {
        Store store = installStore();
        MainActivity activity = open();
        ShadowDialog.getLatestDialog().findViewById(R.id.PremiumBtn).performClick();
        Intent[] started = new Intent[1];
        // The start happens only after billing answers from its executor, so the test polls
        // instead of reading once.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ProxyBillingActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(store.buyIntent, started[0].getParcelableExtra("BUY_INTENT"));
    }

    @Test
    public void anUnacknowledgedPurchaseIsAcknowledgedAndTurnsAdsOff() throws InterruptedException {
        Store store = installStore();
        open();
        // A purchases-updated broadcast addressed to this package, with one acknowledged and one
        // unacknowledged purchase.
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(app.getPackageName());
        update.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Arrays.asList(
                "{\"purchaseToken\":\"old\",\"acknowledged\":true}", "{\"purchaseToken\":\"new\",\"acknowledged\":false}")));
        app.sendBroadcast(update);
        await(() -> AppControllerRing.isPurchased);
        // Only the unacknowledged token is sent for acknowledgement; the one already acknowledged
        // is skipped.
        assertEquals(Arrays.asList("new"), store.acknowledged);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_in_app_purchased", false));

        // After the purchase, reopening the main screen shows no premium dialog.
        ShadowDialog.reset();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
