// Stands in for the Mobile Ads SDK's AppOpenAd (shrunk name): a and b load, b.a is the full screen callback,
// c shows.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import loading.AdLoadCallback;

public final class rb {
    public final String adUnitId;
    public final Content b = new Content();

    private rb(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        request.answer(adUnitId, () -> loadCallback.onAdLoaded(new rb(adUnitId)), loadCallback::onAdFailedToLoad);
    }

    public static void b(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        a(context, adUnitId, request, loadCallback);
    }

    /** Shows on the main looper: the callback set by then is told shown, then dismissed. */
    public void c(Activity activity) {
        // The ad is shown and dismissed at once here. The SDK's ad stays up until the user closes
        // it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (b.a == null) return;
            b.a.onAdShowedFullScreenContent();
            b.a.onAdDismissedFullScreenContent();
        });
    }

    public static final class Content {
        public FullScreenContentCallback a;
    }
}
