/*
 * Marks the ad as closed when a full-screen ad is dismissed or fails to show. This is the
 * counterpart to the load callbacks, which set AppControllerRing.adClosed to false.
 */
package app.ads;

import android.content.Context;

import com.example.flashapp.AppControllerRing;

import ads.AdError;
import ads.FullScreenContentCallback;

public final class InterstitialDismissListener extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        Context context = AppControllerRing.appContext;
        AppControllerRing.adClosed = true;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppControllerRing.adClosed = true;
    }
}
