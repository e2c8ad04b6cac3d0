package helpers;

/**
 * Banner loading for the main screen and the exit dialog, and the billing client's setup listener.
 */
public final class MonetizationHelper implements listeners.BillingStateListener {
    // ADS-PART: loadBanner(request, container, activity, size) and getBannerSize(activity)
    /** Loads an admob_banner_hf banner; BannerLoadListener adds it when loaded or walks down the units. */
    public static void loadBanner(ads.AdRequest request, android.widget.FrameLayout container, android.app.Activity activity, ads.AdSize size) {
        ads.BannerAdView banner = new ads.BannerAdView(activity);
        banner.setAdUnitId(activity.getString(com.tcm.flashlight.torch.light.torchapp.free.R.string.admob_banner_hf));
        banner.setAdSize(size);
        banner.setAdListener(new app.ads.callbacks.BannerLoadListener(container, banner, request, activity, size, 0));
        banner.loadAd(request);
    }

    /** An anchored adaptive banner size as wide as the screen, in dp. */
    public static ads.AdSize getBannerSize(android.app.Activity activity) {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (int) (metrics.widthPixels / metrics.density));
    }

    // BILLING-PART: handleBillingSetupResult(result) and the state listener methods
    /** Every end of the billing setup, at once or when the service answers, is logged here. */
    public static void handleBillingSetupResult(billing.BillingResult result) {
        android.util.Log.d("MonetizationHelper", "Billing setup finished: " + result.b + " " + result.debugMessage);
    }

    @Override
    public final void onBillingSetupFinished(billing.BillingResult result) {
        handleBillingSetupResult(result);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        android.util.Log.d("MonetizationHelper", "Billing service disconnected");
    }
}
