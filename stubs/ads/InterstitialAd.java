// Stands in for the Mobile Ads SDK's InterstitialAd: a loads, b sets the callback, c shows.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        request.answer(adUnitId, () -> loadCallback.M(new InterstitialAd(adUnitId)), loadCallback::L);
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows on the main looper: the callback set by then is told shown, then dismissed. */
    public void c(Activity activity) {
        // No ad screen opens here, while the SDK starts a full-screen activity.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
