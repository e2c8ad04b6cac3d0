package app.ads.callbacks;

import android.util.Log;
import android.widget.FrameLayout;

import ads.AdListener;
import ads.BannerAdView;
import ads.LoadAdError;

/**
 * Last step of the banner chain: adds the banner once it has loaded; a failure ends the chain.
 */
public final class FallbackBannerListener extends AdListener {
    public final FrameLayout container;
    public final BannerAdView adView;

    public FallbackBannerListener(FrameLayout container, BannerAdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // The banner joins the container only after a load succeeds, so a failure leaves the
        // container as it was.
        container.addView(adView);
        Log.d("AdLoadBanner1", "Ad loaded successfully");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Nothing is retried here; the failure only goes to the log.
        Log.e("AdLoadFailed", "Failed to load ad: " + error.a);
    }
}
