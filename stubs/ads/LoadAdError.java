// Stands in for the Mobile Ads SDK's LoadAdError.
package ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
