package helpers;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;

import com.tcm.flashlight.torch.light.torchapp.free.R;

import ads.AdRequest;
import ads.AdSize;
import ads.BannerAdView;
import app.ads.callbacks.BannerLoadListener;
import billing.BillingResult;
import listeners.BillingStateListener;

/**
 * Banner loading for the main screen and the exit dialog, and the billing client's setup listener.
 */
public final class MonetizationHelper implements BillingStateListener {

    /** Loads an admob_banner_hf banner; BannerLoadListener adds it when loaded or walks down the units. */
    public static void loadBanner(AdRequest request, FrameLayout container, Activity activity, AdSize size) {
        BannerAdView banner = new BannerAdView(activity);
        banner.setAdUnitId(activity.getString(R.string.admob_banner_hf));
        banner.setAdSize(size);
        // The listener is set before loadAd, so no load result is missed.
        banner.setAdListener(new BannerLoadListener(container, banner, request, activity, size, 0));
        banner.loadAd(request);
    }

    /** An anchored adaptive banner size as wide as the screen, in dp. */
    public static AdSize getBannerSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels over density gives dp, truncated: 1080 px at density 2.75 is 392.7, so 392 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (int) (metrics.widthPixels / metrics.density));
    }

    /** Every end of the billing setup, at once or when the service answers, is logged here. */
    public static void handleBillingSetupResult(BillingResult result) {
        // b is logged as is; no result here stops or retries billing.
        Log.d("MonetizationHelper", "Billing setup finished: " + result.b + " " + result.debugMessage);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        handleBillingSetupResult(result);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Only logged; no reconnect is started here.
        Log.d("MonetizationHelper", "Billing service disconnected");
    }
}
