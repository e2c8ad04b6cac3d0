// Stands in for the Mobile Ads SDK's banner view: a plain View that loads through AdRequest and tells its
// listener, read when the answer comes.
package ads;

import android.content.Context;
import android.view.View;

public final class BannerAdView extends View {
    public String adUnitId;
    public AdSize adSize;
    private AdListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(adUnitId, () -> listener.onAdLoaded(), error -> listener.onAdFailedToLoad(error));
    }
}
