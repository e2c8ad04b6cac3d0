// Stands in for the Mobile Ads SDK's AdLoadCallback as the interstitial loads take it:
// L on failure, M with the loaded ad.
package ads;

public abstract class InterstitialAdLoadCallback {
    public abstract void L(LoadAdError loadAdError);

    public abstract void M(Object ad);
}
