package ads;

import android.util.Log;

/**
 * Told by the ads SDK when its start has finished.
 */
public final class AdsInitializationListener {
    /**
     * Only writes a debug log line; nothing else follows from the finished start.
     */
    public final void onInitializationComplete() {
        Log.d("AdsInitialization", "Mobile Ads SDK initialized");
    }
}
