// Stands in for the Mobile Ads SDK's start-complete listener (shrunk name): marks the start done and tells
// every queued listener once.
package v3;

import java.util.ArrayList;

import ads.AdsInitializationListener;

public final class i2_2 {
    public final j2_2 settings;

    public i2_2(j2_2 settings) {
        this.settings = settings;
    }

    public void a() {
        ArrayList<AdsInitializationListener> told;
        synchronized (settings.a) {
            settings.b = false;
            settings.c = true;
            told = new ArrayList<>(settings.e);
            settings.e.clear();
        }
        for (AdsInitializationListener listener : told) listener.onInitializationComplete();
    }
}
