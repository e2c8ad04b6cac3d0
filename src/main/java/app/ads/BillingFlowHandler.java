/*
 * Turns a product-details result into a Google Play purchase screen, and acknowledges purchases
 * that arrive unacknowledged. launchBillingFlow takes the first returned product and builds and
 * validates ProductDetailsParams and BillingFlowParams. It then runs the activity's
 * BillingClientImpl through a chain of capability checks, and each failed check passes an event
 * from BillingEvents.createEvent to f.r and stops. When every check passes, it submits a
 * buy-intent task, waits up to 5000 ms for the resulting Bundle, and starts ProxyBillingActivity
 * with that Bundle's BUY_INTENT. handlePurchases runs on purchase results and sends an acknowledge
 * request for each unacknowledged purchase; both methods reach billing only through the shared
 * MainActivity.
 */
package app.ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import billing.BillingClientImpl;
import billing.BillingFlowParams;
import billing.BillingResponses;
import billing.BillingResult;
import billing.BillingTask;
import billing.BuyIntentTask;
import billing.ProductDetails;
import billing.ProductDetailsParams;
import billing.PurchaseReceiver;

import callbacks.AcknowledgeCallback;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.example.flashapp.activities.MainActivity;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.play_billing.p_2;

import events.PurchasesCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listeners.ProductDetailsCallback;

import logging.BillingEvents;

import purchase.AcknowledgeParams;

