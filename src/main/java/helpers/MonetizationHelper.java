package helpers;

/**
 * Banner loading for the main screen and the exit dialog, and the billing client's setup listener.
 */
public final class MonetizationHelper {
    // ADS-PART: loadBanner(request, container, activity, size) and getBannerSize(activity)

    // BILLING-PART: handleBillingSetupResult(result) and the state listener methods
}
