// Stand-in for the Mobile Ads SDK's ad click listener.
package adlisteners;

public interface AdListener {
    void onAdClicked();
}
