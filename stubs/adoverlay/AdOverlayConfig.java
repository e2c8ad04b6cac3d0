// Stand-in for the Mobile Ads SDK's click intent info: the URL a click opens, whether to open it from the ad's
// activity, and the ad's metadata.
package adoverlay;

public final class AdOverlayConfig {
    public final String url;
    public boolean useActivityContext;
    public AdMetadata metadata;

    public AdOverlayConfig(String url) {
        this.url = url;
    }
}
