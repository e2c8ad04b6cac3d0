// Stand-in for Play Billing's BillingClientImpl: the state the app's inline setup and purchase code
// reads, a purchases receiver, and async calls to the store service on an executor. It connects only
// when a service binds (m2.q_2); no Play Store exists here, so by default it stays disconnected.
package billing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.play_billing.p_2;

import events.PurchasesCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import listeners.AcknowledgeListener;

import logging.BillingEvents;

import purchase.AcknowledgeParams;

public final class BillingClientImpl {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "stub";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final BroadcastManager d;
    public final Context e;
    public final r4_2 f = new r4_2();
    public m2.q_2 h;
    /** Features the bound service supports: subscriptions, extra params, pending purchases, offer tokens, package name, multi-item, ProductDetails, alternative billing. */
    public boolean i, k, l, m, n, o, p, r;
    public BillingService service;
    private ExecutorService executor;

    public BillingClientImpl(Context context, PurchasesCallback listener) {
        this.e = context.getApplicationContext();
        this.d = new BroadcastManager(this.e, listener);
    }

    public boolean b() {
        return this.a == 2 && this.service != null;
    }

    public Handler c() {
        return this.c;
    }

    /** Tells the purchases listener of a failed purchase flow, on the main thread. */
    public void d(BillingResult result) {
        this.c.post(() -> ((PurchaseReceiver) this.d.c).listener.handlePurchases(result, null));
    }

    /** The result when a task cannot be queued. */
    public BillingResult e() {
        return this.a == 0 || this.a == 3 ? BillingResponses.SERVICE_DISCONNECTED : BillingResponses.ERROR;
    }

    /** Runs the task on the executor; past 95% of the timeout it is cancelled and onTimeout runs on the handler. */
    public Future g(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (this.executor == null) {
            this.executor = Executors.newCachedThreadPool();
        }
        try {
            Future future = this.executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    p_2.e("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMs * 0.95));
            return future;
        } catch (Exception ex) {
            p_2.f("BillingClient", "Async task throws exception!", ex);
            return null;
        }
    }

    public void a(AcknowledgeParams params, AcknowledgeListener listener) {
        if (!b()) {
            this.f.r(BillingEvents.createEvent(2, 3, BillingResponses.SERVICE_DISCONNECTED));
            listener.onAcknowledged(BillingResponses.SERVICE_DISCONNECTED);
            return;
        }
        // Every request goes to the service here. Play Billing first answers an empty purchase
        // token with an error, without asking the service.
        g(() -> {
            Bundle reply = this.service.acknowledgePurchase(9, this.e.getPackageName(), params.purchaseToken, new Bundle());
            BillingResult result = BillingResponses.newResult(p_2.a(reply, "BillingClient"), p_2.c(reply, "BillingClient"));
            this.c.post(() -> listener.onAcknowledged(result));
            return null;
        }, 30000L, () -> listener.onAcknowledged(BillingResponses.SERVICE_TIMEOUT), c());
    }
}
