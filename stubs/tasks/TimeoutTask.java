// Stand-in for Play Billing's product-details timeout: the listener gets SERVICE_TIMEOUT and no products.
package tasks;

import billing.BillingClientImpl;
import billing.BillingResponses;

import java.util.ArrayList;

import listeners.ProductDetailsCallback;

import logging.BillingEvents;

public final class TimeoutTask implements Runnable {
    private final BillingClientImpl client;
    private final ProductDetailsCallback listener;

    public TimeoutTask(BillingClientImpl client, ProductDetailsCallback listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.client.f.r(BillingEvents.createEvent(24, 7, BillingResponses.SERVICE_TIMEOUT));
        this.listener.launchBillingFlow(BillingResponses.SERVICE_TIMEOUT, new ArrayList());
    }
}
