/*
 * Receives the result of an app-open ad load and stores the ad on the target, which is a ring or a
 * manager depending on mode; for a manager it also records when the load finished. A failed load
 * in ring mode does nothing, and in manager mode it only logs the error.
 */
package app.ads.callbacks;

import android.util.Log;

import com.example.flashapp.AppControllerRing;
import com.example.flashapp.AppOpenManager;
import com.google.android.gms.internal.ads.rb;

import java.util.Date;

import ads.LoadAdError;
import loading.AdLoadCallback;

public final class AppOpenLoadCallback extends AdLoadCallback {

    // 0: target is an AppControllerRing; otherwise an AppOpenManager
    public final int mode;
    public final Object target;

    public AppOpenLoadCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAdLoaded(Object adO) {
        // The loader is expected to hand back an rb instance; anything else throws
        // ClassCastException.
        onAppOpenAdLoaded((rb) adO);
    }

    public final void onAppOpenAdLoaded(rb ad) {
        if (mode == 0) {
            Log.d("appOpenRing3", "onAdLoadedopen: ");
            ((AppControllerRing) target).appOpenAd = ad;
        } else {
            AppOpenManager manager = (AppOpenManager) target;
            manager.appOpenAd = ad;
            // loadTime is epoch milliseconds from Date.getTime().
            manager.loadTime = (new Date()).getTime();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Ring mode ignores the failure, leaving its appOpenAd as it was.
        if (mode == 0) {
        } else {
            Log.e("Open_App_Ads_TAg", "Low Failed: " + error.b);
        }
    }
}
