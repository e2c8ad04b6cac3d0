/*
 * Loads app-open ads for an AppControllerRing, falling back from a first ad unit to app_open_mf
 * and then app_open_lf when a load fails. Each fallback runs only while ring.appOpenAd is still
 * null. Each fallback's callback is first stored in a field on ring, fallbackAdCallback or
 * adConfig, and then read back to start the load. The ring object is both the source of the id
 * strings and the context handed to the loader.
 */
package app.ads.callbacks;

import android.util.Log;

import com.example.flashapp.AppControllerRing;
import com.google.android.gms.internal.ads.rb;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import ads.AdRequest;
import ads.LoadAdError;
import loading.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RingAppOpenLoadCallback extends AdLoadCallback {

    // 0: high-floor ad, falls back to the medium one; otherwise medium-floor ad, falls back to the low one
    public final int mode;
    public final AppControllerRing ring;
    public final AdRequest adRequest;

    public RingAppOpenLoadCallback(AppControllerRing ring, AdRequest adRequest, int mode) {
        this.mode = mode;
        this.ring = ring;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdLoaded(Object adO) {
        onAppOpenAdLoaded((rb) adO);
    }

    /**
     * Both modes store the ad on the ring; only the log line differs.
     */
    public final void onAppOpenAdLoaded(rb ad) {
        if (mode == 0) {
            Log.d("appOpenRing1", "onAdLoadedopenHigh: ");
            ring.appOpenAd = ad;
        } else {
            Log.d("appOpenRing2", "onAdLoadedopenMedium: ");
            ring.appOpenAd = ad;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (mode == 0) {
            // If an ad is already held, for example from another load, no fallback is started.
            if (ring.appOpenAd == null) {
                // The mode 1 callback is stored on ring before use and read back, and the
                // checkNotNull below throws if that field is null.
                ring.fallbackAdCallback = new RingAppOpenLoadCallback(ring, adRequest, 1);
                String id = ring.getString(R.string.app_open_mf);
                Intrinsics.checkNotNull(adRequest);
                RingAppOpenLoadCallback callback = ring.fallbackAdCallback;
                Intrinsics.checkNotNull(callback);
                rb.a(ring, id, adRequest, callback);
            }
        } else {
            if (ring.appOpenAd == null) {
                // In mode 0, AppOpenLoadCallback treats ring as its target and does nothing on
                // failure, so this is the last step of the chain.
                ring.adConfig = new AppOpenLoadCallback(ring, 0);
                String id = ring.getString(R.string.app_open_lf);
                Intrinsics.checkNotNull(adRequest);
                AppOpenLoadCallback callback = ring.adConfig;
                Intrinsics.checkNotNull(callback);
                // This last tier is started through rb.b, while the medium tier above uses rb.a.
                rb.b(ring, id, adRequest, callback);
            }
        }
    }
}
