// Stand-in for the Mobile Ads SDK's holder of its shared services.
package adservices;

import adclick.AdUtils;
import adintents.IntentLauncher;

public final class GlobalServices {
    public static final GlobalServices instance = new GlobalServices();
    public final AdUtils adUtils = new AdUtils();
    public final IntentLauncher intentLauncher = new IntentLauncher();
}
