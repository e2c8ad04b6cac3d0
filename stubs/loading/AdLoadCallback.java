// Stands in for the Mobile Ads SDK's AdLoadCallback as the app-open loads take it.
package loading;

import ads.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
