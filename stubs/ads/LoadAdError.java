// Stands in for the Mobile Ads SDK's LoadAdError (also named p3.k_2 in the first commit).
package ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
