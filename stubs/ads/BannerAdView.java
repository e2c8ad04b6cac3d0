// Stands in for the Mobile Ads SDK's banner view: a plain View, as large as its AdSize, that loads through
// AdRequest and tells its listener, read when the answer comes.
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

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
    }

    public void loadAd(AdRequest request) {
        request.answer(adUnitId, () -> listener.onAdLoaded(), error -> listener.onAdFailedToLoad(error));
    }
}
