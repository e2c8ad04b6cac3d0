/*
 * Starts buying the remove_ads in-app product when the view is tapped. It builds a one-product
 * query, applies the list and type checks, and submits it on the activity's BillingClientImpl with
 * a BillingFlowHandler to receive results. When the client is disconnected, cannot query product
 * details, or g returns null, the handler is called directly with an empty list, which ends the
 * flow at once. The dialog is dismissed on every click, whether or not a query went out.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import billing.BillingClientImpl;
import billing.BillingResponses;
import billing.BillingResult;
import billing.BillingTask;
import billing.ProductBuilder;
import billing.ProductDetailsQuery;
import billing.QueryProduct;

import com.example.flashapp.AppControllerRing;
import com.example.flashapp.activities.MainActivity;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.HashSet;

import logging.BillingEvents;

import query.ProductQueryBuilder;

import tasks.TimeoutTask;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public final Dialog dialog;

    public RemoveAdsClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int classInit = MainActivity.ZERO;
        MainActivity contextMain = this.activity;
        Intrinsics.checkNotNullParameter(contextMain, "this$0");
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The offline toast is only a notice; nothing returns here, so the query below still runs.
        if (!AppControllerRing.isInternetAvailable) {
            Toast.makeText(
                            contextMain,
                            "No internet connection available",
                            0)
                    .show();
        }
        ArrayList productList = new ArrayList();
        ProductBuilder productBuilder = new ProductBuilder();
        productBuilder.productId = "remove_ads";
        productBuilder.productType = "inapp";
        productList.add(new QueryProduct(productBuilder));
        ProductQueryBuilder queryBuilder = new ProductQueryBuilder();
        // The list was just filled with one inapp product, so neither check can throw here.
        // play_pass_subs is left out of the type set, so mixing it with one other type would pass.
        if (productList.isEmpty()) {
            throw new IllegalArgumentException(
                    "Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        for (QueryProduct
                product : (ArrayList<QueryProduct>) productList) {
            if (!"play_pass_subs".equals(product.productType)) {
                hashSet.add(product.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException(
                    "All products should be of the same product type.");
        }
        queryBuilder.productList = com.google.android.gms.internal.play_billing.e_2.x(productList);
        ProductDetailsQuery productQuery = new ProductDetailsQuery(queryBuilder);
        BillingClientImpl billingClient = contextMain.billingClient;
        // With no billing client no query is made, but the dialog is still dismissed.
        if (billingClient != null) {
            BillingFlowHandler listener = new BillingFlowHandler(contextMain);
            // Each failure passes an event with 7 as its second argument to f.r and calls
            // launchBillingFlow with an empty list, which returns at once, so no purchase screen
            // opens.
            if (!billingClient.b()) {
                r4_2 logger = billingClient.f;
                BillingResult result = BillingResponses.SERVICE_DISCONNECTED;
                logger.r(
                        BillingEvents.createEvent(2, 7, result));
                listener.launchBillingFlow(result, new ArrayList());
            } else if (!billingClient.p) {
                p_2.e("BillingClient", "Querying product details is not supported.");
                r4_2 logger = billingClient.f;
                BillingResult result = BillingResponses.PRODUCT_DETAILS_NOT_SUPPORTED;
                logger.r(
                        BillingEvents.createEvent(20, 7, result));
                listener.launchBillingFlow(result, new ArrayList());
            } else if (billingClient.g(new BillingTask(billingClient, productQuery, listener, 2), 30000L, new TimeoutTask(billingClient, listener, 14), billingClient.c()) == null) {
                BillingResult timeoutResult = billingClient.e();
                billingClient.f.r(
                        BillingEvents.createEvent(25, 7, timeoutResult));
                listener.launchBillingFlow(timeoutResult, new ArrayList());
            }
        }
        dialog.dismiss();
    }
}
