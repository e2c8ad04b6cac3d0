// Stand-in for the Mobile Ads SDK's binder helper of the app-event listener; its version is read before the
// listener binder is looked up.
package appevents;

public final class AppEventHelper {
    public static final int version = 1;
}