import kotlin.jvm.internal.Intrinsics;

    /**
     * Holds nothing but the activity; each call reads activity.billingClient afresh, so a client
     * assigned to the activity later is the one used on the next call.
     */
    public final class BillingFlowHandler implements ProductDetailsCallback, PurchasesCallback {

        public final MainActivity activity;

        public BillingFlowHandler(MainActivity mainActivity) {
            this.activity = mainActivity;
        }

        /**
         * Callback for a product-details query. An empty list ends the method at once, and
         * RemoveAdsClickListener passes exactly that on disconnection, unsupported queries or a
         * failed submission. billingResult is only null-checked and never consulted. Only
         * list.get(0) is bought; any further products are ignored.
         */
        public void launchBillingFlow(BillingResult billingResult, ArrayList list) {
            MainActivity contextMain = this.activity;
            int classInit = MainActivity.ZERO;
            Intrinsics.checkNotNullParameter(contextMain, "this$0");
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            if (list.isEmpty()) {
                // the query failed or found no product, so there is nothing to buy
                return;
            }
            Object obj = list.get(0);
            Intrinsics.checkNotNullExpressionValue(obj, "list.get(0)");
            ProductDetails productDetails = (ProductDetails) obj;
            ArrayList paramsList = new ArrayList();
            // The builder gets the product and, only when productDetails.a() is non-null, the
            // offer token from its field a; otherwise c keeps whatever the new builder held, and
            // if that is null the check below throws NullPointerException instead of returning.
            r4_2 paramsBuilder = new r4_2();
            paramsBuilder.b = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                paramsBuilder.c = productDetails.a().a;
            }
            if (((ProductDetails) paramsBuilder.b) == null) {
                throw new NullPointerException(
                        "ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (((String) paramsBuilder.c) == null) {
                throw new NullPointerException(
                        "offerToken is required for constructing ProductDetailsParams.");
            }
            paramsList.add(new ProductDetailsParams(paramsBuilder));
            // The copied list holds exactly one ProductDetailsParams on this path. Index 0 is
            // skipped by the type loop, and the first item always matches its own package name, so
            // neither loop below can throw here.
            ArrayList items = new ArrayList(paramsList);
            boolean hasItems = !items.isEmpty();
            if (!hasItems) {
                throw new IllegalArgumentException(
                        "Details of the products must be provided.");
            }
            ProductDetailsParams firstParams = (ProductDetailsParams) items.get(0);
            // Each product after the first must share the first one's type unless it is
            // play_pass_subs. For example, a first product of inapp with a second of subs throws
            // IllegalArgumentException, while a second of play_pass_subs passes.
            for (int index = 0; index < items.size(); index++) {
                ProductDetailsParams paramsItem = (ProductDetailsParams) items.get(index);
                if (paramsItem == null) {
                    throw new IllegalArgumentException(
                            "ProductDetailsParams cannot be null.");
                }
                if (index != 0) {
                    ProductDetails details = paramsItem.a;
                    if (!details.d.equals(firstParams.a.d)
                            && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException(
                                "All products should have same ProductType.");
                    }
                }
            }
            // Package names must equal the first product's unless the first or the current product
            // is play_pass_subs. optString returns the empty string for a missing packageName, so
            // two products that both lack it still match.
            String packageName = firstParams.a.b.optString("packageName");
            for (ProductDetailsParams paramsItem : (ArrayList<ProductDetailsParams>) items) {
                if (!firstParams.a.d.equals("play_pass_subs") && !paramsItem.a.d.equals(
                        "play_pass_subs") && !packageName.equals(
                        paramsItem.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException(
                            "All products must have the same package name.");
                }
            }
            // c is true when the first product has a non-empty packageName. It later counts as an
            // extra parameter, so such a product can only be bought when billingClient.k is set.
            BillingFlowParams flowParams = new BillingFlowParams();
            flowParams.c = hasItems && !((ProductDetailsParams) items.get(0)).a.b.optString(
                    "packageName").isEmpty();
            flowParams.a = null;
            flowParams.b = null;
            boolean hasOldPurchase = (TextUtils.isEmpty(
                    null) && TextUtils.isEmpty(null)) ? false : true;
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransaction) {
                throw new IllegalArgumentException(
                        "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // The update params start with no old purchase token, both mode fields at 0 and no
            // external transaction id. As a result, both derived modes are 0 whatever field a
            // holds, and on this path only flowParams.c can make hasExtraParams true.
            androidx.activity.result.k_2 subParamsBuilder = new androidx.activity.result.k_2();
            subParamsBuilder.d = null;
            subParamsBuilder.b = 0;
            subParamsBuilder.c = 0;
            subParamsBuilder.e = null;
            flowParams.e = subParamsBuilder;
            flowParams.g = new ArrayList();
            flowParams.d = false;
            // f holds the validated product params and g a new empty list. The skuDetailsList
            // copied from g below is therefore empty, and the ProductDetails branch of the bundle
            // code is the one that runs.
            flowParams.f = com.google.android.gms.internal.play_billing.e_2.x(items);
            BillingClientImpl billingClient = contextMain.billingClient;
            // With no billing client nothing is attempted and no result is reported anywhere.
            if (billingClient != null) {
                // A purchases listener must be set on the client's receiver before buying. Unlike
                // every later check, this failure only passes event 12 to f.r and does not hand
                // the result to billingClient.d.
                if (billingClient.d == null || ((PurchaseReceiver) billingClient.d.c).listener
                        == null) {
                    billingClient.f.r(BillingEvents.createEvent(12, 2, BillingResponses.PURCHASES_LISTENER_MISSING));
                    return;
                }
                // When b() is false the client is treated as disconnected: event 2 goes to f.r and
                // SERVICE_DISCONNECTED goes to billingClient.d.
                if (!billingClient.b()) {
                    r4_2 logger = billingClient.f;
                    BillingResult result = BillingResponses.SERVICE_DISCONNECTED;
                    logger.r(
                            BillingEvents.createEvent(2, 2, result));
                    billingClient.d(result);
                    return;
                }
                ArrayList skuDetailsList = new ArrayList();
                skuDetailsList.addAll((ArrayList) flowParams.g);
                com.google.android.gms.internal.play_billing.e_2 detailsParamsList =
                        (com.google.android.gms.internal.play_billing.e_2) flowParams.f;
                Iterator skuIterator = skuDetailsList.iterator();
                com.mbridge.msdk.video.signal.communication.b_2.u(
                        skuIterator.hasNext() ? skuIterator.next() : null);
                Iterator paramsIterator = detailsParamsList.iterator();
                // Only the first ProductDetailsParams supplies the productId and productType
                // passed to the task. The validation above guarantees at least one item, so
                // firstItem is non-null here.
                ProductDetailsParams firstItem =
                        (ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                ProductDetails details = firstItem.a;
                String productId = details.c;
                String productType = details.d;
                // Subscriptions need billingClient.i; an inapp product such as remove_ads skips
                // this check.
                if (productType.equals("subs") && !billingClient.i) {
                    p_2.e(
                            "BillingClient",
                            "Current client doesn't support subscriptions.");
                    r4_2 logger = billingClient.f;
                    BillingResult result = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED;
                    logger.r(
                            BillingEvents.createEvent(9, 2, result));
                    billingClient.d(result);
                    return;
                }
                // Example: with a == 3, b == 2 and c == 5, the replacement mode is 2 and the
                // proration mode is 5; with any other a, they come out as 5 and 2.
                androidx.activity.result.k_2 updateParams = (androidx.activity.result.k_2) flowParams.e;
                // kind 3 of the shared params class keeps its two mode fields swapped
                int replacementMode = updateParams.a == 3 ? updateParams.b : updateParams.c;
                int prorationMode = updateParams.a == 3 ? updateParams.c : updateParams.b;
                // An account id, profile id, external transaction id, non-zero mode, the
                // package-name flag or the personalised-offer flag each count as an extra
                // parameter, and any one of them requires billingClient.k.
                boolean hasExtraParams = flowParams.a != null || flowParams.b != null
                        || (String) updateParams.e != null || replacementMode != 0 || prorationMode != 0
                        || flowParams.c || flowParams.d;
                if (hasExtraParams && !billingClient.k) {
                    p_2.e(
                            "BillingClient",
                            "Current client doesn't support extra params for buy intent.");
                    r4_2 logger = billingClient.f;
                    BillingResult result = BillingResponses.EXTRA_PARAMS_NOT_SUPPORTED;
                    logger.r(
                            BillingEvents.createEvent(18, 2, result));
                    billingClient.d(result);
                    return;
                }
                // Only skuDetailsList is counted, so several ProductDetailsParams on their own
                // never trigger event 19.
                if (skuDetailsList.size() > 1 && !billingClient.o) {
                    p_2.e(
                            "BillingClient",
                            "Current client doesn't support multi-item purchases.");
                    r4_2 logger = billingClient.f;
                    BillingResult result = BillingResponses.MULTI_ITEM_NOT_SUPPORTED;
                    logger.r(
                            BillingEvents.createEvent(19, 2, result));
                    billingClient.d(result);
                    return;
                }
                // Buying through ProductDetailsParams needs billingClient.p, the same flag
                // RemoveAdsClickListener checks before it queries.
                if (!detailsParamsList.isEmpty() && !billingClient.p) {
                    p_2.e(
                            "BillingClient",
                            "Current client doesn't support purchases with ProductDetails.");
                    r4_2 logger = billingClient.f;
                    BillingResult result = BillingResponses.PRODUCT_DETAILS_NOT_SUPPORTED;
                    logger.r(
                            BillingEvents.createEvent(20, 2, result));
                    billingClient.d(result);
                    return;
                }
                // launchEventCode is the event used for a non-zero response code when no bundle
                // came back: 78 after BuyIntentTask, 80 after the plain BillingTask.
                Future buyIntentFuture = null;
                int launchEventCode = 78;
                // With k set, the request carries a Bundle of extras and goes through
                // BuyIntentTask. Without k, a plain BillingTask with only productId and
                // productType is submitted.
                if (billingClient.k) {
                    boolean enablePendingPurchases = billingClient.l;
                    boolean enableAlternativeBilling = billingClient.r;
                    String libraryVersion = billingClient.b;
                    Bundle bundle = new Bundle();
                    bundle.putString(
                            "playBillingLibraryVersion",
                            libraryVersion);
                    // Proration mode takes precedence over replacement mode under the same key.
                    // For example, proration 0 with replacement 5 writes 5, and proration 3 with
                    // replacement 5 writes 3; when both are 0 the key is left out.
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode",
                                prorationMode);
                    } else if (replacementMode != 0) {
                        bundle.putInt("prorationMode",
                                replacementMode);
                    }
                    if (!TextUtils.isEmpty(
                            flowParams.a)) {
                        bundle.putString(
                                "accountId",
                                flowParams.a);
                    }
                    if (!TextUtils.isEmpty(
                            flowParams.b)) {
                        bundle.putString(
                                "obfuscatedProfileId",
                                flowParams.b);
                    }
                    if (flowParams.d) {
                        bundle.putBoolean(
                                "isOfferPersonalizedByDeveloper", true);
                    }
                    if (!TextUtils.isEmpty(
                            null)) {
                        bundle.putStringArrayList(
                                "skusToReplace",
                                new ArrayList<>(Arrays.asList(new String[]{null})));
                    }
                    if (!TextUtils.isEmpty(
                            (String) updateParams.d)) {
                        bundle.putString(
                                "oldSkuPurchaseToken", (String) updateParams.d);
                    }
                    if (!TextUtils.isEmpty(
                            null)) {
                        bundle.putString(
                                "oldSkuPurchaseId", null);
                    }
                    if (!TextUtils.isEmpty(
                            (String) updateParams.e)) {
                        bundle.putString(
                                "originalExternalTransactionId", (String) updateParams.e);
                    }
                    if (!TextUtils.isEmpty(
                            null)) {
                        bundle.putString(
                                "paymentsPurchaseParams", null);
                    }
                    if (enablePendingPurchases) {
                        bundle.putBoolean(
                                "enablePendingPurchases", true);
                    }
                    if (enableAlternativeBilling) {
                        bundle.putBoolean(
                                "enableAlternativeBilling", true);
                    }
                    if (!skuDetailsList.isEmpty()) {
                        ArrayList<String> skuTokens = new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        new ArrayList<>();
                        Iterator tokenIterator = skuDetailsList.iterator();
                        if (tokenIterator.hasNext()) {
                            com.mbridge.msdk.video.signal.communication.b_2.u(
                                    tokenIterator.next());
                            throw null;
                        }
                        if (!skuTokens.isEmpty()) {
                            bundle.putStringArrayList(
                                    "skuDetailsTokens", skuTokens);
                        }
                        if (skuDetailsList.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                            if (1 < skuDetailsList.size()) {
                                com.mbridge.msdk.video.signal.communication.b_2.u(
                                        skuDetailsList.get(1));
                                throw null;
                            }
                            bundle.putStringArrayList(
                                    "additionalSkus", additionalSkus);
                            bundle.putStringArrayList(
                                    "additionalSkuTypes", additionalSkuTypes);
                        }
                    } else {
                        // detailsParamsList has at least one item here, so the capacity is never
                        // negative. The first product travels as productId and productType, and
                        // only the others go into additionalSkus; with one product those lists
                        // stay empty and their keys are omitted.
                        ArrayList<String> additionalSkus = new ArrayList<>(detailsParamsList.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(detailsParamsList.size() - 1);
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerTokens = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        // An offer token is added for every product, so SKU_OFFER_ID_TOKEN_LIST
                        // has exactly one entry per product. Sku details tokens and serialized doc
                        // ids are added only when present, so their lists can be shorter or
                        // absent.
                        for (int index = 0; index < detailsParamsList.size(); index++) {
                            ProductDetailsParams item = (ProductDetailsParams) detailsParamsList.get(index);
                            ProductDetails itemDetails = item.a;
                            if (!itemDetails.f.isEmpty()) {
                                skuDetailsTokens.add(
                                        itemDetails.f);
                            }
                            offerTokens.add(
                                    item.b);
                            if (!TextUtils.isEmpty(
                                    itemDetails.g)) {
                                serializedDocIds.add(
                                        itemDetails.g);
                            }
                            if (index > 0) {
                                additionalSkus.add(
                                        ((ProductDetailsParams) detailsParamsList.get(index)).a.c);
                                additionalSkuTypes.add(
                                        ((ProductDetailsParams) detailsParamsList.get(index)).a.d);
                            }
                        }
                        bundle.putStringArrayList(
                                "SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        if (!skuDetailsTokens.isEmpty()) {
                            bundle.putStringArrayList(
                                    "skuDetailsTokens", skuDetailsTokens);
                        }
                        if (!serializedDocIds.isEmpty()) {
                            bundle.putStringArrayList(
                                    "SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList(
                                    "additionalSkus", additionalSkus);
                            bundle.putStringArrayList(
                                    "additionalSkuTypes", additionalSkuTypes);
                        }
                    }
                    // This branch always writes SKU_OFFER_ID_TOKEN_LIST, so the flow can continue
                    // only when billingClient.m is set; otherwise event 21 goes to f.r, the result
                    // goes to billingClient.d, and the method returns.
                    if (!bundle.containsKey(
                            "SKU_OFFER_ID_TOKEN_LIST")
                            || billingClient.m) {
                        boolean hasSkuPackageName;
                        // hasSkuPackageName records whether skuPackageName was written, and it
                        // feeds the choice of task kind below.
                        if (!TextUtils.isEmpty(
                                firstItem.a.b.optString(
                                        "packageName"))) {
                            bundle.putString("skuPackageName",
                                    firstItem.a.b.optString("packageName"));
                            hasSkuPackageName = true;
                        } else {
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(
                                null)) {
                            bundle.putString(
                                    "accountName", null);
                        }
                        // When the activity's intent has a non-empty PROXY_PACKAGE extra, that
                        // name and its installed versionName go into the bundle. If the package is
                        // not installed, the text package not found is sent instead and the
                        // purchase continues.
                        Intent intent = contextMain.getIntent();
                        if (intent == null) {
                            p_2.e(
                                    "BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(intent.getStringExtra(
                                "PROXY_PACKAGE"))) {
                            String stringExtra = intent.getStringExtra(
                                    "PROXY_PACKAGE");
                            bundle.putString("proxyPackage", stringExtra);
                            try {
                                bundle.putString(
                                        "proxyPackageVersion",
                                        billingClient.e.getPackageManager().getPackageInfo(
                                                stringExtra,
                                                0).versionName);
                            } catch (PackageManager.NameNotFoundException unused) {
                                bundle.putString(
                                        "proxyPackageVersion",
                                        "package not found");
                            }
                        }
                        // The number after the client is chosen in order: 17 when p is set and
                        // there are ProductDetailsParams, else 15 when n is set and a package name
                        // was written, else 9 when l is set, else 6. Example: p false, n true and
                        // a package name present give 15. The task goes to g with 5000L and
                        // billingClient.c.
                        buyIntentFuture = billingClient.g(new BuyIntentTask(billingClient,
                                        billingClient.p && !detailsParamsList.isEmpty() ? 17
                                                : billingClient.n && hasSkuPackageName ? 15
                                                        : billingClient.l ? 9 : 6,
                                        productId, productType,
                                        flowParams, bundle), 5000L, null, billingClient.c);
                        launchEventCode = 78;
                    } else {
                        r4_2 logger = billingClient.f;
                        BillingResult result = BillingResponses.OFFER_TOKENS_NOT_SUPPORTED;
                        logger.r(
                                BillingEvents.createEvent(21, 2, result));
                        billingClient.d(result);
                        return;
                    }
                } else {
                    buyIntentFuture = billingClient.g(
                            new BillingTask(billingClient, productId, productType, 0),
                            5000L, null, billingClient.c);
                    launchEventCode = 80;
                }
                try {
                    // A null future from g means nothing was submitted; it ends with event 25 and
                    // SERVICE_DISCONNECTED.
                    if (buyIntentFuture == null) {
                        r4_2 logger = billingClient.f;
                        BillingResult result =
                                BillingResponses.SERVICE_DISCONNECTED;
                        logger.r(
                                BillingEvents.createEvent(25, 2, result));
                        billingClient.d(result);
                        return;
                    }
                    // Future.get blocks the calling thread for up to 5000 ms. A timeout or
                    // cancellation lands in the first catch (SERVICE_TIMEOUT, event 4), and any
                    // other exception lands in the second (SERVICE_DISCONNECTED, event 5).
                    Bundle buyIntentBundle = (Bundle) buyIntentFuture.get(
                            5000L, TimeUnit.MILLISECONDS);
                    int responseCode = p_2.a(buyIntentBundle, "BillingClient");
                    String debugMessage = p_2.c(
                            buyIntentBundle,
                            "BillingClient");
                    // A non-zero code becomes a BillingResult carrying the bundle's debug message.
                    // The event is 23 when a bundle came back and launchEventCode otherwise, for
                    // example 80 after the plain BillingTask.
                    if (responseCode != 0) {
                        p_2.e(
                                "BillingClient",
                                "Unable to buy item, Error response code: "
                                        + responseCode);
                        BillingResult result =
                                BillingResponses.newResult(responseCode,
                                        debugMessage);
                        r4_2 logger = billingClient.f;
                        int eventCode = buyIntentBundle != null ? 23 : launchEventCode;
                        logger.r(
                                BillingEvents.createEvent(eventCode, 2, result));
                        billingClient.d(result);
                        return;
                    }
                    // On success the PendingIntent from BUY_INTENT is wrapped in an Intent for
                    // ProxyBillingActivity and started from the activity; the purchase outcome is
                    // not returned through this method.
                    Activity launchActivity = contextMain;
                    Intent buyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                    buyIntent.putExtra(
                            "BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                    launchActivity.startActivity(buyIntent);
                } catch (TimeoutException | CancellationException e) {
                    p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                    r4_2 logger = billingClient.f;
                    BillingResult result = BillingResponses.SERVICE_TIMEOUT;
                    logger.r(BillingEvents.createEvent(4, 2, result));
                    billingClient.d(result);
                    return;
                } catch (Exception e) {
                    p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                    r4_2 logger = billingClient.f;
                    BillingResult result = BillingResponses.SERVICE_DISCONNECTED;
                    logger.r(BillingEvents.createEvent(5, 2, result));
                    billingClient.d(result);
                    return;
                }
                BillingResult okResult = BillingResponses.OK;
            }
        }

        /**
         * Purchase-update callback: only response code 0 with a non-null list is processed, and
         * any other result just writes a debug line.
         */
        public void handlePurchases(BillingResult billingResult, List list) {
            int classInit = MainActivity.ZERO;
            MainActivity contextMain = this.activity;
            Intrinsics.checkNotNullParameter(contextMain, "this$0");
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            if (billingResult.b == 0 && list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Log.d("ContentValues", "Response Ok");
                    // optBoolean defaults to true, so a purchase whose JSON lacks acknowledged
                    // counts as already acknowledged and is skipped; only an explicit false, on a
                    // non-null purchase, is acknowledged.
                    if (purchase != null && !purchase.c.optBoolean(
                            "acknowledged", true)) {
                        BillingClientImpl billingClient = contextMain.billingClient;
                        if (billingClient != null) {
                            AcknowledgeParams
                                    acknowledgeParams = new AcknowledgeParams();
                            // The token comes from the token key, falling back to purchaseToken
                            // when token is absent.
                            String purchaseToken = purchase.c.optString("token",
                                    purchase.c.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException(
                                        "Purchase token must be set");
                            }
                            acknowledgeParams.purchaseToken = purchaseToken;
                            // Each unacknowledged purchase gets its own AcknowledgeParams and
                            // AcknowledgeCallback built from the purchase, 11 and the activity;
                            // with no billing client the purchase is silently left as is.
                            billingClient.a(acknowledgeParams, new AcknowledgeCallback(purchase, 11, contextMain));
                        }
                    }
                }
            } else {
                Log.d("ContentValues", "Not Response Ok");
            }
        }
    }
