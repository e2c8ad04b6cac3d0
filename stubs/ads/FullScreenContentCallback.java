// Stands in for the Mobile Ads SDK's FullScreenContentCallback (also named p3.u_2 in the first commit).
package ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
