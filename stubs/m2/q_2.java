// Stand-in for Play Billing's service connection: once a store service binds, it finds the store
// interface behind the binder, asks which API version it serves, marks the client connected and tells
// the state listener. No Play Store exists here, so only a test's own service ever binds.
package m2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import billing.BillingClientImpl;
import billing.BillingResponses;
import billing.BillingService;

import listeners.BillingStateListener;

public final class q_2 implements ServiceConnection {
    private final BillingClientImpl client;
    private final BillingStateListener listener;

    public q_2(BillingClientImpl client, BillingStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IInterface local = binder.queryLocalInterface(BillingService.DESCRIPTOR);
        if (!(local instanceof BillingService)) {
            this.client.a = 0;
            this.listener.onBillingSetupFinished(BillingResponses.BILLING_UNAVAILABLE);
            return;
        }
        BillingService service = (BillingService) local;
        String packageName = this.client.e.getPackageName();
        int version = 17;
        while (version >= 3 && service.isBillingSupported(version, packageName, "inapp") != 0) {
            version--;
        }
        if (version < 3) {
            this.client.a = 0;
            this.listener.onBillingSetupFinished(BillingResponses.BILLING_UNAVAILABLE);
            return;
        }
        this.client.k = version >= 6;
        this.client.n = version >= 15;
        this.client.m = version >= 17;
        this.client.p = version >= 17;
        this.client.service = service;
        this.client.a = 2;
        this.listener.onBillingSetupFinished(BillingResponses.OK);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.client.service = null;
        this.client.a = 0;
        this.listener.onBillingServiceDisconnected();
    }
}
