// Stands in for the Mobile Ads SDK's InterstitialAd (shrunk name): a loads, b sets the callback, c shows.
package y3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.InterstitialAdLoadCallback;

public final class a_2 {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        request.answer(adUnitId, () -> loadCallback.M(new a_2(adUnitId)), loadCallback::L);
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows on the main looper: the callback set by then is told shown, then dismissed. */
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
