// Stands in for the Mobile Ads SDK's AdLoadCallback as the interstitial loads take it (shrunk name):
// L on failure, M with the loaded ad.
package r3;

import ads.LoadAdError;

public abstract class a_2 {
    public abstract void L(LoadAdError loadAdError);

    public abstract void M(Object ad);
}
