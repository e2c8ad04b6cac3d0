// Stands in for the Mobile Ads SDK's relay of an interstitial load result to its caller (shrunk name).
package com.google.android.gms.internal.ads;

import ads.AdError;
import ads.LoadAdError;

public abstract class de0 {
    public static AdError g4(LoadAdError error) {
        return new AdError(error.a, error.b);
    }

    public abstract void h4(AdError error, String message);

    public abstract void d4(ads.InterstitialAd ad, String adUnitId, String message);
}
