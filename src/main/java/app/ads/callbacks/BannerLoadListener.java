/*
 * Listens for a banner load, putting the banner into the container once it loads. If the load
 * fails, it builds a new BannerAdView for the next ad unit, with the same activity, size and
 * request. A mode 0 failure retries with admob_banner_mf under a mode 1 listener. A mode 1 failure
 * retries with admob_banner_lf under FallbackBannerListener. A banner that failed is never added
 * to the container.
 */
package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.example.flashapp.AppControllerRing;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import ads.AdListener;
import ads.AdRequest;
import ads.AdSize;
import ads.BannerAdView;
import ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadListener extends AdListener {

    // 0: on failure retries with the medium-floor banner; otherwise with the low-floor one
    public final int mode;
    public final FrameLayout container;
    public final BannerAdView adView;
    public final AdRequest adRequest;
    public final Activity activity;
    public final AdSize adSize;

    /**
     * container, activity, adSize and adRequest are carried unchanged into each retry listener.
     */
    public BannerLoadListener(FrameLayout container, BannerAdView adView, AdRequest adRequest, Activity activity, AdSize adSize, int mode) {
        this.mode = mode;
        this.container = container;
        this.adView = adView;
        this.adRequest = adRequest;
        this.activity = activity;
        this.adSize = adSize;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (mode == 0) {
            Context context = AppControllerRing.appContext;
            // These checks throw on a null container or activity before any new banner is built;
            // the string is only the name in the message.
            Intrinsics.checkNotNullParameter(container, "constraintLayout");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Each retry uses a fresh view; the adView that failed is left unattached.
            BannerAdView banner = new BannerAdView(activity);
            banner.setAdUnitId(activity.getString(R.string.admob_banner_mf));
            // adSize and adRequest are nullable here and throw on null before the load starts.
            Intrinsics.checkNotNull(adSize);
            banner.setAdSize(adSize);
            Intrinsics.checkNotNull(adRequest);
            banner.loadAd(adRequest);
            banner.setAdListener(new BannerLoadListener(container,  banner, adRequest, activity, adSize, 1));
            // Only error.a goes into the log entry.
            Log.e("AdLoadFailed", "Failed to load ad: " + error.a);

        } else {
            Context context = AppControllerRing.appContext;
            Intrinsics.checkNotNullParameter(container, "constraintLayout");
            Intrinsics.checkNotNullParameter(activity, "activity");
            BannerAdView banner = new BannerAdView(activity);
            banner.setAdUnitId(activity.getString(R.string.admob_banner_lf));
            Intrinsics.checkNotNull(adSize);
            banner.setAdSize(adSize);
            Intrinsics.checkNotNull(adRequest);

            banner.loadAd(adRequest);
            // This is the last tier handled by this class; no BannerLoadListener is attached after
            // it.
            banner.setAdListener(new FallbackBannerListener(container, banner));
            Log.e("AdLoadFailed", "Failed to load ad: " + error.a);
        }
    }

    /**
     * Both modes attach the loaded view; only the log tag differs.
     */
    @Override
    public void onAdLoaded() {
        if (mode == 0) {
            container.addView(adView);
            Log.d("AdLoadBanner3", "Ad loaded successfully");
        } else {
            container.addView(adView);
            Log.d("AdLoadBanner2", "Ad loaded successfully");
        }
    }
}
