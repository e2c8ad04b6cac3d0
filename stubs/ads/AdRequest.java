// Stands in for the Mobile Ads SDK's AdRequest. Loads made with it
// answer later on the main looper: filled unless a test put the ad unit in noFill.
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class AdRequest {
    /** Ad units that answer "no fill"; empty unless a test adds to it. */
    public static final Set<String> noFill = new HashSet<>();

    public AdRequest(AdRequestBuilder builder) {
    }

    /** Answers one load of adUnitId on the main looper: onFill when filled, otherwise onNoFill with the error. */
    public void answer(String adUnitId, Runnable onFill, Consumer<LoadAdError> onNoFill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill.contains(adUnitId)) onNoFill.accept(new LoadAdError(3, "No fill for " + adUnitId));
            else onFill.run();
        });
    }
}
